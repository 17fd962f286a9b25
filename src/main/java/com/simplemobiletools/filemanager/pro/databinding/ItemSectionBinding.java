/*
 * Binds the views of the item_section layout: a FrameLayout root, itemFrame, around a
 * RelativeLayout holder with an icon and a section text. The inflate methods inflate the layout
 * detached, attach it on request, and pass it to bind. bind casts the root, looks up the three
 * children by id in order, and throws an exception naming the first one not found.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemFrame holds this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final RelativeLayout itemHolder;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSection;

  /**
   * Private, so instances come only from bind.
   */
  private ItemSectionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFrame,
      @NonNull RelativeLayout itemHolder, @NonNull ImageView itemIcon,
      @NonNull TextView itemSection) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.itemHolder = itemHolder;
    this.itemIcon = itemIcon;
    this.itemSection = itemSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout itemFrame = (FrameLayout) rootView;

      // The order of lookups sets which id is reported; e.g. with item_holder missing, the icon
      // and section lookups never run.
      id = R.id.item_holder;
      RelativeLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_section;
      TextView itemSection = ViewBindings.findChildViewById(rootView, id);
      if (itemSection == null) {
        break missingId;
      }

      return new ItemSectionBinding((FrameLayout) rootView, itemFrame, itemHolder, itemIcon,
          itemSection);
    }
    // id names the lookup that returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

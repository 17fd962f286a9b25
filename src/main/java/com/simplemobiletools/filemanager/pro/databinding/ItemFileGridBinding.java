/*
 * Binds the views of the item_file_grid layout: a FrameLayout root, itemFrame, with a check image,
 * a RelativeLayout holder, a MySquareImageView icon and a name. Both inflate methods inflate the
 * layout detached and end in bind. bind finds each child by id in order, casts the root, and
 * throws an exception naming the first id not found. The root is stored both as rootView and as
 * itemFrame.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simplemobiletools.commons.views.MySquareImageView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFileGridBinding implements ViewBinding {
  /**
   * Root view for getRoot; the same view as itemFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final RelativeLayout itemHolder;

  /**
   * Typed as MySquareImageView, so a view with id item_icon of another type fails the assignment
   * in bind.
   */
  @NonNull
  public final MySquareImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * Called only from bind after all lookups have passed.
   */
  private ItemFileGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemCheck,
      @NonNull FrameLayout itemFrame, @NonNull RelativeLayout itemHolder,
      @NonNull MySquareImageView itemIcon, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemFrame = itemFrame;
    this.itemHolder = itemHolder;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root.
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Checks stop at the first missing view; e.g. if item_check is absent, nothing else is looked
    // up or cast, and the message names item_check.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      FrameLayout itemFrame = (FrameLayout) rootView;

      id = R.id.item_holder;
      RelativeLayout itemHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      id = R.id.item_icon;
      // findChildViewById returns the view cast to the declared type, so a plain ImageView with
      // this id throws ClassCastException here rather than returning null.
      MySquareImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemFileGridBinding((FrameLayout) rootView, itemCheck, itemFrame, itemHolder,
          itemIcon, itemName);
    }
    // id still holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

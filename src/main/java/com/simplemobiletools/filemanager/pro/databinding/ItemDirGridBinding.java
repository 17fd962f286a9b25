/*
 * Binds the views of the item_dir_grid layout: a FrameLayout root, itemFrame, containing a
 * RelativeLayout holder, a check image, an icon and a name. Both inflate methods inflate detached,
 * attach by hand if asked, and call bind. bind finds the children by id in order and throws with
 * the first id it cannot find; the root is cast, not looked up, and stored as both rootView and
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

import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDirGridBinding implements ViewBinding {
  /**
   * View returned by getRoot; the same object as itemFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final FrameLayout itemFrame;

  /**
   * Unlike itemFrame, this holder is a child found by id, not the root.
   */
  @NonNull
  public final RelativeLayout itemHolder;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemDirGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemCheck,
      @NonNull FrameLayout itemFrame, @NonNull RelativeLayout itemHolder,
      @NonNull ImageView itemIcon, @NonNull TextView itemName) {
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
  public static ItemDirGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_dir_grid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The order of lookups decides which id is reported; e.g. with item_check present but
    // item_holder absent, the cast of the root still happens, and then the holder lookup breaks
    // out with item_holder.
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      FrameLayout itemFrame = (FrameLayout) rootView;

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

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemDirGridBinding((FrameLayout) rootView, itemCheck, itemFrame, itemHolder,
          itemIcon, itemName);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contact_without_number_grid layout: a ConstraintLayout root with a drag handle, a
 * MySquareImageView image and a MyTextView name. bind looks the three children up in order and
 * stops at the first missing one with a NullPointerException naming it. The root is also exposed
 * as itemContactFrame, so that field and getRoot return one object.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MySquareImageView;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemContactWithoutNumberGridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dragHandleIcon;

  public final ConstraintLayout itemContactFrame;

  public final MySquareImageView itemContactImage;

  public final MyTextView itemContactName;

  private ItemContactWithoutNumberGridBinding(ConstraintLayout rootView, ImageView dragHandleIcon,
      ConstraintLayout itemContactFrame, MySquareImageView itemContactImage,
      MyTextView itemContactName) {
    this.rootView = rootView;
    this.dragHandleIcon = dragHandleIcon;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
  }

  /**
   * Children are checked as drag_handle_icon, item_contact_image, item_contact_name. If the handle
   * and image are present but the name is not, id ends at item_contact_name and the message names
   * it.
   */
  public static ItemContactWithoutNumberGridBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.drag_handle_icon;
      ImageView dragHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleIcon == null) {
        break missingId;
      }

      // The frame is the root cast, not a looked-up child. It cannot be missing, but a
      // non-ConstraintLayout root throws ClassCastException here once the handle is found.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      // The assignment fixes the expected type. A plain ImageView under this id throws
      // ClassCastException rather than the missing-view message.
      MySquareImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      MyTextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      return new ItemContactWithoutNumberGridBinding((ConstraintLayout) rootView, dragHandleIcon,
          itemContactFrame, itemContactImage, itemContactName);
    }
    // Reports the id that was current when the block was left, which is always the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemContactWithoutNumberGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactWithoutNumberGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters, keeping root as the returned view. The
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_without_number_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

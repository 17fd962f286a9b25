/*
 * Binds the item_contact_with_number row layout: a ConstraintLayout root holding a drag handle,
 * contact image, name and number. inflate builds the tree, and bind checks the four children in a
 * fixed order, stopping at the first one missing. itemContactFrame is the root itself, so it and
 * getRoot return the same object.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplemobiletools.commons.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemContactWithNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dragHandleIcon;

  public final ConstraintLayout itemContactFrame;

  public final ImageView itemContactImage;

  public final TextView itemContactName;

  public final TextView itemContactNumber;

  private ItemContactWithNumberBinding(ConstraintLayout rootView, ImageView dragHandleIcon,
      ConstraintLayout itemContactFrame, ImageView itemContactImage, TextView itemContactName,
      TextView itemContactNumber) {
    this.rootView = rootView;
    this.dragHandleIcon = dragHandleIcon;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
  }

  /**
   * Lookups run in the order drag_handle_icon, item_contact_image, item_contact_name,
   * item_contact_number, and only the first missing one is reported. For example, a layout lacking
   * both name and number throws naming item_contact_name, and the number is never looked up.
   */
  public static ItemContactWithNumberBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.drag_handle_icon;
      ImageView dragHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleIcon == null) {
        break missingId;
      }

      // The frame is the root, so it is taken by cast rather than lookup. The cast comes after the
      // drag-handle check, so a missing handle is reported even when the root is not a
      // ConstraintLayout.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      return new ItemContactWithNumberBinding((ConstraintLayout) rootView, dragHandleIcon,
          itemContactFrame, itemContactImage, itemContactName, itemContactNumber);
    }
    // getResourceName uses the root's Resources to turn the integer id back into a readable name.
    // An id those resources do not know throws Resources.NotFoundException instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemContactWithNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactWithNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the return value is root rather than parent. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_with_number, parent, false);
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

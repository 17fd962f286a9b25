/*
 * Binds the item_contact_without_number layout: a ConstraintLayout root with a drag handle,
 * contact image and name, and no number view. bind checks the three children in order and throws a
 * NullPointerException naming the first one missing. itemContactFrame is the root itself, so it
 * matches getRoot.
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

public final class ItemContactWithoutNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dragHandleIcon;

  public final ConstraintLayout itemContactFrame;

  public final ImageView itemContactImage;

  public final TextView itemContactName;

  private ItemContactWithoutNumberBinding(ConstraintLayout rootView, ImageView dragHandleIcon,
      ConstraintLayout itemContactFrame, ImageView itemContactImage, TextView itemContactName) {
    this.rootView = rootView;
    this.dragHandleIcon = dragHandleIcon;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
  }

  /**
   * Order is drag_handle_icon, item_contact_image, item_contact_name. With the image missing, id
   * is item_contact_image when the block is left, and the name is never looked up.
   */
  public static ItemContactWithoutNumberBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.drag_handle_icon;
      ImageView dragHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleIcon == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because the frame is the root. It runs after the drag
      // handle is found, so a wrong root type surfaces only then.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      ImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      // A TextView subclass is accepted here; a view with this id that is not a TextView throws
      // ClassCastException at the assignment.
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      return new ItemContactWithoutNumberBinding((ConstraintLayout) rootView, dragHandleIcon,
          itemContactFrame, itemContactImage, itemContactName);
    }
    // Turns the stored id into its package:type/name string so the exception says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemContactWithoutNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactWithoutNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // root comes back unattached, so bind always receives the ConstraintLayout itself. addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_without_number, parent, false);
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

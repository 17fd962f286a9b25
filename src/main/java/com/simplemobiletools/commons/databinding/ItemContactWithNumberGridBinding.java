/*
 * Binds the item_contact_with_number_grid layout, the grid counterpart of the contact row. It
 * checks the same four children and uses the root as the frame, but the image is a
 * MySquareImageView and the name a MyTextView. inflate creates the tree and bind returns either a
 * complete binding or a NullPointerException naming the first missing child.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MySquareImageView;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemContactWithNumberGridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView dragHandleIcon;

  public final ConstraintLayout itemContactFrame;

  public final MySquareImageView itemContactImage;

  public final MyTextView itemContactName;

  public final TextView itemContactNumber;

  private ItemContactWithNumberGridBinding(ConstraintLayout rootView, ImageView dragHandleIcon,
      ConstraintLayout itemContactFrame, MySquareImageView itemContactImage,
      MyTextView itemContactName, TextView itemContactNumber) {
    this.rootView = rootView;
    this.dragHandleIcon = dragHandleIcon;
    this.itemContactFrame = itemContactFrame;
    this.itemContactImage = itemContactImage;
    this.itemContactName = itemContactName;
    this.itemContactNumber = itemContactNumber;
  }

  /**
   * The checks are ordered drag handle, image, name, number. If only the number is missing, the
   * first three lookups succeed, id is left at item_contact_number, and the throw below names it.
   */
  public static ItemContactWithNumberGridBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.drag_handle_icon;
      ImageView dragHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleIcon == null) {
        break missingId;
      }

      // The root doubles as itemContactFrame. A root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after the drag handle was found.
      ConstraintLayout itemContactFrame = (ConstraintLayout) rootView;

      id = R.id.item_contact_image;
      // The lookup's type comes from this assignment. A view with this id that is a plain
      // ImageView rather than a MySquareImageView throws ClassCastException here, not the
      // missing-view message.
      MySquareImageView itemContactImage = ViewBindings.findChildViewById(rootView, id);
      if (itemContactImage == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      // Same typed assignment: the name view must be a MyTextView, while the number below only
      // needs to be a TextView.
      MyTextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      TextView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      return new ItemContactWithNumberGridBinding((ConstraintLayout) rootView, dragHandleIcon,
          itemContactFrame, itemContactImage, itemContactName, itemContactNumber);
    }
    // Because id was overwritten before each lookup, it identifies exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemContactWithNumberGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactWithNumberGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached. Attaching is done below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_contact_with_number_grid, parent, false);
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

/*
 * Turns the dialog_write_permission_otg layout into an object with typed references to its views.
 * inflate builds the view tree from the layout resource and always passes it through bind. bind
 * checks that the image and text children exist before wrapping them.
 * writePermissionsDialogOtgHolder and getRoot both return the same root LinearLayout.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogWritePermissionOtgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout writePermissionsDialogOtgHolder;

  public final ImageView writePermissionsDialogOtgImage;

  public final MyTextView writePermissionsDialogOtgText;

  private DialogWritePermissionOtgBinding(LinearLayout rootView,
      LinearLayout writePermissionsDialogOtgHolder, ImageView writePermissionsDialogOtgImage,
      MyTextView writePermissionsDialogOtgText) {
    this.rootView = rootView;
    this.writePermissionsDialogOtgHolder = writePermissionsDialogOtgHolder;
    this.writePermissionsDialogOtgImage = writePermissionsDialogOtgImage;
    this.writePermissionsDialogOtgText = writePermissionsDialogOtgText;
  }

  /**
   * Returns a fully populated binding or throws; there is no partial result. A root that is not a
   * LinearLayout fails with ClassCastException, and a child with the right id but the wrong type
   * fails the same way at its assignment.
   */
  public static DialogWritePermissionOtgBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The holder is the root itself, so it needs no lookup and can never be reported missing.
      LinearLayout writePermissionsDialogOtgHolder = (LinearLayout) rootView;

      id = R.id.write_permissions_dialog_otg_image;
      ImageView writePermissionsDialogOtgImage = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogOtgImage == null) {
        break missingId;
      }

      id = R.id.write_permissions_dialog_otg_text;
      MyTextView writePermissionsDialogOtgText = ViewBindings.findChildViewById(rootView, id);
      if (writePermissionsDialogOtgText == null) {
        break missingId;
      }

      return new DialogWritePermissionOtgBinding((LinearLayout) rootView,
          writePermissionsDialogOtgHolder, writePermissionsDialogOtgImage,
          writePermissionsDialogOtgText);
    }
    // id still holds the last id tried. If the image is found but the text is not, the message
    // carries write_permissions_dialog_otg_text in the package:type/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogWritePermissionOtgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWritePermissionOtgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Adding the view
    // afterwards keeps root, not the parent, as the view handed to bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_write_permission_otg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

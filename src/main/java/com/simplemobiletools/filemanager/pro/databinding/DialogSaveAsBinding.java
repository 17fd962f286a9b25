/*
 * Binds the views of the dialog_save_as layout: a LinearLayout root with three MyTextInputLayout
 * hints and three TextInputEditText values, for extension, filename and folder. The inflate
 * methods inflate the layout detached and pass it to bind. bind finds each child by id in a fixed
 * order and either returns a filled instance or throws with the first missing id. The root is
 * stored both as rootView and as saveAsHolder.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSaveAsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as saveAsHolder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextInputLayout extensionHint;

  @NonNull
  public final TextInputEditText extensionValue;

  @NonNull
  public final MyTextInputLayout filenameHint;

  @NonNull
  public final TextInputEditText filenameValue;

  @NonNull
  public final MyTextInputLayout folderHint;

  @NonNull
  public final TextInputEditText folderValue;

  @NonNull
  public final LinearLayout saveAsHolder;

  /**
   * Reachable only through bind, which supplies views it has already found.
   */
  private DialogSaveAsBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextInputLayout extensionHint, @NonNull TextInputEditText extensionValue,
      @NonNull MyTextInputLayout filenameHint, @NonNull TextInputEditText filenameValue,
      @NonNull MyTextInputLayout folderHint, @NonNull TextInputEditText folderValue,
      @NonNull LinearLayout saveAsHolder) {
    this.rootView = rootView;
    this.extensionHint = extensionHint;
    this.extensionValue = extensionValue;
    this.filenameHint = filenameHint;
    this.filenameValue = filenameValue;
    this.folderHint = folderHint;
    this.folderValue = folderValue;
    this.saveAsHolder = saveAsHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root that bind
    // expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_save_as, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a null result breaks out with that id; e.g. if only
    // folder_value is missing, the first five lookups succeed and the message names folder_value.
    missingId: {
      id = R.id.extension_hint;
      // findChildViewById returns null when no descendant has the id; a view with the id but of
      // another type fails with ClassCastException at this assignment.
      MyTextInputLayout extensionHint = ViewBindings.findChildViewById(rootView, id);
      if (extensionHint == null) {
        break missingId;
      }

      id = R.id.extension_value;
      TextInputEditText extensionValue = ViewBindings.findChildViewById(rootView, id);
      if (extensionValue == null) {
        break missingId;
      }

      id = R.id.filename_hint;
      MyTextInputLayout filenameHint = ViewBindings.findChildViewById(rootView, id);
      if (filenameHint == null) {
        break missingId;
      }

      id = R.id.filename_value;
      TextInputEditText filenameValue = ViewBindings.findChildViewById(rootView, id);
      if (filenameValue == null) {
        break missingId;
      }

      id = R.id.folder_hint;
      MyTextInputLayout folderHint = ViewBindings.findChildViewById(rootView, id);
      if (folderHint == null) {
        break missingId;
      }

      id = R.id.folder_value;
      TextInputEditText folderValue = ViewBindings.findChildViewById(rootView, id);
      if (folderValue == null) {
        break missingId;
      }

      // The holder is the root, so no lookup is needed; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout saveAsHolder = (LinearLayout) rootView;

      return new DialogSaveAsBinding((LinearLayout) rootView, extensionHint, extensionValue,
          filenameHint, filenameValue, folderHint, folderValue, saveAsHolder);
    }
    // Reached only through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the insert-filename dialog layout to typed fields: name and extension inputs,
 * each with its hint layout, plus the holder. The inflate overloads create the layout and pass the
 * root to bind. bind verifies every required child and throws on the first one missing, so a
 * returned binding is complete.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Created only by bind through the private constructor; fields are final and set once.
 */
public final class DialogInsertFilenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextInputLayout insertFilenameExtensionHint;

  @NonNull
  public final TextInputEditText insertFilenameExtensionTitle;

  @NonNull
  public final MyTextInputLayout insertFilenameHint;

  /**
   * Same object as rootView, because bind takes the root itself as the holder.
   */
  @NonNull
  public final LinearLayout insertFilenameHolder;

  @NonNull
  public final TextInputEditText insertFilenameTitle;

  private DialogInsertFilenameBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextInputLayout insertFilenameExtensionHint,
      @NonNull TextInputEditText insertFilenameExtensionTitle,
      @NonNull MyTextInputLayout insertFilenameHint, @NonNull LinearLayout insertFilenameHolder,
      @NonNull TextInputEditText insertFilenameTitle) {
    this.rootView = rootView;
    this.insertFilenameExtensionHint = insertFilenameExtensionHint;
    this.insertFilenameExtensionTitle = insertFilenameExtensionTitle;
    this.insertFilenameHint = insertFilenameHint;
    this.insertFilenameHolder = insertFilenameHolder;
    this.insertFilenameTitle = insertFilenameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertFilenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses false so the call returns the new root rather than the parent, then attaches the root if
   * asked. parent must be non-null in that case.
   */
  @NonNull
  public static DialogInsertFilenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_insert_filename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsertFilenameBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, with id holding the ID that failed.
    missingId: {
      id = R.id.insert_filename_extension_hint;
      MyTextInputLayout insertFilenameExtensionHint = ViewBindings.findChildViewById(rootView, id);
      if (insertFilenameExtensionHint == null) {
        break missingId;
      }

      id = R.id.insert_filename_extension_title;
      TextInputEditText insertFilenameExtensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertFilenameExtensionTitle == null) {
        break missingId;
      }

      id = R.id.insert_filename_hint;
      MyTextInputLayout insertFilenameHint = ViewBindings.findChildViewById(rootView, id);
      if (insertFilenameHint == null) {
        break missingId;
      }

      // The holder is cast from the root between the lookups. If the root is not a LinearLayout,
      // this throws ClassCastException only after the first three lookups have passed.
      LinearLayout insertFilenameHolder = (LinearLayout) rootView;

      id = R.id.insert_filename_title;
      TextInputEditText insertFilenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertFilenameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice, as rootView and
      // insertFilenameHolder.
      return new DialogInsertFilenameBinding((LinearLayout) rootView, insertFilenameExtensionHint,
          insertFilenameExtensionTitle, insertFilenameHint, insertFilenameHolder, insertFilenameTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

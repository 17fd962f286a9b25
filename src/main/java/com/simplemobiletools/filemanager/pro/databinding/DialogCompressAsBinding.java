/*
 * Binds the views of the compress dialog layout to typed fields: filename, folder and password
 * inputs with their hint layouts, plus the password-protect checkbox. The inflate overloads create
 * the layout and pass its root to bind. bind fails on the first required child it cannot find, so
 * callers receive either a complete binding or an exception.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind via the private constructor; holds final references and no other state.
 */
public final class DialogCompressAsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes the root itself as the holder.
   */
  @NonNull
  public final RelativeLayout dialogHolder;

  @NonNull
  public final MyTextInputLayout enterPasswordHint;

  @NonNull
  public final MyTextInputLayout filenameHint;

  @NonNull
  public final TextInputEditText filenameValue;

  @NonNull
  public final TextInputEditText folder;

  @NonNull
  public final MyTextInputLayout folderHint;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MyAppCompatCheckbox passwordProtect;

  private DialogCompressAsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogHolder, @NonNull MyTextInputLayout enterPasswordHint,
      @NonNull MyTextInputLayout filenameHint, @NonNull TextInputEditText filenameValue,
      @NonNull TextInputEditText folder, @NonNull MyTextInputLayout folderHint,
      @NonNull TextInputEditText password, @NonNull MyAppCompatCheckbox passwordProtect) {
    this.rootView = rootView;
    this.dialogHolder = dialogHolder;
    this.enterPasswordHint = enterPasswordHint;
    this.filenameHint = filenameHint;
    this.filenameValue = filenameValue;
    this.folder = folder;
    this.folderHint = folderHint;
    this.password = password;
    this.passwordProtect = passwordProtect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the return value as the new root rather than the parent. The root is
   * attached afterwards if requested, and parent must then be non-null.
   */
  @NonNull
  public static DialogCompressAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_compress_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressAsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id left at the
    // failing ID so the message names that view.
    missingId: {
      // The holder is the root, obtained by cast with no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before any lookup runs.
      RelativeLayout dialogHolder = (RelativeLayout) rootView;

      id = R.id.enter_password_hint;
      // Searches beneath rootView; a null result means the layout lacks this ID.
      MyTextInputLayout enterPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordHint == null) {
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

      id = R.id.folder;
      TextInputEditText folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder_hint;
      MyTextInputLayout folderHint = ViewBindings.findChildViewById(rootView, id);
      if (folderHint == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_protect;
      MyAppCompatCheckbox passwordProtect = ViewBindings.findChildViewById(rootView, id);
      if (passwordProtect == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed as both rootView and
      // dialogHolder.
      return new DialogCompressAsBinding((RelativeLayout) rootView, dialogHolder, enterPasswordHint,
          filenameHint, filenameValue, folder, folderHint, password, passwordProtect);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the create-new dialog layout to typed fields: a directory/file radio pair in
 * a group, and a title input with its hint layout. The inflate overloads build the layout and pass
 * the root to bind, which checks each required child. bind either returns a binding with every
 * field set or throws naming the first missing view.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind and the private constructor; the fields are final view
 * references.
 */
public final class DialogCreateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout dialogHolder;

  @NonNull
  public final MyCompatRadioButton dialogRadioDirectory;

  @NonNull
  public final MyCompatRadioButton dialogRadioFile;

  @NonNull
  public final RadioGroup dialogRadioGroup;

  @NonNull
  public final TextInputEditText itemTitle;

  @NonNull
  public final MyTextInputLayout itemTitleHint;

  private DialogCreateNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogHolder,
      @NonNull MyCompatRadioButton dialogRadioDirectory,
      @NonNull MyCompatRadioButton dialogRadioFile, @NonNull RadioGroup dialogRadioGroup,
      @NonNull TextInputEditText itemTitle, @NonNull MyTextInputLayout itemTitleHint) {
    this.rootView = rootView;
    this.dialogHolder = dialogHolder;
    this.dialogRadioDirectory = dialogRadioDirectory;
    this.dialogRadioFile = dialogRadioFile;
    this.dialogRadioGroup = dialogRadioGroup;
    this.itemTitle = itemTitle;
    this.itemTitleHint = itemTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the result is the new root rather than the parent, then attaches
   * manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. id keeps the last ID tried, so for
    // example a missing radio file button reports R.id.dialog_radio_file.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      LinearLayout dialogHolder = (LinearLayout) rootView;

      id = R.id.dialog_radio_directory;
      MyCompatRadioButton dialogRadioDirectory = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioDirectory == null) {
        break missingId;
      }

      id = R.id.dialog_radio_file;
      MyCompatRadioButton dialogRadioFile = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioFile == null) {
        break missingId;
      }

      id = R.id.dialog_radio_group;
      RadioGroup dialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogRadioGroup == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextInputEditText itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_hint;
      MyTextInputLayout itemTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleHint == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the root is passed both as rootView and
      // dialogHolder.
      return new DialogCreateNewBinding((LinearLayout) rootView, dialogHolder, dialogRadioDirectory,
          dialogRadioFile, dialogRadioGroup, itemTitle, itemTitleHint);
    }
    // Resolves the ID to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the tab_rename_pattern layout: a RenamePatternTab root
 * holding a label and a text input layout that wraps an editable field. The inflate methods create
 * the layout and hand it to bind, and bind checks the hint, label and value children in that
 * order. If any of them is absent, bind throws NullPointerException naming the first missing ID,
 * so a binding that is returned always has every field set. The fields are final and keep the
 * lookups from that single pass.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.RenamePatternTab;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabRenamePatternBinding implements ViewBinding {
  private final RenamePatternTab rootView;

  /**
   * The text input layout, found by ID, that wraps renameItemsValue.
   */
  public final MyTextInputLayout renameItemsHint;

  /**
   * This refers to the same object as rootView and getRoot(), exposed again under the root's own
   * layout ID.
   */
  public final RenamePatternTab renameItemsHolder;

  public final MyTextView renameItemsLabel;

  /**
   * The editable field; callers read the rename pattern text from here.
   */
  public final TextInputEditText renameItemsValue;

  private TabRenamePatternBinding(RenamePatternTab rootView, MyTextInputLayout renameItemsHint,
      RenamePatternTab renameItemsHolder, MyTextView renameItemsLabel,
      TextInputEditText renameItemsValue) {
    this.rootView = rootView;
    this.renameItemsHint = renameItemsHint;
    this.renameItemsHolder = renameItemsHolder;
    this.renameItemsLabel = renameItemsLabel;
    this.renameItemsValue = renameItemsValue;
  }

  @Override
  public RenamePatternTab getRoot() {
    return rootView;
  }

  public static TabRenamePatternBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rename_items_hint;
      MyTextInputLayout renameItemsHint = ViewBindings.findChildViewById(rootView, id);
      if (renameItemsHint == null) {
        break missingId;
      }

      // The cast comes after the hint lookup, so a root that is not a RenamePatternTab but lacks
      // rename_items_hint fails with the missing-ID message instead of ClassCastException.
      RenamePatternTab renameItemsHolder = (RenamePatternTab) rootView;

      id = R.id.rename_items_label;
      MyTextView renameItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (renameItemsLabel == null) {
        break missingId;
      }

      id = R.id.rename_items_value;
      TextInputEditText renameItemsValue = ViewBindings.findChildViewById(rootView, id);
      if (renameItemsValue == null) {
        break missingId;
      }

      return new TabRenamePatternBinding((RenamePatternTab) rootView, renameItemsHint,
          renameItemsHolder, renameItemsLabel, renameItemsValue);
    }
    // id holds the value set just before the failed lookup, so the message always names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabRenamePatternBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabRenamePatternBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; it is never attached here, because attaching is
    // handled below.
    View root = inflater.inflate(R.layout.tab_rename_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

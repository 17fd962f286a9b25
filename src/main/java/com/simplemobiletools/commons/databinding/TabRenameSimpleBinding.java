/*
 * Gives typed access to the views of the tab_rename_simple layout: a RenameSimpleTab root holding
 * a text field inside a text input layout and a RadioGroup with append and prepend buttons. The
 * inflate methods build the layout and pass it to bind, or a caller can bind a root that is
 * already inflated. bind looks up the hint, the append button, the group, the prepend button and
 * the value in that order. It throws on the first one that is missing, so a returned binding never
 * holds a null field. Because the view references are final, one binding stays tied to one view
 * tree.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.RenameSimpleTab;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabRenameSimpleBinding implements ViewBinding {
  private final RenameSimpleTab rootView;

  /**
   * Wraps renameSimpleValue and is found separately by its own ID.
   */
  public final MyTextInputLayout renameSimpleHint;

  /**
   * This is the same object as rootView; bind only casts the root and does not search for it.
   */
  public final RenameSimpleTab renameSimpleHolder;

  /**
   * renameSimpleRadioAppend and renameSimpleRadioPrepend are found directly from the root and not
   * through renameSimpleRadioGroup, so each lookup works however deeply the button is nested.
   */
  public final MyCompatRadioButton renameSimpleRadioAppend;

  /**
   * Its checked ID is how callers can tell append from prepend; the binding itself does not hold a
   * selection state.
   */
  public final RadioGroup renameSimpleRadioGroup;

  public final MyCompatRadioButton renameSimpleRadioPrepend;

  /**
   * The text that the chosen option adds to names is typed into this field.
   */
  public final TextInputEditText renameSimpleValue;

  private TabRenameSimpleBinding(RenameSimpleTab rootView, MyTextInputLayout renameSimpleHint,
      RenameSimpleTab renameSimpleHolder, MyCompatRadioButton renameSimpleRadioAppend,
      RadioGroup renameSimpleRadioGroup, MyCompatRadioButton renameSimpleRadioPrepend,
      TextInputEditText renameSimpleValue) {
    this.rootView = rootView;
    this.renameSimpleHint = renameSimpleHint;
    this.renameSimpleHolder = renameSimpleHolder;
    this.renameSimpleRadioAppend = renameSimpleRadioAppend;
    this.renameSimpleRadioGroup = renameSimpleRadioGroup;
    this.renameSimpleRadioPrepend = renameSimpleRadioPrepend;
    this.renameSimpleValue = renameSimpleValue;
  }

  @Override
  public RenameSimpleTab getRoot() {
    return rootView;
  }

  public static TabRenameSimpleBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rename_simple_hint;
      MyTextInputLayout renameSimpleHint = ViewBindings.findChildViewById(rootView, id);
      if (renameSimpleHint == null) {
        break missingId;
      }

      // Throws ClassCastException here if the hint exists but the root is not a RenameSimpleTab;
      // if the hint is missing, the missing-ID error comes first.
      RenameSimpleTab renameSimpleHolder = (RenameSimpleTab) rootView;

      id = R.id.rename_simple_radio_append;
      MyCompatRadioButton renameSimpleRadioAppend = ViewBindings.findChildViewById(rootView, id);
      if (renameSimpleRadioAppend == null) {
        break missingId;
      }

      // The group is checked after the append button, so if both are missing the message names
      // rename_simple_radio_append.
      id = R.id.rename_simple_radio_group;
      RadioGroup renameSimpleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (renameSimpleRadioGroup == null) {
        break missingId;
      }

      id = R.id.rename_simple_radio_prepend;
      MyCompatRadioButton renameSimpleRadioPrepend = ViewBindings.findChildViewById(rootView, id);
      if (renameSimpleRadioPrepend == null) {
        break missingId;
      }

      id = R.id.rename_simple_value;
      TextInputEditText renameSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (renameSimpleValue == null) {
        break missingId;
      }

      return new TabRenameSimpleBinding((RenameSimpleTab) rootView, renameSimpleHint,
          renameSimpleHolder, renameSimpleRadioAppend, renameSimpleRadioGroup,
          renameSimpleRadioPrepend, renameSimpleValue);
    }
    // getResourceName turns the int ID into a package:type/name string, which gives a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabRenameSimpleBinding inflate(LayoutInflater inflater) {
    // Leaves the root without parent layout params, so the layout_ attributes on its root element
    // have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  public static TabRenameSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // letting the inflater attach, but bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.tab_rename_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

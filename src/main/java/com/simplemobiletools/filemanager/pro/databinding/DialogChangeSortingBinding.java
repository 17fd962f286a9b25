/*
 * Binds the views of the sort-options dialog layout to typed fields. Callers can then read and set
 * the sort-field radios, the order radios and the two checkboxes without finding views themselves.
 * Callers either use an inflate overload, which creates the layout and passes its root to bind, or
 * call bind on a root they already hold. bind looks up every required child by ID and throws if
 * any is absent, so a returned binding never holds a null field. An instance keeps no state beyond
 * these final view references.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyCompatRadioButton;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, and every field is assigned once
 * there.
 */
public final class DialogChangeSortingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind gets it by casting the view it is
   * given, not by an ID lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout sortingDialogHolder;

  @NonNull
  public final MyAppCompatCheckbox sortingDialogNumericSorting;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioAscending;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioDescending;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioExtension;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioLastModified;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioName;

  @NonNull
  public final RadioGroup sortingDialogRadioOrder;

  @NonNull
  public final MyCompatRadioButton sortingDialogRadioSize;

  @NonNull
  public final RadioGroup sortingDialogRadioSorting;

  /**
   * Same object as rootView: bind fills it by casting the root, so this field can never be the
   * cause of the missing-ID error.
   */
  @NonNull
  public final ScrollView sortingDialogScrollview;

  @NonNull
  public final MyAppCompatCheckbox sortingDialogUseForThisFolder;

  @NonNull
  public final View useForThisFolderDivider;

  private DialogChangeSortingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout sortingDialogHolder,
      @NonNull MyAppCompatCheckbox sortingDialogNumericSorting,
      @NonNull MyCompatRadioButton sortingDialogRadioAscending,
      @NonNull MyCompatRadioButton sortingDialogRadioDescending,
      @NonNull MyCompatRadioButton sortingDialogRadioExtension,
      @NonNull MyCompatRadioButton sortingDialogRadioLastModified,
      @NonNull MyCompatRadioButton sortingDialogRadioName, @NonNull RadioGroup sortingDialogRadioOrder,
      @NonNull MyCompatRadioButton sortingDialogRadioSize,
      @NonNull RadioGroup sortingDialogRadioSorting, @NonNull ScrollView sortingDialogScrollview,
      @NonNull MyAppCompatCheckbox sortingDialogUseForThisFolder, @NonNull View useForThisFolderDivider) {
    this.rootView = rootView;
    this.sortingDialogHolder = sortingDialogHolder;
    this.sortingDialogNumericSorting = sortingDialogNumericSorting;
    this.sortingDialogRadioAscending = sortingDialogRadioAscending;
    this.sortingDialogRadioDescending = sortingDialogRadioDescending;
    this.sortingDialogRadioExtension = sortingDialogRadioExtension;
    this.sortingDialogRadioLastModified = sortingDialogRadioLastModified;
    this.sortingDialogRadioName = sortingDialogRadioName;
    this.sortingDialogRadioOrder = sortingDialogRadioOrder;
    this.sortingDialogRadioSize = sortingDialogRadioSize;
    this.sortingDialogRadioSorting = sortingDialogRadioSorting;
    this.sortingDialogScrollview = sortingDialogScrollview;
    this.sortingDialogUseForThisFolder = sortingDialogUseForThisFolder;
    this.useForThisFolderDivider = useForThisFolderDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static DialogChangeSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate and attaches by hand, because LayoutInflater.inflate with true returns
   * the parent rather than the new root, and bind needs the root. Passing parent still lets it
   * supply the root's layout params. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static DialogChangeSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and builds the binding only if every lookup
   * succeeds.
   */
  @NonNull
  public static DialogChangeSortingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // return. id still holds the last ID tried, so the message names the first missing view. For
    // example, if the holder is found but the numeric-sorting checkbox is not, id is
    // R.id.sorting_dialog_numeric_sorting at the break.
    missingId: {
      id = R.id.sorting_dialog_holder;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null,
      // rather than throwing, when none has the ID.
      LinearLayout sortingDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogHolder == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_numeric_sorting;
      MyAppCompatCheckbox sortingDialogNumericSorting = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogNumericSorting == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_ascending;
      MyCompatRadioButton sortingDialogRadioAscending = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioAscending == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_descending;
      MyCompatRadioButton sortingDialogRadioDescending = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioDescending == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_extension;
      MyCompatRadioButton sortingDialogRadioExtension = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioExtension == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_last_modified;
      MyCompatRadioButton sortingDialogRadioLastModified = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioLastModified == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_name;
      MyCompatRadioButton sortingDialogRadioName = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioName == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_order;
      RadioGroup sortingDialogRadioOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioOrder == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_size;
      MyCompatRadioButton sortingDialogRadioSize = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioSize == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_sorting;
      RadioGroup sortingDialogRadioSorting = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioSorting == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it needs no lookup or null check. If the layout's
      // root were some other type, this cast would throw ClassCastException instead of the
      // missing-view error.
      ScrollView sortingDialogScrollview = (ScrollView) rootView;

      id = R.id.sorting_dialog_use_for_this_folder;
      MyAppCompatCheckbox sortingDialogUseForThisFolder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogUseForThisFolder == null) {
        break missingId;
      }

      id = R.id.use_for_this_folder_divider;
      View useForThisFolderDivider = ViewBindings.findChildViewById(rootView, id);
      if (useForThisFolderDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as sortingDialogScrollview.
      return new DialogChangeSortingBinding((ScrollView) rootView, sortingDialogHolder,
          sortingDialogNumericSorting, sortingDialogRadioAscending, sortingDialogRadioDescending,
          sortingDialogRadioExtension, sortingDialogRadioLastModified, sortingDialogRadioName,
          sortingDialogRadioOrder, sortingDialogRadioSize, sortingDialogRadioSorting,
          sortingDialogScrollview, sortingDialogUseForThisFolder, useForThisFolderDivider);
    }
    // Converts the numeric ID into its "package:type/entry" resource name so the message is
    // readable; the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

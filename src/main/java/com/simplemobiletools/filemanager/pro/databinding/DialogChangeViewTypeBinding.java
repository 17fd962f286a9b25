/*
 * Binds the views of the view-type dialog layout, which has grid and list radio buttons, a
 * use-for-this-folder checkbox and a divider, to typed fields. Both inflate overloads create the
 * layout and hand its root to bind; callers may also call bind on an existing root. bind checks
 * each required child and throws naming the first one missing, so a returned binding has every
 * field set.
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
 * Instances are built only by bind through the private constructor; the fields never change
 * afterwards.
 */
public final class DialogChangeViewTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout changeViewTypeDialogHolder;

  @NonNull
  public final RadioGroup changeViewTypeDialogRadio;

  @NonNull
  public final MyCompatRadioButton changeViewTypeDialogRadioGrid;

  @NonNull
  public final MyCompatRadioButton changeViewTypeDialogRadioList;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final ScrollView changeViewTypeDialogScrollview;

  @NonNull
  public final MyAppCompatCheckbox changeViewTypeDialogUseForThisFolder;

  @NonNull
  public final View useForThisFolderDivider;

  private DialogChangeViewTypeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout changeViewTypeDialogHolder, @NonNull RadioGroup changeViewTypeDialogRadio,
      @NonNull MyCompatRadioButton changeViewTypeDialogRadioGrid,
      @NonNull MyCompatRadioButton changeViewTypeDialogRadioList,
      @NonNull ScrollView changeViewTypeDialogScrollview,
      @NonNull MyAppCompatCheckbox changeViewTypeDialogUseForThisFolder,
      @NonNull View useForThisFolderDivider) {
    this.rootView = rootView;
    this.changeViewTypeDialogHolder = changeViewTypeDialogHolder;
    this.changeViewTypeDialogRadio = changeViewTypeDialogRadio;
    this.changeViewTypeDialogRadioGrid = changeViewTypeDialogRadioGrid;
    this.changeViewTypeDialogRadioList = changeViewTypeDialogRadioList;
    this.changeViewTypeDialogScrollview = changeViewTypeDialogScrollview;
    this.changeViewTypeDialogUseForThisFolder = changeViewTypeDialogUseForThisFolder;
    this.useForThisFolderDivider = useForThisFolderDivider;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so that the call returns the new root rather than the parent, which bind
   * needs. Attaching is then done here. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogChangeViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeViewTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it. id keeps the ID
    // being checked, so the error names the first view that was missing in this lookup order.
    missingId: {
      id = R.id.change_view_type_dialog_holder;
      LinearLayout changeViewTypeDialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (changeViewTypeDialogHolder == null) {
        break missingId;
      }

      id = R.id.change_view_type_dialog_radio;
      // findChildViewById searches beneath rootView and yields null rather than throwing when no
      // view matches.
      RadioGroup changeViewTypeDialogRadio = ViewBindings.findChildViewById(rootView, id);
      if (changeViewTypeDialogRadio == null) {
        break missingId;
      }

      id = R.id.change_view_type_dialog_radio_grid;
      MyCompatRadioButton changeViewTypeDialogRadioGrid = ViewBindings.findChildViewById(rootView, id);
      if (changeViewTypeDialogRadioGrid == null) {
        break missingId;
      }

      id = R.id.change_view_type_dialog_radio_list;
      MyCompatRadioButton changeViewTypeDialogRadioList = ViewBindings.findChildViewById(rootView, id);
      if (changeViewTypeDialogRadioList == null) {
        break missingId;
      }

      // The root doubles as the scroll view, so there is no lookup; a root of another type fails
      // here with ClassCastException.
      ScrollView changeViewTypeDialogScrollview = (ScrollView) rootView;

      id = R.id.change_view_type_dialog_use_for_this_folder;
      MyAppCompatCheckbox changeViewTypeDialogUseForThisFolder = ViewBindings.findChildViewById(rootView, id);
      if (changeViewTypeDialogUseForThisFolder == null) {
        break missingId;
      }

      id = R.id.use_for_this_folder_divider;
      View useForThisFolderDivider = ViewBindings.findChildViewById(rootView, id);
      if (useForThisFolderDivider == null) {
        break missingId;
      }

      // Runs only after every check passed, and passes the root both as rootView and as
      // changeViewTypeDialogScrollview.
      return new DialogChangeViewTypeBinding((ScrollView) rootView, changeViewTypeDialogHolder,
          changeViewTypeDialogRadio, changeViewTypeDialogRadioGrid, changeViewTypeDialogRadioList,
          changeViewTypeDialogScrollview, changeViewTypeDialogUseForThisFolder,
          useForThisFolderDivider);
    }
    // Maps the ID to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

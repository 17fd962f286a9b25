/*
 * Binds the views of the dialog_manage_visible_tabs layout to typed fields: a ScrollView root that
 * holds a LinearLayout and three checkboxes. Both inflate methods end in bind, and a caller that
 * already has the view tree can call bind directly. bind looks up each child by id and throws an
 * exception naming the first id it cannot find; otherwise it builds an instance whose fields never
 * change. The root ScrollView is stored twice, as rootView for getRoot and as
 * manageVisibleTabsScrollView.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogManageVisibleTabsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as
   * manageVisibleTabsScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyAppCompatCheckbox manageVisibleTabsFiles;

  @NonNull
  public final LinearLayout manageVisibleTabsHolder;

  @NonNull
  public final MyAppCompatCheckbox manageVisibleTabsRecentFiles;

  @NonNull
  public final ScrollView manageVisibleTabsScrollView;

  @NonNull
  public final MyAppCompatCheckbox manageVisibleTabsStorageAnalysis;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogManageVisibleTabsBinding(@NonNull ScrollView rootView,
      @NonNull MyAppCompatCheckbox manageVisibleTabsFiles, @NonNull LinearLayout manageVisibleTabsHolder,
      @NonNull MyAppCompatCheckbox manageVisibleTabsRecentFiles,
      @NonNull ScrollView manageVisibleTabsScrollView,
      @NonNull MyAppCompatCheckbox manageVisibleTabsStorageAnalysis) {
    this.rootView = rootView;
    this.manageVisibleTabsFiles = manageVisibleTabsFiles;
    this.manageVisibleTabsHolder = manageVisibleTabsHolder;
    this.manageVisibleTabsRecentFiles = manageVisibleTabsRecentFiles;
    this.manageVisibleTabsScrollView = manageVisibleTabsScrollView;
    this.manageVisibleTabsStorageAnalysis = manageVisibleTabsStorageAnalysis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageVisibleTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageVisibleTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because true would make it return the parent instead of
    // the layout root, and bind would then cast and search the wrong view; a non-null parent still
    // lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.dialog_manage_visible_tabs, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageVisibleTabsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried, so only the first missing view
    // is reported; e.g. with the files checkbox present and manage_visible_tabs_holder absent, id
    // is set to the holder id, the lookup returns null, and the break goes to the throw carrying
    // that id.
    missingId: {
      id = R.id.manage_visible_tabs_files;
      MyAppCompatCheckbox manageVisibleTabsFiles = ViewBindings.findChildViewById(rootView, id);
      if (manageVisibleTabsFiles == null) {
        break missingId;
      }

      id = R.id.manage_visible_tabs_holder;
      LinearLayout manageVisibleTabsHolder = ViewBindings.findChildViewById(rootView, id);
      if (manageVisibleTabsHolder == null) {
        break missingId;
      }

      id = R.id.manage_visible_tabs_recent_files;
      MyAppCompatCheckbox manageVisibleTabsRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (manageVisibleTabsRecentFiles == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast, not looked up; a root of any other type
      // fails here with ClassCastException.
      ScrollView manageVisibleTabsScrollView = (ScrollView) rootView;

      id = R.id.manage_visible_tabs_storage_analysis;
      MyAppCompatCheckbox manageVisibleTabsStorageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (manageVisibleTabsStorageAnalysis == null) {
        break missingId;
      }

      return new DialogManageVisibleTabsBinding((ScrollView) rootView, manageVisibleTabsFiles,
          manageVisibleTabsHolder, manageVisibleTabsRecentFiles, manageVisibleTabsScrollView,
          manageVisibleTabsStorageAnalysis);
    }
    // getResourceName turns the numeric id into its readable name, one ending in
    // id/manage_visible_tabs_holder in the example above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the storage_fragment layout to typed fields, so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required child by id and casts the root to StorageFragment. The
 * resulting object holds the root and every child. If any required child is absent, binding stops
 * with a NullPointerException that names that id.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.fragments.StorageFragment;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StorageFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind requires it to be a StorageFragment view.
   */
  private final StorageFragment rootView;

  public final LinearProgressIndicator progressBar;

  public final RelativeLayout searchHolder;

  public final MyTextView searchPlaceholder;

  public final MyTextView searchPlaceholder2;

  public final MyRecyclerView searchResultsList;

  /**
   * This is the same object as rootView, the root cast to StorageFragment; no child lookup is done
   * for it.
   */
  public final StorageFragment storageFragment;

  public final NestedScrollView storageNestedScrollview;

  public final LinearLayout storageVolumesHolder;

  private StorageFragmentBinding(@NonNull StorageFragment rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull RelativeLayout searchHolder,
      @NonNull MyTextView searchPlaceholder, @NonNull MyTextView searchPlaceholder2,
      @NonNull MyRecyclerView searchResultsList, @NonNull StorageFragment storageFragment,
      @NonNull NestedScrollView storageNestedScrollview,
      @NonNull LinearLayout storageVolumesHolder) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchHolder = searchHolder;
    this.searchPlaceholder = searchPlaceholder;
    this.searchPlaceholder2 = searchPlaceholder2;
    this.searchResultsList = searchResultsList;
    this.storageFragment = storageFragment;
    this.storageNestedScrollview = storageNestedScrollview;
    this.storageVolumesHolder = storageVolumesHolder;
  }

  @Override
  @NonNull
  public StorageFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attaching stays false, so the inflater can create layout
    // params from it. The view is then added by hand only when asked. With attachToParent true and
    // a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.storage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves the id of the
    // first missing view for the error message below.
    missingId: {
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_holder;
      RelativeLayout searchHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchHolder == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      MyTextView searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.search_placeholder_2;
      MyTextView searchPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      MyRecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a StorageFragment, and only after the five
      // lookups above have succeeded.
      StorageFragment storageFragment = (StorageFragment) rootView;

      id = R.id.storage_nested_scrollview;
      NestedScrollView storageNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storageNestedScrollview == null) {
        break missingId;
      }

      id = R.id.storage_volumes_holder;
      LinearLayout storageVolumesHolder = ViewBindings.findChildViewById(rootView, id);
      if (storageVolumesHolder == null) {
        break missingId;
      }

      return new StorageFragmentBinding((StorageFragment) rootView, progressBar, searchHolder,
          searchPlaceholder, searchPlaceholder2, searchResultsList, storageFragment,
          storageNestedScrollview, storageVolumesHolder);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the text reading layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which can also be called on an existing
 * root. bind casts the root, then checks the holder, toolbar, text view, wrapper and search
 * wrapper in that order. The first one missing stops the lookups and produces an exception naming
 * its id. readTextCoordinator and the private root are the same object.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.views.GestureEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityReadTextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout readTextCoordinator;

  @NonNull
  public final NestedScrollView readTextHolder;

  @NonNull
  public final MaterialToolbar readTextToolbar;

  @NonNull
  public final GestureEditText readTextView;

  @NonNull
  public final LinearLayout readTextWrapper;

  /**
   * Typed only as View, so callers must cast it themselves to use any subclass behaviour.
   */
  @NonNull
  public final View searchWrapper;

  private ActivityReadTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout readTextCoordinator, @NonNull NestedScrollView readTextHolder,
      @NonNull MaterialToolbar readTextToolbar, @NonNull GestureEditText readTextView,
      @NonNull LinearLayout readTextWrapper, @NonNull View searchWrapper) {
    this.rootView = rootView;
    this.readTextCoordinator = readTextCoordinator;
    this.readTextHolder = readTextHolder;
    this.readTextToolbar = readTextToolbar;
    this.readTextView = readTextView;
    this.readTextWrapper = readTextWrapper;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; manual addView attaches it when
    // requested.
    View root = inflater.inflate(R.layout.activity_read_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadTextBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than a missing-view message.
      CoordinatorLayout readTextCoordinator = (CoordinatorLayout) rootView;

      id = R.id.read_text_holder;
      NestedScrollView readTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (readTextHolder == null) {
        break missingId;
      }

      id = R.id.read_text_toolbar;
      MaterialToolbar readTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (readTextToolbar == null) {
        break missingId;
      }

      id = R.id.read_text_view;
      GestureEditText readTextView = ViewBindings.findChildViewById(rootView, id);
      if (readTextView == null) {
        break missingId;
      }

      id = R.id.read_text_wrapper;
      LinearLayout readTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (readTextWrapper == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      View searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityReadTextBinding((CoordinatorLayout) rootView, readTextCoordinator,
          readTextHolder, readTextToolbar, readTextView, readTextWrapper, searchWrapper);
    }
    // For example, if read_text_view is absent, id still holds R.id.read_text_view, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the save-as layout, whose root is a CoordinatorLayout.
 * The inflate overloads inflate that layout and pass its root to bind. bind casts the root, then
 * finds the holder and the toolbar by id, and throws with the id of the first one missing.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySaveAsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout activitySaveAsCoordinator;

  @NonNull
  public final RelativeLayout activitySaveAsHolder;

  @NonNull
  public final MaterialToolbar activitySaveAsToolbar;

  private ActivitySaveAsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activitySaveAsCoordinator,
      @NonNull RelativeLayout activitySaveAsHolder,
      @NonNull MaterialToolbar activitySaveAsToolbar) {
    this.rootView = rootView;
    this.activitySaveAsCoordinator = activitySaveAsCoordinator;
    this.activitySaveAsHolder = activitySaveAsHolder;
    this.activitySaveAsToolbar = activitySaveAsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind requires; the
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_save_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the throw after the block reports the one
    // that failed.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException before either
      // id is checked.
      CoordinatorLayout activitySaveAsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.activity_save_as_holder;
      RelativeLayout activitySaveAsHolder = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveAsHolder == null) {
        break missingId;
      }

      id = R.id.activity_save_as_toolbar;
      MaterialToolbar activitySaveAsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveAsToolbar == null) {
        break missingId;
      }

      return new ActivitySaveAsBinding((CoordinatorLayout) rootView, activitySaveAsCoordinator,
          activitySaveAsHolder, activitySaveAsToolbar);
    }
    // For example, if the holder exists but activity_save_as_toolbar does not, id holds the
    // toolbar id and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the filepicker_favorite layout, a lone MyTextView, and hands it out as
 * filepickerFavoriteLabel and through getRoot. Both name the same view.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class FilepickerFavoriteBinding implements ViewBinding {
  private final MyTextView rootView;

  public final MyTextView filepickerFavoriteLabel;

  private FilepickerFavoriteBinding(MyTextView rootView, MyTextView filepickerFavoriteLabel) {
    this.rootView = rootView;
    this.filepickerFavoriteLabel = filepickerFavoriteLabel;
  }

  /**
   * A null root throws NullPointerException with message rootView. Any other view type throws
   * ClassCastException, so callers must pass a view inflated from this layout.
   */
  public static FilepickerFavoriteBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself rather than a child, so no id lookup is done.
    MyTextView filepickerFavoriteLabel = (MyTextView) rootView;

    return new FilepickerFavoriteBinding((MyTextView) rootView, filepickerFavoriteLabel);
  }

  public static FilepickerFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilepickerFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that root, not the parent, is what bind receives.
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filepicker_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public MyTextView getRoot() {
    return rootView;
  }
}

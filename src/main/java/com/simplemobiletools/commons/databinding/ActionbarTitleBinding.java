/*
 * Wraps the actionbar_title layout, whose root is itself a single TextView, so the root and
 * actionbarTitle are one object. The inflate overloads build the view and pass it to bind, which
 * casts the root.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.simplemobiletools.commons.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView actionbarTitle;

  /**
   * Only bind calls this, and it passes the same TextView for both arguments.
   */
  private ActionbarTitleBinding(@NonNull final TextView rootView,
      @NonNull final TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is never attached here even when a parent is given; the parent only supplies layout
    // params. When attachToParent is true, parent must not be null, or addView throws.
    final View root = inflater.inflate(R.layout.actionbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTitleBinding bind(@NonNull final View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    final TextView actionbarTitle = (TextView) rootView;
    return new ActionbarTitleBinding((TextView) rootView, actionbarTitle);
  }
}

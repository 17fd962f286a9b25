/*
 * Wraps the divider layout, whose root is a single ImageView with no named children, so the
 * binding exposes only getRoot.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.simplemobiletools.commons.R;

import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
  private final ImageView rootView;

  private DividerBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * A null root is rejected with a NullPointerException whose message is rootView. Any non-null
   * view that is not an ImageView fails with ClassCastException at the cast.
   */
  public static DividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerBinding((ImageView) rootView);
  }

  public static DividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters without the view being attached. The addView below
    // does the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}

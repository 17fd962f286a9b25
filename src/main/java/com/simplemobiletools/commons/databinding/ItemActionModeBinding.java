/*
 * Wraps the item_action_mode layout, whose root is an ImageView with no further named children, so
 * the binding holds only the root.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.simplemobiletools.commons.R;

import androidx.viewbinding.ViewBinding;

public final class ItemActionModeBinding implements ViewBinding {
  private final ImageView rootView;

  private ItemActionModeBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * Only checks for null and casts. It never looks anything up, so any ImageView passes, whatever
   * layout it came from.
   */
  public static ItemActionModeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemActionModeBinding((ImageView) rootView);
  }

  public static ItemActionModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActionModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation, then an optional addView. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_action_mode, parent, false);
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

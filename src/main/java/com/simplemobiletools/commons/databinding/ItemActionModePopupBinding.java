/*
 * Wraps the item_action_mode_popup layout, a single MyTextView, exposing it as cabItem and through
 * getRoot. Both fields hold the same view.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemActionModePopupBinding implements ViewBinding {
  private final MyTextView rootView;

  public final MyTextView cabItem;

  private ItemActionModePopupBinding(MyTextView rootView, MyTextView cabItem) {
    this.rootView = rootView;
    this.cabItem = cabItem;
  }

  /**
   * Throws NullPointerException for a null root. A root that is not a MyTextView fails with
   * ClassCastException at the cast.
   */
  public static ItemActionModePopupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cabItem is the root, not a child found by id, so it can never be absent once the cast
    // succeeds.
    MyTextView cabItem = (MyTextView) rootView;

    return new ItemActionModePopupBinding((MyTextView) rootView, cabItem);
  }

  public static ItemActionModePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActionModePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens by hand below, so root stays
    // the view given to bind.
    View root = inflater.inflate(R.layout.item_action_mode_popup, parent, false);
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

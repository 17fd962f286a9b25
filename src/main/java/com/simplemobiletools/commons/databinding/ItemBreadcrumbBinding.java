/*
 * Wraps the item_breadcrumb layout, whose root MyTextView is also exposed as breadcrumbText. No
 * children are looked up.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBreadcrumbBinding implements ViewBinding {
  private final MyTextView rootView;

  public final MyTextView breadcrumbText;

  private ItemBreadcrumbBinding(MyTextView rootView, MyTextView breadcrumbText) {
    this.rootView = rootView;
    this.breadcrumbText = breadcrumbText;
  }

  /**
   * A null root throws with message rootView. Any view that is not a MyTextView throws
   * ClassCastException, because breadcrumbText and rootView come from the same cast.
   */
  public static ItemBreadcrumbBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView breadcrumbText = (MyTextView) rootView;

    return new ItemBreadcrumbBinding((MyTextView) rootView, breadcrumbText);
  }

  public static ItemBreadcrumbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBreadcrumbBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that parent's layout parameters apply. The view is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_breadcrumb, parent, false);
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

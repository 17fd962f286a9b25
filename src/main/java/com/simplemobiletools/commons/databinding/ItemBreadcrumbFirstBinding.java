/*
 * Binds the item_breadcrumb_first layout, a FrameLayout root with a breadcrumb_text MyTextView
 * inside it. Unlike ItemBreadcrumbBinding, where the text view is the root, bind here must find
 * the text among the root's children. It throws if that child is absent.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemBreadcrumbFirstBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MyTextView breadcrumbText;

  private ItemBreadcrumbFirstBinding(FrameLayout rootView, MyTextView breadcrumbText) {
    this.rootView = rootView;
    this.breadcrumbText = breadcrumbText;
  }

  /**
   * The FrameLayout cast runs only after breadcrumb_text is found, so a missing child is reported
   * before a wrong root type would be.
   */
  public static ItemBreadcrumbFirstBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.breadcrumb_text;
      // A view with this id that is not a MyTextView fails with ClassCastException at this
      // assignment and never reaches the null check.
      MyTextView breadcrumbText = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbText == null) {
        break missingId;
      }

      return new ItemBreadcrumbFirstBinding((FrameLayout) rootView, breadcrumbText);
    }
    // Converts the numeric id back to its resource name so the exception names breadcrumb_text
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemBreadcrumbFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBreadcrumbFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only. addView follows when requested, and bind always
    // receives the inflated FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.item_breadcrumb_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Gives typed access to the views of the tab_pattern layout, whose root is a PatternTab holding an
 * icon, a title and a PatternLockView. The inflate methods create the layout and pass its root to
 * bind, or a caller can pass an existing root to bind directly. bind finds each child by ID once
 * and keeps it in a final field, so later code reads fields instead of searching again. If any
 * child is missing, bind throws instead of returning a partly filled binding.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.commons.views.PatternTab;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabPatternBinding implements ViewBinding {
  private final PatternTab rootView;

  /**
   * This is the same object as rootView, because the layout's root is itself the holder, so bind
   * does no lookup for it.
   */
  public final PatternTab patternLockHolder;

  public final AppCompatImageView patternLockIcon;

  public final MyTextView patternLockTitle;

  public final PatternLockView patternLockView;

  private TabPatternBinding(PatternTab rootView, PatternTab patternLockHolder,
      AppCompatImageView patternLockIcon, MyTextView patternLockTitle,
      PatternLockView patternLockView) {
    this.rootView = rootView;
    this.patternLockHolder = patternLockHolder;
    this.patternLockIcon = patternLockIcon;
    this.patternLockTitle = patternLockTitle;
    this.patternLockView = patternLockView;
  }

  @Override
  public PatternTab getRoot() {
    return rootView;
  }

  public static TabPatternBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a PatternTab, before any child is checked.
      PatternTab patternLockHolder = (PatternTab) rootView;

      id = R.id.pattern_lock_icon;
      AppCompatImageView patternLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (patternLockIcon == null) {
        break missingId;
      }

      id = R.id.pattern_lock_title;
      MyTextView patternLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternLockTitle == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      return new TabPatternBinding((PatternTab) rootView, patternLockHolder, patternLockIcon,
          patternLockTitle, patternLockView);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabPatternBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabPatternBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is passed here so that parent only supplies layout params, and attaching is done by
    // hand below; if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.tab_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

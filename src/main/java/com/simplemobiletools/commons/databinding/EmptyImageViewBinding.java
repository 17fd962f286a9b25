/*
 * Wraps the empty_image_view layout, whose root ImageView is its only view. That view is exposed
 * both as emptyImageView and through getRoot.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.simplemobiletools.commons.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyImageViewBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView emptyImageView;

  private EmptyImageViewBinding(ImageView rootView, ImageView emptyImageView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
  }

  public static EmptyImageViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyImageView is the root cast once more, so the two fields always refer to the same
    // object.
    ImageView emptyImageView = (ImageView) rootView;

    return new EmptyImageViewBinding((ImageView) rootView, emptyImageView);
  }

  /**
   * With no parent, the layout_ attributes on the XML root have no container to be resolved
   * against. Callers needing them should use the three-argument form.
   */
  public static EmptyImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets its layout parameters apply; the view is
    // attached only below, and only when asked.
    View root = inflater.inflate(R.layout.empty_image_view, parent, false);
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

/*
 * Binds the about screen's layout to typed fields. inflate loads activity_about_us and hands the
 * root to bind. bind looks up the four child views by id and returns an object holding them
 * together with the root. If any id is not found, the lookup stops and throws, so a returned
 * binding never has a null field.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout userSecret;

  @NonNull
  public final TextView versionname;

  @NonNull
  public final RelativeLayout yinsiSerct;

  @NonNull
  private final LinearLayout rootView;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout userSecret, @NonNull TextView versionname,
      @NonNull RelativeLayout yinsiSerct) {
    this.rootView = rootView;
    this.back = back;
    this.userSecret = userSecret;
    this.versionname = versionname;
    this.yinsiSerct = yinsiSerct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added here
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. Breaking out of this block therefore leaves id
    // naming the first view that was not found, and the exception below reports its resource name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.user_secret;
      RelativeLayout userSecret = ViewBindings.findChildViewById(rootView, id);
      if (userSecret == null) {
        break missingId;
      }

      id = R.id.versionname;
      TextView versionname = ViewBindings.findChildViewById(rootView, id);
      if (versionname == null) {
        break missingId;
      }

      id = R.id.yinsi_serct;
      RelativeLayout yinsiSerct = ViewBindings.findChildViewById(rootView, id);
      if (yinsiSerct == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, back, userSecret, versionname,
          yinsiSerct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

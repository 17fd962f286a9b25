/*
 * Wraps the activity_customization layout: it finds its 23 named child views once and keeps them
 * in final fields, so callers read them without further lookups. The inflate overloads build the
 * view tree and hand it to bind, the one place that resolves IDs and the only caller of the
 * private constructor. bind looks the views up in a fixed order and stops at the first one
 * missing. It then reports that view's resource name in a NullPointerException. Because the root
 * is a CoordinatorLayout, it is returned both by getRoot and through customizationCoordinator.
 */
package com.simplemobiletools.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.MyTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActivityCustomizationBinding implements ViewBinding {
  /**
   * The same object as customizationCoordinator; bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView applyToAll;

  @NonNull
  public final RelativeLayout applyToAllHolder;

  /**
   * The accent, app icon, background, primary and text entries each come as an ImageView, a
   * RelativeLayout holder and a MyTextView label. The theme entry uses a MyTextView in place of
   * the ImageView.
   */
  @NonNull
  public final ImageView customizationAccentColor;

  @NonNull
  public final RelativeLayout customizationAccentColorHolder;

  @NonNull
  public final MyTextView customizationAccentColorLabel;

  @NonNull
  public final ImageView customizationAppIconColor;

  @NonNull
  public final RelativeLayout customizationAppIconColorHolder;

  @NonNull
  public final MyTextView customizationAppIconColorLabel;

  @NonNull
  public final ImageView customizationBackgroundColor;

  @NonNull
  public final RelativeLayout customizationBackgroundColorHolder;

  @NonNull
  public final MyTextView customizationBackgroundColorLabel;

  /**
   * Taken from the root by a cast rather than by an ID lookup, so it has no entry in bind's
   * missing-ID report.
   */
  @NonNull
  public final CoordinatorLayout customizationCoordinator;

  @NonNull
  public final RelativeLayout customizationHolder;

  @NonNull
  public final NestedScrollView customizationNestedScrollview;

  @NonNull
  public final ImageView customizationPrimaryColor;

  @NonNull
  public final RelativeLayout customizationPrimaryColorHolder;

  @NonNull
  public final MyTextView customizationPrimaryColorLabel;

  @NonNull
  public final ImageView customizationTextColor;

  @NonNull
  public final RelativeLayout customizationTextColorHolder;

  @NonNull
  public final MyTextView customizationTextColorLabel;

  @NonNull
  public final MyTextView customizationTheme;

  @NonNull
  public final RelativeLayout customizationThemeHolder;

  @NonNull
  public final MyTextView customizationThemeLabel;

  @NonNull
  public final MaterialToolbar customizationToolbar;

  /**
   * Private, so every instance comes from bind, which passes no argument before its lookup has
   * returned non-null.
   */
  private ActivityCustomizationBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TextView applyToAll, @NonNull final RelativeLayout applyToAllHolder,
      @NonNull final ImageView customizationAccentColor,
      @NonNull final RelativeLayout customizationAccentColorHolder,
      @NonNull final MyTextView customizationAccentColorLabel,
      @NonNull final ImageView customizationAppIconColor,
      @NonNull final RelativeLayout customizationAppIconColorHolder,
      @NonNull final MyTextView customizationAppIconColorLabel,
      @NonNull final ImageView customizationBackgroundColor,
      @NonNull final RelativeLayout customizationBackgroundColorHolder,
      @NonNull final MyTextView customizationBackgroundColorLabel,
      @NonNull final CoordinatorLayout customizationCoordinator,
      @NonNull final RelativeLayout customizationHolder,
      @NonNull final NestedScrollView customizationNestedScrollview,
      @NonNull final ImageView customizationPrimaryColor,
      @NonNull final RelativeLayout customizationPrimaryColorHolder,
      @NonNull final MyTextView customizationPrimaryColorLabel,
      @NonNull final ImageView customizationTextColor,
      @NonNull final RelativeLayout customizationTextColorHolder,
      @NonNull final MyTextView customizationTextColorLabel,
      @NonNull final MyTextView customizationTheme,
      @NonNull final RelativeLayout customizationThemeHolder,
      @NonNull final MyTextView customizationThemeLabel,
      @NonNull final MaterialToolbar customizationToolbar) {
    this.rootView = rootView;
    this.applyToAll = applyToAll;
    this.applyToAllHolder = applyToAllHolder;
    this.customizationAccentColor = customizationAccentColor;
    this.customizationAccentColorHolder = customizationAccentColorHolder;
    this.customizationAccentColorLabel = customizationAccentColorLabel;
    this.customizationAppIconColor = customizationAppIconColor;
    this.customizationAppIconColorHolder = customizationAppIconColorHolder;
    this.customizationAppIconColorLabel = customizationAppIconColorLabel;
    this.customizationBackgroundColor = customizationBackgroundColor;
    this.customizationBackgroundColorHolder = customizationBackgroundColorHolder;
    this.customizationBackgroundColorLabel = customizationBackgroundColorLabel;
    this.customizationCoordinator = customizationCoordinator;
    this.customizationHolder = customizationHolder;
    this.customizationNestedScrollview = customizationNestedScrollview;
    this.customizationPrimaryColor = customizationPrimaryColor;
    this.customizationPrimaryColorHolder = customizationPrimaryColorHolder;
    this.customizationPrimaryColorLabel = customizationPrimaryColorLabel;
    this.customizationTextColor = customizationTextColor;
    this.customizationTextColorHolder = customizationTextColorHolder;
    this.customizationTextColorLabel = customizationTextColorLabel;
    this.customizationTheme = customizationTheme;
    this.customizationThemeHolder = customizationThemeHolder;
    this.customizationThemeLabel = customizationThemeLabel;
    this.customizationToolbar = customizationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // bind needs. Attaching is then done by hand below; attachToParent with a null parent throws
    // on addView.
    final View root = inflater.inflate(R.layout.activity_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up one ID at a time and breaks out at the first null. For example, if
   * customization_holder is missing, the eleven earlier lookups succeed. The cast at the
   * coordinator step leaves id alone, so id still holds R.id.customization_holder and the message
   * names that view. When several views are missing, only the earliest in this order is reported.
   */
  @NonNull
  public static ActivityCustomizationBinding bind(@NonNull final View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below,
    // so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.apply_to_all;
      // The lookup's result is cast to the declared local type. A view with this ID but another
      // class therefore fails with a ClassCastException rather than reaching the null check.
      final TextView applyToAll = ViewBindings.findChildViewById(rootView, id);
      if (applyToAll == null) {
        break missingId;
      }

      id = R.id.apply_to_all_holder;
      final RelativeLayout applyToAllHolder = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllHolder == null) {
        break missingId;
      }

      id = R.id.customization_accent_color;
      final ImageView customizationAccentColor = ViewBindings.findChildViewById(rootView, id);
      if (customizationAccentColor == null) {
        break missingId;
      }

      id = R.id.customization_accent_color_holder;
      final RelativeLayout customizationAccentColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationAccentColorHolder == null) {
        break missingId;
      }

      id = R.id.customization_accent_color_label;
      final MyTextView customizationAccentColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationAccentColorLabel == null) {
        break missingId;
      }

      id = R.id.customization_app_icon_color;
      final ImageView customizationAppIconColor = ViewBindings.findChildViewById(rootView, id);
      if (customizationAppIconColor == null) {
        break missingId;
      }

      id = R.id.customization_app_icon_color_holder;
      final RelativeLayout customizationAppIconColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationAppIconColorHolder == null) {
        break missingId;
      }

      id = R.id.customization_app_icon_color_label;
      final MyTextView customizationAppIconColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationAppIconColorLabel == null) {
        break missingId;
      }

      id = R.id.customization_background_color;
      final ImageView customizationBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (customizationBackgroundColor == null) {
        break missingId;
      }

      id = R.id.customization_background_color_holder;
      final RelativeLayout customizationBackgroundColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationBackgroundColorHolder == null) {
        break missingId;
      }

      id = R.id.customization_background_color_label;
      final MyTextView customizationBackgroundColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationBackgroundColorLabel == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, not the
      // missing-view exception.
      final CoordinatorLayout customizationCoordinator = (CoordinatorLayout) rootView;

      id = R.id.customization_holder;
      final RelativeLayout customizationHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationHolder == null) {
        break missingId;
      }

      id = R.id.customization_nested_scrollview;
      final NestedScrollView customizationNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (customizationNestedScrollview == null) {
        break missingId;
      }

      id = R.id.customization_primary_color;
      final ImageView customizationPrimaryColor = ViewBindings.findChildViewById(rootView, id);
      if (customizationPrimaryColor == null) {
        break missingId;
      }

      id = R.id.customization_primary_color_holder;
      final RelativeLayout customizationPrimaryColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationPrimaryColorHolder == null) {
        break missingId;
      }

      id = R.id.customization_primary_color_label;
      final MyTextView customizationPrimaryColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationPrimaryColorLabel == null) {
        break missingId;
      }

      id = R.id.customization_text_color;
      final ImageView customizationTextColor = ViewBindings.findChildViewById(rootView, id);
      if (customizationTextColor == null) {
        break missingId;
      }

      id = R.id.customization_text_color_holder;
      final RelativeLayout customizationTextColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationTextColorHolder == null) {
        break missingId;
      }

      id = R.id.customization_text_color_label;
      final MyTextView customizationTextColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationTextColorLabel == null) {
        break missingId;
      }

      id = R.id.customization_theme;
      final MyTextView customizationTheme = ViewBindings.findChildViewById(rootView, id);
      if (customizationTheme == null) {
        break missingId;
      }

      id = R.id.customization_theme_holder;
      final RelativeLayout customizationThemeHolder = ViewBindings.findChildViewById(rootView, id);
      if (customizationThemeHolder == null) {
        break missingId;
      }

      id = R.id.customization_theme_label;
      final MyTextView customizationThemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationThemeLabel == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every field has a non-null value.
      id = R.id.customization_toolbar;
      final MaterialToolbar customizationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customizationToolbar == null) {
        break missingId;
      }

      // The cast root is passed again as customizationCoordinator, so the binding holds the root
      // twice under two names.
      return new ActivityCustomizationBinding((CoordinatorLayout) rootView, applyToAll,
          applyToAllHolder, customizationAccentColor, customizationAccentColorHolder,
          customizationAccentColorLabel, customizationAppIconColor, customizationAppIconColorHolder,
          customizationAppIconColorLabel, customizationBackgroundColor, customizationBackgroundColorHolder,
          customizationBackgroundColorLabel, customizationCoordinator, customizationHolder, customizationNestedScrollview,
          customizationPrimaryColor, customizationPrimaryColorHolder, customizationPrimaryColorLabel,
          customizationTextColor, customizationTextColorHolder, customizationTextColorLabel, customizationTheme,
          customizationThemeHolder, customizationThemeLabel, customizationToolbar);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // name for the message, so the report is not just a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

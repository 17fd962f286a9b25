/*
 * Binds the views of the item_manage_favorite layout: a RelativeLayout root, manageFavoriteHolder,
 * with a title text, an overflow menu icon and a plain View used as its anchor. The inflate
 * methods inflate the layout detached, attach it on request, and call bind. bind casts the root,
 * finds the three children by id in order, and throws with the first missing id or returns an
 * instance with final fields.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManageFavoriteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as manageFavoriteHolder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout manageFavoriteHolder;

  @NonNull
  public final MyTextView manageFavoriteTitle;

  /**
   * Declared as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View overflowMenuAnchor;

  @NonNull
  public final ImageView overflowMenuIcon;

  /**
   * Private; bind is the single source of instances.
   */
  private ItemManageFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout manageFavoriteHolder, @NonNull MyTextView manageFavoriteTitle,
      @NonNull View overflowMenuAnchor, @NonNull ImageView overflowMenuIcon) {
    this.rootView = rootView;
    this.manageFavoriteHolder = manageFavoriteHolder;
    this.manageFavoriteTitle = manageFavoriteTitle;
    this.overflowMenuAnchor = overflowMenuAnchor;
    this.overflowMenuIcon = overflowMenuIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_manage_favorite, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageFavoriteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root throws ClassCastException
      // before an id is checked.
      RelativeLayout manageFavoriteHolder = (RelativeLayout) rootView;

      // Lookups go title, anchor, icon; e.g. if only overflow_menu_icon is missing, the first two
      // succeed and the message names overflow_menu_icon.
      id = R.id.manage_favorite_title;
      MyTextView manageFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.overflow_menu_anchor;
      View overflowMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuAnchor == null) {
        break missingId;
      }

      id = R.id.overflow_menu_icon;
      ImageView overflowMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenuIcon == null) {
        break missingId;
      }

      return new ItemManageFavoriteBinding((RelativeLayout) rootView, manageFavoriteHolder,
          manageFavoriteTitle, overflowMenuAnchor, overflowMenuIcon);
    }
    // id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

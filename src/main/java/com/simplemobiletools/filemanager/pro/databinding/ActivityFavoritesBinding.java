/*
 * Binds the favorites screen layout to typed fields. inflate expands activity_favorites, and bind
 * then finds each of the five required children by id under the CoordinatorLayout root. The root
 * is kept twice, as rootView for getRoot and as manageFavoritesCoordinator. Both placeholder text
 * views are required, so the layout must declare both even when one goes unused. If any child is
 * absent, bind throws NullPointerException naming the first id that was not found.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFavoritesBinding implements ViewBinding {
    /**
     * Same instance as manageFavoritesCoordinator; only getRoot exposes it under this name.
     */
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout manageFavoritesCoordinator;
    public final RelativeLayout manageFavoritesHolder;
    public final MyRecyclerView manageFavoritesList;
    public final MyTextView manageFavoritesPlaceholder;
    public final MyTextView manageFavoritesPlaceholder2;
    public final MaterialToolbar manageFavoritesToolbar;

    private ActivityFavoritesBinding(final CoordinatorLayout rootView, final CoordinatorLayout manageFavoritesCoordinator, final RelativeLayout manageFavoritesHolder, final MyRecyclerView manageFavoritesList, final MyTextView manageFavoritesPlaceholder, final MyTextView manageFavoritesPlaceholder2, final MaterialToolbar manageFavoritesToolbar) {
        this.rootView = rootView;
        this.manageFavoritesCoordinator = manageFavoritesCoordinator;
        this.manageFavoritesHolder = manageFavoritesHolder;
        this.manageFavoritesList = manageFavoritesList;
        this.manageFavoritesPlaceholder = manageFavoritesPlaceholder;
        this.manageFavoritesPlaceholder2 = manageFavoritesPlaceholder2;
        this.manageFavoritesToolbar = manageFavoritesToolbar;
    }

    @NonNull
    public static ActivityFavoritesBinding bind(@NonNull final View view) {
        // The passed view itself is the coordinator. A non-CoordinatorLayout root fails this cast
        // with ClassCastException.
        final CoordinatorLayout manageFavoritesCoordinator = (CoordinatorLayout)view;
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.manage_favorites_holder;
        // Each lookup runs only if the one before it succeeded: holder, list, placeholder, second
        // placeholder, toolbar. id is updated just before each lookup so the error message can
        // name the exact view.
        final RelativeLayout manageFavoritesHolder = ViewBindings.findChildViewById(view, id);
        if (manageFavoritesHolder != null) {
            id = R.id.manage_favorites_list;
            final MyRecyclerView manageFavoritesList = ViewBindings.findChildViewById(view, id);
            if (manageFavoritesList != null) {
                id = R.id.manage_favorites_placeholder;
                final MyTextView manageFavoritesPlaceholder = ViewBindings.findChildViewById(view, id);
                if (manageFavoritesPlaceholder != null) {
                    id = R.id.manage_favorites_placeholder_2;
                    final MyTextView manageFavoritesPlaceholder2 = ViewBindings.findChildViewById(view, id);
                    if (manageFavoritesPlaceholder2 != null) {
                        id = R.id.manage_favorites_toolbar;
                        final MaterialToolbar manageFavoritesToolbar = ViewBindings.findChildViewById(view, id);
                        if (manageFavoritesToolbar != null) {
                            // All five children were found, and the root fills both of the first
                            // two constructor slots.
                            return new ActivityFavoritesBinding(manageFavoritesCoordinator, manageFavoritesCoordinator, manageFavoritesHolder, manageFavoritesList, manageFavoritesPlaceholder, manageFavoritesPlaceholder2, manageFavoritesToolbar);
                        }
                    }
                }
            }
        }

        // id names the first child that was not found. For example, if the list is missing, the
        // message ends with the manage_favorites_list resource name, and the placeholders and
        // toolbar are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Creates the views detached, with no parent; the caller attaches the root, for example
        // through setContentView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated without attaching, so the view returned here is the layout root and not
        // viewGroup. That is the view bind must receive to cast it to CoordinatorLayout.
        final View root = layoutInflater.inflate(R.layout.activity_favorites, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null. The one-argument inflate
        // always passes null with false.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}

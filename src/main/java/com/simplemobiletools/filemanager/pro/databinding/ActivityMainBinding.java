/*
 * Binds the main screen layout. inflate expands activity_main, and bind finds the holder, search
 * menu, tab strip and view pager by id and stores each one in a final field. The CoordinatorLayout
 * root is kept both as rootView and as mainCoordinator. If any of the four children is missing,
 * bind stops and throws NullPointerException naming that child's resource.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.views.MySearchMenu;
import com.simplemobiletools.commons.views.MyViewPager;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Backs getRoot; it is the same object as mainCoordinator.
     */
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout mainCoordinator;
    public final RelativeLayout mainHolder;
    public final MySearchMenu mainMenu;
    public final TabLayout mainTabsHolder;
    public final MyViewPager mainViewPager;

    private ActivityMainBinding(final CoordinatorLayout rootView, final CoordinatorLayout mainCoordinator, final RelativeLayout mainHolder, final MySearchMenu mainMenu, final TabLayout mainTabsHolder, final MyViewPager mainViewPager) {
        this.rootView = rootView;
        this.mainCoordinator = mainCoordinator;
        this.mainHolder = mainHolder;
        this.mainMenu = mainMenu;
        this.mainTabsHolder = mainTabsHolder;
        this.mainViewPager = mainViewPager;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View view) {
        // Requires the root to be a CoordinatorLayout; any other type throws ClassCastException
        // here.
        final CoordinatorLayout mainCoordinator = (CoordinatorLayout)view;
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.main_holder;
        // The four lookups are nested in order holder, menu, tabs, pager, so a failure skips every
        // later lookup and leaves id on the child that failed.
        final RelativeLayout mainHolder = ViewBindings.findChildViewById(view, id);
        if (mainHolder != null) {
            id = R.id.main_menu;
            final MySearchMenu mainMenu = ViewBindings.findChildViewById(view, id);
            if (mainMenu != null) {
                id = R.id.main_tabs_holder;
                final TabLayout mainTabsHolder = ViewBindings.findChildViewById(view, id);
                if (mainTabsHolder != null) {
                    id = R.id.main_view_pager;
                    final MyViewPager mainViewPager = ViewBindings.findChildViewById(view, id);
                    if (mainViewPager != null) {
                        // Reached only when all four lookups are non-null; the root is passed for
                        // both rootView and mainCoordinator.
                        return new ActivityMainBinding(mainCoordinator, mainCoordinator, mainHolder, mainMenu, mainTabsHolder, mainViewPager);
                    }
                }
            }
        }
        // For example, if main_tabs_holder is absent, id still holds that value, and the message
        // reports it without ever checking main_view_pager.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attach is always false here, so the returned view is the layout root itself and bind can
        // cast it; any attaching happens explicitly below.
        final View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null. The one-argument inflate
        // passes null with false.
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

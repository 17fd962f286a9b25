/*
 * Binds the decompress screen layout. inflate builds the activity_decompress views, then bind
 * looks up each required child by id and keeps it in a final field, so callers reach these views
 * without doing their own lookups. The root must be a CoordinatorLayout; it is stored both as
 * rootView and as decompressCoordinator. If any required child is absent, bind throws
 * NullPointerException naming that resource.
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
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityDecompressBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as decompressCoordinator.
     */
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout decompressCoordinator;
    public final MyRecyclerView decompressList;
    public final MaterialToolbar decompressToolbar;
    public final RelativeLayout decompressWrapper;

    private ActivityDecompressBinding(final CoordinatorLayout rootView, final CoordinatorLayout decompressCoordinator, final MyRecyclerView decompressList, final MaterialToolbar decompressToolbar, final RelativeLayout decompressWrapper) {
        this.rootView = rootView;
        this.decompressCoordinator = decompressCoordinator;
        this.decompressList = decompressList;
        this.decompressToolbar = decompressToolbar;
        this.decompressWrapper = decompressWrapper;
    }

    @NonNull
    public static ActivityDecompressBinding bind(@NonNull final View view) {
        // Unchecked cast: a root of any other type throws ClassCastException before any child
        // lookup runs.
        final CoordinatorLayout decompressCoordinator = (CoordinatorLayout)view;
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.decompress_list;
        // Lookups run in the order list, toolbar, wrapper and stop at the first miss. Only the
        // first missing id is reported, even when several are absent.
        final MyRecyclerView decompressList = ViewBindings.findChildViewById(view, id);
        if (decompressList != null) {
            id = R.id.decompress_toolbar;
            final MaterialToolbar decompressToolbar = ViewBindings.findChildViewById(view, id);
            if (decompressToolbar != null) {
                id = R.id.decompress_wrapper;
                final RelativeLayout decompressWrapper = ViewBindings.findChildViewById(view, id);
                if (decompressWrapper != null) {
                    return new ActivityDecompressBinding(decompressCoordinator, decompressCoordinator, decompressList, decompressToolbar, decompressWrapper);
                }
            }
        }
        // Reached only when a lookup returned null. id still holds the id that failed, so
        // getResourceName names that view; for example, a missing toolbar reports
        // decompress_toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityDecompressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDecompressBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attach set to false so that layout params come from viewGroup without
        // adding the view to it. Attaching by hand below keeps the returned view the new root,
        // which bind needs; an inflate that attaches would return the parent instead.
        final View root = layoutInflater.inflate(R.layout.activity_decompress, viewGroup, false);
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

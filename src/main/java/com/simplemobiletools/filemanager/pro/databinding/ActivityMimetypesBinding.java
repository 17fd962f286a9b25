/*
 * Binds the MIME types screen layout. inflate expands activity_mimetypes, and bind looks up six
 * required children by id, among them a fast scroller, the list and two placeholder text views,
 * and stores each in a final field. The CoordinatorLayout root is kept both as rootView and as
 * mimetypesCoordinator. The first child that cannot be found makes bind throw NullPointerException
 * with that child's resource name, and none of the later children are looked up.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMimetypesBinding implements ViewBinding {
    /**
     * Identical to mimetypesCoordinator; getRoot returns it for the ViewBinding contract.
     */
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout mimetypesCoordinator;
    public final RecyclerViewFastScroller mimetypesFastscroller;
    public final RelativeLayout mimetypesHolder;
    public final MyRecyclerView mimetypesList;
    public final MyTextView mimetypesPlaceholder;
    public final MyTextView mimetypesPlaceholder2;
    public final MaterialToolbar mimetypesToolbar;

    private ActivityMimetypesBinding(final CoordinatorLayout rootView, final CoordinatorLayout mimetypesCoordinator, final RecyclerViewFastScroller mimetypesFastscroller, final RelativeLayout mimetypesHolder, final MyRecyclerView mimetypesList, final MyTextView mimetypesPlaceholder, final MyTextView mimetypesPlaceholder2, final MaterialToolbar mimetypesToolbar) {
        this.rootView = rootView;
        this.mimetypesCoordinator = mimetypesCoordinator;
        this.mimetypesFastscroller = mimetypesFastscroller;
        this.mimetypesHolder = mimetypesHolder;
        this.mimetypesList = mimetypesList;
        this.mimetypesPlaceholder = mimetypesPlaceholder;
        this.mimetypesPlaceholder2 = mimetypesPlaceholder2;
        this.mimetypesToolbar = mimetypesToolbar;
    }

    @NonNull
    public static ActivityMimetypesBinding bind(@NonNull final View view) {
        // The view passed in must itself be a CoordinatorLayout; otherwise this cast throws
        // ClassCastException before any child is searched.
        final CoordinatorLayout mimetypesCoordinator = (CoordinatorLayout)view;
        // Holds the id of the view being looked up, reported if it is missing
        int id = R.id.mimetypes_fastscroller;
        // Lookups go fast scroller, holder, list, placeholder, second placeholder, toolbar. Each
        // one is reached only if all earlier ones succeeded, and id is set just before each so a
        // failure can be reported precisely.
        final RecyclerViewFastScroller mimetypesFastscroller = ViewBindings.findChildViewById(view, id);
        if (mimetypesFastscroller != null) {
            id = R.id.mimetypes_holder;
            final RelativeLayout mimetypesHolder = ViewBindings.findChildViewById(view, id);
            if (mimetypesHolder != null) {
                id = R.id.mimetypes_list;
                final MyRecyclerView mimetypesList = ViewBindings.findChildViewById(view, id);
                if (mimetypesList != null) {
                    id = R.id.mimetypes_placeholder;
                    final MyTextView mimetypesPlaceholder = ViewBindings.findChildViewById(view, id);
                    if (mimetypesPlaceholder != null) {
                        id = R.id.mimetypes_placeholder_2;
                        final MyTextView mimetypesPlaceholder2 = ViewBindings.findChildViewById(view, id);
                        if (mimetypesPlaceholder2 != null) {
                            id = R.id.mimetypes_toolbar;
                            final MaterialToolbar mimetypesToolbar = ViewBindings.findChildViewById(view, id);
                            if (mimetypesToolbar != null) {
                                // All six children were found. The root goes into both the
                                // rootView and mimetypesCoordinator slots, followed by the
                                // children in lookup order.
                                return new ActivityMimetypesBinding(mimetypesCoordinator, mimetypesCoordinator, mimetypesFastscroller, mimetypesHolder, mimetypesList, mimetypesPlaceholder, mimetypesPlaceholder2, mimetypesToolbar);
                            }
                        }
                    }
                }
            }
        }

        // id holds the first child that was not found. For example, a layout without
        // mimetypes_placeholder_2 fails here naming that resource, even if the toolbar is also
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMimetypesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Produces a detached view tree; the caller is responsible for attaching getRoot, such as
        // through setContentView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMimetypesBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attach set to false, so that the view returned is the layout root rather
        // than viewGroup. bind needs that root to cast it to CoordinatorLayout and to search its
        // children.
        final View root = layoutInflater.inflate(R.layout.activity_mimetypes, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null. The one-argument inflate
        // passes null with false, so it never attaches.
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

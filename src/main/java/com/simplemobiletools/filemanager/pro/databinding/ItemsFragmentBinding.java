/*
 * Binds an items-fragment layout whose root view is an ItemsFragment and exposes its breadcrumbs,
 * list, scroller, placeholders, swipe-refresh, wrapper, FAB and progress bar as final fields.
 * inflate builds the tree and calls bind. bind finds each child by id in a fixed order and builds
 * the binding in one constructor call. A missing id throws a NullPointerException that names it.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.Breadcrumbs;
import com.simplemobiletools.commons.views.MyFloatingActionButton;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as itemsFragment, because bind passes the cast root for both.
   */
  @NonNull
  private final ItemsFragment rootView;

  @NonNull
  public final Breadcrumbs breadcrumbs;

  @NonNull
  public final CoordinatorLayout itemsCoordinator;

  @NonNull
  public final MyFloatingActionButton itemsFab;

  @NonNull
  public final RecyclerViewFastScroller itemsFastscroller;

  /**
   * Not found by id. bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final ItemsFragment itemsFragment;

  @NonNull
  public final MyRecyclerView itemsList;

  @NonNull
  public final MyTextView itemsPlaceholder;

  @NonNull
  public final MyTextView itemsPlaceholder2;

  @NonNull
  public final SwipeRefreshLayout itemsSwipeRefresh;

  @NonNull
  public final RelativeLayout itemsWrapper;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private ItemsFragmentBinding(@NonNull ItemsFragment rootView, @NonNull Breadcrumbs breadcrumbs,
      @NonNull CoordinatorLayout itemsCoordinator, @NonNull MyFloatingActionButton itemsFab,
      @NonNull RecyclerViewFastScroller itemsFastscroller, @NonNull ItemsFragment itemsFragment,
      @NonNull MyRecyclerView itemsList, @NonNull MyTextView itemsPlaceholder,
      @NonNull MyTextView itemsPlaceholder2, @NonNull SwipeRefreshLayout itemsSwipeRefresh,
      @NonNull RelativeLayout itemsWrapper, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.breadcrumbs = breadcrumbs;
    this.itemsCoordinator = itemsCoordinator;
    this.itemsFab = itemsFab;
    this.itemsFastscroller = itemsFastscroller;
    this.itemsFragment = itemsFragment;
    this.itemsList = itemsList;
    this.itemsPlaceholder = itemsPlaceholder;
    this.itemsPlaceholder2 = itemsPlaceholder2;
    this.itemsSwipeRefresh = itemsSwipeRefresh;
    this.itemsWrapper = itemsWrapper;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ItemsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create suitable layout params. Attaching happens on
    // the next lines, before bind.
    View root = inflater.inflate(R.layout.items_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 10 id lookups plus one root cast. Any absent id ends the method with an exception
   * instead of a partial binding.
   */
  @NonNull
  public static ItemsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.breadcrumbs;
      Breadcrumbs breadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbs == null) {
        break missingId;
      }

      id = R.id.items_coordinator;
      CoordinatorLayout itemsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (itemsCoordinator == null) {
        break missingId;
      }

      id = R.id.items_fab;
      MyFloatingActionButton itemsFab = ViewBindings.findChildViewById(rootView, id);
      if (itemsFab == null) {
        break missingId;
      }

      id = R.id.items_fastscroller;
      RecyclerViewFastScroller itemsFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (itemsFastscroller == null) {
        break missingId;
      }

      // Runs after the first four lookups, so if breadcrumbs is absent, a NullPointerException is
      // reported even when the root is also the wrong type. Otherwise a root that is not an
      // ItemsFragment throws ClassCastException here.
      ItemsFragment itemsFragment = (ItemsFragment) rootView;

      id = R.id.items_list;
      MyRecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.items_placeholder;
      MyTextView itemsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemsPlaceholder == null) {
        break missingId;
      }

      // The id items_placeholder_2 is what fills the itemsPlaceholder2 field. Renaming the id in
      // the layout breaks this lookup at runtime.
      id = R.id.items_placeholder_2;
      MyTextView itemsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (itemsPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.items_swipe_refresh;
      SwipeRefreshLayout itemsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.items_wrapper;
      RelativeLayout itemsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemsWrapper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all 10 lookups are non-null. The root is cast again here and is the same
      // instance as itemsFragment.
      return new ItemsFragmentBinding((ItemsFragment) rootView, breadcrumbs, itemsCoordinator,
          itemsFab, itemsFastscroller, itemsFragment, itemsList, itemsPlaceholder, itemsPlaceholder2,
          itemsSwipeRefresh, itemsWrapper, progressBar);
    }
    // id still holds the value from the failed lookup. If items_fab is absent, the message ends
    // with ":id/items_fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a recents-fragment layout whose root is a RecentsFragment and exposes its list,
 * placeholder and swipe-refresh views. inflate builds the tree and calls bind, which checks the
 * root type first and then finds the three children by id. The first missing child throws a
 * NullPointerException naming its id.
 */
package com.simplemobiletools.filemanager.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.fragments.RecentsFragment;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RecentsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as recentsFragment, because bind passes the cast root for both.
   */
  @NonNull
  private final RecentsFragment rootView;

  @NonNull
  public final RecentsFragment recentsFragment;

  @NonNull
  public final MyRecyclerView recentsList;

  @NonNull
  public final MyTextView recentsPlaceholder;

  @NonNull
  public final SwipeRefreshLayout recentsSwipeRefresh;

  private RecentsFragmentBinding(@NonNull RecentsFragment rootView,
      @NonNull RecentsFragment recentsFragment, @NonNull MyRecyclerView recentsList,
      @NonNull MyTextView recentsPlaceholder, @NonNull SwipeRefreshLayout recentsSwipeRefresh) {
    this.rootView = rootView;
    this.recentsFragment = recentsFragment;
    this.recentsList = recentsList;
    this.recentsPlaceholder = recentsPlaceholder;
    this.recentsSwipeRefresh = recentsSwipeRefresh;
  }

  @Override
  @NonNull
  public RecentsFragment getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView. The view is added before
   * bind runs.
   */
  @NonNull
  public static RecentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RecentsFragment throws
      // ClassCastException even if every child id is present.
      RecentsFragment recentsFragment = (RecentsFragment) rootView;

      id = R.id.recents_list;
      MyRecyclerView recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      id = R.id.recents_placeholder;
      MyTextView recentsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recentsPlaceholder == null) {
        break missingId;
      }

      id = R.id.recents_swipe_refresh;
      SwipeRefreshLayout recentsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recentsSwipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. Both root arguments are the same instance.
      return new RecentsFragmentBinding((RecentsFragment) rootView, recentsFragment, recentsList,
          recentsPlaceholder, recentsSwipeRefresh);
    }
    // Reports only the first missing id in list, placeholder, swipe-refresh order. If recents_list
    // is absent, the others are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

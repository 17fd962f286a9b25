/*
 * Hosts the main screen: a toolbar with search and the menu above a ViewPager of the tabs chosen
 * in settings. setupTabs builds the page list from the config's showTabs bitmask and records that
 * value; onResume rebuilds the pages when the value has changed, or refreshes them after a pause.
 * The files tab is looked for at index 0 only, and its folder drives the favorite items, the sort
 * and view dialogs, and going up with back.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.views.MySearchMenu;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.databinding.ActivityMainBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemsFragmentBinding;
import com.simplemobiletools.filemanager.pro.databinding.RecentsFragmentBinding;
import com.simplemobiletools.filemanager.pro.databinding.StorageFragmentBinding;
import com.simplemobiletools.filemanager.pro.dialogs.ChangeSortingDialog;
import com.simplemobiletools.filemanager.pro.dialogs.ChangeViewTypeDialog;
import com.simplemobiletools.filemanager.pro.fragments.ItemsFragment;
import com.simplemobiletools.filemanager.pro.fragments.MyViewPagerFragment;
import com.simplemobiletools.filemanager.pro.fragments.PagerFragmentHolder;
import com.simplemobiletools.filemanager.pro.fragments.RecentsFragment;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen: the search bar with the main menu, and a tab for each visible tab.
 */
public class MainActivity extends SimpleActivity {
    public ActivityMainBinding binding;
    public final List<MyViewPagerFragment> fragments = new ArrayList<>();
    /**
     * Set by the first back press when pressing twice is required; while it is set, the next press
     * leaves.
     */
    private boolean wasBackJustPressed;
    /**
     * The tab bitmask the pages were last built from, compared in onResume.
     */
    private int shownTabs;
    /**
     * Set in onPause and not cleared, so every resume after the first pause refreshes the pages.
     */
    private boolean wasPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainMenu.inflateMenu(R.menu.menu);
        binding.mainMenu.setOnMenuItemClickListener(new MenuItemClickDispatcher(this, 2));
        binding.mainMenu.setOnSearchTextChangedListener(new MySearchMenu.OnSearchTextChangedListener() {
            @Override
            public void onSearchTextChanged(String text) {
                // the search runs in the current tab; closing it ends it in every tab
                for (MyViewPagerFragment fragment : fragments) {
                    if (text.isEmpty() || fragment == getCurrentFragment()) {
                        fragment.searchQueryChanged(text);
                    }
                }
            }
        });
        setupTabs();
        // the app password, when one is set, before the screen shows; cancelling it closes the app
        binding.getRoot().setVisibility(View.INVISIBLE);
        ActivityKt.handlePasswordProtection(this, com.simplemobiletools.commons.helpers.ConstantsKt.PROTECTION_APP, new Runnable() {
            @Override
            public void run() {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        }, new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        // A path passed in the intent opens in the files tab, if that tab is shown.
        String path = getIntent().getStringExtra(ConstantsKt.PATH);
        if (path != null) {
            openPath(path);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A changed tab setting rebuilds every page; otherwise a return from a pause only
        // refreshes them.
        if (shownTabs != getConfig().getShowTabs()) {
            setupTabs();
        } else if (wasPaused) {
            // settings such as show hidden may have changed meanwhile
            refreshFragments();
        }
        // The favorite items are checked again on every resume, whichever branch ran.
        refreshMenuItems();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
    }

    private Config getConfig() {
        return com.simplemobiletools.filemanager.pro.extensions.ContextKt.getConfig(this);
    }

    /** A page for each visible tab, each keyed by a PagerFragmentHolder. */
    private void setupTabs() {
        shownTabs = getConfig().getShowTabs();
        // Old pages are dropped, and a new adapter below replaces the old one.
        fragments.clear();
        for (int tab : ConstantsKt.TABS) {
            // Bit test: a tab is kept only when its bit is set in shownTabs.
            if ((shownTabs & tab) == 0) {
                continue;
            }
            MyViewPagerFragment fragment;
            if (tab == ConstantsKt.TAB_FILES) {
                fragment = ItemsFragmentBinding.inflate(getLayoutInflater()).getRoot();
            } else if (tab == ConstantsKt.TAB_RECENT_FILES) {
                fragment = RecentsFragmentBinding.inflate(getLayoutInflater()).getRoot();
            } else {
                // Any tab that is neither files nor recents gets the storage page.
                fragment = StorageFragmentBinding.inflate(getLayoutInflater()).getRoot();
            }
            fragments.add(fragment);
        }
        binding.mainViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are views built in setupTabs; each is added to the pager and set up
                // with this activity when it is instantiated.
                MyViewPagerFragment fragment = fragments.get(position);
                container.addView(fragment);
                fragment.setupFragment(MainActivity.this);
                // The holder is the page key; destroyItem and isViewFromObject read its fragment
                // back.
                return new PagerFragmentHolder(fragment, position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(((PagerFragmentHolder) object).fragment);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return ((PagerFragmentHolder) object).fragment == view;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                MyViewPagerFragment fragment = fragments.get(position);
                // The title follows the page's type: files, recents, or storage for anything else.
                return getString(fragment instanceof ItemsFragment ? R.string.files_tab : fragment instanceof RecentsFragment ? R.string.recents : R.string.storage_analysis);
            }
        });
        // Up to two pages on each side of the current one stay attached, which with three tabs
        // keeps all of them.
        binding.mainViewPager.setOffscreenPageLimit(2);
        binding.mainTabsHolder.setupWithViewPager(binding.mainViewPager);
    }

    public MyViewPagerFragment getCurrentFragment() {
        // Null when no tab is shown; otherwise the page at the pager's current index.
        return fragments.isEmpty() ? null : fragments.get(binding.mainViewPager.getCurrentItem());
    }

    public ItemsFragment getItemsFragment() {
        // Null when there are no pages or the first page is of another type.
        return fragments.isEmpty() || !(fragments.get(0) instanceof ItemsFragment) ? null : (ItemsFragment) fragments.get(0);
    }

    private String getCurrentPath() {
        ItemsFragment fragment = getItemsFragment();
        // Without a files tab, the home folder stands in as the shown folder.
        return fragment == null ? getConfig().getHomeFolder() : fragment.currentPath;
    }

    /** Shows "add to favorites" or "remove from favorites" for the shown folder. */
    public void refreshMenuItems() {
        Menu menu = binding.mainMenu.getMenu();
        // Exactly one of the two items is visible, chosen by whether the shown folder is a
        // favorite.
        boolean isFavorite = getConfig().getFavorites().contains(getCurrentPath());
        menu.findItem(R.id.add_favorite).setVisible(!isFavorite);
        menu.findItem(R.id.remove_favorite).setVisible(isFavorite);
    }

    private void refreshFragments() {
        for (MyViewPagerFragment fragment : fragments) {
            fragment.refreshFragment();
        }
    }

    public void openPath(String path) {
        ItemsFragment fragment = getItemsFragment();
        if (fragment != null) {
            // Switches to the first page before opening; without a files tab nothing happens.
            binding.mainViewPager.setCurrentItem(0);
            fragment.openPath(path);
        }
    }

    /** The main menu's items. */
    public static boolean onMenuItemClick(final MainActivity activity, MenuItem menuItem) {
        // Handed to the sort and view-type dialogs to refresh every page.
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                activity.refreshFragments();
            }
        };
        int id = menuItem.getItemId();
        if (id == R.id.sort) {
            new ChangeSortingDialog(activity, activity.getCurrentPath(), refresh);
        } else if (id == R.id.change_view_type) {
            new ChangeViewTypeDialog(activity, activity.getCurrentPath(), refresh);
        } else if (id == R.id.go_to_favorite) {
            activity.goToFavorite();
        } else if (id == R.id.add_favorite) {
            // Both favorite items act on getCurrentPath and then swap which of the two is visible.
            activity.getConfig().addFavorite(activity.getCurrentPath());
            activity.refreshMenuItems();
        } else if (id == R.id.remove_favorite) {
            activity.getConfig().removeFavorite(activity.getCurrentPath());
            activity.refreshMenuItems();
        } else if (id == R.id.settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (id == R.id.about) {
            activity.startActivity(new Intent(activity, AboutUsActivity.class));
        } else {
            // Unknown items return false, so they are not treated as handled.
            return false;
        }
        return true;
    }

    private void goToFavorite() {
        final List<String> favorites = new ArrayList<>(getConfig().getFavorites());
        if (favorites.isEmpty()) {
            ContextKt.toast(this, R.string.favorites_placeholder);
            return;
        }
        // Sorted so the dialog list and the which index below refer to the same order.
        Collections.sort(favorites);
        new AlertDialog.Builder(this)
                .setTitle(R.string.go_to_favorite)
                .setItems(favorites.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index into the sorted copy.
                        openPath(favorites.get(which));
                    }
                })
                .show();
    }

    /** Ends the time in which a second back press exits. */
    public static void resetBackPressed(MainActivity activity) {
        activity.wasBackJustPressed = false;
    }

    @Override
    public void onBackPressed() {
        ItemsFragment fragment = getItemsFragment();
        // Order matters: an open search closes first, then the files tab goes up a folder, then
        // the double-press check runs, and only then the default back.
        if (binding.mainMenu.isSearchOpen()) {
            binding.mainMenu.closeSearch();
        } else if (getCurrentFragment() == fragment && fragment != null && fragment.binding.breadcrumbs.getItemCount() > 1
                && !fragment.currentPath.equals(getConfig().getHomeFolder())) {
            goUp(fragment);
        } else if (getConfig().getPressBackTwice() && !wasBackJustPressed) {
            // On the first press with press-back-twice on, this only warns; the default back runs
            // on a press made while the flag is still set.
            wasBackJustPressed = true;
            ContextKt.toast(this, R.string.press_back_again);
            binding.getRoot().postDelayed(new RunnableDispatcher(this, 1), 2000);
        } else {
            super.onBackPressed();
        }
    }

    /** Up one folder, as the breadcrumb before the last. */
    private void goUp(ItemsFragment fragment) {
        // Uses the second-to-last crumb. The count > 1 check in onBackPressed keeps this index at
        // 0 or more; for example, crumbs "/", "/storage" and "/storage/emulated" open "/storage".
        fragment.openPath(fragment.binding.breadcrumbs.getItemPath(fragment.binding.breadcrumbs.getItemCount() - 2));
    }
}

/*
 * Shows the saved favorite folders in a sorted list and lets the user add one through a folder
 * picker. Each addition goes through the config and then updateFavorites, which builds a new
 * adapter from the config's current favorites.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.adapters.ManageFavoritesAdapter;
import com.simplemobiletools.filemanager.pro.databinding.ActivityFavoritesBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The favorite folders: listed, added through the folder picker, removed from a row's menu.
 */
public class FavoritesActivity extends SimpleActivity {
    public ActivityFavoritesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.manageFavoritesToolbar.inflateMenu(R.menu.menu_favorites);
        binding.manageFavoritesToolbar.setOnMenuItemClickListener(new MenuItemClickDispatcher(this, 1));
        binding.manageFavoritesPlaceholder2.setOnClickListener(new ClickDispatcher(this, 0));
        updateFavorites();
    }

    /** The favorites, sorted, or the placeholders when there are none. */
    public void updateFavorites() {
        // Sorted on a copy, so the collection the config returns is left as it was.
        List<String> favorites = new ArrayList<>(ContextKt.getConfig(this).getFavorites());
        Collections.sort(favorites);
        // A new adapter on every update, built from the sorted list.
        binding.manageFavoritesList.setAdapter(new ManageFavoritesAdapter(this, favorites));
        // Both placeholders show only when the list is empty and hide otherwise.
        binding.manageFavoritesPlaceholder.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        binding.manageFavoritesPlaceholder2.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void addFavorite() {
        final Config config = ContextKt.getConfig(this);
        // The picker starts at the home folder and shows hidden items as the setting says; a
        // picked path is saved and the list is then redrawn.
        new FilePickerDialog(this, config.getHomeFolder(), config.getShowHidden(), new FilePickerDialog.Callback() {
            @Override
            public void onPicked(String path) {
                config.addFavorite(path);
                updateFavorites();
            }
        });
    }

    /** The "add favorites" placeholder. */
    public static void onPlaceholderClick(FavoritesActivity activity, View view) {
        activity.addFavorite();
    }

    /** The toolbar menu: add. */
    public static boolean onMenuItemClick(FavoritesActivity activity, MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.add) {
            return false;
        }
        activity.addFavorite();
        // True marks the add item as handled; any other item returns false above.
        return true;
    }
}

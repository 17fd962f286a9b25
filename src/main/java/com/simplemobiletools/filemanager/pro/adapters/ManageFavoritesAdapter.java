/*
 * Lists favorite folder paths in a RecyclerView, one titled row per string, and gives each row a
 * popup menu. The adapter keeps the activity and the caller's list as they were passed in. Row
 * count and row titles are read from that list on every call. A row's overflow icon builds a popup
 * anchored on the row's anchor view, with a ManageFavoritesMenuListener made from this adapter and
 * that row's path. onRowMenuItemClick deletes the path from the settings and asks the activity to
 * update its favorites.
 */
package com.simplemobiletools.filemanager.pro.adapters;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.FavoritesActivity;
import com.simplemobiletools.filemanager.pro.databinding.ItemManageFavoriteBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;

import java.util.List;

/**
 * The rows of the favorites screen: a folder each, with an overflow menu to remove it.
 */
public class ManageFavoritesAdapter extends RecyclerView.Adapter<ManageFavoritesAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemManageFavoriteBinding binding;

        ViewHolder(ItemManageFavoriteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final FavoritesActivity activity;
    /**
     * This is the caller's list itself, so its current size and order decide the rows each time
     * getItemCount or onBindViewHolder runs.
     */
    private final List<String> favorites;

    public ManageFavoritesAdapter(FavoritesActivity activity, List<String> favorites) {
        this.activity = activity;
        this.favorites = favorites;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemManageFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured as final so the click listener, created at bind time, acts on the path this row
        // showed when it was bound.
        final String title = favorites.get(position);
        holder.binding.manageFavoriteTitle.setText(title);
        holder.binding.overflowMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, holder.binding.overflowMenuAnchor);
                popup.inflate(R.menu.menu_favorite_row);
                popup.setOnMenuItemClickListener(new ManageFavoritesMenuListener(ManageFavoritesAdapter.this, title));
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    /** The row menu: remove takes the favorite off the settings and the list. */
    public static boolean onRowMenuItemClick(String title, ManageFavoritesAdapter adapter, MenuItem item) {
        // Any item other than remove is reported as not handled by returning false.
        if (item.getItemId() != R.id.remove) {
            return false;
        }
        ContextKt.getConfig(adapter.activity).removeFavorite(title);
        // Removing the path from the settings leaves this adapter's list unchanged, so the
        // activity is asked to update its favorites afterwards.
        adapter.activity.updateFavorites();
        return true;
    }
}

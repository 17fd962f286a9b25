package com.simplemobiletools.filemanager.pro.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Forwards the popup item, with the stored title and adapter, to
 * ManageFavoritesAdapter.onRowMenuItemClick and returns its result as the handled flag.
 */
public final class ManageFavoritesMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final String title;
    public final ManageFavoritesAdapter adapter;

    public ManageFavoritesMenuListener(final ManageFavoritesAdapter adapter, final String title) {
        this.title = title;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ManageFavoritesAdapter.onRowMenuItemClick(this.title, this.adapter, menuItem);
    }
}

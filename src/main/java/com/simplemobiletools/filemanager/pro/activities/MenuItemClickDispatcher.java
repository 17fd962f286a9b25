/*
 * Forwards a toolbar menu click to the static onMenuItemClick of one activity class, picked by the
 * type set at construction, and returns that handler's result as the handled flag. Type 0 goes to
 * DecompressActivity, 1 to FavoritesActivity, 2 to MainActivity, 3 to MimeTypesActivity, and any
 * other value to ReadTextActivity.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickDispatcher implements Toolbar.OnMenuItemClickListener {
    public final int type;
    public final SimpleActivity activity;

    public MenuItemClickDispatcher(final SimpleActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Each branch casts the stored activity to its own class, so the type must match the
        // activity given to the constructor or the cast throws ClassCastException.
        switch (this.type) {
            default: {
                return ReadTextActivity.onMenuItemClick((ReadTextActivity) this.activity, menuItem);
            }
            case 3: {
                return MimeTypesActivity.onMenuItemClick((MimeTypesActivity) this.activity, menuItem);
            }
            case 2: {
                return MainActivity.onMenuItemClick((MainActivity) this.activity, menuItem);
            }
            case 1: {
                return FavoritesActivity.onMenuItemClick((FavoritesActivity) this.activity, menuItem);
            }
            case 0: {
                return DecompressActivity.onMenuItemClick((DecompressActivity) this.activity, menuItem);
            }
        }
    }
}

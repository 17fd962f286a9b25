/*
 * Routes a click on a settings row to one of eleven static SettingsActivity handlers, chosen by
 * the type set at construction, passing the activity and the clicked view. Unlike
 * SettingsBindingClickListener, it carries no binding, so these handlers receive only the activity
 * and the view.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Final and read on every click, so one instance always routes to the same handler. Each row
     * needs its own instance with its own type.
     */
    public final int type;
    public final SettingsActivity activity;

    public SettingsClickListener(final SettingsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Types 0 to 9 map to the colours, favorites, tabs, date format, font size, language, show
        // hidden, hidden items', app and delete passwords in that order. Every other value,
        // negatives included, goes to root access.
        switch (this.type) {
            // This is the catch-all branch: a type of 10 and a type of -1 both land here.
            default: {
                SettingsActivity.onRootAccessClick(this.activity, view);
                break;
            }
            case 9: {
                SettingsActivity.onDeletePasswordClick(this.activity, view);
                break;
            }
            case 8: {
                SettingsActivity.onAppPasswordClick(this.activity, view);
                break;
            }
            case 7: {
                SettingsActivity.onHiddenItemsPasswordClick(this.activity, view);
                break;
            }
            case 6: {
                SettingsActivity.onShowHiddenClick(this.activity, view);
                break;
            }
            case 5: {
                SettingsActivity.onLanguageClick(this.activity, view);
                break;
            }
            case 4: {
                SettingsActivity.onFontSizeClick(this.activity, view);
                break;
            }
            case 3: {
                SettingsActivity.onDateTimeFormatClick(this.activity, view);
                break;
            }
            case 2: {
                SettingsActivity.onManageTabsClick(this.activity, view);
                break;
            }
            case 1: {
                SettingsActivity.onManageFavoritesClick(this.activity, view);
                break;
            }
            case 0: {
                SettingsActivity.onCustomizeColorsClick(this.activity, view);
                break;
            }
        }
    }
}

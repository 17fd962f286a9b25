/*
 * Routes a click on a settings row to a static SettingsActivity handler chosen by type. It passes
 * the stored ActivitySettingsBinding along with the activity and the clicked view, so the handler
 * can reach the row's views through the binding.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.view.View;

import com.simplemobiletools.filemanager.pro.databinding.ActivitySettingsBinding;

public final class SettingsBindingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given instance always selects the same handler on every click.
     */
    public final int type;
    /**
     * Passed unchanged to every handler; this listener never reads it itself.
     */
    public final ActivitySettingsBinding binding;
    public final SettingsActivity activity;

    public SettingsBindingClickListener(
            ActivitySettingsBinding binding,
            SettingsActivity settingsActivity,
            int type) {

        this.type     = type;
        this.binding  = binding;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Types 0 to 3 map to onUseEnglishClick, onPullToRefreshClick, onPressBackTwiceClick and
        // onKeepLastModifiedClick. Any other value goes to onSkipDeleteConfirmationClick.
        switch (this.type) {
            // Reached by negative values and by any value above 3.
            default:
                SettingsActivity.onSkipDeleteConfirmationClick(this.binding, this.activity, view);
                break;
            case 3:
                SettingsActivity.onKeepLastModifiedClick(this.binding, this.activity, view);
                break;
            case 2:
                SettingsActivity.onPressBackTwiceClick(this.binding, this.activity, view);
                break;
            case 1:
                SettingsActivity.onPullToRefreshClick(this.binding, this.activity, view);
                break;
            case 0:
                SettingsActivity.onUseEnglishClick(this.binding, this.activity, view);
                break;
        }
    }
}

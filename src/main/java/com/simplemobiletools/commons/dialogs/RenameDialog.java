/*
 * Builds a rename dialog whose tab bar switches between a simple-rename view and a pattern view,
 * both inflated into one vertical layout. The caller reads its input from simpleTab or patternTab
 * inside the callback. The callback's return value decides whether the dialog closes.
 */
package com.simplemobiletools.commons.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.databinding.TabRenamePatternBinding;
import com.simplemobiletools.commons.databinding.TabRenameSimpleBinding;
import com.simplemobiletools.commons.views.RenamePatternTab;
import com.simplemobiletools.commons.views.RenameSimpleTab;

/**
 * Renames several items: a simple tab and a pattern tab; OK hands the shown tab to the callback.
 */
public class RenameDialog {
    public interface Callback {
        /** Returns whether the dialog may close. */
        boolean onConfirmed(RenameDialog dialog, boolean usePattern);
    }

    public final AlertDialog dialog;
    public final RenameSimpleTab simpleTab;
    public final RenamePatternTab patternTab;

    public RenameDialog(Activity activity, final Callback callback) {
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(activity);
        tabs.setId(R.id.dialog_tab_layout);
        tabs.addTab(tabs.newTab().setText(R.string.rename_simple));
        tabs.addTab(tabs.newTab().setText(R.string.rename_pattern_label));
        holder.addView(tabs);
        // Both tab views are inflated and attached, and only their visibility changes, so input
        // typed in the hidden tab is kept.
        simpleTab = TabRenameSimpleBinding.inflate(activity.getLayoutInflater(), holder, true).getRoot();
        patternTab = TabRenamePatternBinding.inflate(activity.getLayoutInflater(), holder, true).getRoot();
        // Starts hidden to match the first tab, which is selected at the start.
        patternTab.setVisibility(View.GONE);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                simpleTab.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                patternTab.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rename)
                .setView(holder)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Set after show, because getButton returns the button only once the dialog is shown.
        // Replacing the listener stops the positive button from closing the dialog by itself, so a
        // false return keeps it open for corrections.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // usePattern is true when the pattern tab is the one on screen.
                if (callback.onConfirmed(RenameDialog.this, patternTab.getVisibility() == View.VISIBLE)) {
                    dialog.dismiss();
                }
            }
        });
    }
}

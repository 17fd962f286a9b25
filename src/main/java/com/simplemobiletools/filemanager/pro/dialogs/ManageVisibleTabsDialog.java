/*
 * Edits which main-screen tabs are shown, stored in the settings as a bit mask with one bit per
 * tab. The constructor sets each checkbox from its own bit of the stored mask and shows the dialog
 * straight away. onDialogClick rebuilds the mask from the checkboxes and writes it back.
 */
package com.simplemobiletools.filemanager.pro.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.DialogManageVisibleTabsBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;
import com.simplemobiletools.filemanager.pro.helpers.ConstantsKt;

/**
 * Which of the main screen's tabs show: files, recent files, storage analysis.
 */
public class ManageVisibleTabsDialog {
    public final DialogManageVisibleTabsBinding binding;
    public final AlertDialog dialog;
    private final Config config;

    public ManageVisibleTabsDialog(SimpleActivity activity) {
        config = ContextKt.getConfig(activity);
        binding = DialogManageVisibleTabsBinding.inflate(activity.getLayoutInflater());
        // Each box is checked when its own bit is set, independent of the others. A stored
        // TAB_FILES | TAB_STORAGE_ANALYSIS checks files and storage analysis and leaves recent
        // files unchecked.
        int showTabs = config.getShowTabs();
        binding.manageVisibleTabsFiles.setChecked((showTabs & ConstantsKt.TAB_FILES) != 0);
        binding.manageVisibleTabsRecentFiles.setChecked((showTabs & ConstantsKt.TAB_RECENT_FILES) != 0);
        binding.manageVisibleTabsStorageAnalysis.setChecked((showTabs & ConstantsKt.TAB_STORAGE_ANALYSIS) != 0);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.manage_shown_tabs)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(2, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    /** Stores the checked tabs; with none checked the setting stays as it was. */
    public static void onDialogClick(ManageVisibleTabsDialog dialog, DialogInterface dialogInterface, int which) {
        // Starts at 0 and ORs in one bit per checked box. Checking files and recent files gives
        // TAB_FILES | TAB_RECENT_FILES; unchecking every box leaves 0.
        int showTabs = 0;
        if (dialog.binding.manageVisibleTabsFiles.isChecked()) {
            showTabs |= ConstantsKt.TAB_FILES;
        }
        if (dialog.binding.manageVisibleTabsRecentFiles.isChecked()) {
            showTabs |= ConstantsKt.TAB_RECENT_FILES;
        }
        if (dialog.binding.manageVisibleTabsStorageAnalysis.isChecked()) {
            showTabs |= ConstantsKt.TAB_STORAGE_ANALYSIS;
        }
        if (showTabs != 0) {
            dialog.config.setShowTabs(showTabs);
        }
    }
}

/*
 * Lets the user choose list or grid display for a folder and stores the choice in the settings.
 * The constructor checks the radio buttons from the folder's current view type and from whether
 * the path has its own, then shows the dialog at once. onDialogClick turns the checked button into
 * VIEW_TYPE_GRID or VIEW_TYPE_LIST. It saves that for this path, or else removes the path's own
 * value and stores it as the global view type. It then runs the callback.
 */
package com.simplemobiletools.filemanager.pro.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.DialogChangeViewTypeBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;

/**
 * List or grid, for all folders or this folder only.
 */
public class ChangeViewTypeDialog {
    public final DialogChangeViewTypeBinding binding;
    public final AlertDialog dialog;
    private final Config config;
    private final String path;
    private final Runnable callback;

    public ChangeViewTypeDialog(SimpleActivity activity, String path, Runnable callback) {
        this.path = path;
        this.callback = callback;
        config = ContextKt.getConfig(activity);
        binding = DialogChangeViewTypeBinding.inflate(activity.getLayoutInflater());
        // Any value other than VIEW_TYPE_GRID counts as list, so exactly one of the two buttons
        // starts checked.
        boolean isGrid = config.getFolderViewType(path) == ConstantsKt.VIEW_TYPE_GRID;
        binding.changeViewTypeDialogRadioGrid.setChecked(isGrid);
        binding.changeViewTypeDialogRadioList.setChecked(!isGrid);
        binding.changeViewTypeDialogUseForThisFolder.setChecked(config.hasCustomViewType(path));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.change_view_type)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public static void onDialogClick(ChangeViewTypeDialog dialog, DialogInterface dialogInterface, int which) {
        // Only the grid button is tested; if it is not checked, list is stored.
        int viewType = dialog.binding.changeViewTypeDialogRadioGrid.isChecked() ? ConstantsKt.VIEW_TYPE_GRID : ConstantsKt.VIEW_TYPE_LIST;
        if (dialog.binding.changeViewTypeDialogUseForThisFolder.isChecked()) {
            dialog.config.saveFolderViewType(dialog.path, viewType);
        } else {
            dialog.config.removeFolderViewType(dialog.path);
            dialog.config.setViewType(viewType);
        }
        dialog.callback.run();
    }
}

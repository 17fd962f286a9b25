/*
 * Lets the user choose how a folder's items are sorted, with the choice kept in the settings as a
 * bit mask. The constructor decodes the folder's current mask into the radio buttons and
 * checkboxes, then builds and shows the dialog, so creating the object is what opens it.
 * onDialogClick does the reverse. It rebuilds a mask from the checked controls and stores it
 * either as this path's custom sorting or as the global sorting. In the global case it first drops
 * any custom sorting for the path. It then runs the callback.
 */
package com.simplemobiletools.filemanager.pro.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.DialogChangeSortingBinding;
import com.simplemobiletools.filemanager.pro.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.helpers.Config;

/**
 * Sorting by name, size, last modified or extension, ascending or descending, with numeric
 * sorting of names, for all folders or this folder only.
 */
public class ChangeSortingDialog {
    public final DialogChangeSortingBinding binding;
    public final AlertDialog dialog;
    private final Config config;
    private final String path;
    private final Runnable callback;

    public ChangeSortingDialog(SimpleActivity activity, String path, Runnable callback) {
        this.path = path;
        this.callback = callback;
        config = ContextKt.getConfig(activity);
        binding = DialogChangeSortingBinding.inflate(activity.getLayoutInflater());
        // The field bits are tested in the order size, date modified, extension, so if several
        // were set the first wins. A mask with none of them checks the name button.
        int sorting = config.getFolderSorting(path);
        if ((sorting & ConstantsKt.SORT_BY_SIZE) != 0) {
            binding.sortingDialogRadioSize.setChecked(true);
        } else if ((sorting & ConstantsKt.SORT_BY_DATE_MODIFIED) != 0) {
            binding.sortingDialogRadioLastModified.setChecked(true);
        } else if ((sorting & ConstantsKt.SORT_BY_EXTENSION) != 0) {
            binding.sortingDialogRadioExtension.setChecked(true);
        } else {
            binding.sortingDialogRadioName.setChecked(true);
        }
        if ((sorting & ConstantsKt.SORT_DESCENDING) != 0) {
            binding.sortingDialogRadioDescending.setChecked(true);
        } else {
            binding.sortingDialogRadioAscending.setChecked(true);
        }
        binding.sortingDialogNumericSorting.setChecked((sorting & ConstantsKt.SORT_USE_NUMERIC_VALUE) != 0);
        // Checked only when this path already has a custom sorting saved.
        binding.sortingDialogUseForThisFolder.setChecked(config.hasCustomSorting(path));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.sort_by)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(0, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public static void onDialogClick(ChangeSortingDialog dialog, DialogInterface dialogInterface, int which) {
        DialogChangeSortingBinding binding = dialog.binding;
        // Starts from SORT_BY_NAME and replaces it with at most one other field constant, so
        // exactly one field is chosen. The direction and numeric flags are then ORed on. For
        // example, size plus descending plus numeric gives SORT_BY_SIZE | SORT_DESCENDING |
        // SORT_USE_NUMERIC_VALUE, and ascending by name without numeric stays plain SORT_BY_NAME.
        int sorting = ConstantsKt.SORT_BY_NAME;
        if (binding.sortingDialogRadioSize.isChecked()) {
            sorting = ConstantsKt.SORT_BY_SIZE;
        } else if (binding.sortingDialogRadioLastModified.isChecked()) {
            sorting = ConstantsKt.SORT_BY_DATE_MODIFIED;
        } else if (binding.sortingDialogRadioExtension.isChecked()) {
            sorting = ConstantsKt.SORT_BY_EXTENSION;
        }
        if (binding.sortingDialogRadioDescending.isChecked()) {
            sorting |= ConstantsKt.SORT_DESCENDING;
        }
        if (binding.sortingDialogNumericSorting.isChecked()) {
            sorting |= ConstantsKt.SORT_USE_NUMERIC_VALUE;
        }
        if (binding.sortingDialogUseForThisFolder.isChecked()) {
            dialog.config.saveCustomSorting(dialog.path, sorting);
        } else {
            // Choosing all folders also drops this path's custom sorting before the global value
            // is written, so the path keeps no sorting of its own.
            dialog.config.removeCustomSorting(dialog.path);
            dialog.config.setSorting(sorting);
        }
        // Runs only after the settings have been written, so whatever the callback reloads reads
        // the new values.
        dialog.callback.run();
    }
}

/*
 * Asks for a name and creates either a folder, the preselected choice, or an empty file with that
 * name inside the given path. On success it closes and runs the callback. On failure it shows an
 * error toast and stays open.
 */
package com.simplemobiletools.filemanager.pro.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.DialogCreateNewBinding;

import java.io.File;
import java.io.IOException;

/**
 * Asks for a name and makes a new file or folder in the given folder.
 */
public class CreateNewItemDialog {
    public final AlertDialog dialog;

    public CreateNewItemDialog(final SimpleActivity activity, final String path, final Runnable callback) {
        final DialogCreateNewBinding binding = DialogCreateNewBinding.inflate(activity.getLayoutInflater());
        binding.dialogRadioDirectory.setChecked(true);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.create_new)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // getButton returns the button only after show(), so this must follow it. A listener set
        // directly on the button replaces AlertDialog's automatic dismiss, so the dialog closes
        // only through dismiss below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed before the check. When checkNewName rejects the
                // name, the dialog stays open for editing.
                String name = binding.itemTitle.getText().toString().trim();
                File file = new File(path, name);
                if (!ActivityKt.checkNewName(activity, name, file)) {
                    return;
                }
                boolean created;
                try {
                    // mkdirs also creates any missing parent folders. createNewFile returns false
                    // when the file already exists, and an IOException is handled the same as that
                    // false.
                    created = binding.dialogRadioDirectory.isChecked() ? file.mkdirs() : file.createNewFile();
                } catch (IOException e) {
                    created = false;
                }
                if (!created) {
                    ContextKt.toast(activity, R.string.unknown_error_occurred);
                    return;
                }
                dialog.dismiss();
                callback.run();
            }
        });
    }
}

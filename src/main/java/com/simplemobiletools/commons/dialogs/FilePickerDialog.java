/*
 * Shows a folder browser in a dialog and, when OK is pressed, reports the folder being shown.
 * Tapping a favorite or a list row calls openPath, which is the one place that changes
 * currentPath, the title and the list contents. The favorites come from BaseConfig, while the
 * listing reads the file system directly. Cancel closes the dialog without calling the callback.
 */
package com.simplemobiletools.commons.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.databinding.FilepickerFavoriteBinding;
import com.simplemobiletools.commons.extensions.ContextKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a folder: the favorites on top, then "..", and the folders of the shown one; OK hands the
 * shown folder to the callback.
 */
public class FilePickerDialog {
    public interface Callback {
        void onPicked(String path);
    }

    public final AlertDialog dialog;
    public final ListView list;
    public final LinearLayout favoritesHolder;
    public String currentPath;
    private final ArrayAdapter<String> adapter;
    private final boolean showHidden;

    public FilePickerDialog(Activity activity, String startPath, boolean showHidden, final Callback callback) {
        this.showHidden = showHidden;
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        favoritesHolder = new LinearLayout(activity);
        favoritesHolder.setOrientation(LinearLayout.VERTICAL);
        holder.addView(favoritesHolder);
        // The stored set is copied into a list and sorted in natural, case-sensitive string order,
        // so the favorites show in a stable order.
        List<String> favorites = new ArrayList<>(ContextKt.getBaseConfig(activity).getFavorites());
        Collections.sort(favorites);
        for (final String favorite : favorites) {
            // With attachToParent set to true, each row is added to favoritesHolder as it is
            // inflated.
            FilepickerFavoriteBinding item = FilepickerFavoriteBinding.inflate(activity.getLayoutInflater(), favoritesHolder, true);
            item.filepickerFavoriteLabel.setText(favorite);
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPath(favorite);
                }
            });
        }
        list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = adapter.getItem(position);
                // The ".." row moves to the parent of the shown folder; any other row opens that
                // child folder. The ".." row is listed only when a parent exists, so getParent
                // does not return null here.
                openPath("..".equals(name) ? new File(currentPath).getParent() : new File(currentPath, name).getAbsolutePath());
            }
        });
        holder.addView(list);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(startPath)
                .setView(holder)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands over the shown folder, not a tapped row, because tapping rows only
                        // navigates.
                        callback.onPicked(currentPath);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Must run after the dialog is built, because openPath sets the dialog's title and fills
        // the adapter.
        openPath(startPath);
        dialog.show();
    }

    public void openPath(String path) {
        currentPath = path;
        dialog.setTitle(path);
        List<String> names = new ArrayList<>();
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path cannot be listed; the list then holds at most the
        // ".." row.
        if (files != null) {
            for (File file : files) {
                // Only folders are listed, and names starting with a dot are skipped unless
                // showHidden is set. For example, a folder holding Music, .thumbs, alarms and
                // notes.txt, with showHidden false, lists "..", alarms, Music.
                if (file.isDirectory() && (showHidden || !file.getName().startsWith("."))) {
                    names.add(file.getName());
                }
            }
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        // The root has no parent, so it gets no ".." row.
        if (new File(path).getParent() != null) {
            names.add(0, "..");
        }
        adapter.clear();
        adapter.addAll(names);
    }
}

/*
 * Browses one zip file as folders and extracts it. fillItems reads the zip's header list again
 * each time currentPath changes and keeps only the children directly under that prefix; taps on
 * folder rows and onBackPressed move currentPath down or up. The menu item checks whether the zip
 * is encrypted and asks for a password if it is. decompress then extracts on a background thread
 * and reports the result with a toast on the UI thread.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.databinding.ActivityDecompressBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemDecompressionListFileDirBinding;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import kotlin.io.FilesKt;

/**
 * The zip screen: lists the entries of one folder inside the zip; its menu extracts the zip next
 * to it, into a folder named after it.
 */
public class DecompressActivity extends SimpleActivity {
    public ActivityDecompressBinding binding;
    /**
     * The zip's file path, taken from the intent in onCreate.
     */
    private String path;
    /** The shown folder inside the zip, "" or ending with "/". */
    private String currentPath = "";
    /**
     * The rows of the shown folder, refilled by fillItems and read by the adapter.
     */
    private final ArrayList<FileDirItem> entries = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous holder; each row is bound again from holder.itemView in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(ItemDecompressionListFileDirBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final FileDirItem entry = entries.get(position);
            ItemDecompressionListFileDirBinding row = ItemDecompressionListFileDirBinding.bind(holder.itemView);
            row.itemName.setText(entry.name);
            row.itemIcon.setImageResource(entry.isDirectory ? R.drawable.ic_folder : R.drawable.ic_file);
            row.itemHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only folder rows react. A folder entry's path ends with "/", which fillItems
                    // and onBackPressed rely on.
                    if (entry.isDirectory) {
                        currentPath = entry.path;
                        fillItems();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDecompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra(com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.PATH);
        binding.decompressToolbar.setTitle(new File(path).getName());
        binding.decompressToolbar.inflateMenu(R.menu.menu_decompress);
        binding.decompressToolbar.setOnMenuItemClickListener(new MenuItemClickDispatcher(this, 0));
        binding.decompressList.setAdapter(adapter);
        fillItems();
    }

    /** The entries right inside the shown folder; a deeper entry shows as its folder. */
    private void fillItems() {
        entries.clear();
        HashSet<String> names = new HashSet<>();
        // The zip is opened for each listing and closed by the try block.
        try (ZipFile zip = new ZipFile(path)) {
            for (FileHeader header : zip.getFileHeaders()) {
                String name = header.getFileName();
                // Skips entries outside the folder and the folder's own entry, such as "docs/"
                // itself when currentPath is "docs/".
                if (!name.startsWith(currentPath) || name.length() == currentPath.length()) {
                    continue;
                }
                String rest = name.substring(currentPath.length());
                int slash = rest.indexOf('/');
                // Takes the first path segment below the folder: with currentPath "docs/",
                // "docs/a.txt" gives the file "a.txt" and "docs/img/b.png" gives the folder "img".
                String child = slash < 0 ? rest : rest.substring(0, slash);
                // Many entries can share a first segment. The set keeps only the first, so a
                // folder row takes the size and time of the first header found under it.
                if (names.add(child)) {
                    entries.add(new FileDirItem(currentPath + child + (slash < 0 ? "" : "/"), child, slash >= 0, 0, header.getUncompressedSize(), header.getLastModifiedTimeEpoch()));
                }
            }
        } catch (IOException e) {
            // On a read error, the rows read so far are still sorted and shown.
            ContextKt.toast(this, R.string.unknown_error_occurred);
        }
        Collections.sort(entries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (currentPath.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // Drops the trailing "/" and cuts after the slash before it: "docs/img/" goes to "docs/".
        // "docs/" has no slash left, so lastIndexOf gives -1 and the path becomes "", the top of
        // the zip.
        String parent = currentPath.substring(0, currentPath.length() - 1);
        currentPath = parent.substring(0, parent.lastIndexOf('/') + 1);
        fillItems();
    }

    /** The toolbar menu: decompress. */
    public static boolean onMenuItemClick(DecompressActivity activity, MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.decompress) {
            return false;
        }
        // Opens the zip only to learn whether it is encrypted; the answer chooses between the
        // password dialog and an extraction with no password.
        try (ZipFile zip = new ZipFile(activity.path)) {
            if (zip.isEncrypted()) {
                activity.askPassword();
            } else {
                activity.decompress(null);
            }
        } catch (IOException e) {
            ContextKt.toast(activity, R.string.unknown_error_occurred);
        }
        // True even when opening the zip failed, since the item was handled.
        return true;
    }

    private void askPassword() {
        final EditText field = new EditText(this);
        field.setId(R.id.password);
        // The input is masked as a password; cancelling the dialog does nothing.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(R.string.password)
                .setView(field)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The typed password, which may be empty, goes to decompress as chars.
                        decompress(field.getText().toString().toCharArray());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Extracts off the main thread; a wrong password is told and leaves no new folder behind. */
    private void decompress(final char[] password) {
        final File zipFile = new File(path);
        // The folder sits beside the zip, named after it minus its last four characters; for
        // example, "/sdcard/photos.zip" extracts into "/sdcard/photos".
        final File destination = new File(zipFile.getParent(), zipFile.getName().substring(0, zipFile.getName().length() - 4));
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Checked before extracting, so a failure deletes only a folder this run created,
                // never one that was already there.
                boolean existed = destination.exists();
                int message = R.string.decompression_successful;
                try (ZipFile zip = new ZipFile(zipFile, password)) {
                    zip.extractAll(destination.getAbsolutePath());
                } catch (IOException e) {
                    if (!existed) {
                        FilesKt.deleteRecursively(destination);
                    }
                    // zip4j marks a bad password with the WRONG_PASSWORD type; any other I/O error
                    // gets the general message.
                    boolean wrongPassword = e instanceof ZipException && ((ZipException) e).getType() == ZipException.Type.WRONG_PASSWORD;
                    message = wrongPassword ? R.string.invalid_password : R.string.unknown_error_occurred;
                }
                // A final copy, because the inner Runnable cannot read message, which is
                // reassigned.
                final int result = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ContextKt.toast(DecompressActivity.this, result);
                    }
                });
            }
        });
    }
}

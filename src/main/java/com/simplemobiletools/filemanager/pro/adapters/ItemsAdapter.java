/*
 * Binds a list of ListItem rows to a RecyclerView in one of four layouts, and keeps the selection
 * as a set of paths. A long press starts a support ActionMode. While it is active, taps toggle
 * paths instead of opening items, and the bar's title shows selected over selectable counts. Each
 * action reads the selection in list order, does its file work on a background thread, then posts
 * an AdapterActionRunnable with a type number to the UI thread. The public static on... methods
 * and pinShortcut are the end steps; each finishes the action mode, and all but two also refresh
 * the listener's fragment. Finishing the mode clears the selection.
 */
package com.simplemobiletools.filemanager.pro.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.databinding.ItemActionModePopupBinding;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.dialogs.RenameDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.models.FileDirItem;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.activities.MainActivity;
import com.simplemobiletools.filemanager.pro.activities.SimpleActivity;
import com.simplemobiletools.filemanager.pro.databinding.DialogCompressAsBinding;
import com.simplemobiletools.filemanager.pro.databinding.DialogInsertFilenameBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemDirGridBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemFileDirListBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemFileGridBinding;
import com.simplemobiletools.filemanager.pro.databinding.ItemSectionBinding;
import com.simplemobiletools.filemanager.pro.extensions.LongKt;
import com.simplemobiletools.filemanager.pro.interfaces.ItemOperationsListener;
import com.simplemobiletools.filemanager.pro.models.ListItem;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.io.FilesKt;

/**
 * The rows of a list of files and folders, as a list (name, details, date) or a grid, with the
 * titles of search sections. A long press starts a selection with an action bar whose actions
 * work on the selected items; each ends in its AdapterActionRunnable type.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {
    /**
     * Called with the tapped item when no selection is active.
     */
    public interface ItemClick {
        void onClick(ListItem item);
    }

    /**
     * View types for getItemViewType; section titles get TYPE_SECTION in both the list and the
     * grid layout.
     */
    private static final int TYPE_FILE_DIR = 1;
    private static final int TYPE_SECTION = 2;
    private static final int TYPE_GRID_DIR = 3;
    private static final int TYPE_GRID_FILE = 4;

    public final SimpleActivity activity;
    /**
     * Replaced whole by updateItems; adapter positions index straight into it.
     */
    public List<ListItem> listItems;
    public final ItemOperationsListener listener;
    public final boolean isListViewType;
    private final ItemClick itemClick;
    /**
     * Set when a long press starts the selection and cleared in onDestroyActionMode. Taps check it
     * to choose between selecting and opening.
     */
    public ActionMode actionMode;
    /**
     * Selection is keyed by path, so it survives rebinding and list updates while the paths stay
     * the same.
     */
    private final LinkedHashSet<String> selectedPaths = new LinkedHashSet<>();
    /**
     * Created in onCreateActionMode, so it exists only once the mode has started.
     */
    private ItemActionModePopupBinding actionTitle;
    /** Whether the last copy or move was a copy. */
    boolean isCopyAction;
    /** How many items the last rename renamed. */
    int renamedCount;

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.cab, menu);
            actionTitle = ItemActionModePopupBinding.inflate(activity.getLayoutInflater());
            // The count title doubles as the select-all control.
            actionTitle.cabItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAll();
                }
            });
            mode.setCustomView(actionTitle.getRoot());
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            ArrayList<ListItem> selected = getSelectedItems();
            boolean anyHidden = false;
            boolean anyShown = false;
            for (ListItem item : selected) {
                // A name starting with a dot counts as hidden, so a mixed selection shows both
                // Hide and Unhide.
                anyHidden |= item.name.startsWith(".");
                anyShown |= !item.name.startsWith(".");
            }
            menu.findItem(R.id.cab_hide).setVisible(anyShown);
            menu.findItem(R.id.cab_unhide).setVisible(anyHidden);
            // Shortcut pinning needs ShortcutManager from API 26 (O), and it is offered only for a
            // single selected folder.
            menu.findItem(R.id.cab_create_shortcut).setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && selected.size() == 1 && selected.get(0).isDirectory);
            // For example, 3 selected out of 10 selectable rows gives "3 / 10"; section titles are
            // not counted.
            actionTitle.cabItem.setText(selected.size() + " / " + getSelectableItems().size());
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.cab_compress) {
                compressSelection();
            } else if (id == R.id.cab_copy_to || id == R.id.cab_move_to) {
                copyMoveTo(id == R.id.cab_copy_to);
            } else if (id == R.id.cab_rename) {
                displayRenameDialog();
            } else if (id == R.id.cab_hide || id == R.id.cab_unhide) {
                toggleFileVisibility(id == R.id.cab_hide);
            } else if (id == R.id.cab_create_shortcut) {
                getShortcutImage(getSelectedItems().get(0));
            } else if (id == R.id.cab_delete) {
                // Delete first goes through the delete password check, and only that check's
                // callback goes on to the confirmation.
                ActivityKt.handleDeletePasswordProtection(activity, new Runnable() {
                    @Override
                    public void run() {
                        askConfirmDelete();
                    }
                });
            } else {
                // Returning false tells the ActionMode that this item was not handled here.
                return false;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing here means every way the mode ends, including the back button, drops the
            // selection. The full redraw then removes highlights and check marks.
            selectedPaths.clear();
            actionMode = null;
            notifyDataSetChanged();
        }
    };

    public ItemsAdapter(SimpleActivity activity, List<ListItem> listItems, ItemOperationsListener listener, boolean isListViewType, ItemClick itemClick) {
        this.activity = activity;
        this.listItems = listItems;
        this.listener = listener;
        this.isListViewType = isListViewType;
        this.itemClick = itemClick;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Section titles take precedence over the layout setting. Otherwise list view uses one row
        // layout for everything, while grid view splits folders from files.
        ListItem item = listItems.get(position);
        if (item.isSectionTitle) {
            return TYPE_SECTION;
        } else if (isListViewType) {
            return TYPE_FILE_DIR;
        }
        return item.isDirectory ? TYPE_GRID_DIR : TYPE_GRID_FILE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (viewType) {
            case TYPE_SECTION:
                return new ViewHolder(ItemSectionBinding.inflate(inflater, parent, false));
            case TYPE_GRID_DIR:
                return new ViewHolder(ItemDirGridBinding.inflate(inflater, parent, false));
            case TYPE_GRID_FILE:
                return new ViewHolder(ItemFileGridBinding.inflate(inflater, parent, false));
            default:
                // TYPE_FILE_DIR, and any other value, falls back to the list row.
                return new ViewHolder(ItemFileDirListBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListItem item = listItems.get(position);
        ViewBinding binding = holder.binding;
        int icon = item.isDirectory ? R.drawable.ic_folder : R.drawable.ic_file;
        // Selection is looked up by path on every bind, because holders are reused across
        // positions.
        boolean isSelected = selectedPaths.contains(item.path);
        if (binding instanceof ItemSectionBinding) {
            ((ItemSectionBinding) binding).itemSection.setText(item.name);
            // Titles return before any click listeners are set, so they can't be tapped or
            // selected.
            return;
        }
        // Resource 0 clears the background. This is needed because a recycled view may still carry
        // a previous row's highlight.
        holder.itemView.setBackgroundResource(isSelected ? R.color.divider_grey : 0);
        if (binding instanceof ItemFileDirListBinding) {
            ItemFileDirListBinding row = (ItemFileDirListBinding) binding;
            row.itemName.setText(item.name);
            row.itemIcon.setImageResource(icon);
            // Folders show their child count as a plural, files show their size via
            // formatSizeThousand; folders get no date.
            row.itemDetails.setText(item.isDirectory ? activity.getResources().getQuantityString(R.plurals.items, item.children, item.children) : LongKt.formatSizeThousand(item.size));
            row.itemDate.setText(item.isDirectory ? "" : com.simplemobiletools.commons.extensions.LongKt.formatDate(item.modified, activity));
            setTextSize(row.itemName);
        } else if (binding instanceof ItemDirGridBinding) {
            ((ItemDirGridBinding) binding).itemName.setText(item.name);
            ((ItemDirGridBinding) binding).itemIcon.setImageResource(icon);
            setTextSize(((ItemDirGridBinding) binding).itemName);
            ((ItemDirGridBinding) binding).itemCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        } else {
            ((ItemFileGridBinding) binding).itemName.setText(item.name);
            ((ItemFileGridBinding) binding).itemIcon.setImageResource(icon);
            setTextSize(((ItemFileGridBinding) binding).itemName);
            ((ItemFileGridBinding) binding).itemCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a selection is active, a tap changes the selection instead of opening the
                // item.
                if (actionMode != null) {
                    toggleSelection(item);
                } else {
                    itemClick.onClick(item);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (actionMode == null) {
                    // Only the first long press starts the mode; later long presses just toggle
                    // like a tap.
                    actionMode = activity.startSupportActionMode(actionModeCallback);
                }
                toggleSelection(item);
                return true;
            }
        });
    }

    private void toggleSelection(ListItem item) {
        // remove returns false when the path was absent, so one call both removes a path and tells
        // whether to add it.
        if (!selectedPaths.remove(item.path)) {
            selectedPaths.add(item.path);
        }
        // Deselecting the last item ends the mode. Otherwise the rows redraw, and invalidate runs
        // onPrepareActionMode again to update the menu and the count.
        if (selectedPaths.isEmpty()) {
            finishActMode();
        } else {
            notifyDataSetChanged();
            actionMode.invalidate();
        }
    }

    /** Selects every item, or ends the selection when all are selected. */
    private void selectAll() {
        ArrayList<ListItem> items = getSelectableItems();
        // Compares sizes: with 10 selectable rows and 10 selected paths, the tap ends the
        // selection instead of selecting.
        if (selectedPaths.size() == items.size()) {
            finishActMode();
            return;
        }
        for (ListItem item : items) {
            selectedPaths.add(item.path);
        }
        notifyDataSetChanged();
        actionMode.invalidate();
    }

    /**
     * Every row except section titles.
     */
    private ArrayList<ListItem> getSelectableItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        for (ListItem item : listItems) {
            if (!item.isSectionTitle) {
                items.add(item);
            }
        }
        return items;
    }

    /** The selected items, in the order of the list. */
    private ArrayList<ListItem> getSelectedItems() {
        // Walks the list rather than the set, so the order follows the screen and paths of rows no
        // longer listed are skipped.
        ArrayList<ListItem> items = new ArrayList<>();
        for (ListItem item : getSelectableItems()) {
            if (selectedPaths.contains(item.path)) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Finishing the mode triggers onDestroyActionMode, which clears the selection; with no mode
     * active this does nothing.
     */
    public void finishActMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Posted to the UI thread because it is called from background work.
     */
    private void showError(final int messageId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContextKt.toast(activity, messageId);
            }
        });
    }

    /**
     * OK gets a null listener here. Callers replace the shown button's click listener, so the
     * dialog stays open on bad input and they dismiss it themselves.
     */
    private AlertDialog showDialog(int titleId, View view) {
        return new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Zips the selection to a named file in a picked folder, with AES when a password is given. */
    private void compressSelection() {
        final ArrayList<ListItem> items = getSelectedItems();
        final DialogCompressAsBinding view = DialogCompressAsBinding.inflate(activity.getLayoutInflater());
        // The suggested name comes from the first selected item. "photo.jpg" gives "photo", while
        // a folder, or a name whose last dot is at index 0 like ".nomedia", keeps its whole name.
        ListItem first = items.get(0);
        int dot = first.name.lastIndexOf('.');
        view.filenameValue.setText(first.isDirectory || dot <= 0 ? first.name : first.name.substring(0, dot));
        // The default target folder is the first item's parent.
        view.folder.setText(new File(first.path).getParent());
        view.folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FilePickerDialog(activity, view.folder.getText().toString(), ContextKt.getBaseConfig(activity).getShowHidden(), new FilePickerDialog.Callback() {
                    @Override
                    public void onPicked(String path) {
                        view.folder.setText(path);
                    }
                });
            }
        });
        view.passwordProtect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                view.enterPasswordHint.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        final AlertDialog dialog = showDialog(R.string.compress, view.getRoot());
        // Set after show, because getButton returns the button only once the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = view.filenameValue.getText().toString().trim();
                // An unchecked password box means no password, even if text was typed.
                final String password = view.passwordProtect.isChecked() ? view.password.getText().toString() : "";
                final File target = new File(view.folder.getText().toString(), name + ".zip");
                // A checked box with empty text is refused with a toast and the dialog stays open.
                // Otherwise checkNewName rules on the name and the target file.
                if (view.passwordProtect.isChecked() && password.isEmpty()) {
                    ContextKt.toast(activity, R.string.invalid_password);
                } else if (ActivityKt.checkNewName(activity, name, target)) {
                    dialog.dismiss();
                    ConstantsKt.ensureBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            // try-with-resources closes the ZipFile. A null password makes a plain
                            // zip; a non-empty one makes each added entry AES-encrypted.
                            try (ZipFile zip = new ZipFile(target, password.isEmpty() ? null : password.toCharArray())) {
                                ZipParameters parameters = new ZipParameters();
                                if (!password.isEmpty()) {
                                    parameters.setEncryptFiles(true);
                                    parameters.setEncryptionMethod(EncryptionMethod.AES);
                                }
                                for (ListItem item : items) {
                                    if (item.isDirectory) {
                                        zip.addFolder(new File(item.path), parameters);
                                    } else {
                                        zip.addFile(new File(item.path), parameters);
                                    }
                                }
                                // Reached only once every item has been added; posts type 0 with
                                // this adapter to the UI thread.
                                activity.runOnUiThread(new AdapterActionRunnable(0, ItemsAdapter.this));
                            } catch (IOException e) {
                                // Any IOException stops the remaining items and shows a generic
                                // error.
                                showError(R.string.unknown_error_occurred);
                            }
                        }
                    });
                }
            }
        });
    }

    /** The end of compressSelection: the zip is written. */
    public static void onCompressed(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, R.string.compression_successful);
    }

    /** Copies or moves the selection into a picked folder, through root when that is enabled. */
    private void copyMoveTo(final boolean isCopy) {
        final ArrayList<ListItem> items = getSelectedItems();
        // The picker starts in the first selected item's parent folder.
        new FilePickerDialog(activity, new File(items.get(0).path).getParent(), ContextKt.getBaseConfig(activity).getShowHidden(), new FilePickerDialog.Callback() {
            @Override
            public void onPicked(final String destination) {
                // Kept on the adapter so onRootCopiedOrMoved can choose between the copy and the
                // move message.
                isCopyAction = isCopy;
                final boolean keepLastModified = ContextKt.getBaseConfig(activity).getKeepLastModified();
                // With root enabled, the su commands do all the work, and the checks below are not
                // run.
                if (com.simplemobiletools.filemanager.pro.extensions.ContextKt.getConfig(activity).getEnableRootAccess()) {
                    copyMoveRootItems(items, destination, isCopy, keepLastModified);
                    return;
                }
                ConstantsKt.ensureBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (ListItem item : items) {
                                File source = new File(item.path);
                                File target = new File(destination, source.getName());
                                // Refuses an existing target, and a folder copied into itself or
                                // below it. For item /sdcard/A and destination /sdcard/A/B,
                                // "/sdcard/A/B/" starts with "/sdcard/A/". The trailing slashes
                                // keep /sdcard/AB from matching.
                                if (target.exists() || (destination + "/").startsWith(item.path + "/")) {
                                    throw new IOException(target.getPath());
                                }
                                // A move first tries renameTo, and when that fails (for example
                                // across storage volumes) it copies and then deletes the source. A
                                // copy always copies.
                                if (isCopy || !source.renameTo(target)) {
                                    copyItem(source, target, keepLastModified);
                                    if (!isCopy) {
                                        FilesKt.deleteRecursively(source);
                                    }
                                }
                            }
                            // Type 2 for a copy, 3 for a move.
                            activity.runOnUiThread(new AdapterActionRunnable(isCopy ? 2 : 3, ItemsAdapter.this));
                        } catch (IOException e) {
                            // The first failure stops the loop, and items handled before it stay
                            // copied or moved.
                            showError(R.string.unknown_error_occurred);
                        }
                    }
                });
            }
        });
    }

    /** The end of a copy by copyMoveTo. */
    public static void onCopied(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, R.string.copying_success);
    }

    /** The end of a move by copyMoveTo. */
    public static void onMoved(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, R.string.moving_success);
    }

    private static void copyItem(File source, File target, boolean keepLastModified) throws IOException {
        // For a folder, copyTo creates only the empty folder at the target, and the loop below
        // copies each child into it. Overwrite false makes an existing target throw.
        FilesKt.copyTo(source, target, false, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
        File[] children = source.listFiles();
        // listFiles returns null for a plain file, which ends the recursion.
        for (int i = 0; children != null && i < children.length; i++) {
            copyItem(children[i], new File(target, children[i].getName()), keepLastModified);
        }
        // Set after the children are copied, since writing them would change a folder's modified
        // time.
        if (keepLastModified) {
            target.setLastModified(source.lastModified());
        }
    }

    /** Copies (cp -r, -p keeping the dates) or moves (mv) the items by commands run through su. */
    private void copyMoveRootItems(final ArrayList<ListItem> items, final String destination, final boolean isCopy, final boolean keepLastModified) {
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (ListItem item : items) {
                        // Shows an error and stops before running anything for this item if the
                        // target name exists or the destination is not a folder.
                        if (new File(destination, new File(item.path).getName()).exists() || !new File(destination).isDirectory()) {
                            showError(R.string.unknown_error_occurred);
                            return;
                        }
                        // -r copies folders, -p also keeps dates; mv moves either kind. Both paths
                        // are quoted for the shell.
                        String command = (isCopy ? keepLastModified ? "cp -rp " : "cp -r " : "mv ") + quote(item.path) + " " + quote(destination);
                        Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
                        // Closes the process's standard input, as nothing is written to it.
                        process.getOutputStream().close();
                        // A non-zero exit code fails the rest of the batch; earlier items are
                        // already done.
                        if (process.waitFor() != 0) {
                            throw new IOException(command);
                        }
                    }
                    activity.runOnUiThread(new AdapterActionRunnable(1, ItemsAdapter.this));
                } catch (IOException | InterruptedException e) {
                    showError(R.string.root_command_failed);
                }
            }
        });
    }

    /**
     * Wraps the path in single quotes and replaces each quote inside with '\'' so the shell reads
     * it literally. For example, it's becomes 'it'\''s'.
     */
    private static String quote(String path) {
        return "'" + path.replace("'", "'\\''") + "'";
    }

    /** The end of copyMoveRootItems: the commands run through su succeeded. */
    public static void onRootCopiedOrMoved(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.isCopyAction ? R.string.copying_success : R.string.moving_success);
    }

    /** One item gets its own name dialog; several get the rename dialog with its two tabs. */
    private void displayRenameDialog() {
        final ArrayList<ListItem> items = getSelectedItems();
        // For several items, the RenameDialog's tabs supply each new name. Pattern numbering
        // passes i + 1, so the first item is number 1.
        if (items.size() > 1) {
            new RenameDialog(activity, new RenameDialog.Callback() {
                @Override
                public boolean onConfirmed(RenameDialog dialog, final boolean usePattern) {
                    final ArrayList<String> newNames = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        String newName = usePattern ? dialog.patternTab.getNewName(items.get(i), i + 1) : dialog.simpleTab.getNewName(items.get(i));
                        // Every name is checked before anything is renamed. A null name, or one
                        // containing a slash, stops with a toast and returns false.
                        if (newName == null || newName.contains("/")) {
                            ContextKt.toast(activity, newName == null ? R.string.empty_name : R.string.invalid_name);
                            return false;
                        }
                        newNames.add(newName);
                    }
                    ConstantsKt.ensureBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            int count = 0;
                            for (int i = 0; i < items.size(); i++) {
                                File source = new File(items.get(i).path);
                                File target = new File(source.getParent(), newNames.get(i));
                                // Items whose target exists or whose rename fails are skipped;
                                // count holds only the successes.
                                if (!target.exists() && source.renameTo(target)) {
                                    count++;
                                }
                            }
                            // Written on the background thread before posting, so the UI-thread
                            // end step reads this batch's count.
                            renamedCount = count;
                            // Type 6 for the pattern tab, 5 for the simple tab.
                            activity.runOnUiThread(new AdapterActionRunnable(usePattern ? 6 : 5, ItemsAdapter.this));
                        }
                    });
                    return true;
                }
            });
            return;
        }
        final ListItem item = items.get(0);
        final DialogInsertFilenameBinding view = DialogInsertFilenameBinding.inflate(activity.getLayoutInflater());
        // Folders are never split at a dot. "archive.tar.gz" shows name "archive.tar" and
        // extension "gz", and ".nomedia" keeps its whole name with no extension.
        int dot = item.isDirectory ? -1 : item.name.lastIndexOf('.');
        view.insertFilenameTitle.setText(dot > 0 ? item.name.substring(0, dot) : item.name);
        view.insertFilenameExtensionTitle.setText(dot > 0 ? item.name.substring(dot + 1) : "");
        view.insertFilenameExtensionHint.setVisibility(item.isDirectory ? View.GONE : View.VISIBLE);
        final AlertDialog dialog = showDialog(R.string.rename, view.getRoot());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = view.insertFilenameTitle.getText().toString().trim();
                String extension = view.insertFilenameExtensionTitle.getText().toString().trim();
                final File source = new File(item.path);
                // An empty extension means the name alone, with no trailing dot.
                final File target = new File(source.getParent(), extension.isEmpty() ? name : name + "." + extension);
                // checkNewName gets the bare name when either part is empty, so an empty name is
                // judged as empty rather than as ".ext".
                if (ActivityKt.checkNewName(activity, name.isEmpty() || extension.isEmpty() ? name : name + "." + extension, target)) {
                    dialog.dismiss();
                    ConstantsKt.ensureBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            if (source.renameTo(target)) {
                                // Type 4 with this adapter.
                                activity.runOnUiThread(new AdapterActionRunnable(4, ItemsAdapter.this));
                            } else {
                                showError(R.string.unknown_error_occurred);
                            }
                        }
                    });
                }
            }
        });
    }

    /** The end of renaming one item in its name dialog. */
    public static void onRenamed(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.activity.getResources().getQuantityString(R.plurals.items_renamed, 1, 1));
    }

    /** The end of renaming several items by the rename dialog's simple tab. */
    public static void onRenamedBySimpleTab(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.activity.getResources().getQuantityString(R.plurals.items_renamed, adapter.renamedCount, adapter.renamedCount));
    }

    /** The end of renaming several items by the rename dialog's pattern tab. */
    public static void onRenamedByPatternTab(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
        ContextKt.toast(adapter.activity, adapter.activity.getResources().getQuantityString(R.plurals.items_renamed, adapter.renamedCount, adapter.renamedCount));
    }

    /** Hides the items by a leading dot, or unhides them by taking the leading dots off. */
    private void toggleFileVisibility(final boolean hide) {
        final ArrayList<ListItem> items = getSelectedItems();
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                for (ListItem item : items) {
                    // Hiding adds one leading dot; unhiding strips every leading dot, so "..notes"
                    // becomes "notes".
                    String name = hide ? "." + item.name : item.name.replaceFirst("^\\.+", "");
                    File target = new File(new File(item.path).getParent(), name);
                    // Only items not already in the wanted state are renamed. A name of dots only,
                    // which would become empty, or an existing target is skipped without a
                    // message.
                    if (hide != item.name.startsWith(".") && !name.isEmpty() && !target.exists()) {
                        new File(item.path).renameTo(target);
                    }
                }
                // Posted after all items, whether or not each rename succeeded.
                activity.runOnUiThread(new AdapterActionRunnable(7, ItemsAdapter.this));
            }
        });
    }

    /** The end of toggleFileVisibility: the items were hidden or unhidden. */
    public static void onVisibilityToggled(ItemsAdapter adapter) {
        adapter.finishActMode();
        adapter.listener.refreshFragment();
    }

    /** Makes the folder's shortcut image, then hands it with the folder to pinShortcut. */
    private void getShortcutImage(final ListItem item) {
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // The folder icon is decoded on the background thread.
                Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_folder);
                // Type 8, carrying the adapter, the folder and the image in a FolderShortcut.
                activity.runOnUiThread(new AdapterActionRunnable(8, new FolderShortcut(ItemsAdapter.this, item, image)));
            }
        });
    }

    /** The end of getShortcutImage: asks the launcher to pin a shortcut that opens the folder. */
    public static void pinShortcut(FolderShortcut shortcut) {
        ItemsAdapter adapter = shortcut.adapter;
        ShortcutManager manager = adapter.activity.getSystemService(ShortcutManager.class);
        // When the launcher can't pin, nothing is requested, but the selection still ends below.
        if (manager.isRequestPinShortcutSupported()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, null, adapter.activity, MainActivity.class);
            // MainActivity receives the folder's path in the PATH extra.
            intent.putExtra(com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.PATH, shortcut.item.path);
            // The folder path is the shortcut's id, so a given folder always maps to the same id.
            ShortcutInfo info = new ShortcutInfo.Builder(adapter.activity, shortcut.item.path)
                    .setShortLabel(shortcut.item.name)
                    .setIcon(Icon.createWithBitmap(shortcut.image))
                    .setIntent(intent)
                    .build();
            manager.requestPinShortcut(info, null);
        }
        adapter.finishActMode();
    }

    /** The start of a delete: asks first unless the confirmation is skipped. */
    private void askConfirmDelete() {
        if (ContextKt.getBaseConfig(activity).getSkipDeleteConfirmation()) {
            deleteFiles();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.are_you_sure_delete)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFiles();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void deleteFiles() {
        // The selection is read before finishActMode, because ending the mode clears
        // selectedPaths.
        listener.deleteFiles(new ArrayList<FileDirItem>(getSelectedItems()));
        finishActMode();
    }

    private void setTextSize(TextView view) {
        // The stored font size is applied in sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ContextKt.getBaseConfig(activity).getFontSize());
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Replaces the list and redraws everything. Selected paths are kept, and getSelectedItems
     * skips those not in the new list.
     */
    public void updateItems(List<ListItem> newItems) {
        listItems = newItems;
        notifyDataSetChanged();
    }
}

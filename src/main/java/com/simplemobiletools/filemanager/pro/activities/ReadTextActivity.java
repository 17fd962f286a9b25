/*
 * Opens the file from the PATH extra as editable UTF-8 text, saves edits and searches inside the
 * text. Loading and saving run on a background thread and report back with runOnUiThread. A failed
 * save opens a save-as dialog, whose confirm calls save again with the chosen target; path changes
 * only after a write succeeds. Search keeps a list of match offsets together with matchLength and
 * currentMatch: findMatches rebuilds them and posts the highlight, and moveToMatch rebuilds them
 * before stepping, so edits made since the last search are taken into account.
 */
package com.simplemobiletools.filemanager.pro.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.filemanager.pro.R;
import com.simplemobiletools.filemanager.pro.databinding.ActivityReadTextBinding;
import com.simplemobiletools.filemanager.pro.databinding.DialogSaveAsBinding;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a text file for editing, saves it (asking for a folder and name when it can't be written
 * in place) and searches in it.
 */
public class ReadTextActivity extends SimpleActivity {
    public ActivityReadTextBinding binding;
    private String path;
    /**
     * Passes the read text from the loading thread to showLoadedText on the main thread.
     */
    private String loadedText;
    private EditText searchQuery;
    /**
     * Start offsets of non-overlapping matches in ascending order; every match is matchLength
     * long.
     */
    private final List<Integer> matches = new ArrayList<>();
    private int matchLength;
    /**
     * Index into matches; findMatches resets it to 0 and moveToMatch keeps it in range with a
     * modulo.
     */
    private int currentMatch;
    /**
     * One span object is reused, so removing it clears the old highlight before it is placed
     * again.
     */
    private BackgroundColorSpan highlight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReadTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra(com.simplemobiletools.filemanager.pro.helpers.ConstantsKt.PATH);
        highlight = new BackgroundColorSpan(ContextKt.getBaseConfig(this).getPrimaryColor());
        binding.readTextToolbar.setTitle(new File(path).getName());
        binding.readTextToolbar.inflateMenu(R.menu.menu_editor);
        binding.readTextToolbar.setOnMenuItemClickListener(new MenuItemClickDispatcher(this, 4));
        searchQuery = binding.searchWrapper.findViewById(R.id.search_query);
        binding.searchWrapper.findViewById(R.id.search_previous).setOnClickListener(new ReadTextClickListener(this, 0));
        binding.searchWrapper.findViewById(R.id.search_next).setOnClickListener(new ReadTextClickListener(this, 1));
        binding.searchWrapper.findViewById(R.id.search_close).setOnClickListener(new ReadTextClickListener(this, 2));
        searchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the query restarts the search from the first match.
                findMatches(s.toString());
            }
        });
        // recreated (e.g. turned), the editor keeps its own text with the edits in it
        if (savedInstanceState == null) {
            ConstantsKt.ensureBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The whole file is read into memory; any IOException shows an error and
                        // closes the screen.
                        loadedText = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
                        runOnUiThread(new ReadTextRunnable(ReadTextActivity.this, 0));
                    } catch (IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ContextKt.toast(ReadTextActivity.this, R.string.unknown_error_occurred);
                                finish();
                            }
                        });
                    }
                }
            });
        }
    }

    /** Shows the text read from the file. */
    public static void showLoadedText(ReadTextActivity activity) {
        activity.binding.readTextView.setText(activity.loadedText);
    }

    /** Highlights and selects the current match and scrolls to its line; no matches, no highlight. */
    public static void highlightMatch(ReadTextActivity activity) {
        Editable text = activity.binding.readTextView.getText();
        // Removed first so an old highlight disappears even when the new query has no matches.
        text.removeSpan(activity.highlight);
        if (activity.matches.isEmpty()) {
            return;
        }
        int start = activity.matches.get(activity.currentMatch);
        text.setSpan(activity.highlight, start, start + activity.matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.binding.readTextView.setSelection(start, start + activity.matchLength);
        Layout layout = activity.binding.readTextView.getLayout();
        // Before the first layout pass the layout is null; the match is then selected but not
        // scrolled to.
        if (layout != null) {
            activity.binding.readTextHolder.smoothScrollTo(0, layout.getLineTop(layout.getLineForOffset(start)));
        }
    }

    /** Tells that the file was saved, under its name. */
    public static void onSaved(ReadTextActivity activity) {
        // path may be a new file after save-as, so the title is taken from it again.
        activity.binding.readTextToolbar.setTitle(new File(activity.path).getName());
        ContextKt.toast(activity, R.string.file_saved);
    }

    /** The previous match. */
    public static void onPreviousClick(ReadTextActivity activity, View view) {
        activity.moveToMatch(-1);
    }

    /** The next match. */
    public static void onNextClick(ReadTextActivity activity, View view) {
        activity.moveToMatch(1);
    }

    /** Closes the search bar and drops the search. */
    public static void onCloseSearchClick(ReadTextActivity activity, View view) {
        activity.binding.searchWrapper.setVisibility(View.GONE);
        // Clearing the query triggers findMatches with an empty string, which empties matches and
        // removes the highlight.
        activity.searchQuery.setText("");
    }

    public static boolean onMenuItemClick(ReadTextActivity activity, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.save) {
            // Saves the current editor content, edits included, not the text first read from the
            // file.
            activity.save(activity.path, activity.binding.readTextView.getText().toString());
        } else if (menuItem.getItemId() == R.id.search) {
            activity.binding.searchWrapper.setVisibility(View.VISIBLE);
            activity.searchQuery.requestFocus();
        } else {
            return false;
        }
        return true;
    }

    /** Finds the query's places in the text, ignoring case, and goes to the first. */
    private void findMatches(String query) {
        matches.clear();
        currentMatch = 0;
        matchLength = query.length();
        String text = binding.readTextView.getText().toString();
        // An empty query skips the loop, so there are no matches; the bound stops at the last
        // position where the whole query still fits.
        for (int i = 0; !query.isEmpty() && i + matchLength <= text.length(); i++) {
            if (text.regionMatches(true, i, query, 0, matchLength)) {
                matches.add(i);
                // Skips past the match so matches never overlap: "aa" in "aaaa" gives 0 and 2, not
                // 0, 1 and 2.
                i += matchLength - 1;
            }
        }
        // Posted so the highlight runs after the caller finishes; moveToMatch sets currentMatch
        // after this returns, and the highlight must use that value.
        binding.readTextView.post(new ReadTextRunnable(this, 1));
    }

    /** Finds the matches again, as the text may have been edited since, then steps from the current one. */
    private void moveToMatch(int step) {
        // Taken before findMatches resets currentMatch to 0.
        int next = currentMatch + step;
        findMatches(searchQuery.getText().toString());
        if (!matches.isEmpty()) {
            // Wraps both ways: with 3 matches, -1 from 0 becomes (-1+3)%3 = 2, and +1 from 2
            // becomes 0.
            currentMatch = (next + matches.size()) % matches.size();
        }
    }

    /** Writes the text off the main thread; when that fails, asks where to save it. */
    private void save(final String target, final String text) {
        ConstantsKt.ensureBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Replaces the whole file; path moves to target only after the write
                    // succeeded.
                    Files.write(new File(target).toPath(), text.getBytes(StandardCharsets.UTF_8));
                    path = target;
                    runOnUiThread(new ReadTextRunnable(ReadTextActivity.this, 2));
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed save to the current path opens the dialog without a toast;
                            // a failed save-as target also shows an error toast before the dialog
                            // appears again.
                            if (!target.equals(path)) {
                                ContextKt.toast(ReadTextActivity.this, R.string.unknown_error_occurred);
                            }
                            showSaveAsDialog(text);
                        }
                    });
                }
            }
        });
    }

    /**
     * Prefills the folder with the file's parent when it is writable, otherwise the home folder,
     * and splits the name into base and extension.
     */
    private void showSaveAsDialog(final String text) {
        final DialogSaveAsBinding view = DialogSaveAsBinding.inflate(getLayoutInflater());
        File file = new File(path);
        File parent = file.getParentFile();
        String name = file.getName();
        // dot > 0 keeps a name that only starts with a dot whole: ".bashrc" gets an empty
        // extension, "notes.txt" gives "notes" and "txt", "a.tar.gz" gives "a.tar" and "gz".
        int dot = name.lastIndexOf('.');
        view.folderValue.setText(parent != null && parent.canWrite() ? parent.getPath()
                : com.simplemobiletools.filemanager.pro.extensions.ContextKt.getConfig(this).getHomeFolder());
        view.filenameValue.setText(dot > 0 ? name.substring(0, dot) : name);
        view.extensionValue.setText(dot > 0 ? name.substring(dot + 1) : "");
        view.folderValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FilePickerDialog(ReadTextActivity.this, view.folderValue.getText().toString(),
                        ContextKt.getBaseConfig(ReadTextActivity.this).getShowHidden(), new FilePickerDialog.Callback() {
                    @Override
                    public void onPicked(String picked) {
                        view.folderValue.setText(picked);
                    }
                });
            }
        });
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.save_as)
                .setView(view.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // Set after show(), so OK no longer closes the dialog by itself; it closes only when the
        // name check passes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filename = view.filenameValue.getText().toString().trim();
                String extension = view.extensionValue.getText().toString().trim();
                String name = extension.isEmpty() ? filename : filename + "." + extension;
                File target = new File(view.folderValue.getText().toString(), name);
                // An empty base name is passed as "", so the check never sees a name built from
                // the extension alone, such as ".txt".
                if (ActivityKt.checkNewName(ReadTextActivity.this, filename.isEmpty() ? "" : name, target)) {
                    dialog.dismiss();
                    // The retry goes back through save; if it fails again, target differs from
                    // path, so an error is shown and the dialog opens once more.
                    save(target.getPath(), text);
                }
            }
        });
    }
}

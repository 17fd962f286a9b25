package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.databinding.TabRenamePatternBinding;
import com.simplemobiletools.commons.models.FileDirItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The pattern tab of the rename dialog: %Y, %M, %D, %h, %m and %s stand for the parts of the
 * item's last-modified date and %i for an increasing number; files keep their extension.
 */
public class RenamePatternTab extends RelativeLayout {
    private static final String[] PARTS = {"%Y", "yyyy", "%M", "MM", "%D", "dd", "%h", "HH", "%m", "mm", "%s", "ss"};
    private TabRenamePatternBinding binding;

    public RenamePatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = TabRenamePatternBinding.bind(this);
    }

    /** The item's new name by the pattern, index being its number; null when no pattern is given. */
    public String getNewName(FileDirItem item, int index) {
        String name = binding.renameItemsValue.getText().toString();
        if (name.isEmpty()) {
            return null;
        }
        Date date = new Date(item.modified);
        for (int i = 0; i < PARTS.length; i += 2) {
            name = name.replace(PARTS[i], new SimpleDateFormat(PARTS[i + 1], Locale.ROOT).format(date));
        }
        name = name.replace("%i", String.valueOf(index));
        String extension = item.getExtension();
        return extension.isEmpty() ? name : name + item.name.substring(item.name.lastIndexOf('.'));
    }
}

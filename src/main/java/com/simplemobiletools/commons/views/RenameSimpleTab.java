package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.databinding.TabRenameSimpleBinding;
import com.simplemobiletools.commons.models.FileDirItem;

/**
 * The simple tab of the rename dialog: a text appended to the names (before the extension) or
 * prepended to them.
 */
public class RenameSimpleTab extends RelativeLayout {
    private TabRenameSimpleBinding binding;

    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = TabRenameSimpleBinding.bind(this);
    }

    /** The item's new name, or null when no text is given. */
    public String getNewName(FileDirItem item) {
        String value = binding.renameSimpleValue.getText().toString();
        if (value.isEmpty()) {
            return null;
        }
        if (binding.renameSimpleRadioPrepend.isChecked()) {
            return value + item.name;
        }
        int dot = item.name.lastIndexOf('.');
        return item.isDirectory || dot <= 0 ? item.name + value : item.name.substring(0, dot) + value + item.name.substring(dot);
    }
}

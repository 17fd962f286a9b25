/*
 * Puts an EditText built in code onto a toolbar and sends every finished text change to one
 * listener. The text itself is the search state: isSearchOpen is true while the field holds text,
 * and closeSearch empties the field and drops focus.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.R;

/**
 * The top bar: a search field on a toolbar that carries the screen's menu. Typing reports the text
 * to the listener; closing the search empties the field, which reports "" once more.
 */
public class MySearchMenu extends MaterialToolbar {
    public interface OnSearchTextChangedListener {
        void onSearchTextChanged(String text);
    }

    public final EditText searchField;
    private OnSearchTextChangedListener listener;

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchField = new EditText(context);
        searchField.setId(R.id.top_toolbar_search);
        searchField.setHint(R.string.search);
        searchField.setSingleLine();
        addView(searchField, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are dropped; only one listener is kept,
                // and a new one replaces the old.
                if (listener != null) {
                    listener.onSearchTextChanged(s.toString());
                }
            }
        });
    }

    public void setOnSearchTextChangedListener(OnSearchTextChangedListener listener) {
        this.listener = listener;
    }

    public boolean isSearchOpen() {
        // Open means the field is not empty, so a focused but empty field counts as closed.
        return searchField.getText().length() > 0;
    }

    public void closeSearch() {
        // Emptying the field runs afterTextChanged, so the listener receives "" from here.
        searchField.setText("");
        searchField.clearFocus();
    }
}

/*
 * Builds a row of crumbs for a path and keeps, beside them, the path each crumb stands for.
 * setBreadcrumb rebuilds the views and the paths list together, so the index a crumb reports when
 * tapped is also its index for getItemPath.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.simplemobiletools.commons.databinding.ItemBreadcrumbBinding;
import com.simplemobiletools.commons.databinding.ItemBreadcrumbFirstBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the shown path, from "/" down; a tap on one reports its index to the listener.
 */
public class Breadcrumbs extends HorizontalScrollView {
    public interface BreadcrumbsListener {
        void breadcrumbClicked(int id);
    }

    /**
     * The only child of the scroll view; it holds the crumbs in order.
     */
    private final LinearLayout itemsLayout;
    /**
     * The path of each crumb, in the same order as the children of itemsLayout.
     */
    private final List<String> paths = new ArrayList<>();
    public BreadcrumbsListener listener;

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        addView(itemsLayout);
    }

    public void setBreadcrumb(String fullPath) {
        itemsLayout.removeAllViews();
        paths.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String path = "";
        // The added "/" makes the first part "", which becomes the root crumb. "/+" folds doubled
        // slashes, so "storage//emulated" gives "", "storage", "emulated".
        String[] parts = ("/" + fullPath).split("/+");
        // at "/" itself there are no parts; it still gets its crumb
        for (String part : parts.length == 0 ? new String[]{""} : parts) {
            if (paths.isEmpty()) {
                ItemBreadcrumbFirstBinding first = ItemBreadcrumbFirstBinding.inflate(inflater, itemsLayout, true);
                first.breadcrumbText.setText("/");
                addItem(first.getRoot(), "/");
                continue;
            }
            // Each crumb's path is built from the root, so "/storage/emulated" maps its crumbs to
            // "/", "/storage" and "/storage/emulated".
            path += "/" + part;
            ItemBreadcrumbBinding item = ItemBreadcrumbBinding.inflate(inflater, itemsLayout, true);
            item.breadcrumbText.setText(part + " >");
            addItem(item.getRoot(), path);
        }
        // Posted so the scroll runs after the new crumbs are laid out; scrolling to the row's
        // width brings the last crumb into view.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(itemsLayout.getWidth(), 0);
            }
        });
    }

    private void addItem(View view, String path) {
        // Read before the add, so it equals the crumb's position in paths.
        final int index = paths.size();
        paths.add(path);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.breadcrumbClicked(index);
                }
            }
        });
    }

    public int getItemCount() {
        return paths.size();
    }

    public String getItemPath(int index) {
        return paths.get(index);
    }
}

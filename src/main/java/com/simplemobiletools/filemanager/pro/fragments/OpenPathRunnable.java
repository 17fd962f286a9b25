package com.simplemobiletools.filemanager.pro.fragments;

import java.util.ArrayList;

// The type selects which handler receives the items.
public final class OpenPathRunnable implements Runnable {

    public final int type;

    public final ItemsFragment fragment;

    public final ArrayList items;
    public final boolean stopRefreshing;

    /**
     * This constructor sets type 0 and routes to showItems; the other one, with stopRefreshing
     * before the list, sets type 1 and routes to onItemsLoaded.
     */
    public OpenPathRunnable(ItemsFragment itemsFragment, ArrayList items, boolean stopRefreshing) {
        this.type = 0;
        this.fragment = itemsFragment;
        this.items = items;
        this.stopRefreshing = stopRefreshing;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ItemsFragment.showItems(fragment, items, stopRefreshing);
                return;
            default:
                ItemsFragment.onItemsLoaded(fragment, items, stopRefreshing);
                return;
        }
    }

    public OpenPathRunnable(ItemsFragment itemsFragment, boolean stopRefreshing, ArrayList items) {
        this.type = 1;
        this.fragment = itemsFragment;
        this.stopRefreshing = stopRefreshing;
        this.items = items;
    }
}

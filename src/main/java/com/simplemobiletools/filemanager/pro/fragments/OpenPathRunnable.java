package com.simplemobiletools.filemanager.pro.fragments;

import java.util.ArrayList;

// The type selects which handler receives the items.
public final class OpenPathRunnable implements Runnable {

    public final int type;

    public final ItemsFragment fragment;

    public final ArrayList items;
    public final boolean flag;

    /**
     * This constructor sets type 0 and routes to showItems; the other one, with the flag before
     * the list, sets type 1 and routes to onItemsLoaded.
     */
    public OpenPathRunnable(ItemsFragment itemsFragment, ArrayList arrayList, boolean flag) {
        this.type = 0;
        this.fragment = itemsFragment;
        this.items = arrayList;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ItemsFragment.showItems(fragment, items, flag);
                return;
            default:
                ItemsFragment.onItemsLoaded(fragment, items, flag);
                return;
        }
    }

    public OpenPathRunnable(ItemsFragment itemsFragment, boolean flag, ArrayList arrayList) {
        this.type = 1;
        this.fragment = itemsFragment;
        this.flag = flag;
        this.items = arrayList;
    }
}

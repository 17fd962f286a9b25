/*
 * Pairs a pager fragment with its position as a FragmentCallback. It declares no methods of its
 * own, only two fields set once in the constructor.
 */
package com.simplemobiletools.filemanager.pro.fragments;

import callbacks.FragmentCallback;

public final class PagerFragmentHolder implements FragmentCallback {
    public final int position;
    public final MyViewPagerFragment fragment;

    public PagerFragmentHolder(MyViewPagerFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}

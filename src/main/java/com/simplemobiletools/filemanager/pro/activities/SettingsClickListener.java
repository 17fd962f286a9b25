package com.simplemobiletools.filemanager.pro.activities;

import android.view.View;

/**
 * One listener class serves many settings rows, picked by type. Giving two rows the same type
 * sends both to one handler.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsClickListener(final SettingsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Types 0 to 9 map to r, j, l, i, q, k, x, s, t and n in that order. Every other value,
        // negatives included, goes to o.
        switch (this.type) {
            default: {
                SettingsActivity.o(this.activity, view);
                break;
            }
            case 9: {
                SettingsActivity.n(this.activity, view);
                break;
            }
            case 8: {
                SettingsActivity.t(this.activity, view);
                break;
            }
            case 7: {
                SettingsActivity.s(this.activity, view);
                break;
            }
            case 6: {
                SettingsActivity.x(this.activity, view);
                break;
            }
            case 5: {
                SettingsActivity.k(this.activity, view);
                break;
            }
            case 4: {
                SettingsActivity.q(this.activity, view);
                break;
            }
            case 3: {
                SettingsActivity.i(this.activity, view);
                break;
            }
            case 2: {
                SettingsActivity.l(this.activity, view);
                break;
            }
            case 1: {
                SettingsActivity.j(this.activity, view);
                break;
            }
            case 0: {
                SettingsActivity.r(this.activity, view);
                break;
            }
        }
    }
}

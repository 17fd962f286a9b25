package com.simplemobiletools.commons.extensions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.dialogs.SecurityDialog;
import com.simplemobiletools.commons.helpers.BaseConfig;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

import java.io.File;

public final class ActivityKt {
    /**
     * Runs onPassed once the protection's password is entered, at once when the protection is off;
     * onCancelled (or nothing, when null) when the check is closed without it.
     */
    public static void handlePasswordProtection(Activity activity, String protection, final Runnable onPassed, final Runnable onCancelled) {
        BaseConfig config = ContextKt.getBaseConfig(activity);
        if (!config.isProtectionOn(protection)) {
            onPassed.run();
            return;
        }
        new SecurityDialog(activity, config.getProtectionHash(protection), config.getProtectionType(protection), new SecurityDialog.Callback() {
            @Override
            public void onResult(String hash, int type, boolean success) {
                if (success) {
                    onPassed.run();
                } else if (onCancelled != null) {
                    onCancelled.run();
                }
            }
        });
    }

    /** Runs the delete once the deleting password is entered, at once when that protection is off. */
    public static void handleDeletePasswordProtection(Activity activity, Runnable callback) {
        handlePasswordProtection(activity, ConstantsKt.PROTECTION_DELETE, callback, null);
    }

    /** The stored colours on the screen: its background, its toolbar, the status bar and its My* views. */
    public static void updateColors(Activity activity) {
        BaseConfig config = ContextKt.getBaseConfig(activity);
        activity.getWindow().getDecorView().setBackgroundColor(config.getBackgroundColor());
        activity.getWindow().setStatusBarColor(config.getPrimaryColor());
        updateViewColors(activity.findViewById(android.R.id.content), config);
    }

    /** Toolbars take the primary colour; My* views take the stored colours again. */
    private static void updateViewColors(View view, BaseConfig config) {
        if (view instanceof Toolbar) {
            view.setBackgroundColor(config.getPrimaryColor());
        } else if (view instanceof MyTextView) {
            ((MyTextView) view).setColors(view.getContext());
        } else if (view instanceof MyAppCompatCheckbox) {
            ((MyAppCompatCheckbox) view).setColors(view.getContext());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            updateViewColors(((ViewGroup) view).getChildAt(i), config);
        }
    }

    /** Whether a new item may take this name in its folder; when not, the user is told why. */
    public static boolean checkNewName(Activity activity, String name, File target) {
        if (name.isEmpty()) {
            ContextKt.toast(activity, R.string.empty_name);
        } else if (name.contains("/")) {
            ContextKt.toast(activity, R.string.invalid_name);
        } else if (target.exists()) {
            ContextKt.toast(activity, R.string.name_taken);
        } else {
            return true;
        }
        return false;
    }
}

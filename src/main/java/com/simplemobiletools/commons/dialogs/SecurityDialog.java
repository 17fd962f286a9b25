/*
 * Shows a password dialog whose PIN and pattern views report a finished entry back through
 * receivedHash. ActivityKt.handlePasswordProtection opens it with a protection's stored hash and
 * type, then runs its pass or cancel action from the result. The passed flag is shared between
 * receivedHash and the dismiss listener. Because of it, closing the dialog reports failure only
 * when no hash has arrived.
 */
package com.simplemobiletools.commons.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.databinding.TabPatternBinding;
import com.simplemobiletools.commons.databinding.TabPinBinding;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.helpers.BaseConfig;
import com.simplemobiletools.commons.helpers.ConstantsKt;
import com.simplemobiletools.commons.views.PatternTab;
import com.simplemobiletools.commons.views.PinTab;
import com.simplemobiletools.commons.views.SecurityTab;

/**
 * Asks for a password. With no required hash it sets a new one, a PIN or a pattern (a tab for
 * each); else only the tab of the stored type shows and the entry must match the stored hash.
 * The callback gets the hash and type, or success false when the dialog is closed without one.
 */
public class SecurityDialog implements SecurityTab.HashListener {
    public interface Callback {
        void onResult(String hash, int type, boolean success);
    }

    public final AlertDialog dialog;
    private final Callback callback;
    private boolean passed;

    public SecurityDialog(Activity activity, String requiredHash, int protectionType, Callback callback) {
        this.callback = callback;
        BaseConfig config = ContextKt.getBaseConfig(activity);
        final PinTab pinTab = TabPinBinding.inflate(activity.getLayoutInflater()).getRoot();
        final PatternTab patternTab = TabPatternBinding.inflate(activity.getLayoutInflater()).getRoot();
        // Both tabs get the required hash and this dialog as their listener, even when only one of
        // them is shown.
        pinTab.initTab(requiredHash, this);
        patternTab.initTab(requiredHash, this);
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        // An empty required hash means a new password is being set, so the user may choose either
        // kind.
        if (requiredHash.isEmpty()) {
            TabLayout tabs = new TabLayout(activity);
            tabs.setId(R.id.security_tabs);
            // The tab bar takes the stored background, text and accent colours.
            tabs.setBackgroundColor(config.getBackgroundColor());
            tabs.setTabTextColors(config.getTextColor(), config.getAccentColor());
            tabs.addTab(tabs.newTab().setText(R.string.pin));
            tabs.addTab(tabs.newTab().setText(R.string.pattern));
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    pinTab.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                    patternTab.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            holder.addView(tabs);
            holder.addView(pinTab);
            holder.addView(patternTab);
            // The pattern view starts hidden to match the PIN tab, which is selected first.
            patternTab.setVisibility(View.GONE);
        } else {
            // Any type other than PROTECTION_PIN shows the pattern view.
            holder.addView(protectionType == ConstantsKt.PROTECTION_PIN ? pinTab : patternTab);
        }
        dialog = new AlertDialog.Builder(activity)
                .setView(holder)
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs on every close, whether from Cancel, back or a tap outside. Unless
                        // a hash was already received, it reports an empty hash with the requested
                        // type and success false.
                        if (!passed) {
                            SecurityDialog.this.callback.onResult("", protectionType, false);
                        }
                    }
                })
                .create();
        // the stored background behind the PIN pad, whose digits take the stored text colour
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.getBackgroundColor()));
        dialog.show();
    }

    @Override
    public void receivedHash(String hash, int type) {
        // Set before dismiss so that the dismiss listener sees it and does not also report a
        // failure.
        passed = true;
        dialog.dismiss();
        callback.onResult(hash, type, true);
    }
}

package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.extensions.ContextKt;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A way to enter a password (PinTab, PatternTab). With no required hash it sets a new one: the
 * entry is asked twice and must match. Else the entry's hash must be the required one.
 */
public abstract class SecurityTab extends RelativeLayout {
    public interface HashListener {
        void receivedHash(String hash, int type);
    }

    private String requiredHash = "";
    private String firstHash = "";
    private HashListener listener;

    public SecurityTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTab(String requiredHash, HashListener listener) {
        this.requiredHash = requiredHash;
        this.listener = listener;
    }

    /** Takes an entry of the given type; the title asks for the repeat, or again for the entry. */
    protected void onEntered(String value, int type, TextView title, int titleId) {
        String hash = hash(value);
        if (!requiredHash.isEmpty()) {
            if (hash.equals(requiredHash)) {
                listener.receivedHash(hash, type);
            } else {
                ContextKt.toast(getContext(), R.string.wrong_password);
            }
        } else if (firstHash.isEmpty()) {
            firstHash = hash;
            title.setText(R.string.repeat_to_confirm);
        } else if (firstHash.equals(hash)) {
            listener.receivedHash(hash, type);
        } else {
            firstHash = "";
            title.setText(titleId);
            ContextKt.toast(getContext(), R.string.entries_do_not_match);
        }
    }

    /** The SHA-256 of the entry, in hex: only the hash is ever stored. */
    static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

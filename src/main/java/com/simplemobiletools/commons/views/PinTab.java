/*
 * Collects a PIN from twelve keys in one click handler and passes it to SecurityTab.onEntered on
 * OK. The typed PIN is kept in pin and shown masked after every key.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.databinding.TabPinBinding;
import com.simplemobiletools.commons.helpers.ConstantsKt;

/**
 * The PIN pad (tab_pin): digits add to the PIN, C clears it, OK enters it.
 */
public class PinTab extends SecurityTab implements View.OnClickListener {
    private TabPinBinding binding;
    private String pin = "";

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = TabPinBinding.bind(this);
        // All twelve keys share this tab as their listener; onClick tells them apart by identity.
        View[] keys = {binding.pin0, binding.pin1, binding.pin2, binding.pin3, binding.pin4, binding.pin5,
                binding.pin6, binding.pin7, binding.pin8, binding.pin9, binding.pinC, binding.pinOk};
        for (View key : keys) {
            key.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.pinC) {
            pin = "";
        } else if (view == binding.pinOk) {
            // An empty PIN is not entered, but OK still resets it.
            if (!pin.isEmpty()) {
                onEntered(pin, ConstantsKt.PROTECTION_PIN, binding.pinLockTitle, R.string.enter_pin);
            }
            pin = "";
        } else if (pin.length() < 10) {
            pin += ((TextView) view).getText();
        }
        // Each character becomes "*", so "2580" shows as "****".
        binding.pinLockCurrentPin.setText(pin.replaceAll(".", "*"));
    }
}

/*
 * Turns a finished pattern into a string and hands it to SecurityTab.onEntered, which compares or
 * records its hash.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.databinding.TabPatternBinding;
import com.simplemobiletools.commons.helpers.ConstantsKt;

import java.util.List;

/**
 * The pattern lock (tab_pattern): a drawn pattern is entered as its dots' ids in order.
 */
public class PatternTab extends SecurityTab implements PatternLockViewListener {
    private TabPatternBinding binding;

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound here, once the children from the layout exist; the listener is added to the view
        // reached through the binding.
        binding = TabPatternBinding.bind(this);
        binding.patternLockView.addPatternLockListener(this);
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        // The dot ids are joined in drawing order with no separator, so dots 0, 4 and 8 give
        // "048".
        StringBuilder value = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            value.append(dot.getId());
        }
        onEntered(value.toString(), ConstantsKt.PROTECTION_PATTERN, binding.patternLockTitle, R.string.insert_pattern);
        // Cleared after every try, whether it is accepted or not, so the next pattern starts
        // empty.
        binding.patternLockView.clearPattern();
    }
}

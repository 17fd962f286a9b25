package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Stand-in for the listener of the pattern-lock library (not served): only the callback the app
 * uses, the finished pattern when the finger lifts.
 */
public interface PatternLockViewListener {
    void onComplete(List<PatternLockView.Dot> pattern);
}

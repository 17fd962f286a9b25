package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.andrognito.patternlockview.PatternLockView (not served): a 3x3 grid of dots.
 * A touch that passes over dots joins them, in order and each once, into the pattern; when the
 * finger lifts the listeners get it. Only the members the app uses.
 */
public class PatternLockView extends View {
    /** A dot of the grid; its id is row * 3 + column. */
    public static class Dot {
        private final int id;

        Dot(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void clearPattern() {
        pattern.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pattern.clear();
        }
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        int column = (int) (event.getX() / cellWidth), row = (int) (event.getY() / cellHeight);
        // a dot is hit near its cell's centre only, so a diagonal move doesn't catch its neighbours
        if (column >= 0 && column < 3 && row >= 0 && row < 3
                && Math.abs(event.getX() - (column + 0.5f) * cellWidth) < cellWidth / 3
                && Math.abs(event.getY() - (row + 0.5f) * cellHeight) < cellHeight / 3) {
            int id = row * 3 + column;
            boolean isNew = true;
            for (Dot dot : pattern) {
                isNew &= dot.id != id;
            }
            if (isNew) {
                pattern.add(new Dot(id));
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !pattern.isEmpty()) {
            for (PatternLockViewListener listener : listeners) {
                listener.onComplete(new ArrayList<>(pattern));
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        paint.setColor(Color.GRAY);
        for (int id = 0; id < 9; id++) {
            canvas.drawCircle((id % 3 + 0.5f) * cellWidth, (id / 3 + 0.5f) * cellHeight, 12, paint);
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 1; i < pattern.size(); i++) {
            int from = pattern.get(i - 1).id, to = pattern.get(i).id;
            canvas.drawLine((from % 3 + 0.5f) * cellWidth, (from / 3 + 0.5f) * cellHeight, (to % 3 + 0.5f) * cellWidth, (to / 3 + 0.5f) * cellHeight, paint);
        }
    }
}

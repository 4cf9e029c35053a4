package com.zenmerel.ulindr.customviews.superlist.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose top (last) child slides left under a horizontal swipe to uncover the child
 * below it (the first one, e.g. a delete action), up to that child's width. On release it stays
 * open past half of that width and closes otherwise. A tap without a swipe is a click.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    /** true once the finger has moved more sideways than up or down, past the touch slop */
    private boolean swiping(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
            startTranslation = getChildCount() > 0 ? surface().getTranslationX() : 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && swiping(ev)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // (downX and the rest were set by onInterceptTouchEvent, which sees every down)
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && swiping(ev)) {
                    dragging = true;
                    // the press turns into a swipe: no click follows
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    float x = startTranslation + ev.getX() - downX;
                    surface().setTranslationX(Math.max(-revealWidth(), Math.min(0, x)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean open = surface().getTranslationX() < -revealWidth() / 2f;
                    surface().animate().translationX(open ? -revealWidth() : 0);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}

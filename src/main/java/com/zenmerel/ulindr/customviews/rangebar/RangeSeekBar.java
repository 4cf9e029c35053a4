package com.zenmerel.ulindr.customviews.rangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenmerel.ulindr.R;

/**
 * A bar with two thumbs (mode "range", the default) or one (rsb_mode="single") that a person drags
 * to pick values between min and max. Values snap to min + n * step when a step is set. In single
 * mode the right value stays at max.
 */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final int mode;
    private float min = 0f;
    private float max = 100f;
    private float step = 0f;
    private final SeekBarState left = new SeekBarState();
    private final SeekBarState right = new SeekBarState();
    private boolean draggingLeft;
    private OnRangeChangedListener listener;
    private final float radius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        mode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, SEEKBAR_MODE_RANGE);
        a.recycle();
        radius = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(radius / 3);
        activePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        activePaint.setStrokeWidth(radius / 3);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(radius / 4, 0, 0, Color.GRAY);
        left.value = min;
        right.value = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        setRange(min, max, 0f);
    }

    /**
     * step: the distance between two values a thumb can take (0 for any value); the current values
     * are moved into the new range.
     */
    public void setRange(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        setValue(left.value, right.value);
    }

    public void setValue(float value) {
        setValue(value, max);
    }

    public void setValue(float leftValue, float rightValue) {
        left.value = snap(leftValue);
        right.value = mode == SEEKBAR_MODE_SINGLE ? max : Math.max(left.value, snap(rightValue));
        changed(false);
    }

    /**
     * [0] is the left (or only) thumb, [1] the right one.
     */
    public SeekBarState[] getRangeSeekBarState() {
        return new SeekBarState[]{left, right};
    }

    private float snap(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (step > 0) v = Math.min(max, min + Math.round((v - min) / step) * step);
        return v;
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left.value, right.value, fromUser);
    }

    private float startX() {
        return getPaddingLeft() + radius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float xOf(float value) {
        return max > min ? startX() + (value - min) / (max - min) * trackWidth() : startX();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + radius / 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float end = startX() + trackWidth();
        canvas.drawLine(startX(), y, end, y, trackPaint);
        float from = mode == SEEKBAR_MODE_SINGLE ? startX() : xOf(left.value);
        float to = mode == SEEKBAR_MODE_SINGLE ? xOf(left.value) : xOf(right.value);
        canvas.drawLine(from, y, to, y, activePaint);
        canvas.drawCircle(xOf(left.value), y, radius, thumbPaint);
        if (mode != SEEKBAR_MODE_SINGLE) canvas.drawCircle(xOf(right.value), y, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = min + (event.getX() - startX()) / trackWidth() * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb is dragged; on a tie the one the finger lies beyond
                draggingLeft = mode == SEEKBAR_MODE_SINGLE
                        || Math.abs(value - left.value) < Math.abs(value - right.value)
                        || (Math.abs(value - left.value) == Math.abs(value - right.value) && value <= left.value);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // falls through: the thumb goes to where the finger is
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left.value = snap(Math.min(value, right.value));
                else right.value = snap(Math.max(value, left.value));
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return true;
        }
    }
}

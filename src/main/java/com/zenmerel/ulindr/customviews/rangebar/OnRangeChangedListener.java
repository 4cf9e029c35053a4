package com.zenmerel.ulindr.customviews.rangebar;

/**
 * Told of every change of a RangeSeekBar's values, and of the start and end of a drag.
 */
public interface OnRangeChangedListener {
    /**
     * leftValue and rightValue are the bar's values after the change; isFromUser is true for a
     * drag and false for setValue or setRange.
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}

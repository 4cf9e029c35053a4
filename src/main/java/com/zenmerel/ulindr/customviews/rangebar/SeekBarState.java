package com.zenmerel.ulindr.customviews.rangebar;

/**
 * The value of one thumb of a RangeSeekBar.
 */
public class SeekBarState {
    public float value;
}

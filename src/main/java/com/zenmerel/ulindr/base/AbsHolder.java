/*
 * Base RecyclerView row holder. Its constructor binds the subclass's annotated views with
 * ButterKnife. The holder itself implements the click, long-click, checked-change and range-bar
 * listener interfaces, so subclasses register it on their views. Each event is forwarded to the
 * matching listener interface that the adapter set, together with the row position read at the
 * moment of the event.
 */
package com.zenmerel.ulindr.base;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenmerel.ulindr.customviews.rangebar.OnRangeChangedListener;
import com.zenmerel.ulindr.customviews.rangebar.RangeSeekBar;

public class AbsHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OnRangeChangedListener, View.OnLongClickListener {
    private ClickListener clickListener;
    private ClickListenerShort clickListenerShort;
    private CheckedListener checkedListener;
    private LongClickListerner longClickListener;
        private OnRangeChangeListener onRangeChangeListener;
    /**
     * The adapter raises this flag while binding data; while it is true, checkbox changes are not
     * forwarded, so setting the checked state during bind does not look like a user toggle.
     */
    public boolean onBind;
    public AbsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Forwards the new left and right values with the adapter position; isFromUser is dropped,
        // so changes made in code are forwarded too.
        onRangeChangeListener.onRangeChange(view, leftValue, rightValue, getAdapterPosition());
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    public OnRangeChangeListener getOnRangeChangeListener() {
        return onRangeChangeListener;
    }

    public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        this.onRangeChangeListener = onRangeChangeListener;
    }

    public interface OnRangeChangeListener {
        void onRangeChange(RangeSeekBar view, float leftValue, float rightValue, int position);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickListenerShort(ClickListenerShort clickListener)
    {
        this.clickListenerShort = clickListener;
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setLongClickListener(LongClickListerner longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View v) {
        // Both click listeners are optional and independent; when both are set, the positional one
        // runs first.
        if(clickListener != null)
            clickListener.onClick(v, getPosition());
        if(clickListenerShort != null)
            clickListenerShort.onClick(v);
    }

    public interface ClickListener {
        void onClick(View v, int position);
    }

    public interface ClickListenerShort {
            void onClick(View v);
    }

    public interface CheckedListener {
        void onChecked(View compoundButton, boolean b, int position);
    }

    public interface LongClickListerner {
        void onLongCLick(View v, int position);
    }

    @Override
    public boolean onLongClick(View v) {
        longClickListener.onLongCLick(v, getAdapterPosition());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (onBind)
            return;

        checkedListener.onChecked(compoundButton, b, getPosition());
    }
}

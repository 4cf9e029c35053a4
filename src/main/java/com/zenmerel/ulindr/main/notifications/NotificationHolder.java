/*
 * Holds the views of one swipeable notification row, bound from layout ids. Only the swipe layout
 * forwards taps to AbsHolder's click handling.
 */
package com.zenmerel.ulindr.main.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;
import com.zenmerel.ulindr.customviews.superlist.swipe.SwipeLayout;

public class NotificationHolder extends AbsHolder  {

    @BindView(R.id.notification) TextView title;
    @BindView(R.id.icon) ImageView image;
    @BindView(R.id.content) LinearLayout content;
    @BindView(R.id.delete) LinearLayout delete;
    @BindView(R.id.recyclerview_swipe) SwipeLayout swipeLayout;

    public NotificationHolder(View itemView) {
        super(itemView);
        // The swipe layout must already be bound when super returns, since it is used right after.
        swipeLayout.setOnClickListener(this);
    }
}

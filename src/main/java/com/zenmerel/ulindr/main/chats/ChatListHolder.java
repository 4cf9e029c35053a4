/*
 * Holds the views of one chat list row and sends taps on the row body and the avatar, plus long
 * presses on the row body, to this holder as listener.
 */
package com.zenmerel.ulindr.main.chats;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;

public class ChatListHolder extends AbsHolder {

    @BindView(R.id.content)
    public RelativeLayout content;

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.last)
    public TextView last;

    @BindView(R.id.hour)
    public TextView hour;

    @BindView(R.id.news)
    public TextView news;


    /**
     * The holder passes itself as both click and long-click listener, so its base class must
     * implement both listener interfaces. The bound fields are read right after super, so binding
     * has to be finished by then.
     */
    public ChatListHolder(View itemView) {
        super(itemView);
        content.setOnClickListener(this);
        avatar.setOnClickListener(this);
        content.setOnLongClickListener(this);
    }
}

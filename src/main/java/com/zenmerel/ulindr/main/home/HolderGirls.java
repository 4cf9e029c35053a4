/*
 * Holds the views of one grid card, bound through the @BindView ids. Only the card and the heart
 * pass taps to AbsHolder's click handling, which the adapter then resolves by view id.
 */
package com.zenmerel.ulindr.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;

public class HolderGirls extends AbsHolder {

    @BindView(R.id.image)    public ImageView image;
    @BindView(R.id.liked)    public ImageView favorite;
    @BindView(R.id.verified) public ImageView verified;
    @BindView(R.id.name)     public TextView name;
    @BindView(R.id.distance) public TextView distance;
    @BindView(R.id.online)   public TextView online;
    @BindView(R.id.occupation) public TextView occupation;
    @BindView(R.id.content)  public CardView content;
    @BindView(R.id.info)   public View info;



    /**
     * The fields must already be bound when super returns, since content and favorite are used
     * right after.
     */
    public HolderGirls(View itemView) {
        super(itemView);

        content.setOnClickListener(this);
        favorite.setOnClickListener(this);

    }

}

/*
 * Holds the views shared by every community card and registers the holder itself for taps on the
 * card body. The nested subclasses add no fields or behaviour. They exist so the adapter can tell
 * card types apart with instanceof, and all of them bind the same view ids.
 */
package com.zenmerel.ulindr.main.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;

public class CommunityHolder extends AbsHolder {

    @BindView(R.id.content)
    public View content;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.desc)
    public TextView desc;

    /**
     * Nullable because only some card layouts contain a follow or join view, and binding leaves
     * the field null when the id is missing.
     */
    @Nullable
    @BindView(R.id.follow)
    public View click;

    @Nullable
    @BindView(R.id.join)
    public View click2;

    public CommunityHolder(View itemView) {
        super(itemView);
        content.setOnClickListener(this);
    }

    /**
     * Marker type: passes the view straight to CommunityHolder, and the adapter relies only on its
     * class to pick click and binding behaviour.
     */
    public static class NewsCommunityHolder extends CommunityHolder {

        public NewsCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class VoteCommunityHolder extends CommunityHolder {

        public VoteCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TitleCommunityHolder extends CommunityHolder {

        public TitleCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MoneyCommunityHolder extends CommunityHolder {

        public MoneyCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class IntroCommunityHolder extends CommunityHolder {

        public IntroCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SupportCommunityHolder extends CommunityHolder {

        public SupportCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AboutCommunityHolder extends CommunityHolder {

        public AboutCommunityHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FaqCommunityHolder extends CommunityHolder {

        public FaqCommunityHolder(View itemView) {
            super(itemView);
        }
    }

}

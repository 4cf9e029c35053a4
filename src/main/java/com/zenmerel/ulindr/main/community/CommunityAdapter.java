/*
 * Renders a list of Community items as a grid of cards, choosing each card's layout from the
 * item's numeric id. getItemViewType maps ids 1 to 8 onto the matching view-type constants and
 * every other id onto a plain card, and onCreateViewHolder inflates the matching layout and holder
 * subclass. onBindViewHolder connects taps to the Callback, or on the intro card to its follow
 * button, and fills text and image only on plain cards. The list and callback are fixed at
 * construction, and the list is read by position on every bind and tap.
 */
package com.zenmerel.ulindr.main.community;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.events.Analitycs;
import com.zenmerel.ulindr.events.EnumEVENTS;
import com.zenmerel.ulindr.model.api.Community;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityHolder> {

    /**
     * Kept by reference and read on each bind and each tap, so changes to this list appear on
     * screen only after the adapter is notified.
     */
    private final List<Community> community;
    /**
     * May be null. Every use below is guarded, so with no callback, taps do nothing except the
     * analytics calls for founders and FAQ cards.
     */
    private final Callback callback;

    /**
     * Each constant equals the item id that selects it, which lets the click handler switch on
     * getId() using these same constants.
     */
    private static final int DEFAULT = 0;
    public static final int NEWS = 1;
    public static final int FUTURE = 2;
    public static final int FEEDBACK = 3;
    public static final int FAQ = 4;
    public static final int FOUNDERS = 5;
    public static final int TITLE = 6;
    public static final int MONEY = 7;
    public static final int INTRO = 8;

    public CommunityAdapter(List<Community> community, Callback callback) {
        this.community = community;
        this.callback = callback;
    }

    /**
     * For example, an item with id 5 yields FOUNDERS (5), while ids such as 0 or 9 fall through
     * the switch and yield DEFAULT, a plain card.
     */
    @Override
    public int getItemViewType(int position) {

        switch (community.get(position).getId()) {
            case 1:
                return NEWS;
            case 2:
                return FUTURE;
            case 3:
                return FEEDBACK;
            case 4:
                return FAQ;
            case 5:
                return FOUNDERS;
            case 6:
                return TITLE;
            case 7:
                return MONEY;
            case 8:
                return INTRO;
        }

        return DEFAULT;
    }

    /**
     * viewType only holds values returned by getItemViewType, so the default branch serves
     * DEFAULT. attachToRoot is false because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public CommunityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NEWS:
                return new CommunityHolder.NewsCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_news, parent, false));
            case FUTURE:
                return new CommunityHolder.VoteCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_vote, parent, false));
            case FEEDBACK:
                return new CommunityHolder.SupportCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_support, parent, false));
            case FAQ:
                return new CommunityHolder.FaqCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_faq, parent, false));
            case FOUNDERS:
                return new CommunityHolder.AboutCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_about, parent, false));
            case TITLE:
                return new CommunityHolder.TitleCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_title, parent, false));
            case MONEY:
                return new CommunityHolder.MoneyCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_money, parent, false));
            case INTRO:
                return new CommunityHolder.IntroCommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity_intro, parent, false));
            default:
                return new CommunityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_comunity, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityHolder holder, int position) {
        boolean introHolder = false;

        // Intro cards get no card-wide tap handler. Only their optional follow button reacts, as
        // set up below.
        if (!(holder instanceof CommunityHolder.IntroCommunityHolder)) {
            // The item is looked up with the position passed at tap time, and its id is compared
            // with the view-type constants because both use the same numbers.
            holder.setClickListener((v, pos) -> {
                switch (community.get(pos).getId()) {
                    case FEEDBACK:
                        if (callback != null) {
                            callback.onFeedback();
                        }
                        break;
                    case MONEY:
                        if (callback != null) {
                            callback.onMoney();
                        }
                        break;
                    case FUTURE:
                        if (callback != null) {
                            callback.onFuture(community.get(pos));
                        }
                        break;
                    // Founders and FAQ both log an analytics event before opening the web view,
                    // and the event is logged even when no callback is set.
                    case FOUNDERS:
                        Analitycs.Companion.register(EnumEVENTS.Types.FOUNDERS);
                        Intent intent = new Intent(holder.itemView.getContext(), WebViewComunityActivity.class);
                        // The web view activity gets its item through this static field, not an
                        // Intent extra, so the field must be set before the callback starts the
                        // intent. A later tap overwrites it.
                        WebViewComunityActivity.community = community.get(pos);
                        if (callback != null) callback.onClick(intent);
                        break;
                    case FAQ:
                        Analitycs.Companion.register(EnumEVENTS.Types.FAQ);
                        Intent intent2 = new Intent(holder.itemView.getContext(), WebViewComunityActivity.class);
                        WebViewComunityActivity.community = community.get(pos);
                        if (callback != null) callback.onClick(intent2);
                        break;
                    // News, title and any unlisted id land here and open the same web view as
                    // founders and FAQ, but log no analytics event.
                    default:
                        Intent intent3 = new Intent(holder.itemView.getContext(), WebViewComunityActivity.class);
                        WebViewComunityActivity.community = community.get(pos);
                        if (callback != null) {
                            callback.onClick(intent3);
                        }
                        break;
                }

            });
        }

        // Intro cards span every column of the grid. The cast assumes the RecyclerView uses a
        // StaggeredGridLayoutManager and throws a ClassCastException under any other layout
        // manager.
        if (holder instanceof CommunityHolder.IntroCommunityHolder) {
            introHolder = true;
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            // The follow view is optional in the layout, so the social action is attached only
            // when the intro layout contains it.
            if (holder.click != null) {
                holder.click.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onSocial();
                    }
                });
            }
        }

        // Only the plain DEFAULT card passes this test, since every other view type uses one of
        // the listed subclasses. Those layouts keep their own fixed content and get no title,
        // subtitle or photo.
        if (!introHolder && !(holder instanceof CommunityHolder.TitleCommunityHolder) && !(holder instanceof CommunityHolder.MoneyCommunityHolder) && !(holder instanceof CommunityHolder.NewsCommunityHolder) && !(holder instanceof CommunityHolder.VoteCommunityHolder) && !(holder instanceof CommunityHolder.FaqCommunityHolder) && !(holder instanceof CommunityHolder.SupportCommunityHolder) && !(holder instanceof CommunityHolder.AboutCommunityHolder)) {
            holder.title.setText(community.get(position).getTitle());
            holder.desc.setText(community.get(position).getSubtitle());
            // Glide loads the photo as a bitmap, center-cropped to fill the image view, with
            // loading tied to the item view's context.
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(holder.itemView.getContext())
                    .asBitmap()
                    .load(community.get(position).getPhoto())
                    .apply(options)
                    .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return community.size();
    }

    /**
     * Lets the hosting screen handle navigation. onClick receives a ready Intent to start,
     * onFuture receives the tapped item, and the other methods report which card was tapped.
     */
    public interface Callback {
        void onFuture(Community community);
        void onFeedback();
        void onSocial();
        void onMoney();
        void onClick(Intent intent);
    }
}

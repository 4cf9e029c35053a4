/*
 * Binds a list of User objects into grid cards for a RecyclerView, loading each main photo with
 * Glide and filling in the name, age, distance, occupation, like heart and online state. The
 * adapter registers itself as each holder's click listener, so taps on the card or the heart come
 * back through onClick with the adapter position and are passed on to the Callback. The list is
 * shared by reference with the caller: a like toggle changes the User in place before the grid is
 * redrawn, and updateGirls only swaps the reference.
 */
package com.zenmerel.ulindr.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;
import com.zenmerel.ulindr.beans.User;
import com.zenmerel.ulindr.utils.UtilsUi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

public class AdapterGirls extends RecyclerView.Adapter<HolderGirls> implements AbsHolder.ClickListener {

    /**
     * Held by reference, so changes made by the caller or by onClick show up on the next bind.
     */
    private List<User> persons;
    /**
     * May be null; onClick checks it before every use.
     */
    private final Callback callback;

    public AdapterGirls(List<User> persons, Callback callback) {
        this.persons = persons;
        this.callback = callback;
        // Stable ids let RecyclerView keep item views matched to users across
        // notifyDataSetChanged; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        User user = persons.get(position);
        // The user id, narrowed to int, becomes the stable id, and every user without an id shares
        // 0.
        return user.getIduser() != null ? user.getIduser().intValue() : 0;
    }

    @Override
    public HolderGirls onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_girl_grid, parent, false);
        return new HolderGirls(itemView);
    }

    @Override
    public void onBindViewHolder(final HolderGirls holder, int position) {

        User person = persons.get(position);
        // The holder reports taps back to this adapter, which resolves them against persons in
        // onClick.
        holder.setClickListener(this);

        // The verified badge is never shown in the grid
        holder.verified.setVisibility(View.GONE);
        // One placeholder covers both loading and failed loads, and dontAnimate shows the bitmap
        // without a crossfade.
        RequestOptions options = new RequestOptions()
                       .placeholder(R.drawable.ic_profile_empty_grid)
                       .error(R.drawable.ic_profile_empty_grid)
                       .centerCrop()
                       .dontTransform()
                       .dontAnimate();

        // Names are unique per user, so user 42 gives "top_42" and "bottom_42"; these are the
        // views onClick later passes to onLink. A null id gives "top_null".
        ViewCompat.setTransitionName(holder.image,  "top_" + String.valueOf(person.getIduser()));
        ViewCompat.setTransitionName(holder.info,  "bottom_" + String.valueOf(person.getIduser()));

        // With no photo, Glide is skipped and the placeholder is set directly, which also replaces
        // any image left over from the holder's previous user.
        if (person.getMainphoto() == null){
            holder.image.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_profile_empty_grid));
        }
        else{
                // A new load into the same ImageView replaces the request started for the holder's
                // previous user.
                Glide
                    .with( holder.itemView.getContext())
                      .setDefaultRequestOptions(options)
                      .asBitmap()
                      .load(person.getMainphoto())
                      .into(holder.image);
        }

        // A filled heart shows a liked user and an outlined one an unliked user; onClick flips
        // this flag.
        if (person.getLiked()){
            holder.favorite.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_heart));
        }else{
            holder.favorite.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_heart_stroke));
        }

        // The value is followed directly by the unit, so "12" and "km" give "12km"; with no
        // distance, "<500" plus the unit is shown.
        if (person.getCorrectDistance() != null){
            holder.distance.setText(String.format("%s%s",person.getCorrectDistance(),person.getDistanceUnit()));
        }else{
            holder.distance.setText(String.format("%s%s","<500",person.getDistanceUnit()));
        }
        holder.occupation.setText(person.getOccupation());

        // Usernames may carry Java escape sequences, which unescapeJava turns into characters. If
        // that throws, the other decoder is tried instead. Either way the text reads "name, age".
        try {
            holder.name.setText(String.format("%s, %s", StringEscapeUtils.unescapeJava(person.getUsername()), person.getAge()));
        } catch (Exception e) {
            holder.name.setText(String.format("%s, %s", UtilsUi.decodeFromNonLossyAscii(person.getUsername()), person.getAge()));
        }

        if (person.getOnline()){
            holder.online.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.online));
            holder.online.setText("Online");
        }else{
            holder.online.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textColorGrey));
            holder.online.setText("Offline");
        }

    }

    @Override
    public int getItemCount() {
        return persons.size();
    }


    /**
     * Dispatches on the id of the tapped view: the card opens the user through onLink, and the
     * heart toggles the like. Any other id is ignored.
     */
    @Override
    public void onClick(View v, int position) {
        switch (v.getId()) {
            case R.id.content:
                if (callback != null){
                    // The shared-element views are collected from inside the card, and null is
                    // passed instead of an empty list when neither view is found.
                    List<View> views = new ArrayList<>();
                    View image = v.findViewById(R.id.image);
                    if (image != null)
                        views.add(image);
                    View info = v.findViewById(R.id.info);
                    if (info != null)
                        views.add(info);
                    callback.onLink(persons.get(position), views.isEmpty() ? null : views);
                }
                break;
            case R.id.liked:
                // onLike runs before the flag below is flipped, so it receives the user with the
                // old liked value.
                if (callback != null)
                    callback.onLike(persons.get(position));

                persons.get(position).setLiked(!persons.get(position).getLiked());
                // Rebinds every visible item so the heart icon matches the flipped flag.
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Only the reference changes; the caller has to notify the adapter for the grid to redraw.
     */
    public void updateGirls(List<User> persons) {
        this.persons = persons;
    }




    /**
     * onLike fires on a heart tap, and onLink fires on a card tap with the image and info views,
     * or null.
     */
    public interface Callback {
        void onLike(User person);
        void onLink(User person, List<View> views);
    }


}

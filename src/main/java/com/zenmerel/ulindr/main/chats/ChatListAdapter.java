package com.zenmerel.ulindr.main.chats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.base.AbsHolder;
import com.zenmerel.ulindr.beans.User;
import com.zenmerel.ulindr.model.api.ChatConversation;
import com.zenmerel.ulindr.utils.UtilsUi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Shows one row per conversation and passes row taps, avatar taps and long presses to the
 * Callback. The list is kept by reference, so outside changes need matching notify calls.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListHolder> implements AbsHolder.ClickListener, AbsHolder.LongClickListerner {

    private List<ChatConversation> conversations;
    private Callback callback;

    public ChatListAdapter(List<ChatConversation> conversations, Callback callback) {
        this.conversations = conversations;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ChatListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_chat_list, parent, false);
        ChatListHolder holder = new ChatListHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatListHolder holder, int position) {
        // Listeners are set again on every bind because holders are reused across positions.
        holder.setClickListener(this);
        holder.setLongClickListener(this);

        ChatConversation value = conversations.get(position);

        if (value != null
                && value.getLastMessage() != null
                && value.getLastMessage().getContent() != null
                && value.getLastMessage().getContent().length() > 0) {
            holder.last.setVisibility(View.VISIBLE);
            holder.last.setText(UtilsUi.decodeFromNonLossyAscii(value.getLastMessage().getContent()));
        } else {
            // INVISIBLE rather than GONE keeps the row's layout space, so rows line up whether or
            // not a preview exists.
            holder.last.setVisibility(View.INVISIBLE);
        }

        if (value != null && Integer.parseInt(value.getUnreadMessages())>0){
            holder.news.setVisibility(View.VISIBLE);
            holder.news.setText(value.getUnreadMessages());
        }else{
            holder.news.setVisibility(View.INVISIBLE);
        }

        if (value != null
                && value.getLastMessage() != null
                && value.getLastMessage().getMessageDate() != null) {
            String lan = holder.itemView.getContext().getResources().getConfiguration().locale.getLanguage();
            // Only Spanish and English labels are used. Any other device language falls back to
            // English.
            if (!lan.equalsIgnoreCase("es") && !lan.equalsIgnoreCase("en")) {
                lan = "en";
            }
            // The message time is rebuilt as now minus its age in seconds. For example,
            // getSeconds() of 90 gives a date 90,000 ms before now. The 1000L makes the product a
            // long.
            Date date = new Date((new Date()).getTime() - (value.getLastMessage().getSeconds() * 1000L));
            PrettyTime prettyTime = new PrettyTime(new Locale(lan));
            holder.hour.setVisibility(View.VISIBLE);
            holder.hour.setText(prettyTime.format(date));
        }else {
            holder.hour.setVisibility(View.INVISIBLE);
        }

        // Only the first user of the conversation supplies the avatar and name.
        if (value != null && value.getUsers().size()>0){
            User user = value.getUsers().get(0);

            // The blank profile icon shows while the photo loads and stays if the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_empty_profile_black)
                    .error(R.drawable.ic_empty_profile_black);

            if (user.getMainphoto()!=null){
                Glide.with(holder.itemView.getContext())
                    .setDefaultRequestOptions(options)
                    .load(user.getMainphoto())
                    .optionalCircleCrop()
                    .into(holder.avatar);
            }else {
                // Replace the recycled avatar so a photo from an earlier row does not remain.
                holder.avatar.setImageDrawable(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_empty_profile_black));
            }

            holder.name.setText(UtilsUi.decodeFromNonLossyAscii(user.getUsername()));
        }
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public void onClick(View v, int position) {
        User user = conversations.get(position).getUsers().get(0);
        switch (v.getId()) {
            case R.id.content:
                if (callback != null) {
                    // The row is marked read locally and redrawn before the callback opens the
                    // chat.
                    conversations.get(position).setUnreadMessages("0");
                    notifyItemChanged(position);

                    callback.onChat(conversations.get(position));
                }
                break;
            case R.id.avatar:
                if (callback != null) {
                    callback.onLink(user);
                }
                break;
        }
    }

    /**
     * A long press on a row asks the callback to delete that conversation.
     */
    @Override
    public void onLongCLick(View v, int position) {
        if (callback!=null) {
            callback.onDelete(conversations.get(position));
        }
    }

    public interface Callback {
        void onChat(ChatConversation user);

        void onLink(User user);

        void onDelete(ChatConversation conversation);
    }
}

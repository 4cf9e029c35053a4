/*
 * Shows a list of potential functions in a RecyclerView and lets the user cast one vote, like or
 * unlike, per item. Each bind fills the title and description, draws the like and unlike icons and
 * colours from the item's flags, and sets a foreground drawable once the item has a vote. A vote
 * click sets the item's flag, zeroes its credit, passes the prior credit to the Callback and
 * rebinds that row. The adapter keeps the caller's list reference and changes its items in place.
 */
package com.zenmerel.ulindr.community;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.ulindr.R;
import com.zenmerel.ulindr.model.api.PontencialFunctions;

import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionHolder>{

    private final List<PontencialFunctions> list;
    /**
     * May be null; vote clicks are then ignored and no item state changes.
     */
    private final Callback callback;

    public interface Callback {
        /**
         * Up is true for a like and false for an unlike; credit is the item's credit as it was
         * before the adapter set it to 0.
         */
        void onVote(boolean up, int id, int idRelation, int credit);
    }

    public FunctionAdapter(List<PontencialFunctions> list, Callback callback){
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public FunctionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_functtions, parent, false);
        return new FunctionHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionHolder holder, int position) {

        PontencialFunctions pontencialFunctions = list.get(position);
        // A vote is taken only while neither flag is set, so each item accepts a single vote and
        // later clicks on either button do nothing.
        holder.clickLike.setOnClickListener(v -> {
            if(!pontencialFunctions.isLike() && !pontencialFunctions.isUnlike()){
                if(callback != null){
                    // Credit is read before it is zeroed so the callback gets the prior value: an
                    // item with credit 5 reaches onVote with 5 and then holds 0.
                    int credit = pontencialFunctions.getCredit();
                    pontencialFunctions.setLike(true);
                    pontencialFunctions.setCredit(0);
                    callback.onVote(true, pontencialFunctions.getId(), pontencialFunctions.getIdRelation(), credit);
                    // Rebinding this row redraws the icon, colour and foreground from the new
                    // flag.
                    notifyItemChanged(position);
                }
            }
        });
        // Mirrors the like handler, with the unlike flag and up passed as false.
        holder.clickUnlike.setOnClickListener(v -> {
            if(!pontencialFunctions.isUnlike() && !pontencialFunctions.isLike()){
                if(callback != null){
                    int credit = pontencialFunctions.getCredit();
                    pontencialFunctions.setUnlike(true);
                    pontencialFunctions.setCredit(0);
                    callback.onVote(false, pontencialFunctions.getId(), pontencialFunctions.getIdRelation(), credit);
                    notifyItemChanged(position);
                }
            }
        });

        holder.title.setText(pontencialFunctions.getTitle());
        holder.description.setText(pontencialFunctions.getDescription());

        if(pontencialFunctions.isLike()){
            holder.like.setIconText("0xe92e");
            holder.like.setTextColor(holder.itemView.getResources().getColor(R.color.online));
        } else {
            // Rows are recycled, so an unvoted item must clear text and colour that a voted item
            // may have left in this holder.
            holder.like.setText(null);
            holder.like.setTextColor(holder.itemView.getResources().getColor(R.color.textColorGrey));
        }
        if(pontencialFunctions.isUnlike()){
            holder.unlike.setIconText("0xe92d");
            holder.unlike.setTextColor(holder.itemView.getResources().getColor(R.color.unLike));
        } else {
            holder.unlike.setText(null);
            holder.unlike.setTextColor(holder.itemView.getResources().getColor(R.color.textColorGrey));
        }

        // setForeground on a plain View needs API 23; below that no foreground is set or cleared.
        // The else branch removes a foreground left by a recycled voted row.
        if(checkActivate(pontencialFunctions) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            holder.foreground.setForeground(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.bg_potencial));
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            holder.foreground.setForeground(null);
        }
    }

    /**
     * True once the item has any vote, like or unlike.
     */
    private boolean checkActivate(PontencialFunctions p){
        return p.isLike() || p.isUnlike();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

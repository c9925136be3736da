/*
 * Lists pricing periods as rows and highlights at most one of them by tinting its calendar icon.
 * selectedItemPos decides which row binds as active, and lastItemSelectedPos remembers which row
 * must be redrawn as inactive when the selection moves. A tap updates both indices, refreshes the
 * old and new rows and then reports the position to the supplied listener. setItemActive changes
 * the selection from code without calling the listener.
 */
package com.cydenix.payment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.payment.model.Price;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

public class OfferMonthAdapter extends RecyclerView.Adapter<OfferMonthAdapter.MonthViewHolder> {
    /**
     * Sentinel meaning no selection, used by both index fields.
     */
    private static final int NONE_SELECTED = -1;

    public List<Price> priceList = new ArrayList<>();
    public RecyclerViewClickListener offerClickListener;

    public int selectedItemPos = NONE_SELECTED;
    public int lastItemSelectedPos = NONE_SELECTED;

    public OfferMonthAdapter(List<Price> priceList, RecyclerViewClickListener offerClickListener) {
        // Copies the entries into the adapter's own list, so later additions to or removals from
        // the caller's list do not appear.
        this.priceList.addAll(priceList);
        this.offerClickListener = offerClickListener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_month_layout, parent, false);

        return new MonthViewHolder(view, offerClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        // Each bind sets or clears the tint explicitly, because a recycled holder may still carry
        // the tint from another row.
        if (position == selectedItemPos) {
            holder.setActive();
        } else {
            holder.setInactive();
        }
        holder.bindData(priceList.get(position));
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    /**
     * Out-of-range positions are ignored. Both selectedItemPos and lastItemSelectedPos move to the
     * new position, and the previous selection is redrawn.
     */
    public void setItemActive(int position) {
        if (position < 0 || position >= getItemCount()) return;

        int previous = selectedItemPos;
        selectedItemPos = position;
        lastItemSelectedPos = position;
        // For example, moving from 2 to 5 redraws row 2 as inactive and row 5 as active. Starting
        // from NONE_SELECTED, only the new row is redrawn.
        if (previous != NONE_SELECTED) notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtPeriod;
        public ImageView imgMonth;
        public RecyclerViewClickListener clickListener;

        public MonthViewHolder(@NonNull View itemView, RecyclerViewClickListener recyclerViewClickListener) {
            super(itemView);
            txtPeriod = itemView.findViewById(R.id.txtPeriod);
            imgMonth = itemView.findViewById(R.id.imgCalendar);

            itemView.setOnClickListener(this);
            this.clickListener = recyclerViewClickListener;
        }

        @Override
        public void onClick(View view) {
            selectedItemPos = getAdapterPosition();
            // On the first tap there is no earlier row to clear. Afterwards the previous row is
            // redrawn before the index moves: tapping 1 and then 3 redraws 1 and then 3, leaving
            // only 3 tinted.
            if (lastItemSelectedPos == NONE_SELECTED) {
                lastItemSelectedPos = selectedItemPos;
            } else {
                notifyItemChanged(lastItemSelectedPos);
                lastItemSelectedPos = selectedItemPos;
            }
            notifyItemChanged(selectedItemPos);
            // The listener receives the new position after both redraws have been requested.
            clickListener.onClick(view, selectedItemPos);
        }

        public void bindData(Price price){
            txtPeriod.setText(String.valueOf(price.getPeriod()));
        }

        public void setActive() {
            // SRC_ATOP paints the colour only over the icon's existing pixels, so the icon keeps
            // its shape.
            imgMonth.setColorFilter(new PorterDuffColorFilter(itemView.getResources().getColor(R.color.offerTintSelected), PorterDuff.Mode.SRC_ATOP));
        }

        public void setInactive() {
            imgMonth.clearColorFilter();
        }
    }
}

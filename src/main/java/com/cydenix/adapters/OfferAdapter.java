/*
 * Shows a list of offers, given at construction, as item_offer rows through OfferViewHolder. Each
 * holder receives the selection listener when it is created, so a tap reaches the listener without
 * going back through the adapter.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.OfferViewHolder;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

/**
 * Lists offers by product name; a tap hands the offer to the listener.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {

    public interface OnOfferSelectedListener {
        void selectedOffer(OfferResponse offer);
    }

    /**
     * The list is kept as given, not copied; a null list shows no rows.
     */
    public final List<OfferResponse> mOffers;
    public final OnOfferSelectedListener mListener;

    public OfferAdapter(List<OfferResponse> offers, OnOfferSelectedListener listener) {
        this.mOffers = offers;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false);
        return new OfferViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        // Binding replaces the row's data with the offer at this position.
        holder.bindData(mOffers.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mOffers == null ? 0 : mOffers.size();
    }
}

/*
 * Turns a CarDealer in ContractAdapter's mixed list into a full dealer card. The card is a
 * HeaderViewHolder built on the company item layout and given the rating flag, shared click
 * listener and favorite-dealer callback, so its taps and favorite results reach ContractAdapter
 * the same way as those of the sticky header.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Arrays;
import java.util.List;

public class DealerAdapterDelegate extends AdapterDelegate<List<Object>> {

    public RecyclerView mRecyclerView;
    public ContractAdapter.RecyclerViewClickListener mCLickListener;
    public SingleDealerCallback favoriteDealerCallback;

    public boolean isRatingEnabled;

    public DealerAdapterDelegate(RecyclerView recyclerView, boolean isRatingEnabled, ContractAdapter.RecyclerViewClickListener mClickListener, SingleDealerCallback favoriteDealerCallback) {
        this.mRecyclerView = recyclerView;
        this.mCLickListener = mClickListener;
        this.favoriteDealerCallback = favoriteDealerCallback;

        this.isRatingEnabled = isRatingEnabled;
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Accepts every CarDealer, whether or not it came from a contract.
        return items.get(position) instanceof CarDealer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_item_layout, parent, false);

        return new HeaderViewHolder(mRecyclerView, view, isRatingEnabled, mCLickListener, favoriteDealerCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        if (data.get(position) instanceof CarDealer) {
            // The holder binds from a list, so the single dealer is wrapped in a one-element list.
            headerViewHolder.bindData(Arrays.asList((CarDealer) data.get(position)));
            return;
        }
        // Reaching here means the row at position is not a CarDealer, so binding stops with an
        // IllegalArgumentException instead of leaving the card unbound.
        throw new IllegalArgumentException("Object is not a dealer !!! Must provide dealer object");

    }
}

/*
 * Serves as the adapter delegate for appointment date rows: it claims positions holding a
 * DateAppointment, inflates date_layout into a DateViewHolder, and binds the item at the position
 * to that holder. The RecyclerView and click listener given at construction are handed to every
 * holder it creates.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DateViewHolder;
import com.cydenix.model.DateAppointment;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

/**
 * Shows one appointment date cell (drop-off and pick-up) in date_layout through DateViewHolder.
 */
public class DateAdapterDelegate extends AdapterDelegate<List<DateAppointment>> {

    public final RecyclerView mRecyclerView;
    public final RecyclerViewClickListener mClickListener;

    public DateAdapterDelegate(RecyclerView recyclerView, RecyclerViewClickListener listener) {
        this.mRecyclerView = recyclerView;
        this.mClickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<DateAppointment> items, int position) {
        // Since the list is typed to DateAppointment, this is true for every non-null element and
        // false only for a null one.
        return items.get(position) instanceof DateAppointment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
        // Each holder gets the same RecyclerView and listener this delegate was built with.
        return new DateViewHolder(mRecyclerView, view, mClickListener);
    }

    /**
     * Payloads are ignored; every bind redraws the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull List<DateAppointment> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((DateViewHolder) holder).bindData(items.get(position));
    }
}

/*
 * Shows service book entries in a RecyclerView, with one repair-history row per entry, and passes
 * a tapped entry to a service book listener. The adapter builds a single click callback and hands
 * it to every holder it creates. When a tap arrives, the callback looks the entry up by position
 * in the current list.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.RepairViewHolder;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

public class VehicleRepairAdapter extends RecyclerView.Adapter<RepairViewHolder> {

    public Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept without
     * copying. Outside changes to that list reach the screen only after the usual RecyclerView
     * notify call.
     */
    public List<ServiceBookItem> mItems = new ArrayList<>();
    public ServiceBookClickListener mServiceBookListener;

    /**
     * The item is read at click time, so a stale position outside the list throws
     * IndexOutOfBoundsException. A null listener fails only when a row is tapped.
     */
    public RecyclerViewClickListener mClickListener = (v, position) ->
            mServiceBookListener.onItemSelected(mItems.get(position));

    public VehicleRepairAdapter(Context context, List<ServiceBookItem> itemList, ServiceBookClickListener serviceBookClickListener) {
        mContext = context;
        mItems = itemList;
        mServiceBookListener = serviceBookClickListener;
    }

    @NonNull
    @Override
    public RepairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.repair_history_item, parent, false);
        // Every row shares this same callback instance.
        return new RepairViewHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RepairViewHolder holder, int position) {
        ServiceBookItem item = mItems.get(position);
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}

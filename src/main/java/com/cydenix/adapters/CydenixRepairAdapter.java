/*
 * Shows repair items in a RecyclerView by inflating one repair_rg_item row per entry and handing
 * the item at each position to RepairItemGivitViewHolder to fill. The adapter keeps the caller's
 * list by reference, so changes to that list appear only after the caller notifies the adapter.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.RepairItemGivitViewHolder;
import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

public class CydenixRepairAdapter extends RecyclerView.Adapter<RepairItemGivitViewHolder>
{

    /**
     * Read by both getItemCount and onBindViewHolder, so it must not be null once the adapter is
     * attached.
     */
    public List<CydeNixRepairItem> repairItemList;


    public CydenixRepairAdapter(List<CydeNixRepairItem> repairItems)
    {
        repairItemList = repairItems;
    }



    @NonNull
    @Override
    public RepairItemGivitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_rg_item, parent, false);
        return new RepairItemGivitViewHolder(v);
    }



    @Override
    public void onBindViewHolder(@NonNull RepairItemGivitViewHolder holder, int position)
    {
        holder.bindData(repairItemList.get(position));

    }

    @Override
    public int getItemCount()
    {
        return repairItemList.size();
    }





}

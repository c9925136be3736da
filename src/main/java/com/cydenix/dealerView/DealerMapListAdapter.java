/*
 * Feeds dealers with their distances into the map screen's bottom-sheet list. Each row is inflated
 * from dealer_map_item and bound by a DealerMapViewHolder that reports clicks to the shared
 * listener. The list it shows belongs to the caller, who edits it in place and then calls notify.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

public class DealerMapListAdapter extends RecyclerView.Adapter<DealerMapViewHolder> {
    public Context context;
    /**
     * This holds the caller's list itself, so changes the caller makes show up after a notify
     * call.
     */
    public List<CarDealerMapInfo> carDealerWithDistanceList;
    public  RecyclerViewClickListener clickListener;

    public DealerMapListAdapter(Context context, List<CarDealerMapInfo> carDealerList, RecyclerViewClickListener clickListener){
        this.context= context;
        this.carDealerWithDistanceList = carDealerList;
        this.clickListener =clickListener;
    }

    @NonNull
    @Override
    public DealerMapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dealer_map_item,parent,false);
        // Every holder gets the same listener, which receives the row's view and position.
        return new DealerMapViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerMapViewHolder holder, int position) {
        //TODO workday list should never be empty
        CarDealerMapInfo carDealerMapInfo = carDealerWithDistanceList.get(position);
        // Binding throws a RuntimeException for any entry whose work-day list is empty, so callers
        // must supply at least one work day per dealer.
        if(carDealerMapInfo.getWorkDayList().isEmpty())
            throw new RuntimeException("No workd days exception");
        holder.bindData(context, carDealerMapInfo);
    }

    @Override
    public int getItemCount() {
        return carDealerWithDistanceList.size();
    }
}

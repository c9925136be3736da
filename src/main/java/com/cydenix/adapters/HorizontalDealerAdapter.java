/*
 * Shows the available car dealers as a horizontal carousel with one dealer_item row per CarDealer.
 * Each view holder receives the context, the rating flag and the listener when it is created.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DealerCarouselViewHolder;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Afficher les boutiques disponibles sous forme d'un carousel
 */
public class HorizontalDealerAdapter extends RecyclerView.Adapter<DealerCarouselViewHolder>
{
    public Context mContext;
    public List<CarDealer> mCarDealerList = new ArrayList<>();
    public ShopSelectedListener selectedListener;
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the value they were
     * built with.
     */
    public boolean isRatingAllowed;


    public HorizontalDealerAdapter(Context mContext,
                                   List<CarDealer> mCarDealerList,
                                   boolean isRatingAllowed,
                                   ShopSelectedListener listener)
    {
        this.mCarDealerList = mCarDealerList;
        this.mContext = mContext;
        this.selectedListener = listener;
        this.isRatingAllowed = isRatingAllowed;
    }

    @Override
    public DealerCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_item, parent, false);

        return new DealerCarouselViewHolder(mContext, v, isRatingAllowed, selectedListener);
    }


    @Override
    public void onBindViewHolder(DealerCarouselViewHolder holder, int position) {
        holder.bindData(mCarDealerList.get(position));

        // Reports the dealer being bound on every bind, so each row that is rebound during
        // scrolling calls onShopSelected again.
        if (selectedListener != null)
        {
            selectedListener.onShopSelected(mCarDealerList.get(position));
        }
    }


    @Override
    public int getItemCount()
    {
        return mCarDealerList.size();
    }



    /**
     * These callbacks are passed down to each DealerCarouselViewHolder; the adapter itself calls
     * only onShopSelected.
     */
    public interface ShopSelectedListener
    {
        void onShopSelected(CarDealer dealer);
        void onRatingSelected();
        void onImageClicked();
    }

}

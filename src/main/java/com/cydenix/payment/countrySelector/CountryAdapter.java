/*
 * Shows country rows with a ListAdapter. Lists passed in are compared through the given DiffUtil
 * callback, and each row gets its CountryModel by position.
 */
package com.cydenix.payment.countrySelector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.cydenix.payment.CountryPickerBottomSheetDialog;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * The rows of the country picker; a tapped row goes to the listener.
 */
public class CountryAdapter extends ListAdapter<CountryModel, CountryViewHolder> {
    /**
     * May be null, and is then passed to every holder as null.
     */
    @Nullable
    private final CountryPickerBottomSheetDialog.OnCountrySelectedListener listener;

    public CountryAdapter(@NonNull DiffUtil.ItemCallback<CountryModel> diffCallback,
                          @Nullable CountryPickerBottomSheetDialog.OnCountrySelectedListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        // Each holder gets the listener at creation, so taps reach it without the adapter taking
        // part.
        return new CountryViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        // getItem reads the currently submitted list, so the position must come from RecyclerView
        // for that list.
        holder.onBind(getItem(position));
    }
}

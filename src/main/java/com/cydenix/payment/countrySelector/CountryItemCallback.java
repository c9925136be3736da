/*
 * Tells DiffUtil how to match country rows between two lists, using the ISO code and the display
 * name.
 */
package com.cydenix.payment.countrySelector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class CountryItemCallback extends DiffUtil.ItemCallback<CountryModel> {
    @Override
    public boolean areItemsTheSame(@NonNull CountryModel oldItem, @NonNull CountryModel newItem) {
        return newItem.getIso().equals(oldItem.getIso()) && newItem.getDisplayName().equals(oldItem.getDisplayName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CountryModel oldItem, @NonNull CountryModel newItem) {
        // DiffUtil asks this only for pairs that areItemsTheSame already matched, and those share
        // the ISO code, so every such pair counts as unchanged.
        return newItem.getIso().equals(oldItem.getIso());
    }
}

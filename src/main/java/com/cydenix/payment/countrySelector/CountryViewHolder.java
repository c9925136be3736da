/*
 * Binds one country row of a RecyclerView and reports taps on it. The constructor finds the name
 * TextView and registers the holder as the row's click listener. onBind stores the CountryModel
 * and shows its name. onClick passes that model's ISO code and display name to the picker's
 * listener, so onBind must run before a tap can be handled.
 */
package com.cydenix.payment.countrySelector;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.payment.CountryPickerBottomSheetDialog;
import com.cydenix.wms.mobile.clientapp.R;

public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public CountryModel countryModel;
    public TextView txtCountryName;
    public CountryPickerBottomSheetDialog.OnCountrySelectedListener countrySelectedListener;


    public CountryViewHolder(@NonNull View itemView, CountryPickerBottomSheetDialog.OnCountrySelectedListener countrySelectedListener) {
        super(itemView);
        this.txtCountryName = itemView.findViewById(R.id.txtCountryName);
        this.countrySelectedListener = countrySelectedListener;
        itemView.setOnClickListener(this);
    }

    public void onBind(CountryModel country) {
        // The model is kept so that onClick reports the country currently bound to this holder,
        // which changes whenever the row is recycled.
        this.countryModel = country;

        // A null display name leaves the old text in place, so a recycled row would keep the
        // previous country's name.
        if (country.getDisplayName() != null) {
            txtCountryName.setText(country.getDisplayName());
        }
    }

    @Override
    public void onClick(View view) {
        countrySelectedListener.country(countryModel.getIso(), countryModel.getDisplayName());
    }
}

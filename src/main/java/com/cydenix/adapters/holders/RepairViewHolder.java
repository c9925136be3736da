/*
 * Shows one service book entry as a list row with its title, date, dealer name, mileage and total
 * cost. A tap anywhere on the row is forwarded with the current adapter position to the
 * RecyclerViewClickListener given to the constructor.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class RepairViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View root;
    public final TextView txtRepairTitle;
    public final TextView txtRepairDate;
    public final TextView txtMileage;
    public final TextView txtShopName;
    public final TextView txtRepairCost;
    public RecyclerViewClickListener clickListener;


    public RepairViewHolder(@NonNull View itemView, RecyclerViewClickListener rListener) {
        super(itemView);

        root = itemView;
        this.clickListener = rListener;
        txtRepairTitle = itemView.findViewById(R.id.txtRepairTitle);
        txtRepairDate = itemView.findViewById(R.id.txtRepairDate);
        txtMileage = itemView.findViewById(R.id.txtRepairMileage);
        txtShopName = itemView.findViewById(R.id.txtRepairShopName);
        txtRepairCost = itemView.findViewById(R.id.txtRepairCost);
        // The row view itself takes the click, so the whole card is tappable rather than a single
        // child view.
        itemView.setOnClickListener(this);
    }

    public void bindData(ServiceBookItem item){
        // A null item leaves whatever a recycled row showed before.
        if(item != null){

            txtRepairTitle.setText(item.getTitle());
            Date date = DateFormatter.parseDate(item.getDate());
            // The date string is parsed and reformatted through DateFormatter; getTime is called
            // on the parsed result without a null check.
            txtRepairDate.setText(DateFormatter.returnRightDateString(Long.valueOf(date.getTime())));
            txtShopName.setText(item.getDealerName());
            txtMileage.setText(formatMileage(item.getMileageKm()));
            txtRepairCost.setText(formatCost(item));
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored.
        if(clickListener != null)
            clickListener.onClick(v,getAdapterPosition());
    }

    private String formatMileage(int mileage){
        return String.format("%d km",mileage);
    }

    public final String formatCost(final ServiceBookItem item) {
        // The number is grouped by the app's current locale, so 1234.5 becomes "1.234,5" under a
        // German locale. The symbol always comes from the Locale.GERMANY currency and is followed
        // by one space.
        String totalCost = NumberFormat.getNumberInstance(CydeNixApplication.getCurrentLocale()).format(item.getTotalCost());

        return Currency.getInstance(Locale.GERMANY).getSymbol() + " " + totalCost;
    }
}

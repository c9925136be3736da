/*
 * Fills one repair row from a CydeNixRepairItem. The constructor looks up the three text views
 * once, and bindData writes the mileage as "<n> km", the date after reformatting it through
 * DateFormatter, and the repair type as the row title.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Date;

/**
 * View holder for one repair row of a CydeNixRepairItem, showing its mileage, date and type.
 */
public class RepairItemGivitViewHolder extends RecyclerView.ViewHolder {

    public TextView txtRepairGroup;
    public TextView txtDate;
    public TextView txtMileage;

    public RepairItemGivitViewHolder(@NonNull View itemView) {
        super(itemView);

        txtRepairGroup = itemView.findViewById(R.id.txtRepairTitle);
        txtDate = itemView.findViewById(R.id.txtRepairDate);
        txtMileage = itemView.findViewById(R.id.txtRepairMileage);
    }

    public void bindData(CydeNixRepairItem item){
        txtMileage.setText(formatMileage(item.getMilage()));
        // The stored date string is parsed and its millisecond value is formatted again, so the
        // text shown comes from DateFormatter.returnRightDateString and not the raw string;
        // getTime is called directly on the result of parseDate.
        Date date = DateFormatter.parseDate(item.getDate());
        txtDate.setText(DateFormatter.returnRightDateString(Long.valueOf(date.getTime())));
        txtRepairGroup.setText(item.getType());
    }

    /**
     * %d adds no grouping, so 12500 becomes "12500 km".
     */
    public final String formatMileage(int mileage){
        return String.format("%d km",mileage);
    }
}

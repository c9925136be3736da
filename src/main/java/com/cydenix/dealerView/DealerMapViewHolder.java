/*
 * Binds one dealer entry to its list row and passes row taps to a listener along with the adapter
 * position. bindData fills the name, distance, address and image, then parses the dealer's
 * work-day list and picks today's entry. It hands that entry to setTimeInfo, which writes the
 * hours text and asks TimeHelper for an estimate; the estimate's callback sets the open-status
 * view and tints the hours text with that status's color. The views are looked up once in the
 * constructor and reused on every rebind, so missing values are written as empty or invisible
 * rather than skipped, or a recycled row would keep the previous dealer's data.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.timeinfo.TimeInfo;
import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.helpers.TimeHelper;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ImageService;
import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class DealerMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    /**
     * May be null; onClick checks it before forwarding.
     */
    public RecyclerViewClickListener clickListener;
    public TextView txtDealerName;
    public TextView txtDealerAddress;
    public TextView txtDealerDistance;
    /**
     * Open-status view; setStatus takes the same status code that getColor maps to the color of
     * the hours text.
     */
    public TimeInfo workingInfo;
    public TextView txtDealerWorkingHours;
    public ImageView imgDealer;



    /**
     * Registers this holder as the click handler of the whole row, so a tap anywhere in it reaches
     * onClick.
     */
    public DealerMapViewHolder(@NonNull View itemView, RecyclerViewClickListener recyclerViewClickListener) {
        super(itemView);
        this.clickListener = recyclerViewClickListener;

        txtDealerName = itemView.findViewById(R.id.txtDealerName);
        txtDealerAddress = itemView.findViewById(R.id.txtDealerAddress);

        txtDealerDistance = itemView.findViewById(R.id.txtDealerDistance);
        workingInfo = itemView.findViewById(R.id.txtDealerOpenStatus);
        txtDealerWorkingHours = itemView.findViewById(R.id.txtDealerWorkTime);

        imgDealer = itemView.findViewById(R.id.imgDealer);

        itemView.setOnClickListener(this);
    }

    /**
     * A null info object returns without touching any view, so the row keeps whatever it showed
     * before.
     */
    public void bindData(Context context, final CarDealerMapInfo carDealerMapInfo) {
        if(carDealerMapInfo != null){
            txtDealerName.setText(carDealerMapInfo.getName());

            // A distance of -1 marks a missing value. In that case the distance text is
            // cleared.
            if(carDealerMapInfo.getDistance() != CarDealerMapInfo.DISTANCE_UNAVAILABLE)
                txtDealerDistance.setText(carDealerMapInfo.getDistanceFormatted());
            else
                txtDealerDistance.setText("");

            txtDealerAddress.setText(carDealerMapInfo.getAddressFormatted());

            // The image goes through the shared ImageService with the placeholder drawable and
            // center-crop scaling.
            ImageService.getInstance().loadImage(
                    context, carDealerMapInfo.getImage(), null,
                    imgDealer, R.drawable.img_placeholder, ImageView.ScaleType.CENTER_CROP
            );


            // The raw work-day list is parsed into models, and TimeHelper picks the one for today;
            // null means the dealer has no entry for today.
            List<WorkDayModel> workDayList = WorkingDaysParser.getParsedWorkingDays(carDealerMapInfo.getWorkDayList());
            WorkDayModel workDayToday = TimeHelper.getWorkDayModelForToday(workDayList);

            // If there is no entry for today, the hours text is cleared and the open status is hidden.
            if(workDayToday != null){
                // Visibility is set back to VISIBLE because a recycled row may have been made
                // invisible by the else branch below.
                workingInfo.setVisibility(View.VISIBLE);
                setTimeInfo(workDayToday);
            } else {
                txtDealerWorkingHours.setText("");
                workingInfo.setVisibility(View.INVISIBLE);
            }
        }


    }

    //TODO: move to helper
    public final void setTimeInfo(final WorkDayModel dayModel) {
        // A null model leaves the previous hours text and color in place.
        if (dayModel == null) return;

        // The time is captured once, so the estimate below is computed against this single moment.
        final Calendar now = Calendar.getInstance();
        // A working day shows its start and end times formatted together; a non-working day shows
        // the closed string from the row's context.
        String timeString = dayModel.isWorkingDay() ?
                DateFormatter.getWorkingTimeString(dayModel.getStartTime(), dayModel.getEndTime()) :
                itemView.getContext().getString(R.string.InfoClosed) ;

        txtDealerWorkingHours.setText(timeString);

        // Status codes: 0 closing soon, 1 open, 2 closed, 3 opening soon
        com.cydenix.helpers.TimeHelper.getTimeEstimate(now, dayModel, new CurentTimeEstimate() {
            @Override
            public void opened() {
                workingInfo.setStatus(1);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(1));

            }

            @Override
            public void closed() {
                workingInfo.setStatus(2);
                Timber.d("NOT WORKING NOW");
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(2));

            }

            @Override
            public void openingSoon() {
                workingInfo.setStatus(3);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(3));

            }

            @Override
            public void closingSoon() {
                workingInfo.setStatus(0);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(0));
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The position can be RecyclerView.NO_POSITION if the holder has no adapter position at
        // the moment of the tap.
        if (clickListener != null)
        clickListener.onClick(view, getAdapterPosition());
    }
}

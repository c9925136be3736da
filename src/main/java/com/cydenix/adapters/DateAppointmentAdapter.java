/*
 * Keeps an editable list of appointment date rows shown through one date delegate. Taps inside a
 * row come back through recyclerViewClickListener and are matched by the tapped view's id: delete
 * removes the row, while drive-in and pickup pass that row's DateAppointment to the listener.
 * Adding or removing a row notifies the RecyclerView first and then reports the new count to the
 * listener.
 */
package com.cydenix.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.model.DateAppointment;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DateAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DateAppointment> dateList = new ArrayList<>();
    public AdapterDelegatesManager adapterDelegatesManager;
    public ApointmentDateListener apointmentDateListener;

    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {
            // Position is the row's adapter index; ids other than the three buttons are ignored.
            if (view.getId() == R.id.txtDateDelete) {
                Timber.d("Delete selected at position " + String.valueOf(position), 0);
                removeDate(position);
            } else if (view.getId() == R.id.txtDateDrive) {
                Timber.d("Drive selected at position " + String.valueOf(position), 0);
                apointmentDateListener.onDriveInSelected(dateList.get(position));
            } else if (view.getId() == R.id.txtDatePickup) {
                Timber.d("Pickup selected at position " + String.valueOf(position), 0);
                apointmentDateListener.onPickupSelected(dateList.get(position));
            }
        }
    };


    public DateAppointmentAdapter(RecyclerView recyclerView, ApointmentDateListener apointmentDateListener) {
        this.apointmentDateListener = apointmentDateListener;

        adapterDelegatesManager = new AdapterDelegatesManager();
        // The single delegate receives the same click listener, which is how row taps reach the
        // handler above.
        adapterDelegatesManager.addDelegate(new DateAdapterDelegate(recyclerView, recyclerViewClickListener));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDelegatesManager.onBindViewHolder(dateList, position, holder);
    }

    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    public List<DateAppointment> getSelectedDates() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public final void removeDate(int position) {
        // Out-of-range positions are ignored, with no notification and no count callback.
        if (position >= 0 && position < dateList.size()) {
            this.dateList.remove(position);
            // The notification follows the removal so the RecyclerView sees the reduced
            // getItemCount.
            notifyItemRemoved(position);

            apointmentDateListener.onDateSizeChanged(dateList.size());
        }
    }

    public void addDateCell() {
        // New rows start as a DateAppointment with both constructor values null; adding to a
        // two-row list inserts at index 2 and reports a count of 3.
        this.dateList.add(new DateAppointment(null, null));
        notifyItemInserted(dateList.size() - 1);

        apointmentDateListener.onDateSizeChanged(dateList.size());
    }
}

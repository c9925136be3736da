/*
 * Binds one appointment row with a drive-in date, a pickup date and a delete action. A tap on any
 * of the three texts goes to one shared listener, together with the clicked view and the row's
 * adapter position. The view is the only thing that tells the three targets apart. The first row
 * keeps its delete action hidden and disabled.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.model.DateAppointment;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.R;

public class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public AppCompatTextView txtDateIn, txtDateOut,
            txtDelete, txtDateDriveInLabel;

    public RecyclerViewClickListener clickListener;
    public Context mContext;

    public DateViewHolder(RecyclerView recyclerView, View itemView, RecyclerViewClickListener recyclerViewClickListener) {
        super(itemView);

        txtDateIn = itemView.findViewById(R.id.txtDateDrive);
        // The context is taken from the RecyclerView and used only to look up the drive-in
        // placeholder string.
        mContext = recyclerView.getContext();
        txtDateOut = itemView.findViewById(R.id.txtDatePickup);
        txtDelete = itemView.findViewById(R.id.txtDateDelete);

        txtDateDriveInLabel = itemView.findViewById(R.id.txtDateDriveInLabel);

        txtDateIn.setOnClickListener(this);
        txtDelete.setOnClickListener(this);
        txtDateOut.setOnClickListener(this);

        clickListener = recyclerViewClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
        // position, for example during removal, and that value is passed on unchanged.
        clickListener.onClick(v, getAdapterPosition());
    }

    public void bindData(DateAppointment item) {

        if (item.getDriveInDate() != null) {
            txtDateIn.setText(DateFormatter.returnLongDateString(item.getDriveInDate().getTime()));

            // An invalid date and an invalid time show the same item error message. The label
            // error is cleared when there is no drive-in date.
            if (!item.isValidDate()) {
                txtDateDriveInLabel.setError(item.getErrorMessage());
            } else if (!item.isValidTime()) {
                txtDateDriveInLabel.setError(item.getErrorMessage());
            } else {
                txtDateDriveInLabel.setError(null);
            }

        } else {
            // This is the same placeholder as the pickup field, fetched through the context
            // instead of set by resource id.
            txtDateIn.setText(mContext.getResources().getString(R.string.emailDateValuePlaceholder));
            txtDateDriveInLabel.setError(null);
        }

        if (item.getDrivePickupDate() != null) {
            txtDateOut.setText(DateFormatter.returnLongDateString(item.getDrivePickupDate().getTime()));
        } else {
            txtDateOut.setText(R.string.emailDateValuePlaceholder);
        }

        // Visibility reflects the position at bind time only. A row that moves to or from the top
        // keeps its old delete state until it is bound again. INVISIBLE keeps the view's space in
        // the layout, unlike GONE.
        if (getAdapterPosition() == 0) // the first row cannot be deleted
        {
            txtDelete.setVisibility(View.INVISIBLE);
            txtDelete.setEnabled(false);
        } else {
            txtDelete.setVisibility(View.VISIBLE);
            txtDelete.setEnabled(true);
        }
    }
}

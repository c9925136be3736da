/*
 * Shows one contract as a list row with the vehicle's make and model, its licence plate and the
 * contract number. Taps on the whole row are reported to the adapter's click listener together
 * with the row's adapter position.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.EmailSendAdapter;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.wms.mobile.clientapp.R;

public class EmailContractHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public TextView txtVehicle;
    public TextView txtVehicleLicencePlate;
    public TextView txtContractNumber;

    public EmailSendAdapter.RecyclerViewClickListener clickListener;

    public EmailContractHolder(View itemView, EmailSendAdapter.RecyclerViewClickListener recyclerViewClickListener)
    {
        super(itemView);
        clickListener = recyclerViewClickListener;
        itemView.setOnClickListener(this);

        txtVehicle = itemView.findViewById(R.id.txtCarMake);
        txtContractNumber = itemView.findViewById(R.id.txtContractnumber);
        txtVehicleLicencePlate = itemView.findViewById(R.id.txtCarLicencePlace);
    }

    @Override
    public void onClick(View view)
    {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter is being
        // updated, and that value is passed on to the listener unchanged.
        clickListener.onClick(view, getAdapterPosition());
    }

    public void bindData(Contract contract)
    {
        if (contract != null) {
            if (contract.getVehicle() != null)
            {
                // Formats as manufacturer, a space, model and a trailing space, so "A" and "B"
                // give "A B ". The two vehicle lines are written only when the contract has a
                // vehicle, while the contract number is written for any non-null contract.
                String make = String.format("%s %s ", contract.getVehicle().getManufacturer(),contract.getVehicle().getModel());
                txtVehicle.setText(make);
                txtVehicleLicencePlate.setText(String.valueOf(contract.getVehicle().getRegistrationNumber()));
            }

            txtContractNumber.setText(String.valueOf(contract.getContractNumber()));
        }
    }
}

/*
 * Shows one offer's product name as a list row. When the row is tapped, it hands the offer from
 * the last bindData call to the adapter's offer-selected listener.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.OfferAdapter;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.wms.mobile.clientapp.R;

public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public TextView txtProgramName;
    public OfferAdapter.OnOfferSelectedListener offerSelectedListener;

    /**
     * Set by bindData and read by onClick, so a tap reports the offer currently bound to this
     * recycled row; it stays null until the first bind.
     */
    public OfferResponse offerResponse;

    public OfferViewHolder(@NonNull View itemView, OfferAdapter.OnOfferSelectedListener listener)
    {
        super(itemView);
        itemView.setOnClickListener(this);
        txtProgramName = itemView.findViewById(R.id.txtProgramName);
        offerSelectedListener = listener;
    }

    public void bindData(OfferResponse offerResponse)
    {
        this.offerResponse = offerResponse;
        txtProgramName.setText(offerResponse.getProductName());
    }

    @Override
    public void onClick(View view)
    {
        offerSelectedListener.selectedOffer(offerResponse);
    }
}

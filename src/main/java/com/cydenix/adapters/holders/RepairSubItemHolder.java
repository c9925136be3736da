/*
 * Binds one editable sub-item of a service book entry, with a description and a cost, and reports
 * the user's edits through RepairSubItemEventListener. bindData fills both fields. It shows the
 * delete link and enables editing only as allowed, and when editing is allowed it installs focus
 * listeners that report a changed value once a field loses focus. Every report carries the adapter
 * position and the new value, and the holder never writes back into the ServiceBookSubItem itself.
 * A required-field error is shown when this row's position is in the given set.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.adapters.RepairSubItemEventListener;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.util.ParserUtil;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class RepairSubItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextInputEditText etDescription;
    public TextInputEditText etCost;
    public TextInputLayout tilDescription;
    public TextInputLayout tilCost;
    public TextView txtDelete;
    public RepairSubItemEventListener mEventListener;

    public Context mContext;

    public RepairSubItemHolder(Context c,@NonNull View itemView,RepairSubItemEventListener listener) {
        super(itemView);

        mContext = c;
        etDescription = itemView.findViewById(R.id.tietDescription);
        etCost = itemView.findViewById(R.id.tietCost);
        tilDescription = itemView.findViewById(R.id.tilDescription);
        tilCost = itemView.findViewById(R.id.tilCost);
        txtDelete = itemView.findViewById(R.id.txtDeleteRepair);
        mEventListener = listener;
    }

    /**
     * requiredErrors holds the adapter positions whose description is missing, and shouldFocus
     * moves the cursor into this row's description after binding.
     */
    public void bindData(final ServiceBookSubItem item,Set<Integer> requiredErrors, boolean actionsAllowed,boolean shouldFocus){
        if(item != null){

            etDescription.setText(item.getDescription());
            etCost.setText(formatCost(item));
            // The first row (position 0) never gets a delete link; later rows get it only when
            // actions are allowed.
            txtDelete.setVisibility(getAdapterPosition() > 0 && actionsAllowed ? View.VISIBLE : View.GONE);
            txtDelete.setOnClickListener(this);
            etDescription.setEnabled(actionsAllowed);
            etCost.setEnabled(actionsAllowed);


            // Listeners are attached only while editing is allowed, since disabled fields cannot
            // take focus.
            if(actionsAllowed) {
                etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            if (etDescription.getText() == null)
                                return;
                            Timber.d("Has lost focus !!!");
                            // A stored null description is reported on any focus loss, even for
                            // empty text; otherwise a change is reported only when the text
                            // differs from the stored value.
                            if (item.getDescription() == null) {
                                mEventListener.onDescriptionChanged(getAdapterPosition(), etDescription.getText().toString());
                            } else {
                                if (!item.getDescription().equals(etDescription.getText().toString())) {
                                    mEventListener.onDescriptionChanged(getAdapterPosition(), etDescription.getText().toString());
                                }
                            }
                        }
                    }
                });

                etCost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The currency symbol added by formatCost is stripped before parsing, so
                        // "€ 12,50" is handled the same as typed "12,50".
                        String cost = ParserUtil.getPriceWithoutCurrencySymbol(etCost.getText().toString());
                        if (!hasFocus) {
                            // The price is reported only when the parsed value differs from the
                            // item's stored cost.
                            if (item.getCost() != ParserUtil.format(cost)) {
                                mEventListener.onPriceChanged(getAdapterPosition(), ParserUtil.format(cost));
                            }
                        } else {
                            Timber.d("Has gained focus");
                            if (!cost.isEmpty()) {
                                // On gaining focus the field is cleared when
                                // ParserUtil.isPriceEmpty accepts the stripped text, so the user
                                // starts typing into a blank field.
                                if (ParserUtil.isPriceEmpty(cost)) {
                                    etCost.getText().clear();
                                }
                            }
                        }
                    }
                });

                if(shouldFocus) {
                    etDescription.requestFocus();
                }
            }

            // The error is cleared explicitly in the else branch because a recycled holder would
            // otherwise keep the error from a row it showed before.
            if(requiredErrors.contains(getAdapterPosition())){
                etDescription.setError(mContext.getString(R.string.errorHintRequired));
            }
            else{
                etDescription.setError(null);
            }
        }
    }

    /**
     * A null item shows "0". Otherwise the cost is formatted with ParserUtil using Locale.GERMANY.
     */
    public final String formatCost(final ServiceBookSubItem item) {
        if (item == null) return "0";

        return ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY,item.getCost(),true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the delete link registers this holder as its click listener, and the id check keeps
        // any other view from triggering a delete.
        if(id == R.id.txtDeleteRepair){
            mEventListener.onSubItemDelete(getAdapterPosition());
        }
    }
}

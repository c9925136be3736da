/*
 * Offers to go to the car's last location or to place the car, reports the choice to an
 * ILocationDialogListener and then dismisses. showLocationOption decides the setup: with it,
 * button one means last location and button two means place car. Without it, button two is hidden
 * and button one takes over place car. Cancel only dismisses.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.wms.mobile.clientapp.R;

public class LocateCarDialog extends BaseDialog implements View.OnClickListener {

    public TextView txt_cancel, txt_title;

    public Button btn_option1, btn_option2;

    public ImageView imgHeader;

    public boolean showLocationOption;

    public ILocationDialogListener mDialogListener;

    public Context mContext;

    /**
     * Leaves the listener and context null and the flag false, so clicks only dismiss and button
     * one acts as place car.
     */
    public LocateCarDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // Shares the call dialog layout, of which only the first two buttons are used here.
        return R.layout.dialog_call;
    }


    public LocateCarDialog(Context context, ILocationDialogListener dialogListener, boolean showLastLocation) {

        super(context);
        mContext = context;

        mDialogListener = dialogListener;
        showLocationOption = showLastLocation;
    }

    @Override
    public void init() {
        if (!showLocationOption)
            btn_option2.setVisibility(View.GONE);
    }

    @Override
    public void setActions() {
        btn_option1.setOnClickListener(this);

        btn_option2.setOnClickListener(this);

        txt_cancel.setOnClickListener(this);
    }

    @Override
    public void setData() {
        txt_title.setText(R.string.VehicleDialogLocateCar);

        // findViewById gives null when the layout lacks the header view, so the image is optional.
        if(imgHeader != null) {
            imgHeader.setImageResource(R.drawable.ic_pin_solid_black);
        }

        btn_option1.setText(showLocationOption ? R.string.VehicleDialogLocateCar : R.string.VehicleDialogPlaceCar);
        btn_option2.setText(R.string.VehicleDialogPlaceCar);
        txt_title.setText(R.string.VehicleDialogTitle);
    }


    @Override
    public void linkUI() {
        txt_cancel = findViewById(R.id.txt_cancel);

        btn_option1 = findViewById(R.id.btn_dialog_one);

        btn_option2 = findViewById(R.id.btn_dialog_two);

        txt_title = findViewById(R.id.txtDialogTextMain);

        imgHeader = findViewById(R.id.ivDialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_one) {
            // Reads the same flag as setData, so the action matches the label that button one was
            // given.
            if (showLocationOption) {
                if (mDialogListener != null)
                    mDialogListener.onLastLocationSelected();
            } else {

                if (mDialogListener != null)
                    mDialogListener.onPlaceCarSelected();
            }
            dismiss();

        } else if (id == R.id.btn_dialog_two) {
            if (mDialogListener != null)
                mDialogListener.onPlaceCarSelected();
            dismiss();

        } else if (id == R.id.txt_cancel) {
            dismiss();
        }
    }
}

/*
 * Lets the user pick whom to call (roadside, dealer, accident or team) and forwards the pick to an
 * ICallActionListener before dismissing. The roadside flag comes from the constructor and the
 * other three from the show*Option setters. init reads all four once, during onCreate, so the
 * setters must be called before the dialog is first shown.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydenix.wms.mobile.clientapp.R;

public class MakeCallDIalog extends BaseDialog {

    public TextView txt_cancel, txt_title;

    public Button btnRoadSide, btnDealer, btnAccident, btnTeam;

    /**
     * Dealer, accident and team default to false, so without the setters dealer is hidden and
     * accident and team are never made visible.
     */
    public boolean showRoadside, showDealer, showAccident, showTeam;

    public Context mContext;

    public ICallActionListener mDialogListener;

    public MakeCallDIalog(Context context, boolean showRoadside, ICallActionListener dialogListener) {
        super(context);
        mContext = context;

        this.showRoadside = showRoadside;
        this.mDialogListener = dialogListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_call;
    }

    @Override
    public void linkUI() {
        super.linkUI();

        txt_cancel = findViewById(R.id.txt_cancel);

        btnRoadSide = findViewById(R.id.btn_dialog_one);

        btnDealer = findViewById(R.id.btn_dialog_two);

        btnAccident = findViewById(R.id.btn_dialog_three);

        btnTeam = findViewById(R.id.btn_dialog_four);

        txt_title = findViewById(R.id.txtDialogTextMain);

    }

    @Override
    public void init() {
        if (!showRoadside)
            btnRoadSide.setVisibility(View.GONE);

        if (!showDealer)
            btnDealer.setVisibility(View.GONE);

        // Accident and team are only ever switched to VISIBLE; when false they keep the visibility
        // the layout gives them.
        if (showAccident)
            btnAccident.setVisibility(View.VISIBLE);

        if (showTeam)
            btnTeam.setVisibility(View.VISIBLE);
    }

    @Override
    public void setActions() {
        // Each button reports through the listener when one is set and always dismisses, so a null
        // listener still closes the dialog.
        btnRoadSide.setOnClickListener(v -> {

            if (mDialogListener != null)
                mDialogListener.onRoadsideSelected();

            dismiss();
        });

        btnDealer.setOnClickListener(v -> {


            if (mDialogListener != null)
                mDialogListener.onDealerSelected();
            dismiss();
        });

        // Cancel is reported as its own callback rather than only dismissing.
        txt_cancel.setOnClickListener(v -> {
            if (mDialogListener != null)
                mDialogListener.onCancel();

            dismiss();
        });


        btnAccident.setOnClickListener(v -> {
            if (mDialogListener != null)
                mDialogListener.onAccidentSelected();

            dismiss();
        });


        btnTeam.setOnClickListener(v -> {
            if (mDialogListener != null)
                mDialogListener.onTeamSelected();

            dismiss();
        });

    }

    public void showDealerCallOption(boolean showDealerCallOption) {

        showDealer = showDealerCallOption;
    }

    public void showAccidentCallOption(boolean showAccidentCallOption) {

        showAccident = showAccidentCallOption;
    }

    public void showTeamOption(boolean showTeamCallOption) {

        showTeam = showTeamCallOption;
    }

}

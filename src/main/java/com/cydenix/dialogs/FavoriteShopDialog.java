/*
 * Builds a yes/cancel prompt around the shop name and routes the outcome to an
 * IDialogActionListener. onClick reports the chosen button, sets mActionReported and dismisses.
 * onDismiss uses that flag to decide whether to add the fallback negative report, so a set
 * listener gets one callback per dismissal.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.util.AnimationUtils;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Asks whether to favorite a shop. A dismissal without a button choice reports doNegativeClick through onDismiss.
 */
@Deprecated
public class FavoriteShopDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    public ImageView imgHeader;

    public String mShopName;

    public TextView txt_cancel;

    public Button btn_yes;

    public TextView txt_title;

    public IDialogActionListener mDialogActionListener;
    public Context mContext;
    /**
     * True between a button report and the onDismiss call it triggers, and false otherwise.
     */
    private boolean mActionReported;

    public FavoriteShopDialog(Context context, String shopName, IDialogActionListener dialogActionListener) {
        super(context);

        mContext = context;

        mDialogActionListener = dialogActionListener;

        mShopName = shopName;

        // Registering itself routes every dismissal, including ones without a button, through
        // onDismiss.
        setOnDismissListener(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_favorite;
    }

    @Override
    public void linkUI() {
        txt_cancel = findViewById(R.id.txt_cancel);
        btn_yes = findViewById(R.id.btn_dialog_one);
        txt_title = findViewById(R.id.txtDialogTextMain);
        imgHeader = findViewById(R.id.ivDialog);

    }


    @Override
    public void setData() {
        // String.format puts the shop name into the placeholder of the string resource.
        String title = String.format(mContext.getString(R.string.FavoriteShopDialogText), mShopName);
        txt_title.setText(title);
        btn_yes.setText(android.R.string.yes);


        AnimationUtils.animateViewAccelerateScale(imgHeader, 350, 0, 100, null);
    }

    @Override
    public void setActions() {
        txt_cancel.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_dialog_one) {
            if (mDialogActionListener != null)
                mDialogActionListener.doPositiveClick();
            // dismiss() also fires onDismiss, which skips its report once a choice was reported.
            mActionReported = true;
            dismiss();
        } else if (id == R.id.txt_cancel) {
            if (mDialogActionListener != null)
                mDialogActionListener.doNegativeClick();
            // Without the flag, the cancel path would report doNegativeClick twice: once here and
            // again from onDismiss.
            mActionReported = true;
            dismiss();
        }

    }

    /**
     * Runs on every dismissal and reports negative unless a button already reported a choice.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mActionReported) {
            // Cleared so that, if this instance is shown again, a dismissal without a button once
            // more reports negative.
            mActionReported = false;
            return;
        }
        if (mDialogActionListener != null)
            mDialogActionListener.doNegativeClick();
    }
}

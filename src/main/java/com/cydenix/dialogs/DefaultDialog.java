/*
 * Shows a title, a message and up to two buttons, and reports a click to the hosting BasicActivity
 * together with the dialog id, so one activity can serve several dialogs. The constructor stores
 * the texts. onCreate then binds the views, sizes the window, fills in the texts and wires both
 * buttons to onClick, which forwards the choice and dismisses.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydenix.activities.BasicActivity;
import com.cydenix.wms.mobile.clientapp.R;

public class DefaultDialog extends BaseDialog implements View.OnClickListener {

    public AppCompatTextView txtTitle, txtMessage;
    public AppCompatButton btnPositive, btnNegative;
    public String mTitle;
    public final int dialogId;
    public String mNegativeText, mPositiveText;
    public String mMessage;

    public final Context mContext;

    public static DefaultDialog newInstance(Context context, int dialogId, String title, String message, String positiveText, String negativeText) {
        return new DefaultDialog(context, dialogId, title, message, positiveText, negativeText);
    }

    public DefaultDialog(Context context, int dialogId, String title, String message, String positiveText, String negativeText) {
        super(context);

        mContext = context;
        // Clicks cast mContext to BasicActivity, so any other context is rejected here instead of
        // failing on the first click.
        if (!(mContext instanceof BasicActivity))
            throw new IllegalArgumentException("Context provided must be basicActivity");

        this.mTitle = title;
        this.dialogId = dialogId;
        this.mMessage = message;
        this.mNegativeText = negativeText;
        this.mPositiveText = positiveText;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_basic;
    }

    @Override
    public void linkUI() {
        txtTitle = findViewById(R.id.txtDialogTitle);

        txtMessage = findViewById(R.id.txtDialogMessage);

        btnPositive = findViewById(R.id.btnDialogYes);

        btnNegative = findViewById(R.id.btnDialogNo);

    }

    @Override
    public void init() {
        final Window window = getWindow();
        // Stretches the dialog to full screen width while the height follows the content.
        if (window != null)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // A null negative text hides the second button, giving a single-button dialog.
        if (mNegativeText == null) {
            btnNegative.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData() {
        txtTitle.setText(mTitle);
        txtMessage.setText(mMessage);
        btnPositive.setText(mPositiveText);
        btnNegative.setText(mNegativeText);
    }

    @Override
    public void setActions() {
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Both ids are matched so the callback can tell positive from negative, and the dialog
        // closes only after the activity has been told.
        if (id == R.id.btnDialogYes) {
            ((BasicActivity) mContext).doPositiveClick(dialogId);
            dismiss();
        } else if (id == R.id.btnDialogNo) {
            ((BasicActivity) mContext).doNegativeClick(dialogId);
            dismiss();
        }
    }

    /**
     * Only updates the stored text. setData reads it only from onCreate, so a call after the
     * dialog is first created leaves the shown message unchanged.
     */
    public void setErrorMessage(String errorMessage) {
        this.mMessage = errorMessage;
    }

    public void setErrorTitle(String errorTitle) {
        this.mTitle = errorTitle;
    }

    public String getErrorMessage() {
        return mMessage;
    }
}

/*
 * Bottom-anchored yes/no prompt that reports the choice to an IDialogActionListener and then
 * dismisses. Unlike the other dialogs here, it finds its buttons in init, which still runs before
 * setActions in BaseDialog.onCreate.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.cydenix.wms.mobile.clientapp.R;

public class WalkThroughDialog extends BaseDialog implements View.OnClickListener {

    public Context mContext;

    public IDialogActionListener mActionListener;

    public Button btnNo, btnYes;

    /**
     * Convenience factory, the same as calling the constructor.
     */
    public static WalkThroughDialog newInstance(Context context, IDialogActionListener actionListener) {

        return new WalkThroughDialog(context, actionListener);
    }

    public WalkThroughDialog(Context context, IDialogActionListener actionListener) {
        super(context);

        this.mContext = context;

        this.mActionListener = actionListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog;
    }

    @Override
    public void init() {
        btnNo = findViewById(R.id.btnDialogNo);
        btnYes = findViewById(R.id.btnDialogYes);

        final Window window = getWindow();
        if (window != null) {
            // Full width with content height; gravity BOTTOM pins the dialog to the lower edge of
            // the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(wlp);
        }
    }

    @Override
    public void setActions() {
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // With a null listener the buttons do nothing, not even dismiss, so the dialog can then
        // only be closed by means other than these buttons.
        if (mActionListener != null) {

            int id = v.getId();
            if (id == R.id.btnDialogYes) {
                mActionListener.doPositiveClick();
                dismiss();
            } else if (id == R.id.btnDialogNo) {

                mActionListener.doNegativeClick();
                dismiss();
            }
        }
    }
}

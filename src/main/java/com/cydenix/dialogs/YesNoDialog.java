/*
 * A yes/no dialog built on BaseDialog: the full constructor stores the title, text, button labels,
 * image resource, button visibility flags and a listener, and the overridden hooks apply them to
 * the views. linkUI looks up the views inside the layout named by getLayoutResId. init, setData
 * and setActions all dereference those view fields, so they depend on linkUI having run before
 * them. A click on either button goes to the listener, if one is set, and then dismisses the
 * dialog.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.wms.mobile.clientapp.R;

public class YesNoDialog extends BaseDialog
{
    public String label_title;
    public String label_text;
    public String label_yes;
    public String label_no;

    public boolean isShowYesButton;

    public boolean isShowNoButton;

    public int imageResourceId;

    public Button btn_yes;
    public Button btn_no;
    public TextView txt_text;
    public TextView txt_title;
    public ImageView imgDialog;

    public IDialogActionListener mDialogActionListener;

    public Context context;

    /**
     * Leaves every label null, the image id zero, both show flags false and context unset, so init
     * would hide both buttons.
     */
    public YesNoDialog(Context context){
        super(context);
    }

    public YesNoDialog(Context ct, String title, String text, int dialogImageId, String button_yes, String button_no, boolean isShowYesButton, boolean isShowNoButton, IDialogActionListener dialogActionListener){
        super(ct);
        context = ct;

        label_title = title;
        label_text = text;
        label_yes = button_yes;
        label_no = button_no;

        mDialogActionListener = dialogActionListener;

        imageResourceId = dialogImageId;

        this.isShowYesButton = isShowYesButton;
        this.isShowNoButton = isShowNoButton;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_layout;
    }

    @Override
    public void linkUI() {
        imgDialog  = (ImageView) findViewById(R.id.ivDialog);

        btn_yes  = findViewById(R.id.btn_dialog_ok);
        btn_no = findViewById(R.id.btn_dialog_no);

        txt_title = (TextView) findViewById(R.id.txtDialogTextMain);
        txt_text = (TextView) findViewById(R.id.txtDialogTextDescription);
    }

    @Override
    public void init() {

        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        if(!isShowYesButton)
            btn_yes.setVisibility(View.GONE);

        if(!isShowNoButton)
            btn_no.setVisibility(View.GONE);
    }

    @Override
    public void setData() {
        // A null label keeps whatever text the layout itself defines.
        if (label_title != null)
            txt_title.setText(label_title);

        if (label_text != null)
            txt_text.setText(label_text);

        if (label_yes != null)
            btn_yes.setText(label_yes);

        if (label_no != null)
            btn_no.setText(label_no);

        // Zero means no image, so context is only read when an id is given; the one-argument
        // constructor leaves both at their defaults and never reaches this branch.
        if (imageResourceId!= 0)
        {
            Drawable drawable = context.getResources().getDrawable(imageResourceId);
            if (drawable != null)
            {
                imgDialog.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public void setActions() {
        // The listener runs before dismiss; without a listener the click only closes the dialog.
        btn_yes.setOnClickListener(view -> {
            if (mDialogActionListener != null)
            {
                mDialogActionListener.doPositiveClick();
                dismiss();
            }
            else
            {
                dismiss();
            }

        });

        btn_no.setOnClickListener(view -> {
            if (mDialogActionListener != null)
            {
                mDialogActionListener.doNegativeClick();
                dismiss();
            }
            else
            {
                dismiss();
            }

        });
    }
}

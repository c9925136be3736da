/*
 * Asks the user to rate a shop, or explains why rating is not possible, using the favorite layout
 * with a rating header image. The two flags choose the state in setData and again in onClick. Only
 * the allowed, not yet rated case reports doPositiveClick; every other path reports
 * doNegativeClick and then dismisses.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydenix.util.AnimationUtils;
import com.cydenix.wms.mobile.clientapp.R;

public class RatingShopDialog extends BaseDialog implements View.OnClickListener {

    public Context mContext;

    public ImageView imgHeader;

    public TextView txt_cancel;

    public Button btn_yes;

    public TextView txt_title;

    public IDialogActionListener actionListener;

    public boolean haveUserRatedRescently, isRatingAllowed;

    public FrameLayout flNotAvailable;

    public RatingShopDialog(Context context, boolean isRatingAllowed, boolean alreadyRated, IDialogActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.mContext = context;
        this.isRatingAllowed = isRatingAllowed;
        this.haveUserRatedRescently = alreadyRated;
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
        flNotAvailable = findViewById(R.id.flNotAvailable);

        // Swaps the header image of the shared layout, and skips this when the view is absent.
        if(imgHeader != null)
            imgHeader.setImageResource(R.drawable.img_rating);
    }

    @Override
    public void setData() {
        txt_title.setText(isRatingAllowed ? R.string.ratingDialogTitle : R.string.ratingUnavailableDialogTitle);

        // When already rated, the title changes and cancel is hidden, so yes is the only way out
        // and it reports negative. When rating is not allowed, the rated flag does not change the
        // title.
        if(isRatingAllowed && haveUserRatedRescently) {
            txt_title.setText(R.string.ratingAlreadyMadeDialogTitle);
            txt_cancel.setVisibility(View.GONE);
        }

        // Example: allowed=true with rated=false hides the overlay; rating disallowed or already
        // rated shows it.
        flNotAvailable.setVisibility(!isRatingAllowed || haveUserRatedRescently ? View.VISIBLE : View.GONE);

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
            // Mirrors setData: yes only means "rate" when the overlay is hidden.
            if(isRatingAllowed && !haveUserRatedRescently) {
                actionListener.doPositiveClick();
            } else {
                actionListener.doNegativeClick();
            }
            dismiss();
        } else if (id == R.id.txt_cancel) {
            actionListener.doNegativeClick();
            dismiss();
        }
    }

}

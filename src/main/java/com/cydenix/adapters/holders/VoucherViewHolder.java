/*
 * Renders one voucher card and works out its state from the voucher's flags and dates: normal,
 * about to expire, expired or used, or not yet started. bindData first hides the expiring badge.
 * It then fills the text and image and applies, in order, the expiry countdown, the remaining-use
 * ribbon, the expired/used overlay and the not-yet-started dimming. Taps on the card and on the
 * details button both go to one RecyclerViewClickListener with the adapter position, so the
 * listener tells them apart by the clicked view.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.URLConstants;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Date;

public class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView txtTitle;
    public TextView txtDescription;
    public TextView txtDateTitle;
    public TextView txtValidDate;
    public TextView txtDiscount;
    public ImageView ivVoucherThumb;
    public Button btnDetails;
    public ConstraintLayout rootView;
    //Expired
    public FrameLayout flExpiredLay;
    public TextView txtExpiredLabel;
    //Expiring
    public TextView txtVoucherExpiring;

    public RecyclerViewClickListener listener;
    public Drawable placeHolderDrawable;
    private CharSequence defaultDateTitle;

    //Remaining Voucher count ribbon
    public ConstraintLayout clRemainingVoucherLayout;

    public VoucherViewHolder(View itemView,Drawable placeHolder, RecyclerViewClickListener l) {
        super(itemView);

        listener = l;

        itemView.setOnClickListener(this);
        rootView = itemView.findViewById(R.id.clVoucherHolder);
        txtTitle = itemView.findViewById(R.id.txtVoucherTitle);

        clRemainingVoucherLayout = itemView.findViewById(R.id.clRemainingVoucherRibbon);

        txtDescription = itemView.findViewById(R.id.txtVoucherDescription);
        txtDateTitle = itemView.findViewById(R.id.txtVoucherValidTitle);
        // The title text from the layout is saved so it can be restored after a not-yet-started
        // voucher replaced it with "valid from".
        defaultDateTitle = txtDateTitle.getText();
        txtDiscount = itemView.findViewById(R.id.txtVoucherDiscount);
        txtValidDate = itemView.findViewById(R.id.txtVoucherDate);

        btnDetails = itemView.findViewById(R.id.btnVoucherDetails);
        btnDetails.setOnClickListener(this);
        ivVoucherThumb = itemView.findViewById(R.id.ivVoucher);
        flExpiredLay = itemView.findViewById(R.id.flExpiredLayout);
        txtExpiredLabel = itemView.findViewById(R.id.txtExpiredLabel);
        txtVoucherExpiring = itemView.findViewById(R.id.txtVoucherExpiring);

        placeHolderDrawable = placeHolder;
    }

    public void bindData(Voucher data){

        if(data != null){
            Date currentTime = new Date();
            Date untilDate = DateFormatter.parseDate(data.getValidUntil());
            Date fromDate = DateFormatter.parseDate(data.getValidFrom());
            // A voucher counts as expired by date only when its end date lies in the past and is
            // not today, so a voucher valid until today stays usable all day. A missing end date
            // never counts as expired.
            boolean expired = untilDate != null && (!DateFormatter.isToday(untilDate.getTime()) && untilDate.before(currentTime));

            txtTitle.setText(data.getName());
            txtDescription.setText(data.getDescription());

            // The badge is reset first so a recycled card does not keep a countdown from another
            // voucher.
            setVoucherExpirationDateLayout(false);

            // A missing or empty discount falls back to showing the price.
            if(data.getDiscount() == null || data.getDiscount().isEmpty()){
                txtDiscount.setText(data.getPrice());
            }
            else{
                txtDiscount.setText(data.getDiscount());
            }

            // The old image is cleared before the new load so a recycled card does not briefly
            // show another voucher's picture.
            ivVoucherThumb.setImageDrawable(null);
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolderDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // The image path is appended to the base URL plus "/mobile". Glide is bound to the
            // application context, so the load is not tied to an activity lifecycle.
            Glide.with(CydeNixApplication.getContext())
                    .load(URLConstants.getBaseURL() + "/mobile" + data.getImageUrl())
                    .apply(options)
                    .into(ivVoucherThumb);
            // The overlay is shown when the voucher is used (activated), invalid, flagged expired,
            // or past its end date.
            boolean showExpired = data.getActivated() || (!data.getValid() || data.getExpired() || expired);

            if(untilDate != null) {
                String dateStr;
                dateStr = DateFormatter.returnRightDateString(Long.valueOf(untilDate.getTime()));

                txtValidDate.setText(dateStr);

                // When the remaining days reach DAYS_REMAINING_NOTIF, the badge replaces the date
                // line, but only if no overlay is shown. At most 1 day shows the "expiring today"
                // text, and more days show the count, for example "3" in DaysRemainingGeneral. At
                // or below DAYS_REMAINING_NOTIF_IMPORTANT the badge turns red instead of orange.
                int remainingDays = DateFormatter.getDaysBetweenTodayIncludingLastDay(untilDate.getTime());
                if(remainingDays <= VoucherController.DAYS_REMAINING_NOTIF){
                    Context c = CydeNixApplication.getContext();
                    String expiringText = remainingDays > 1 ? String.format(c.getString(R.string.DaysRemainingGeneral),remainingDays) :
                            c.getString(R.string.VaucherExpiringToday);
                    txtVoucherExpiring.setText(expiringText);
                    setVoucherExpirationDateLayout(!showExpired);
                    setVoucherExpiringBackground(remainingDays <= VoucherController.DAYS_REMAINING_NOTIF_IMPORTANT );
                }
            }
            setRemainingVoucherCountRibbon(data);

            //Expired and Used layout
            flExpiredLay.setVisibility(showExpired ? View.VISIBLE : View.GONE);
            // "Used" wins over "expired". When neither applies the label is left as is, but the
            // overlay is hidden then.
            if(data.getActivated()){
                txtExpiredLabel.setText(R.string.VoucherUsedBigLabel);
            }
            else if(data.getExpired() || !data.getValid() || expired){
                txtExpiredLabel.setText(R.string.VoucherExpiredText);
            }

            //Voucher not yet started
            if(fromDate != null && fromDate.after(currentTime)){
                rootView.setAlpha(0.55f);
                txtDateTitle.setText(R.string.ValidFrom);

                if(untilDate != null){
                    String dateStr = DateFormatter.returnRightDateString(fromDate.getTime()) + " - " + DateFormatter.returnRightDateString(untilDate.getTime());
                    txtValidDate.setText(dateStr);
                }
            }
            else{
                rootView.setAlpha(1f);
                txtDateTitle.setText(defaultDateTitle);
            }
        }
    }

    public void setVoucherExpiringBackground(boolean expiring){
        if(expiring){
            txtVoucherExpiring.setBackground(CydeNixApplication.getContext().getResources().getDrawable(R.drawable.btn_round_red));
        }
        else{
            txtVoucherExpiring.setBackground(CydeNixApplication.getContext().getResources().getDrawable(R.drawable.btn_round_orange));
        }
    }

    /**
     * True swaps the date title and date for the countdown badge, and false shows the date again.
     */
    public void setVoucherExpirationDateLayout(boolean expiring){
        txtVoucherExpiring.setVisibility(expiring ? View.VISIBLE : View.GONE);
        txtDateTitle.setVisibility(expiring ? View.GONE : View.VISIBLE);
        txtValidDate.setVisibility(expiring ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v,getAdapterPosition());
    }
    /**
     * No ribbon is shown for perpetual, invalid or expired vouchers, or when the usage count has
     * reached the maximum.
     */
    public final void setRemainingVoucherCountRibbon(Voucher data){
        if(data.getPerpetual() ||
                !data.getValid() || data.getExpired() ||
                data.getMaxUsage() <= data.getUsageNum()){
            clRemainingVoucherLayout.setVisibility(View.GONE);
            return;
        }

        clRemainingVoucherLayout.setVisibility(View.VISIBLE);
        if(clRemainingVoucherLayout == null) return;

        TextView txtCount = clRemainingVoucherLayout.findViewById(R.id.txtRibbonValue);
        // Remaining uses are maximum minus used, so with a maximum of 5 and 2 used the ribbon
        // reads "3X". A single remaining use hides the ribbon again.
        int value = data.getMaxUsage() - data.getUsageNum();
        txtCount.setText(String.format("%sX",String.valueOf(value)));
        clRemainingVoucherLayout.setVisibility(value > 1 ? View.VISIBLE : View.GONE);
    }

}

/*
 * Shows one car dealer as a card. The constructor finds the card's views and wires taps, bindData
 * fills in name, address and image, and setRating paints the stars. Taps on the image or the
 * rating bar go to onClick, which turns them into onImageClicked or onRatingSelected calls on the
 * shop-selected listener the adapter passed in. The rating bar is filled only when isRatingAllowed
 * was set at construction; otherwise bindData hides it.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.HorizontalDealerAdapter;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.wms.mobile.clientapp.R;

public class DealerCarouselViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public ImageView img_hero;
    public TextView txt_title;
    public TextView txt_street;
    public TextView txt_street_number;
    public Context mContext;
    public AppCompatRatingBar ratingBar;
    /**
     * Fixed for the holder's lifetime at construction; every bindData call reads it to choose
     * between hiding the bar and filling it.
     */
    public boolean isRatingAllowed;

    public HorizontalDealerAdapter.ShopSelectedListener mShopSelectedListener;

    public DealerCarouselViewHolder(Context context, View itemView, boolean isRatingAllowed, HorizontalDealerAdapter.ShopSelectedListener shopSelectedListener)
    {
        super(itemView);
        mContext = context;
        this.isRatingAllowed = isRatingAllowed;
        img_hero = itemView.findViewById(R.id.img_company);
        txt_title = itemView.findViewById(R.id.txt_company_name);
        txt_street = itemView.findViewById(R.id.txt_dealerStreet);
        txt_street_number = itemView.findViewById(R.id.txt_dealerStreetNumber);

        ratingBar = itemView.findViewById(R.id.ratingBarShop);

        if (ratingBar != null)
        {
            // Makes the bar act as a button: ACTION_DOWN is consumed and forwarded to onClick, so
            // a press reports a rating tap instead of changing the stars. Other actions return
            // false and are left to the bar itself.
            ratingBar.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    onClick(view);
                    return true;
                }
                return false;
            });
        }


        // The image view is optional in the layout; when it is present, tapping it goes through
        // onClick to onImageClicked.
        if (img_hero != null){
            img_hero.setOnClickListener(this);
        }


        mShopSelectedListener = shopSelectedListener;
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches by view id: the rating bar id maps to onRatingSelected. Any other view maps
        // to onImageClicked, and the image is the only other view wired to this listener.
        if (view.getId() == R.id.ratingBarShop)
            mShopSelectedListener.onRatingSelected();
        else if (mShopSelectedListener != null)
            mShopSelectedListener.onImageClicked();
    }

    public void bindData(CarDealer carDealer)
    {
        if (carDealer != null)
        {
            if (txt_title != null)
                txt_title.setText(carDealer.getName());

            // Builds the second address line as zip, a space, then city. The space is added only
            // when the zip added text, so zip "12345" and city "Springfield" give "12345
            // Springfield", while an empty zip gives just "Springfield".
            StringBuilder sb = new StringBuilder();

            sb.append(carDealer.getAddress().getZip());

            if (sb.length() > 0)
                sb.append(" ");

            sb.append(carDealer.getAddress().getCity());

            // The street view gets the street alone; the zip-and-city line goes into the view held
            // as txt_street_number.
            if (txt_street != null)
                txt_street.setText(carDealer.getAddress().getStreet());

            if (txt_street_number != null)
                txt_street_number.setText(sb.toString());

            String imageUrl = carDealer.getImage();

            // Loads the dealer's image URL into img_hero with center-crop scaling; the null and -1
            // arguments are passed to ImageService unchanged.
            ImageService.getInstance().loadImage(mContext, imageUrl, null, img_hero, -1, ImageView.ScaleType.CENTER_CROP );

            if (!isRatingAllowed)
                ratingBar.setVisibility(View.GONE);
            else
                setRating(carDealer);
        }
    }

    public final void setRating(CarDealer carDealer)
    {
            // With no rating or no average, the bar shows a fixed 4 stars tinted grey400. A real
            // average is shown tinted yellow_gold. Both helpers return early when the bar view is
            // absent.
            if (carDealer.getRating() == null || carDealer.getRating().getAverageValue() == null) {
                setRatingBarValue(4);
                setShopRatingBarColor(mContext,ratingBar,true);
            } else if (ratingBar != null) {
                setRatingBarValue(carDealer.getRating().getAverageValue());
                setShopRatingBarColor(mContext,ratingBar,false);
            }

    }

    public final void setShopRatingBarColor(Context context, RatingBar ratingBar, boolean defaultRating) {

        if (ratingBar == null) {
            return;
        }

        // Tints layer index 2 of the bar's progress drawable with SRC_ATOP, which keeps the star
        // shapes but replaces their colour. The cast needs the progress drawable to be a
        // LayerDrawable with at least three layers.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

        if (defaultRating) {
            stars.getDrawable(2).setColorFilter(
                    ContextCompat.getColor(context, R.color.grey400),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            stars.getDrawable(2).setColorFilter(
                    ContextCompat.getColor(context, R.color.yellow_gold),
                    PorterDuff.Mode.SRC_ATOP);
        }

    }

    public final void setRatingBarValue(float avr) {

        if (ratingBar != null) {

            ratingBar.setRating(avr);
        }

    }
}

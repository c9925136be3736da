/*
 * Binds one review into a list row with its star rating, display name, avatar, text and date. The
 * Context given to the constructor is kept for resolving the name through ParserUtil.returnName
 * and for loading the avatar through the shared ImageService. A null review leaves the views
 * unchanged.
 */
package com.cydenix.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.Review;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.ParserUtil;
import com.cydenix.wms.mobile.clientapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewViewHolder extends RecyclerView.ViewHolder {

    public AppCompatRatingBar ratingBar;
    public TextView txtDate;
    public TextView txtUserName;
    public CircleImageView imgUserThumb;
    public TextView txtReview;
    public Context mContext;

    public ReviewViewHolder(Context c,View itemView) {
        super(itemView);
        mContext = c;
        ratingBar = itemView.findViewById(R.id.ratingBarReview);
        txtDate = itemView.findViewById(R.id.txtReviewDate);
        txtUserName = itemView.findViewById(R.id.txtUserName);
        txtReview = itemView.findViewById(R.id.txtReview);
        imgUserThumb = itemView.findViewById(R.id.imgUserThumbnail);
    }

    public void bindData(Review item){
        if(item != null){
            ratingBar.setRating(item.getRating());
            txtUserName.setText(ParserUtil.returnName(mContext,item.getUserName()));
            // The avatar URL, the circular thumbnail, R.drawable.ic_user and center-crop scaling
            // are passed to the shared ImageService.
            ImageService.getInstance().loadImage(mContext,item.getUserImageUrl(),null,imgUserThumb,R.drawable.ic_user, ImageView.ScaleType.CENTER_CROP);
            txtReview.setText(item.getText());

            // The date comes from the review's millisecond timestamp rather than a date string.
            txtDate.setText(DateFormatter.timestampToDateString(item.getDateMillis()));
        }
    }
}

/*
 * Loads remote images into ImageViews through Glide, adding the contract's access token to the
 * request when a contract is given. A shared instance comes from getInstance. The first loadImage
 * sets the scale type and the bitmap itself on success, while the overload leaves the outcome to a
 * listener supplied by the caller.
 */
package com.cydenix.logic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cydenix.model.ImageRequest;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.wms.mobile.clientapp.R;

import timber.log.Timber;

public class ImageService {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ImageService mInstance;

    public ImageService() {

    }

    public static ImageService getInstance() {
        if (mInstance == null) {
            mInstance = new ImageService();
        }

        return mInstance;
    }

    public void loadImage(final Context context, String imageUrl, Contract contract, final ImageView holder, int centerPlaceholderRes, final ImageView.ScaleType imageViewFormat) {
        // With no contract the token is null, so the request carries no contract token. The token
        // is looked up by the contract number as a string.
        ImageRequest imageRequest = new ImageRequest(imageUrl, contract != null ? ApplicationController.getInstance().getContractAccessToken(String.valueOf(contract.getContractNumber())) : null);
        // Any value of zero or below falls back to the default placeholder drawable.
        int placeHolder = centerPlaceholderRes > 0 ? centerPlaceholderRes : R.drawable.img_placeholder;

        // RESOURCE disk caching stores the decoded image rather than the original download, so
        // repeat loads skip decoding.
        Glide.with(context).asBitmap().load(imageRequest)
                .apply(new RequestOptions().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Timber.e("Error fetching image: %s", e != null ? e.getMessage() : "");
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        setImageScaleType(holder, imageViewFormat);
                        holder.setImageBitmap(resource);
                        // Returning true tells Glide the result was handled, so Glide does not set
                        // the bitmap itself. The scale type is set first, so the image is shown
                        // with it from the start.
                        return true;
                    }
                })
                .into(holder);
    }


    public void loadImage(final Context context, String imageUrl, Contract contract, final ImageView holder, int centerPlaceholderRes, final ImageView.ScaleType imageViewFormat, @NonNull RequestListener<Bitmap> listener) {
        ImageRequest imageRequest = new ImageRequest(imageUrl, contract != null ? ApplicationController.getInstance().getContractAccessToken(String.valueOf(contract.getContractNumber())) : null);
        int placeHolder = centerPlaceholderRes > 0 ? centerPlaceholderRes : R.drawable.img_placeholder;

        // The caller's listener decides whether Glide applies the result, and no scale type is set
        // here.
        Glide.with(context).asBitmap().load(imageRequest)
                .apply(new RequestOptions().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(listener)
                .into(holder);
    }

    /**
     * A null holder is ignored, and a null scale type falls back to FIT_CENTER.
     */
    public final void setImageScaleType(final ImageView holder, ImageView.ScaleType imageViewFormat) {
        if (holder == null)
            return;

        if (imageViewFormat != null) {
            holder.setScaleType(imageViewFormat);
        } else {
            holder.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

}

/*
 * Receives pages of Image entities through PagedListAdapter, which uses the diff callback to
 * decide which rows to rebind. Each bound image becomes a centre-cropped thumbnail loaded by
 * ImageService, with img_placeholder shown meanwhile. The fragment's context is read at bind time
 * for each load. Taps and finished loads are passed to the two listeners given at construction, so
 * the fragment reacts to them, not the adapter.
 */
package com.cydenix.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.Image;
import com.cydenix.photoGallery.ImageLoadingListener;
import com.cydenix.photoGallery.OnGalleryItemClickListener;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Objects;

/**
 * Grid of a dealer's photos, paged. Each thumbnail carries its URL as transition name, reports a
 * tap to the click listener and its finished loading (or failing) to the loading listener.
 */
public class DealerPhotoAdapter extends PagedListAdapter<Image, DealerPhotoAdapter.PhotoViewHolder> {

    /**
     * Two images are the same item when their ids match, and unchanged when their URLs match.
     * Objects.equals accepts null on either side, and two nulls count as equal.
     */
    public static final DiffUtil.ItemCallback<Image> DIFF_CALLBACK = new DiffUtil.ItemCallback<Image>() {
        @Override
        public boolean areItemsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Image oldItem, @NonNull Image newItem) {
            return Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }
    };

    public final Fragment mFragment;
    public final OnGalleryItemClickListener mClickListener;
    public final ImageLoadingListener mLoadingListener;

    public DealerPhotoAdapter(Fragment fragment, OnGalleryItemClickListener clickListener, ImageLoadingListener loadingListener) {
        super(DIFF_CALLBACK);
        this.mFragment = fragment;
        this.mClickListener = clickListener;
        this.mLoadingListener = loadingListener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        Image image = getItem(position);
        // A placeholder of the paged list has no image yet.
        if (image == null) {
            holder.imgPhoto.setImageResource(R.drawable.img_placeholder);
            return;
        }
        ViewCompat.setTransitionName(holder.imgPhoto, image.getUrl());
        // getAdapterPosition is read when the tap happens, so it reflects moves made after
        // binding; the ImageView passed along is the one whose transition name was just set.
        holder.imgPhoto.setOnClickListener(v -> mClickListener.onGalleryItemClickListener(holder.getAdapterPosition(), holder.imgPhoto));

        ImageService.getInstance().loadImage(mFragment.getContext(), image.getUrl(), null, holder.imgPhoto, R.drawable.img_placeholder, ImageView.ScaleType.CENTER_CROP, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Both outcomes report the position captured at bind time, so the listener hears
                // once per load whether it succeeded or failed. Returning false lets Glide go on
                // to set the image or the error drawable on the target itself.
                mLoadingListener.onLoadCompleted(position);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                mLoadingListener.onLoadCompleted(position);
                return false;
            }
        });
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgPhoto;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder and reused on every bind.
            imgPhoto = itemView.findViewById(R.id.imgPhoto);
        }
    }
}

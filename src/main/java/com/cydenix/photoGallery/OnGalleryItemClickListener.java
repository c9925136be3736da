package com.cydenix.photoGallery;

import android.widget.ImageView;

public interface OnGalleryItemClickListener {
    /**
     * Receives the clicked position and its ImageView, for example as a shared element.
     */
    void onGalleryItemClickListener(int position, ImageView view);
}

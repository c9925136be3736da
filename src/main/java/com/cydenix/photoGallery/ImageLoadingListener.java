package com.cydenix.photoGallery;

public interface ImageLoadingListener {
    /**
     * Called with the position of the item whose image finished loading.
     */
    void onLoadCompleted(int itemPosition);
}

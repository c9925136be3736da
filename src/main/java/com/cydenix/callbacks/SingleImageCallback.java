package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Image;

/**
 * Delivers one Image on success; there is no error method.
 */
public interface SingleImageCallback {
    void onSuccess(Image image);
}

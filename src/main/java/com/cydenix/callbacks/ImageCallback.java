/*
 * Delivers a list of Image entities on success, or a bare error.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Image;

import java.util.List;

public interface ImageCallback {

    void onSuccess(List<Image> images);

    void onError();
}

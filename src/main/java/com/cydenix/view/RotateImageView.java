/*
 * Flips an ImageView between 0 and -180 degrees with an animated rotation, tracking the current
 * side in rotated. The duration field is static, so the two-argument constructor changes it for
 * every instance.
 */
package com.cydenix.view;

import android.widget.ImageView;

public class RotateImageView {

    public  static int ROTATE_ANIM_DURATION = 200;
    public boolean rotated;
    public ImageView mImageView;

    public RotateImageView(ImageView iv, int duration) {
        mImageView = iv;
        ROTATE_ANIM_DURATION = duration;
    }
    public RotateImageView(ImageView iv) { mImageView = iv;
    }

    public void rotate() {
        if (rotated) {
            mImageView.animate().rotation(0).setDuration(ROTATE_ANIM_DURATION);
            rotated = false;
        } else {
            mImageView.animate().rotation(-180).setDuration(ROTATE_ANIM_DURATION);
            rotated = true;
        }
    }

    public boolean isRotated() {
        return rotated;
    }
}

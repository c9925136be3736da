/*
 * Bitmap and drawable helpers. getScaledBitmap reads an image file in two passes: first only its
 * dimensions, then a decode at a power-of-two sample size. It then does the exact scaling and the
 * rotation with one matrix. getTinted mutates a drawable looked up through Config's context, then
 * wraps and tints it.
 */
package com.cydenix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.yc.utils.Config;

public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The image at path, scaled down so that its longer side is at most maxSize pixels and turned
     * by rotation degrees. Null if the file can't be read.
     */
    @Nullable
    public static Bitmap getScaledBitmap(String path, int maxSize, int rotation) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Bounds stay unfilled when the file is missing or cannot be decoded as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while half the longer side still reaches maxSize. Example: a 4000 px
        // side with maxSize 1000 gives 2000 → sample 2, then 1000 → sample 4, then 500 stops, so
        // the decode is about 1000 px.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Sampling only gets close to the target, so the exact fit is done here. The scale is
        // capped at 1, so small images are never enlarged.
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale == 1f && rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // postScale then postRotate applies the scaling first and the rotation after it.
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A copy of the app's drawable tinted with color.
     */
    public static Drawable getTinted(@DrawableRes int drawableRes, @ColorInt int color) {
        Drawable drawable = ContextCompat.getDrawable(Config.getContext(), drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}

// Stand-in for the photo-view library class PhotoView, written for this project from the app's
// calls (inflated from fragment_image_detail, loaded by Glide, given a click listener).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms: pinch to scale (1x to 3x), drag to pan while zoomed, double tap to
 * zoom in to 2x or back out. A single tap is passed on as a click.
 *
 * While zoomed the view draws through its image matrix (scale type MATRIX), starting from the
 * matrix its own scale type produced; zooming back to 1x, a new drawable or a new size restore
 * the scale type it had before.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** The matrix the original scale type drew with, in content (padding-less) coordinates. */
    private final Matrix baseMatrix = new Matrix();
    /** The zoom and pan applied on top of {@link #baseMatrix}. */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final float[] values = new float[9];

    /** The scale type to restore once zoom ends; null while not zoomed. */
    @Nullable
    private ScaleType restoreScaleType;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                return startZoom();
            }

            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                float current = currentScale();
                float target = Math.max(1f, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                zoomAround(target / current, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
                if (currentScale() <= 1.001f) {
                    resetZoom();
                }
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (restoreScaleType != null) {
                    resetZoom();
                } else if (startZoom()) {
                    zoomAround(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (restoreScaleType == null || scaleDetector.isInProgress()) {
                    return false;
                }
                float before = translateX();
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                keepImageInView();
                applyMatrix();
                // At the image's edge a sideways drag is left to the parent, e.g. a pager.
                boolean blocked = Math.abs(translateX() - before) < 0.5f;
                if (blocked && Math.abs(distanceX) > Math.abs(distanceY)) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasZoomableImage()) {
            return super.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        if (parent != null && (event.getPointerCount() > 1
                || (event.getActionMasked() == MotionEvent.ACTION_DOWN && restoreScaleType != null))) {
            // Pinches, and drags on a zoomed image, belong to this view.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Also called by the superclass constructor, before the fields are set.
        if (restoreScaleType != null) {
            restoreScaleType = null;
            zoomMatrix.reset();
        }
        super.setScaleType(scaleType);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private boolean hasZoomableImage() {
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && contentWidth() > 0 && contentHeight() > 0;
    }

    /** Switches to matrix drawing, starting from what the current scale type shows. */
    private boolean startZoom() {
        if (restoreScaleType != null) {
            return true;
        }
        if (!hasZoomableImage()) {
            return false;
        }
        ScaleType original = getScaleType();
        if (original == ScaleType.FIT_XY) {
            // FIT_XY stretches through the drawable's bounds, not through a matrix.
            Drawable drawable = getDrawable();
            baseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, contentWidth(), contentHeight()),
                    Matrix.ScaleToFit.FILL);
        } else {
            baseMatrix.set(getImageMatrix());
        }
        zoomMatrix.reset();
        super.setScaleType(ScaleType.MATRIX);
        restoreScaleType = original;
        applyMatrix();
        return true;
    }

    /** Ends zoom and gives the view back its scale type. Safe to call while not zoomed. */
    private void resetZoom() {
        if (restoreScaleType == null) {
            return;
        }
        ScaleType original = restoreScaleType;
        restoreScaleType = null;
        zoomMatrix.reset();
        super.setScaleType(original);
    }

    /** Scales by factor around the view point (x, y). */
    private void zoomAround(float factor, float x, float y) {
        zoomMatrix.postScale(factor, factor, x - getPaddingLeft(), y - getPaddingTop());
        keepImageInView();
        applyMatrix();
    }

    private float currentScale() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private float translateX() {
        zoomMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /**
     * Moves the zoomed image so it covers the view on each axis where it is larger than the view,
     * and centres it on each axis where it is smaller.
     */
    private void keepImageInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(imageRect);
        zoomMatrix.postTranslate(
                correction(imageRect.left, imageRect.right, contentWidth()),
                correction(imageRect.top, imageRect.bottom, contentHeight()));
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0f;
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}

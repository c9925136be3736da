/*
 * Draws a white filled circle that pulses between its base radius and 1.2 times it, and emits a
 * fading ring each time a pulse restarts. A size change sets the centre and base radius and starts
 * the repeating pulse animator. Its listener overwrites radius on each frame. When the value drops
 * back at a new repeat, it launches a short ripple animator that grows rippleRadius and lowers
 * rippleAlfa. onDraw paints the ring, then the circle, from these shared fields. Detaching cancels
 * both animators and resets state so a later attach can restart.
 */
package com.cydenix.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

public class RippleCircleView extends View {
    public Paint  paint;
    public int    mPositionX;
    public int    mPositionY;
    public int radius;

    public int    baseAlpha    = 150;

    /**
     * Holds the last pulse value; a smaller new value marks the start of a repeat.
     */
    public int    focalProgress;
    /**
     * Stops later size changes from starting a second pulse animator while one runs.
     */
    public boolean animationRunning;
    public int rippleAlfa;
    public int rippleRadius;

    public ValueAnimator animator;
    public ValueAnimator alfaAnimator;

    public RippleCircleView(Context context) {
        super(context);
        init();
    }

    public RippleCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw ripple
        paint.setAlpha(rippleAlfa);
        canvas.drawCircle(mPositionX, mPositionY,rippleRadius,paint);
        //draw inner circle
        paint.setAlpha(255);
        canvas.drawCircle(mPositionX, mPositionY, radius, paint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPositionX = w/2;
        mPositionY = h/2;
        radius = (w - getPaddingLeft() - getPaddingRight())/2;
        setInnerAnimation();
    }

    public final void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setInnerAnimation(){
        if(!animationRunning){
            animationRunning = true;
            // Bounds are fixed at this moment: a width of 200 with no padding gives radius 100 and
            // a pulse from 100 to 120, even though the listener later overwrites radius.
            animator = ValueAnimator.ofInt(radius, (int)(radius * 1.2));
            animator.setDuration(1000);
            animator.setStartDelay(250);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            animator.addUpdateListener(valueAnimator -> {
                int currentAnimated = (int)valueAnimator.getAnimatedValue();
                if(currentAnimated<focalProgress){
                    setRippleAnimation();
                }
                radius = currentAnimated;
                focalProgress = currentAnimated;
                invalidate();
            });
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    public final void setRippleAnimation(){
        alfaAnimator = ValueAnimator.ofFloat(1.1f, 1.6f);
        alfaAnimator.setDuration(500);
        alfaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alfaAnimator.addUpdateListener(valueAnimator -> {
            float currentAnimated = (float)valueAnimator.getAnimatedValue();
            // Alpha falls from 150*0.5*2 = 150 at 1.1 to 0 at 1.6, while the ring grows from 1.1
            // to 1.6 times the current pulsing radius.
            rippleAlfa = (int)(baseAlpha * (1.6f - currentAnimated)*2);
            rippleRadius = (int)(radius * currentAnimated);
            invalidate();
        });
        alfaAnimator.start();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On a later attach the size is already known, so the pulse restarts from the base radius.
        if (getWidth() > 0) {
            radius = (getWidth() - getPaddingLeft() - getPaddingRight())/2;
            setInnerAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        // Zeroing focalProgress keeps the first value after a restart from looking like a drop and
        // firing a ripple.
        animationRunning = false;
        focalProgress = 0;

        if (alfaAnimator != null) {
            alfaAnimator.removeAllUpdateListeners();
            alfaAnimator.removeAllListeners();
            alfaAnimator.cancel();
            alfaAnimator = null;
        }

    }
}

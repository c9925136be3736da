/*
 * Static helpers that attach enter, exit, scale, fade, shake and rotate animations to views. Most
 * build a view Animation (translate, scale or alpha), set its duration, start offset, repeats and
 * interpolator, and then either attach it with setAnimation, which lets it play on the view's next
 * draw, or run it at once with startAnimation. animateShake, the four-argument animateScale and
 * rotateView use property animators instead, which change the view's real translation, scale or
 * rotation rather than only how it is drawn. The class keeps no state between calls.
 */
package com.cydenix.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

public class AnimationUtils {

    /**
     * Grows the view from nothing to full size around a pivot at 40% of its width and 45% of its
     * height, so a 200×100 view grows from (80, 45). A null interpolator leaves the animation's
     * default in place. setAnimation only attaches the animation, so it plays when the view is
     * next drawn.
     */
    public static void animateViewEnterBounceScale(View view, int TIME_MS, int REPEAT_COUNT, int START_DELAY, @Nullable Interpolator interpolator, Animation.AnimationListener listener) {
        Animation animation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        if (interpolator != null)
            animation.setInterpolator(interpolator);
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Slides the view into its layout position from a start point a quarter of the parent's width
     * and height away, with direction choosing the signs. Sizes are read at call time, so a parent
     * that is not laid out yet gives zero offsets and no movement. A null view or parent returns
     * without animating.
     */
    public static void animateViewFromCenterOfParent(View view, View parent, int TIME_MS, CONTRACT_SCREEN_ANIMATION_DIRECTION direction) {
        if (view == null || parent == null)
            return;
        int xFrom = 0;
        int yFrom = 0;
        // Example: CENTER_TOP_LEFT in an 800×1200 parent starts the view 200 px to the right of
        // its place and 300 px below it.
        switch (direction) {
            case CENTER_TOP_LEFT:
                xFrom = parent.getWidth() / 4;
                yFrom = parent.getHeight() / 4;
                break;
            case CENTER_TOP_RIGHT:
                xFrom = -parent.getWidth() / 4;
                yFrom = parent.getHeight() / 4;
                break;
            case CENTER_BOTTOM_LEFT:
                xFrom = parent.getWidth() / 4;
                yFrom = -parent.getHeight() / 4;
                break;
            case CENTER_BOTTOM_RIGHT:
                xFrom = -parent.getWidth() / 4;
                yFrom = -parent.getHeight() / 4;
                break;
        }
        Animation animation = new TranslateAnimation(xFrom, 0, yFrom, 0);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
                                           @Override
                                           public void onAnimationStart(Animation animation) {
                                               // Makes the view visible as the slide begins, so it
                                               // can stay hidden until then.
                                               view.setVisibility(View.VISIBLE);
                                           }

                                           @Override
                                           public void onAnimationEnd(Animation animation) {
                                           }

                                           @Override
                                           public void onAnimationRepeat(Animation animation) {
                                           }
                                       }
        );
        view.setAnimation(animation);
    }

    /**
     * Slides in from a fixed 1600 px to the right, a distance that does not depend on the view or
     * screen size, and bounces as it arrives.
     */
    public static void animateViewEnterRight(View view, int TIME_MS, int REPEAT_COUNT, int START_DELAY, Animation.AnimationListener listener) {
        int width = view.getMeasuredWidth();
        Animation animation = new TranslateAnimation(1600, 1, 0, 1);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new BounceInterpolator());
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Same 1600 px slide from the right as animateViewEnterRight, but it eases in and out instead
     * of bouncing.
     */
    public static void animateViewEnterRightAccelerate(View view, int TIME_MS, int REPEAT_COUNT, int START_DELAY, Animation.AnimationListener listener) {
        int width = view.getMeasuredWidth();
        Animation animation = new TranslateAnimation(1600, 1, 0, 1);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Mirror of animateViewEnterRightAccelerate that starts 1600 px to the left.
     */
    public static void animateViewEnterLeftAccelerate(View view, int TIME_MS, int REPEAT_COUNT, int START_DELAY, Animation.AnimationListener listener) {
        int width = view.getMeasuredWidth();
        Animation animation = new TranslateAnimation(-1600, 1, 0, 1);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Drops the view a short way into place: it starts 4% of the parent's height above its
     * position (40 px in a 1000 px parent) and ends at its layout position. A null view is
     * ignored.
     */
    public static void animateViewEnterTop(View view, int TIME_MS, int START_DELAY) {
        if(view == null)
            return;
        // The values come in (type, value) pairs: the start values are relative to the parent and
        // the end values relative to the view, where 0 means the layout position.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.04f,
                Animation.RELATIVE_TO_SELF, 0.00f);
        animation.setDuration(TIME_MS);
        animation.setStartOffset(START_DELAY);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        view.setAnimation(animation);
    }

    /**
     * Raises the view from a full parent height below (1200 px in a 1200 px parent), slows it near
     * the end and shows it as it starts. startAnimation runs it at once instead of waiting for the
     * next draw.
     */
    public static void animateViewEnterBottom(View view, int TIME_MS, int START_DELAY) {
        if(view == null)
            return;
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animation.setDuration(TIME_MS);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
                                           @Override
                                           public void onAnimationStart(Animation animation) {
                                               view.setVisibility(View.VISIBLE);
                                           }

                                           @Override
                                           public void onAnimationEnd(Animation animation) {
                                           }

                                           @Override
                                           public void onAnimationRepeat(Animation animation) {

                                           }
                                       }
        );
        view.startAnimation(animation);
    }

    /**
     * Same rise from the bottom as the three-argument overload, but the caller's listener takes
     * the place of the built-in one, so the view's visibility is left as it is unless that
     * listener changes it.
     */
    public static void animateViewEnterBottom(View view, int TIME_MS, int START_DELAY,
                                              final Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_PARENT,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animation.setDuration(TIME_MS);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setRepeatCount(0);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /**
     * Slides the view down by its own height, read at call time, so a view with height 0 does not
     * move. Without fillAfter, the view is drawn back at its layout position once the animation
     * ends.
     */
    public static void animateViewExitBottom(View view, long TIME_MS, long START_DELAY) {
        if(view == null)
            return;
        Animation animation = new TranslateAnimation(
                0.0f,
                0.0f,
                0.0f,
                view.getHeight()
        );
        animation.setDuration(TIME_MS);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
                                           @Override
                                           public void onAnimationStart(Animation animation) {

                                           }

                                           @Override
                                           public void onAnimationEnd(Animation animation) {

                                           }

                                           @Override
                                           public void onAnimationRepeat(Animation animation) {
                                           }
                                       }
        );
        view.startAnimation(animation);
    }

    /**
     * Grows the view from zero around the same 40%/45% pivot, with a bouncing finish. Because of
     * REVERSE, every repeat plays backwards: a REPEAT_COUNT of 1 grows and then shrinks the view,
     * and 2 grows, shrinks and grows it again.
     */
    public static void animateViewEnterBounceReverseScale(
            View view,
            int TIME_MS,
            int REPEAT_COUNT,
            int START_DELAY,
            Animation.AnimationListener listener) {
        Animation animation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        animation.setDuration(TIME_MS);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new BounceInterpolator());
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Same scale-in with easing in and out. The repeat mode stays at restart, so each repeat grows
     * the view from zero again.
     */
    public static void animateViewAccelerateScale(
            View view,
            int TIME_MS,
            int REPEAT_COUNT,
            int START_DELAY,
            Animation.AnimationListener listener) {
        Animation animation = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 0.4f, Animation.RELATIVE_TO_SELF, 0.45f);
        animation.setDuration(TIME_MS);
        animation.setRepeatCount(REPEAT_COUNT);
        animation.setStartOffset(START_DELAY);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(listener);
        view.setAnimation(animation);
    }

    /**
     * Shakes the view's real translationX to +shakeDistance, then -shakeDistance, then
     * +shakeDistance and back to 0, with each step starting where the previous one stopped.
     */
    public static void animateShake(
            final View view,
            int TIME_MS,
            int START_DELAY,
            int shakeDistance,
            Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, shakeDistance),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -shakeDistance),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, shakeDistance),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0)
        );
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // On an AnimatorSet, the duration and interpolator apply to every child, so the whole
        // shake lasts four times TIME_MS: 50 ms gives 200 ms.
        set.setDuration(TIME_MS);
        set.setStartDelay(START_DELAY);
        if (listener != null) {
            set.addListener(listener);
        } else {
            // With no listener given, this default one restarts the set each time it ends, so the
            // shake loops until cancel() is called. cancel fires onAnimationCancel before
            // onAnimationEnd, and the flag keeps that last end from starting the set again.
            set.addListener(new Animator.AnimatorListener() {
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled)
                        animation.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        set.start();
    }

    /**
     * Animates the view's scaleX and scaleY from their current values to scale, and REVERSE brings
     * them back. A repeat count of 1 gives one pass out and one pass back, 2 × duration in all,
     * while infinite keeps the view pulsing until the animation is cancelled.
     */
    public static void animateScale(View view, int duration, float scale, boolean infinite) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
        if (infinite) {
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        } else {
            animator.setRepeatCount(1);
        }
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(duration).start();
    }

    /**
     * Fades the view in from transparent to opaque. With infinite, REVERSE turns this into an
     * endless blink; otherwise the view fades in once. Returns the view it was given.
     */
    public static View animateAlpha(View v, int duration, int startOffset, boolean infinite) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration); //You can manage the blinking time with this parameter
        anim.setStartOffset(startOffset);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(infinite ? Animation.INFINITE : 0);
        v.startAnimation(anim);
        return v;
    }

    /**
     * Pops the view from nothing up to 120% of its size, using a pivot in pixels at the view's
     * centre at call time (a 100×60 view scales about (50, 30)). Without fillAfter, the view goes
     * back to its normal size afterwards. A null view or context is ignored.
     */
    public static void animateScale(Context context, View view, int duration, int startOffset) {
        if (view == null || context == null)
            return;
        Animation animation = new ScaleAnimation(
                0.0f, 1.2f, // Start and end values for the X axis scaling
                0.0f, 1.2f, // Start and end values for the Y axis scaling
                view.getWidth() / 2f, view.getHeight() / 2f); // Pivot point of the scaling
        animation.setDuration(duration); // Duration in ms
        animation.setStartOffset(startOffset);
        animation.setInterpolator(context, android.R.interpolator.accelerate_decelerate);
        view.startAnimation(animation);
    }

    /**
     * Rotates the view to an absolute angle over 100 ms: 135° when clockWise is true and back to
     * 0° otherwise, so repeating the same call does not add to the rotation.
     */
    public static void rotateView(View view, boolean clockWise) {
        view.animate().setDuration(100).rotation(clockWise ? 135f : 0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Sets the signs of the quarter-parent start offset: LEFT starts the view shifted right, RIGHT
     * shifted left, TOP shifted down and BOTTOM shifted up.
     */
    public enum CONTRACT_SCREEN_ANIMATION_DIRECTION {
        CENTER_TOP_LEFT,
        CENTER_TOP_RIGHT,
        CENTER_BOTTOM_LEFT,
        CENTER_BOTTOM_RIGHT
    }
}

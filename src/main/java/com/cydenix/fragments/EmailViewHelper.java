/*
 * Shows and hides parts of the email compose form with slide-in animations, and builds the date
 * and time pickers for the drive-in and pickup appointment fields. Every method works through the
 * fragment held in emailComposeFragment, which gives the date layout, the detached check and the
 * existing pickup time picker, and receives the picker callbacks. A view is slid in from the left
 * or right, and its companion views are shown only once that animation ends; hiding takes effect
 * at once. Date pickers keep drive-in between today and the pickup date and pickup on or after the
 * drive-in date, while time pickers are bounded by working hours or by the current time when the
 * chosen day is today.
 */
package com.cydenix.fragments;

import android.view.View;
import android.view.animation.Animation;

import com.cydenix.model.DateAppointment;
import com.cydenix.model.WorkDayModel;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.DateFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmailViewHelper {

    /**
     * Animation length and delay shared by every slide-in this helper starts, passed as is to
     * AnimationUtils.
     */
    public final int ANIMATION_TIME = 500;
    public final int ANIMATION_DELAY = 300;

    /**
     * The screen this helper works for; it is also the listener that receives the chosen dates and
     * times from every dialog built here.
     */
    public final EmailComposeFragment emailComposeFragment;

    public EmailViewHelper(EmailComposeFragment emailComposeFragment) {
        this.emailComposeFragment = emailComposeFragment;
    }


    /**
     * The old visibility is read before the new one is set, so the slide-in plays only when the
     * date layout goes from GONE to shown; showing it again while visible, or from INVISIBLE,
     * changes visibility without animating.
     */
    public void showDateView(boolean show) {
        int llDateVisibility = emailComposeFragment.getLlDateLayoutHolder().getVisibility();
        emailComposeFragment.getLlDateLayoutHolder().setVisibility((show ? View.VISIBLE : View.GONE));
        if ((llDateVisibility == View.GONE) && show) {

            AnimationUtils.animateViewEnterRightAccelerate(emailComposeFragment.getLlDateLayoutHolder(),
                    ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
        }


    }

    /**
     * Does nothing when the view is null. It acts only when the view's visibility has to change,
     * so calling show on a visible view never replays the animation.
     */
    public void showView(boolean show, SLIDING_FROM_DIRECTION direction, View viewToAnimate, final List<View> viewRevealList) {

        if (viewToAnimate == null) {
            return;
        }
        if (show && viewToAnimate.getVisibility() != View.VISIBLE) {
            viewToAnimate.setVisibility(View.VISIBLE);
            // A null direction leaves the view visible without animation, and its reveal list is
            // never shown.
            if (direction == SLIDING_FROM_DIRECTION.RIGHT) {
                slideRight(viewToAnimate, viewRevealList);
            } else if (direction == SLIDING_FROM_DIRECTION.LEFT) {
                slideLeft(viewToAnimate, viewRevealList);
            }

        } else if (!show && viewToAnimate.getVisibility() == View.VISIBLE) {

            //hide the animated view together with its reveal list
            viewToAnimate.setVisibility(View.GONE);

            if ((viewRevealList != null) && (!viewRevealList.isEmpty())) {
                for (View view : viewRevealList) {
                    // Each companion view is hidden only while the fragment is still attached;
                    // null entries are skipped.
                    if ((view != null) && (!emailComposeFragment.isDetached())) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * The companion views stay as they were until the slide-in finishes. They are then made
     * visible only if the fragment has not been detached during the animation.
     */
    public final void slideRight(View viewToAnimate, final List<View> viewRevealList) {

        AnimationUtils.animateViewEnterRightAccelerate(viewToAnimate,
                ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //reveal view list after finishing animation
                        if ((viewRevealList != null) && (!viewRevealList.isEmpty())) {
                            for (View view : viewRevealList) {
                                if ((view != null) && (!emailComposeFragment.isDetached())) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }

    /**
     * Mirrors slideRight, with the view entering from the left instead.
     */
    public final void slideLeft(View viewToAnimate, final List<View> viewRevealList) {

        AnimationUtils.animateViewEnterLeftAccelerate(viewToAnimate,
                ANIMATION_TIME, 0, ANIMATION_DELAY, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //reveal view list after finishing animation
                        if ((viewRevealList != null) && (!viewRevealList.isEmpty())) {
                            for (View view : viewRevealList) {
                                if ((view != null) && (!emailComposeFragment.isDetached())) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
    }


    /**
     * The caller's Calendar is overwritten with the drive-in date when one is set, so it should
     * not be reused for another purpose. The dialog opens on today's date, and disabledDays is
     * handed to the dialog unchanged.
     */
    public DatePickerDialog getPickUpDialog(Calendar cal, DateAppointment appointment, Calendar[] disabledDays) {

        Calendar minCal = Calendar.getInstance();
        DatePickerDialog dp = DatePickerDialog.newInstance(emailComposeFragment, minCal.get(Calendar.YEAR),
                minCal.get(Calendar.MONTH),
                minCal.get(Calendar.DAY_OF_MONTH));

        if (appointment.getDriveInDate() != null) {
            cal.setTime(appointment.getDriveInDate());
            dp.setMinDate(cal);
        } else {
            dp.setMinDate(minCal);
        }

        dp.setDisabledDays(disabledDays);

        return dp;
    }

    /**
     * The dialog opens on today, which is always the earliest allowed day. If a pickup date is
     * already set, it becomes the latest allowed day, so drive-in cannot fall after pickup.
     */
    public DatePickerDialog getDriveInDialog(DateAppointment appointment) {

        Calendar minCal = Calendar.getInstance();
        DatePickerDialog dp = DatePickerDialog.newInstance(emailComposeFragment, minCal.get(Calendar.YEAR), minCal.get(Calendar.MONTH),
                minCal.get(Calendar.DAY_OF_MONTH));


        if (appointment.getDrivePickupDate() != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(appointment.getDrivePickupDate());
            dp.setMaxDate(cal);
        }
        dp.setMinDate(minCal);
        return dp;
    }

    /**
     * Applies working hours as min and max time with zero seconds; for example, 08:30 to 17:00
     * allows 08:30:00 through 17:00:00. Nothing is set if either argument or either time is null,
     * or if the end hour is before the start hour (for example 22 to 6). Equal hours still apply
     * both limits.
     */
    public void setTimePickerRestrictions(TimePickerDialog timePickerDialog, WorkDayModel workDayModel) {
        if ((workDayModel != null) && (timePickerDialog != null)) {

            if (workDayModel.getStartTime() != null && workDayModel.getEndTime() != null) {
                if (workDayModel.getEndTime().getHour() < workDayModel.getStartTime().getHour()) {
                    return;
                }
                timePickerDialog.setMaxTime(workDayModel.getEndTime().getHour(),
                        workDayModel.getEndTime().getMin(), 0);
                timePickerDialog.setMinTime(workDayModel.getStartTime().getHour(),
                        workDayModel.getStartTime().getMin(), 0);

            }

        }
    }


    /**
     * driveInPickerDialog must not be null, because its visibility is checked without a guard.
     * When the date is not today, or is null, the time picker has no limits.
     */
    public TimePickerDialog getTimePickerDriveIn(WorkDayModel workDayModel, DatePickerDialog driveInPickerDialog,
                                          Date date) {

        TimePickerDialog timePickerDialog;

        Date now = new Date();

        if (driveInPickerDialog.isVisible()) {
            driveInPickerDialog.dismiss();
        }

        boolean vibrate = true;

        timePickerDialog = TimePickerDialog.newInstance(emailComposeFragment, vibrate);


        if (date != null && DateFormatter.isToday(date.getTime())) {
            // With working hours, the current time becomes the minimum only when the current hour
            // is past the start hour; at 14:05:10 with start 9 the minimum is 14:05:10. Otherwise
            // no limit is set, and working hours are not applied. Without working hours, the
            // current time is always the minimum for today.
            if (workDayModel != null) {
                if (now.getHours() > workDayModel.getStartTime().getHour()) {
                    timePickerDialog.setMinTime(now.getHours(), now.getMinutes(), now.getSeconds());
                }
            } else {
                timePickerDialog.setMinTime(now.getHours(), now.getMinutes(), now.getSeconds());
            }

        }

        return timePickerDialog;
    }

    /**
     * date must not be null. A pickup picker already showing on the fragment is dismissed first,
     * so only one stays open.
     */
    public TimePickerDialog getTimePickerPickup(WorkDayModel workDayModel, Date date) {
        TimePickerDialog timePickerDialog;

        Date now = new Date();

        if (emailComposeFragment.timePickerPickup != null && emailComposeFragment.timePickerPickup.isVisible()) {
            emailComposeFragment.timePickerPickup.dismiss();
        }

        boolean vibrate = true;

        timePickerDialog = TimePickerDialog.newInstance(emailComposeFragment, vibrate);

        if (DateFormatter.isToday(date.getTime())) {
            // Only whole hours are compared. At 14:05 with a start of 8:00, the minimum becomes
            // the current time and no maximum is set. Before that point the working-hours limits
            // apply. With no working hours for today, the picker has no limits.
            if (workDayModel != null) {
                if (now.getHours() > workDayModel.getStartTime().getHour()) {
                    timePickerDialog.setMinTime(now.getHours(), now.getMinutes(), now.getSeconds());
                } else {
                    setTimePickerRestrictions(timePickerDialog, workDayModel);
                }
            }
        } else {
            setTimePickerRestrictions(timePickerDialog, workDayModel);
        }

        return timePickerDialog;
    }

    /**
     * The side a view slides in from; showView animates only for these two values.
     */
    public enum SLIDING_FROM_DIRECTION {LEFT, RIGHT}

}

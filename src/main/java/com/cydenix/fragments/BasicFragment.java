/*
 * Base class for the app's fragments: each one supplies a title and gets helpers that fill row
 * views, read a pending push message from a BasicActivity host, build enter and exit animations,
 * hide the keyboard and close a blocking progress indicator. The isPushHandled flag stops
 * hasPushMessage from reporting the host's push again. Setting the flag true schedules a reset to
 * false after twice the exit animation's duration. The push and progress helpers cast getActivity
 * to BasicActivity, so most of them expect that kind of host.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.cydenix.activities.BasicActivity;
import com.cydenix.logic.Callback;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.service.ErrorHandler;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.ViewHolder;

import retrofit2.Response;

public abstract class BasicFragment extends Fragment
{
    public boolean isPushHandled = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    public abstract String getTitle();
    
    /**
     * The row must contain views with the ids titleText and subText; ViewHolder.get looks them up
     * inside section.
     */
    public void setRowTextItem(View section, String title, String subtitle)
    {
        ((TextView) ViewHolder.get(section, R.id.titleText)).setText(title);
        ((TextView) ViewHolder.get(section, R.id.subText)).setText(subtitle);
    }
    
    /**
     * The same color int is applied to both the title and the subtitle.
     */
    public void setRowTextItem(View section, String title, String subtitle, @ColorInt int color)
    {
        TextView titleTextView = ViewHolder.get(section, R.id.titleText);
        titleTextView.setText(title);
        titleTextView.setTextColor(color);
        TextView subTextView = ViewHolder.get(section, R.id.subText);
        subTextView.setText(subtitle);
        subTextView.setTextColor(color);
    }
    
    /**
     * badgeCount is shown as its decimal text, so 3 becomes "3".
     */
    public void setRowBadgeItem(View section, String title, int badgeCount, String badgeText)
    {
        ((TextView) ViewHolder.get(section, R.id.titleText)).setText(title);
        ((TextView) ViewHolder.get(section, R.id.txtBadgeCount)).setText(String.valueOf(badgeCount));
        ((TextView) ViewHolder.get(section, R.id.txtBadgeLabel)).setText(badgeText);
    }
    
    public void setRowTextSwitch(View section, String title, boolean checked)
    {
        ((TextView) ViewHolder.get(section, R.id.titleText)).setText(title);
        ((SwitchCompat) ViewHolder.get(section, R.id.btn_toggle)).setChecked(checked);
    }
    
    public boolean hasPushMessage()
    {
        // False when there is no activity, when the host is not a BasicActivity, or when this
        // fragment has already handled a push; the instanceof check guards the cast.
        return getActivity() != null && getActivity() instanceof BasicActivity && !isPushHandled && ((BasicActivity) getActivity()).hasPushMessage();
        
    }
    
    public PushMessage getPushMessage()
    {
        // Returns null without a BasicActivity host, so callers must handle null.
        if (getActivity() != null && getActivity() instanceof BasicActivity)
        {
            return ((BasicActivity) getActivity()).getPushMessage();
        }
        
        return null;
    }
    
    /**
     * When add is true, enter_from_right is used, otherwise exit_to_right; the listener then
     * passes the same flag to onAnimationEnded, which subclasses can override.
     */
    public Animation getAnimation(boolean add)
    {
        Animation animation;
        
        if (add)
        {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.enter_from_right);
        }
        else
        {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.exit_to_right);
        }
        
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }
            
            @Override
            public void onAnimationEnd(Animation animation)
            {
                onAnimationEnded(add);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        
        return animation;
    }
    
    public void onAnimationEnded(boolean added)
    {
    
    }
    
    public boolean isPushHandled()
    {
        return isPushHandled;
    }
    
    public void setIsPushHandled(boolean isPushHandled)
    {
        this.isPushHandled = isPushHandled;
        // Only true starts the timer; the delayed call passes false, so it clears the flag without
        // scheduling again.
        if (isPushHandled)
            turnPushHandlingOn();
    }
    
    public final void turnPushHandlingOn()
    {
        // The exit animation is loaded only to read its duration, so a 300 ms animation clears the
        // flag after 600 ms. With no view, nothing is scheduled and the flag stays true.
        Animation animation = getAnimation(false);
        if (getView() != null)
        {
            getView().postDelayed(() -> setIsPushHandled(false), animation.getDuration() * 2);
        }
    }
    
    public void hideKeyboard()
    {
        if (getActivity() != null)
        {
            // Casts without an instanceof check, so a host that is not a BasicActivity throws
            // ClassCastException.
            BasicActivity activity = (BasicActivity) getActivity();
            activity.hideKeyboard();
        }
        
    }
    
    /**
     * Shared callback: success and failure both close the blocking progress, and onFailure also
     * skips a finishing activity. onError only passes non-null responses to ErrorHandler and does
     * not close the progress itself.
     */
    public Callback blockingProgressCallback = new Callback()
    {
        @Override
        public void onSuccess()
        {
            if (getActivity() != null)
            {
                BasicActivity activity = (BasicActivity) getActivity();
                activity.hideProgressBlocking();
            }
        }
        
        @Override
        public void onFailure()
        {
            BasicActivity activity = (BasicActivity) getActivity();
            if (activity != null && !activity.isFinishing())
            {
                activity.hideProgressBlocking();
            }
            
        }
        
        @Override
        public void onError(Response response)
        {
            if (response != null)
            {
                ErrorHandler.checkResponse(response);
            }
        }
    };
}

/*
 * Keeps a process-wide count of resumed activities and a weak reference to the most recently
 * resumed one, both updated by lifecycle callbacks this object receives once registered. The first
 * get(Application) creates the single instance, registers it with the application and initialises
 * Config. get(Context) reaches that path through the application context, and get() only returns
 * an instance that already exists. Activities resumed before registration are not counted.
 */
package com.yc.utils.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.utils.Config;

import java.lang.ref.WeakReference;

/**
 * Tracks whether the app is in the foreground and which activity is visible, from the activity
 * lifecycle callbacks. Created once by get(Application) (or get(Context) with any context of the
 * app); get() then returns that instance.
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Set once, under the class lock in get(Application).
     */
    private static Foreground instance;

    /**
     * Activities resumed and not yet paused; any value above zero means foreground.
     */
    private int resumed;

    /**
     * Weak, so a tracked activity can still be collected; it starts as an empty reference rather
     * than null, so get() on it never needs a null check.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private Foreground() {
    }

    public static synchronized Foreground get(@NonNull Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
            Config.init(application);
        }
        return instance;
    }

    /**
     * Unsynchronized, but creation goes through the synchronized get(Application), which checks
     * the instance again.
     */
    public static Foreground get(@NonNull Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            if (app instanceof Application) {
                return get((Application) app);
            }
            throw new IllegalStateException("Foreground is not initialised and cannot be from " + context);
        }
        return instance;
    }

    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised: call get(Application) first");
        }
        return instance;
    }

    public boolean isForeground() {
        return resumed > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    @Nullable
    public Activity getCurrentVisibleActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A count rather than a flag: two resumes and one pause leave 1, so the app still reports
        // foreground.
        resumed++;
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Keeps the count at zero or above when a pause arrives for an activity resumed before
        // registration.
        if (resumed > 0) {
            resumed--;
        }
        // Clears only when this was the tracked activity and nothing else is resumed.
        if (current.get() == activity && resumed == 0) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the tracked activity on destroy even if no pause cleared it, so a destroyed
        // activity is not returned.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}

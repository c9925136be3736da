// Stand-in for the Google Maps SDK class MapView, written for this project.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding one {@link GoogleMap}. It renders no map: unless the layout gives it a
 * background, it shows a plain light grey one. The owner forwards its lifecycle to it.
 * {@link #getMapAsync} hands over the map from a message posted to the main looper, never from
 * within the call, and only once {@link #onCreate} has run.
 */
public class MapView extends FrameLayout {
    private static final int PLAIN_BACKGROUND = 0xFFE8E8E8;

    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Callbacks asked for before onCreate; posted when onCreate runs. */
    private final List<OnMapReadyCallback> waitingForCreate = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getBackground() == null) {
            setBackgroundColor(PLAIN_BACKGROUND);
        }
    }

    /** The saved state is not used: the map keeps nothing across instances. */
    public void onCreate(Bundle savedInstanceState) {
        created = true;
        destroyed = false;
        for (OnMapReadyCallback callback : waitingForCreate) {
            postMapReady(callback);
        }
        waitingForCreate.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Callbacks not yet delivered are dropped. */
    public void onDestroy() {
        destroyed = true;
        waitingForCreate.clear();
    }

    public void onLowMemory() {
    }

    /**
     * Calls {@code callback.onMapReady} with this view's map (always the same GoogleMap) from the
     * main looper, after onCreate has run and unless onDestroy comes first.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null");
        }
        if (destroyed) {
            return;
        }
        if (created) {
            postMapReady(callback);
        } else {
            waitingForCreate.add(callback);
        }
    }

    private void postMapReady(final OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }
}

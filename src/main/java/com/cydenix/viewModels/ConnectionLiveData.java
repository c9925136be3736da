/*
 * Publishes network connectivity as ConnectionStatus values while the LiveData has active
 * observers. Becoming active registers a receiver for CONNECTIVITY_ACTION broadcasts and posts the
 * current state at once. Becoming inactive unregisters that receiver, so the registration follows
 * the observer lifecycle. Each broadcast queries ConnectivityManager again instead of reading the
 * intent's extras.
 */
package com.cydenix.viewModels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import timber.log.Timber;

public class ConnectionLiveData extends LiveData<ConnectionStatus> {

    public Context context;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent == null || intent.getAction() == null)
                return;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                postValue(new ConnectionStatus(isConnected()));
            }
        }
    };

    public ConnectionLiveData(Context context) {
        this.context = context;
    }

    @Override
    public void onActive() {
        super.onActive();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
        // Posts right away so a new observer does not have to wait for the next network change.
        postValue(new ConnectionStatus(isConnected()));
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Matches the registration in onActive; each inactive call follows an active one.
        context.unregisterReceiver(receiver);
    }

    public final boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        try {
            // True only if an active network exists and is both available and connected; any
            // exception, such as a null manager, falls through to false.
            connected = cm.getActiveNetworkInfo() != null &&
                    cm.getActiveNetworkInfo().isAvailable() &&
                    cm.getActiveNetworkInfo().isConnected();
            return connected;
        } catch (Exception e) {
            // treated as not connected
        } finally {
            // Logs on every path, including the exception path, where it logs false.
            Timber.i("Connected: %s", connected);
        }
        return false;
    }
}

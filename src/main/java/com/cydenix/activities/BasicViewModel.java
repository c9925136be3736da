/*
 * Activity-scoped view model that exposes connection state, and the unread notification count
 * taken from NotificationRepository's instance.
 */
package com.cydenix.activities;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cydenix.logic.NotificationRepository;
import com.cydenix.viewModels.ConnectionLiveData;

public class BasicViewModel extends AndroidViewModel {

    /**
     * Field initializers run after the super(application) call, so getApplication() already
     * returns the application here.
     */
    public ConnectionLiveData connectionLiveData = new ConnectionLiveData(getApplication());

    public BasicViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getUnreadCount(){
        return NotificationRepository.getInstance().getUnreadNotificationCount();
    }

}

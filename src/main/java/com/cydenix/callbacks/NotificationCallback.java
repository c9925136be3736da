/*
 * Reports notifications, an error Response, or a failure that has no response.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Notification;

import java.util.List;

import retrofit2.Response;

public interface NotificationCallback {

    void onSuccess(List<Notification> notifications);

    void onError(Response response);

    void onFailure();
}

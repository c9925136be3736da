package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.persistance.entities.Notification;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Talks to the backend about notifications: reports one as seen, and fetches those of a
 * contract. Results come on Retrofit's callback thread; a null callback is allowed.
 */
public class NotificationService {

    /**
     * Tells the backend the notification with this Firebase message id was seen.
     */
    public void sendSeenStatus(String firebaseMessageId, @Nullable Callback callback) {
        CydeNixApplication.getService().postSeenStatus(firebaseMessageId).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Timber.w(t, "Seen status of %s not sent", firebaseMessageId);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The contract's notifications as the backend has them; an empty body gives an empty list.
     */
    public void getNotifications(long contractId, @Nullable NotificationCallback callback) {
        CydeNixApplication.getService().getNotifications(contractId).enqueue(new retrofit2.Callback<List<Notification>>() {
            @Override
            public void onResponse(@NonNull Call<List<Notification>> call, @NonNull Response<List<Notification>> response) {
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    List<Notification> body = response.body();
                    callback.onSuccess(body != null ? body : Collections.emptyList());
                } else {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Notification>> call, @NonNull Throwable t) {
                Timber.w(t, "Notifications of contract %d not loaded", contractId);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}

/*
 * Coordinates notification state between the local notification repository and the backend's
 * seen-status endpoint, through a shared instance created on first use. sendPendingNotifications
 * reports each locally pending notification as seen and clears its pending flag when the report
 * succeeds. It signals success once the repository's pending count reaches zero. setSeenStatus
 * marks a single notification as seen, and keeps it pending for a later retry when the report
 * fails. The remaining methods forward to the repository.
 */
package com.cydenix.logic;

import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.persistance.entities.Notification;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Response;

public class NotificationControler {

    public NotificationRepository mNotificationRepository;

    public static NotificationControler mInstance;

    public NotificationControler() {
        mNotificationRepository = NotificationRepository.getInstance();
    }

    /**
     * Replaced on every sendPendingNotifications call, so only the most recent request's callback
     * is kept reachable.
     */
    private NotificationCallback pendingCallback;

    public static NotificationControler getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationControler();
        }

        return mInstance;
    }

    public void sendPendingNotifications(final Callback callback) {
        // The repository holds its callback weakly; the field keeps the current one alive.
        mNotificationRepository.getAllPendingNotifications(pendingCallback = new NotificationCallback() {
            @Override
            public void onSuccess(List<Notification> notifications) {
                // An empty list reports success at once, and the loop below then does nothing.
                if(notifications.size() == 0 && callback != null)
                    callback.onSuccess();

                // Each notification is reported on its own, so the callback can receive several
                // calls, for example one onFailure or onError for each failed report, alongside a
                // later success.
                for (final Notification notification : notifications) {
                    NotificationService notificationService = new NotificationService();

                    notificationService.sendSeenStatus(notification.getFirebaseMessageId(), new Callback() {
                        @Override
                        public void onSuccess() {
                            // The pending flag is cleared only after the server has accepted the
                            // report.
                            notification.setPending(false);
                            mNotificationRepository.updateNotification(notification, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // Success is signalled only when no pending notifications
                                    // remain. This is checked against the repository after each
                                    // update rather than counted here.
                                    mNotificationRepository.getPendingNotificationSize(i -> {
                                        if(i == 0) {
                                            if(callback != null)
                                                callback.onSuccess();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    if(callback != null)
                                        callback.onFailure();
                                }

                                @Override
                                public void onError(Response response) {
                                    if(callback != null)
                                        callback.onError(response);
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            if(callback != null)
                                callback.onFailure();
                        }

                        @Override
                        public void onError(Response response) {
                            if(callback != null)
                                callback.onError(response);
                        }
                    });
                }

            }

            @Override
            public void onError(Response response) {
                if(callback != null)
                    callback.onError(response);
            }

            @Override
            public void onFailure() {
                if(callback != null)
                    callback.onFailure();
            }
        });
    }

    /**
     * Method used to send 'SEEN' state on notification
     */
    public void setSeenStatus(final Notification notification, final Callback callback) {
        // Held weakly so an in-flight request does not keep the caller alive. If the caller has
        // been collected, the result is dropped.
        final WeakReference<Callback> callbackWeakReference = new WeakReference<>(callback);
        NotificationService notificationService = new NotificationService();
        notificationService.sendSeenStatus(notification.getFirebaseMessageId(), new Callback() {


            @Override
            public void onSuccess() {
                notification.setPending(false);
                notification.setSeen(true);
                // Saved with a null callback, so the caller's onSuccess does not wait for the
                // local write.
                mNotificationRepository.updateNotification(notification, null);
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onSuccess();
                }
            }

            @Override
            public void onFailure() {
                // Staying pending while marked seen lets sendPendingNotifications retry the report
                // later.
                notification.setPending(true);
                notification.setSeen(true);
                mNotificationRepository.updateNotification(notification, null);
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onFailure();
                }
            }

            @Override
            public void onError(Response response) {
                // On an error response the local record is left unchanged.
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onError(response);
                }
            }
        });
    }

    public void getAllNotifications(int contractnumber, NotificationCallback notificationCallback) {
        mNotificationRepository.getNotifications(contractnumber, notificationCallback);
    }

    public void removeAllNotifications(int contractNumber, Callback callback) {
        // Only the completion signal is turned into onSuccess, and a null callback is allowed.
        mNotificationRepository.removeAllNotifications(contractNumber, () -> {
            if(callback != null)
                callback.onSuccess();
        });

    }

    public void getUnreadNotificationCount(NotificationRepository.RemainingNotificationListener listener) {
        mNotificationRepository.getUnreadNotificationCount(listener);
    }

    public void getUnreadNotificationCountForContract(int contractNumber, NotificationRepository.RemainingNotificationListener listener) {
        mNotificationRepository.getUnreadCountForContract(contractNumber, listener);
    }


}

/*
 * Keeps a local store of notifications in step with the server and reports the results to callers.
 * Each DAO call runs on a disk or network executor and hands its result back through the
 * main-thread executor, so listeners run there. getNotifications first delivers the stored rows.
 * It then fetches from the network and, only when no notifications are pending, deletes the
 * contract's rows and inserts the fresh list before calling back again. getAllNotifications does a
 * similar refresh for several contracts on one background task and reports through LiveData, and
 * getInstance returns a shared instance.
 */
package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.NoConnectivityException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationRepository {
    /**
     * Lazily filled by getInstance; the constructor is public, so other instances can still be
     * built with their own executors and DAO.
     */
    public static NotificationRepository notificationRepository;
    public AppExecutors mAppExecutors;
    public final NotificationDao mNotificationDao;

    /**
     * Obtained once from the DAO in the constructor; getUnreadNotificationCount() returns this
     * same LiveData, so every caller of it observes one shared query.
     */
    public LiveData<Integer> mUnreadCount;

    public NotificationRepository(AppExecutors appExecutors, NotificationDao notificationDao){
        mNotificationDao = notificationDao;
        mAppExecutors = appExecutors;
        mUnreadCount = notificationDao.getNotificationUnreadCount();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; that instance gets a new
     * AppExecutors and the DAO of the application database.
     */
    public static synchronized NotificationRepository getInstance(){
        if (notificationRepository == null){
            notificationRepository = new NotificationRepository(new AppExecutors(),
                    AppDatabase.getApplicationDatabase(CydeNixApplication.getContext()).notificationDao());
        }
        return notificationRepository;
    }

    /**
     * The caller can be called back twice: once with the stored rows for the contract, and again
     * with the server list after it has replaced them. While notifications are pending the second
     * call never happens, so the caller sees only the stored rows. Server errors and failures are
     * passed through unchanged.
     */
    public void getNotifications(int contractId, final NotificationCallback callback){
        //Hold the callback weakly to avoid memory leaks
        WeakReference<NotificationCallback> getNotificationCallback =
                new WeakReference<>(callback);


        // The stored-row read runs independently of the network request; this code does not fix
        // which result arrives first.
        getNotificationsFromDbTask(contractId, callback);
        getNotificationsFromNetwork(contractId, new NotificationCallback() {
            @Override
            public void onSuccess(List<Notification> notificationList) {
                //Do not refresh the local database while there are still pending notifications
                getPendingNotificationSizeTask(remaining -> {
                       // remaining is counted on the disk executor and delivered on the main
                       // thread; any value above zero skips both the delete and the insert.
                       if (remaining>0){
                           Timber.d("Still have %d pending notifications. Stop updating database until they are processed", remaining);
                       }else {
                           // Delete and insert are nested because they run on different executors,
                           // the delete on the network pool and the insert on the disk pool. Only
                           // chaining through the completion listeners guarantees the old rows are
                           // gone before the new ones are written.
                           deleteAllNotificationsForContract(contractId, ()->{
                               insertAllNotificationsTask(notificationList, ()->{
                                   // Looked up only now because the caller may have been collected
                                   // while the disk work ran; a null result drops the result
                                   // silently.
                                   NotificationCallback callback = getNotificationCallback.get();
                                   if (callback!=null){
                                       callback.onSuccess(notificationList);
                                   }
                               });
                           });
                       }
                });
            }

            // Unsuccessful HTTP responses and transport failures are forwarded only while the
            // caller is still reachable.
            @Override
            public void onError(Response response) {
                NotificationCallback callback = getNotificationCallback.get();
                if (callback!=null){
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure() {
                NotificationCallback callback = getNotificationCallback.get();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Returns at once with a loading state and fills it in later from one IMMEDIATE-priority task
     * that walks the contracts in order. setValue is used here, so this must be called on the main
     * thread. Example: for contracts [1, 2], if 1 returns three notifications and 2 answers with
     * HTTP 404, the final value is an error with code 404 carrying those three notifications.
     */
    public LiveData<Resource<List<Notification>>> getAllNotifications(@NonNull List<Integer> contractIds){
        MutableLiveData<Resource<List<Notification>>> listResource = new MutableLiveData<>();
        listResource.setValue(Resource.loading(null));

        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                // The value is still the loading state set above, whose data is null, so the list
                // starts empty.
                List<Notification> notifications = listResource.getValue().data;
                if (notifications == null){
                    notifications = new ArrayList<>();
                }
                // Only the last failing contract's error is kept; each later failure overwrites
                // the previous one.
                ErrorMessage error = null;

                for (int contractId : contractIds) {
                    //read local first
                    List<Notification> localNotifications = mNotificationDao.getAllNotifications(contractId);

                    // The request runs synchronously on this worker thread, so contracts are
                    // fetched one after another.
                    Call<List<Notification>> contractCall = CydeNixApplication.getService().getNotifications(contractId);
                    try {
                        Response<List<Notification>> response = contractCall.execute();
                        // A successful response is ignored while any notification is pending, and
                        // this contract's stored rows are used instead.
                        if (response != null && response.isSuccessful() && mNotificationDao.getPendingNotificationsSize() > 0){
                            // As in getNotifications, stored rows stay while seen states wait to be sent.
                            notifications.addAll(localNotifications);
                        }else if (response != null && response.isSuccessful()){
                            //delete old notifications
                            mNotificationDao.deleteAllForContract(contractId);

                            //overwrite with new list
                            mNotificationDao.insertAllNotifications(response.body());

                            //finally add to main variable
                            notifications.addAll(response.body());
                        }else {
                            // The error code comes from the HTTP status; this contract adds no
                            // notifications.
                            error = new ErrorMessage(response.code(), "Error getting notifications");
                        }
                    } catch (IOException e) {
                        // Without connectivity the stored rows are used and a success is posted
                        // straight away. Later contracts and the final post can still replace it,
                        // and postValue calls made before the main thread runs may collapse into
                        // the last one.
                        if (e instanceof NoConnectivityException) {
                            notifications.addAll(localNotifications);
                            listResource.postValue(Resource.success(notifications));
                        } else {
                            // Any other I/O failure adds nothing for this contract and records a
                            // generic error.
                            error = new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching notifications");
                        }
                    }
                }
                // Posted after the loop: an error when a contract's fetch failed, else a success,
                // either holding whatever was gathered.
                listResource.postValue(error != null ? Resource.error(error, notifications) : Resource.success(notifications));
            }
        });
        return listResource;
    }

    public void getAllPendingNotifications(NotificationCallback notificationCallback){
        getPendingNotificationsTask(notificationCallback);
    }

    /**
     * The update runs on the disk executor; callback.onSuccess follows on the main thread, and no
     * failure is reported from here.
     */
    public void updateNotification(Notification notification, Callback callback){
        updateNotificationTask(notification, callback);
    }

    public void getPendingNotificationSize(RemainingNotificationListener remainingNotificationListener){
        getPendingNotificationSizeTask(remainingNotificationListener);
    }

    /**
     * The int contract id widens to the long that deleteAllNotificationsForContract takes.
     */
    public void removeAllNotifications(int contractID, TaskListener taskListener){
        deleteAllNotificationsForContract(contractID, taskListener);
    }

    /**
     * Holds the callback weakly, so a caller collected before the query finishes gets nothing; the
     * query time in milliseconds is logged.
     */
    public final void getNotificationsFromDbTask(final int contractId, final NotificationCallback getNotificationCallback){
        WeakReference<NotificationCallback> callback =
                new WeakReference<>(getNotificationCallback);

        mAppExecutors.diskIO().execute(() ->{
            final long before = System.currentTimeMillis();
            final List<Notification> notifications = mNotificationDao.getAllNotifications(contractId);
            final long after = System.currentTimeMillis();

            Timber.d("Loading notifications from database in:"+(after-before)+" ms");
            mAppExecutors.mainThread().execute(() -> {
                if (callback.get()!=null) {
                    callback.get().onSuccess(notifications);
                }
            });
        });
    }



    /**
     * Builds a new NotificationService on every call and hands it the callback for the network
     * outcome.
     */
    public final void getNotificationsFromNetwork(final int contractId, final NotificationCallback getNotificationCallback){
        NotificationService notificationService = new NotificationService();
        notificationService.getNotifications(contractId, getNotificationCallback);
    }

    /**
     * Writes the list on the disk executor, then calls the listener on the main thread; a null
     * listener is allowed.
     */
    public final void insertAllNotificationsTask(final List<Notification> notificationList, final TaskListener listener){
        mAppExecutors.diskIO().execute(()->{
            mNotificationDao.insertAllNotifications(notificationList);
            mAppExecutors.mainThread().execute(()->{
                if (listener != null) {
                    listener.onTaskFinished();
                }
            });
        });
    }

    /**
     * Runs on the network pool with HIGH priority rather than on the disk executor, and calls the
     * listener on the main thread once the contract's rows are deleted.
     */
    public final void deleteAllNotificationsForContract(final long contactNumber, final TaskListener taskListener){
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                mNotificationDao.deleteAllForContract(contactNumber);
                mAppExecutors.mainThread().execute(() -> {
                    if (taskListener != null) {
                        taskListener.onTaskFinished();
                    }
                });
            }
        });
    }

    /**
     * Unlike the list callbacks, Callback is held strongly until the update completes.
     */
    public final void updateNotificationTask(final Notification notification, final Callback callback){
        mAppExecutors.diskIO().execute(()->{
            mNotificationDao.updateNotification(notification);
            mAppExecutors.mainThread().execute(()->{
                if (callback!=null){
                    callback.onSuccess();
                }
            });
        });
    }

    /**
     * Weak reference: results are dropped if the caller has been collected by the time the query
     * returns.
     */
    public final void getPendingNotificationsTask(NotificationCallback notificationCallback){
        WeakReference<NotificationCallback> callback =
                new WeakReference<>(notificationCallback);

        mAppExecutors.diskIO().execute(() -> {
            final List<Notification> notifications = mNotificationDao.getPendingNotifications();
            mAppExecutors.mainThread().execute(()->{
                NotificationCallback returnCallback = callback.get();
                if (returnCallback!=null){
                    returnCallback.onSuccess(notifications);
                }
            });
        });
    }

    /**
     * The listener is held strongly until the count is delivered on the main thread.
     */
    public final void getPendingNotificationSizeTask(RemainingNotificationListener remainingNotificationListener){
        mAppExecutors.diskIO().execute(()->{
            final int remaining = mNotificationDao.getPendingNotificationsSize();
            mAppExecutors.mainThread().execute(()->{
                if (remainingNotificationListener!=null){
                    remainingNotificationListener.remainingNotification(remaining);
                }
            });
        });
    }
    
    /**
     * Reads the unread total once, unlike the LiveData overload below, and delivers it through
     * RemainingNotificationListener on the main thread.
     */
    public void getUnreadNotificationCount(RemainingNotificationListener remainingNotificationListener) {
        mAppExecutors.diskIO().execute(()->{
            final int unreadNotifications = mNotificationDao.getUnreadCount();
            mAppExecutors.mainThread().execute(()->{
                if (remainingNotificationListener!=null){
                    remainingNotificationListener.remainingNotification(unreadNotifications);
                }
            });
        });
    }
    
    public LiveData<Integer> getUnreadNotificationCount(){
        return mUnreadCount;
    }

    /**
     * Same one-off read, limited to the given contract id.
     */
    public void getUnreadCountForContract(long id, RemainingNotificationListener remainingNotificationListener) {
        mAppExecutors.diskIO().execute(()->{
            final int unreadNotifications = mNotificationDao.getUnreadCountForContract(id);
            mAppExecutors.mainThread().execute(()->{
                if (remainingNotificationListener!=null){
                    remainingNotificationListener.remainingNotification(unreadNotifications);
                }
            });
        });
    }

    /**
     * One int callback shared by the pending, unread and per-contract unread counts.
     */
    public interface RemainingNotificationListener{
        void remainingNotification(int remaining);
    }
    
}

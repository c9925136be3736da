/*
 * Declares the queries over the notifications table: unread counts as LiveData and as plain
 * numbers, per-contract listing and deletion, a bulk insert that replaces on conflict, single-row
 * update, and lookups of rows with notification_pending set.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Notification;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * Notifications not yet seen, over all contracts; re-queried when the table changes.
     */
    @Query("SELECT count(*) FROM notifications WHERE seen = 0")
    LiveData<Integer> getNotificationUnreadCount();

    /**
     * Returns rows newest first by dateMillis. The int contract id is bound as a long.
     */
    @Query("SELECT * FROM notifications WHERE contract_id=:contractId ORDER BY dateMillis DESC")
    List<Notification> getAllNotifications(int contractId);

    @Query("DELETE FROM notifications WHERE contract_id=:contractId")
    void deleteAllForContract(long contractId);

    /**
     * REPLACE removes any existing row that clashes on a key before writing the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllNotifications(List<Notification> notifications);

    @Update
    void updateNotification(Notification notification);

    /**
     * Notifications marked seen here whose seen state has not reached the server yet.
     */
    @Query("SELECT * FROM notifications WHERE notification_pending = 1")
    List<Notification> getPendingNotifications();

    @Query("SELECT count(*) FROM notifications WHERE notification_pending = 1")
    int getPendingNotificationsSize();

    /**
     * Same count as the LiveData query above, but read once on the calling thread. Rows with seen
     * NULL are not counted.
     */
    @Query("SELECT count(*) FROM notifications WHERE seen = 0")
    int getUnreadCount();

    @Query("SELECT count(*) FROM notifications WHERE contract_id=:id AND seen = 0")
    int getUnreadCountForContract(long id);
}

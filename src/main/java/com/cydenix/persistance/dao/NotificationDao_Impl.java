/*
 * Reads and writes the notifications table for NotificationDao. The constructor builds a shared
 * delete statement plus insert and update adapters on one RoomDatabase, and the write methods run
 * these inside a transaction. The list readers map each row into a Notification, checking every
 * nullable column. The count queries read column 0 of a one-row result and fall back to 0. Boolean
 * fields are stored as 1, 0 or NULL, and the push message type is converted to and from a string
 * through Converters. getNotificationUnreadCount alone returns LiveData that re-runs its query
 * when the table changes; its pooled statement is released only when that callback is finalized.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao over notifications; the type column goes through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database handle shared by every statement. Each blocking method checks it is not inside a
  // suspending transaction before using it.
  public final RoomDatabase __db;

  // A reusable prepared DELETE. acquire hands out the compiled statement, and release must follow
  // each use so the next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllForContract;

  // Writes with INSERT OR REPLACE, so a notification clashing on a key replaces the stored row.
  public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Writes with UPDATE OR ABORT. A unique-key clash aborts the statement and throws, rather than
  // replacing another row as the insert does.
  public final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllForContract = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder takes the contract id at call time.
        final String _query = "DELETE FROM notifications WHERE contract_id=?";
        return _query;
      }
    };
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order sets the placeholder numbers in bind: 1 is id, 4 is contract_id, 8 is
        // dateMillis, 9 is seen, 10 is notification_pending and 12 is notificationType.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`notification_id`,`firebaseMessageId`,`contract_id`,`message`,`dateSent`,`sent`,`dateMillis`,`seen`,`notification_pending`,`isExtension`,`notificationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Notification entity) {
        // Wrapper-typed fields are checked for null and bound as SQL NULL, so no null is ever
        // unboxed.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.notificationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.notificationId);
        }
        if (entity.firebaseMessageId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.firebaseMessageId);
        }
        if (entity.contractId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.contractId);
        }
        if (entity.message == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.message);
        }
        if (entity.dateSent == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.dateSent);
        }
        // A nullable Boolean maps to three states: null to NULL, true to 1 and false to 0. The
        // readers reverse this, so a stored NULL comes back as null.
        final Integer _tmp7 = entity.sent == null ? null : (entity.sent ? 1 : 0);
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp7);
        }
        // dateMillis is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(8, entity.dateMillis);
        final Integer _tmp9 = entity.seen == null ? null : (entity.seen ? 1 : 0);
        if (_tmp9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp9);
        }
        final Integer _tmp10 = entity.pending == null ? null : (entity.pending ? 1 : 0);
        if (_tmp10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp10);
        }
        if (entity.isExtension == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.isExtension);
        }
        // The type is turned into a string and bound with bindString, with no null branch as the
        // other columns have. The converter's result must therefore not be null.
        final String _tmp12 = Converters.INSTANCE.pushMessageTypeToString(entity.pushMessageType);
        statement.bindString(12, _tmp12);
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen placeholders: the twelve columns in insert order, plus the id in the WHERE
        // clause.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`notification_id` = ?,`firebaseMessageId` = ?,`contract_id` = ?,`message` = ?,`dateSent` = ?,`sent` = ?,`dateMillis` = ?,`seen` = ?,`notification_pending` = ?,`isExtension` = ?,`notificationType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Notification entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.notificationId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.notificationId);
        }
        if (entity.firebaseMessageId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.firebaseMessageId);
        }
        if (entity.contractId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.contractId);
        }
        if (entity.message == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.message);
        }
        if (entity.dateSent == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.dateSent);
        }
        final Integer _tmp7 = entity.sent == null ? null : (entity.sent ? 1 : 0);
        if (_tmp7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp7);
        }
        statement.bindLong(8, entity.dateMillis);
        final Integer _tmp9 = entity.seen == null ? null : (entity.seen ? 1 : 0);
        if (_tmp9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp9);
        }
        final Integer _tmp10 = entity.pending == null ? null : (entity.pending ? 1 : 0);
        if (_tmp10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp10);
        }
        if (entity.isExtension == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.isExtension);
        }
        final String _tmp12 = Converters.INSTANCE.pushMessageTypeToString(entity.pushMessageType);
        statement.bindString(12, _tmp12);
        // Placeholder 13 picks the row to update. A null id binds NULL, and since id = NULL never
        // matches, such an update changes no row.
        if (entity.id == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.id);
        }
      }
    };
  }

  @Override
  public LiveData<Integer> getNotificationUnreadCount() {
    final String _sql = "SELECT count(*) FROM notifications WHERE seen = 0";
    // The statement is acquired once here and reused by every re-run of call, so it cannot be
    // released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"notifications"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields exactly one row, so normally this reads a number, 0 for an empty
          // table. The null branches cover a missing row or a NULL value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable, because the LiveData may re-query
      // any number of times before it is dropped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Notification> getAllNotifications(final int contractId) {
    final String _sql = "SELECT * FROM notifications WHERE contract_id=? ORDER BY dateMillis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once before the loop. If any column is missing, the
      // call throws before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfFirebaseMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseMessageId");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfNotificationPending = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pending");
      final int _cursorIndexOfIsExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtension");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      // The list is sized to the row count so it never regrows while filling.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        final Integer _tmpId;
        // id and contract_id are read with getInt into Integer fields, and a NULL column stays
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        _item.notificationId = _tmpNotificationId;
        final String _tmpFirebaseMessageId;
        if (_cursor.isNull(_cursorIndexOfFirebaseMessageId)) {
          _tmpFirebaseMessageId = null;
        } else {
          _tmpFirebaseMessageId = _cursor.getString(_cursorIndexOfFirebaseMessageId);
        }
        _item.firebaseMessageId = _tmpFirebaseMessageId;
        final Integer _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        }
        _item.contractId = _tmpContractId;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.message = _tmpMessage;
        final Long _tmpDateSent;
        if (_cursor.isNull(_cursorIndexOfDateSent)) {
          _tmpDateSent = null;
        } else {
          _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
        }
        _item.dateSent = _tmpDateSent;
        final Boolean _tmpSent;
        final Integer _tmpSent_int;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_int = null;
        } else {
          _tmpSent_int = _cursor.getInt(_cursorIndexOfSent);
        }
        // Reads a three-state Boolean: NULL gives null, 0 gives false, and any other number gives
        // true, so a stored 1 reads as true.
        _tmpSent = _tmpSent_int == null ? null : _tmpSent_int != 0;
        _item.sent = _tmpSent;
        final long _tmpDateMillis;
        // dateMillis is read without an isNull check and lands in a primitive long.
        _tmpDateMillis = _cursor.getLong(_cursorIndexOfDateMillis);
        _item.dateMillis = _tmpDateMillis;
        final Boolean _tmpSeen;
        final Integer _tmpSeen_int;
        if (_cursor.isNull(_cursorIndexOfSeen)) {
          _tmpSeen_int = null;
        } else {
          _tmpSeen_int = _cursor.getInt(_cursorIndexOfSeen);
        }
        _tmpSeen = _tmpSeen_int == null ? null : _tmpSeen_int != 0;
        _item.seen = _tmpSeen;
        final Boolean _tmpNotificationPending;
        final Integer _tmpNotificationPending_int;
        if (_cursor.isNull(_cursorIndexOfNotificationPending)) {
          _tmpNotificationPending_int = null;
        } else {
          _tmpNotificationPending_int = _cursor.getInt(_cursorIndexOfNotificationPending);
        }
        _tmpNotificationPending = _tmpNotificationPending_int == null ? null : _tmpNotificationPending_int != 0;
        _item.pending = _tmpNotificationPending;
        final Integer _tmpIsExtension;
        if (_cursor.isNull(_cursorIndexOfIsExtension)) {
          _tmpIsExtension = null;
        } else {
          _tmpIsExtension = _cursor.getInt(_cursorIndexOfIsExtension);
        }
        _item.isExtension = _tmpIsExtension;
        final PushMessageType _tmpNotificationType;
        final String _tmpNotificationType_str;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType_str = null;
        } else {
          _tmpNotificationType_str = _cursor.getString(_cursorIndexOfNotificationType);
        }
        // The converter receives null when notificationType is NULL, so what value that case
        // yields depends on Converters.
        _tmpNotificationType = Converters.INSTANCE.stringToPushMessageType(_tmpNotificationType_str);
        _item.pushMessageType = _tmpNotificationType;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllForContract(final long contractId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse whether or not the delete commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForContract.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contractId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which is discarded here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllForContract.release(_stmt);
    }
  }

  @Override
  public void insertAllNotifications(final List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Notification> getPendingNotifications() {
    final String _sql = "SELECT * FROM notifications WHERE notification_pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
      final int _cursorIndexOfFirebaseMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseMessageId");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfNotificationPending = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_pending");
      final int _cursorIndexOfIsExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "isExtension");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        _item.notificationId = _tmpNotificationId;
        final String _tmpFirebaseMessageId;
        if (_cursor.isNull(_cursorIndexOfFirebaseMessageId)) {
          _tmpFirebaseMessageId = null;
        } else {
          _tmpFirebaseMessageId = _cursor.getString(_cursorIndexOfFirebaseMessageId);
        }
        _item.firebaseMessageId = _tmpFirebaseMessageId;
        final Integer _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        }
        _item.contractId = _tmpContractId;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.message = _tmpMessage;
        final Long _tmpDateSent;
        if (_cursor.isNull(_cursorIndexOfDateSent)) {
          _tmpDateSent = null;
        } else {
          _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
        }
        _item.dateSent = _tmpDateSent;
        final Boolean _tmpSent;
        final Integer _tmpSent_int;
        if (_cursor.isNull(_cursorIndexOfSent)) {
          _tmpSent_int = null;
        } else {
          _tmpSent_int = _cursor.getInt(_cursorIndexOfSent);
        }
        _tmpSent = _tmpSent_int == null ? null : _tmpSent_int != 0;
        _item.sent = _tmpSent;
        final long _tmpDateMillis;
        _tmpDateMillis = _cursor.getLong(_cursorIndexOfDateMillis);
        _item.dateMillis = _tmpDateMillis;
        final Boolean _tmpSeen;
        final Integer _tmpSeen_int;
        if (_cursor.isNull(_cursorIndexOfSeen)) {
          _tmpSeen_int = null;
        } else {
          _tmpSeen_int = _cursor.getInt(_cursorIndexOfSeen);
        }
        _tmpSeen = _tmpSeen_int == null ? null : _tmpSeen_int != 0;
        _item.seen = _tmpSeen;
        final Boolean _tmpNotificationPending;
        final Integer _tmpNotificationPending_int;
        if (_cursor.isNull(_cursorIndexOfNotificationPending)) {
          _tmpNotificationPending_int = null;
        } else {
          _tmpNotificationPending_int = _cursor.getInt(_cursorIndexOfNotificationPending);
        }
        _tmpNotificationPending = _tmpNotificationPending_int == null ? null : _tmpNotificationPending_int != 0;
        _item.pending = _tmpNotificationPending;
        final Integer _tmpIsExtension;
        if (_cursor.isNull(_cursorIndexOfIsExtension)) {
          _tmpIsExtension = null;
        } else {
          _tmpIsExtension = _cursor.getInt(_cursorIndexOfIsExtension);
        }
        _item.isExtension = _tmpIsExtension;
        final PushMessageType _tmpNotificationType;
        final String _tmpNotificationType_str;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType_str = null;
        } else {
          _tmpNotificationType_str = _cursor.getString(_cursorIndexOfNotificationType);
        }
        _tmpNotificationType = Converters.INSTANCE.stringToPushMessageType(_tmpNotificationType_str);
        _item.pushMessageType = _tmpNotificationType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPendingNotificationsSize() {
    final String _sql = "SELECT count(*) FROM notifications WHERE notification_pending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCount() {
    final String _sql = "SELECT count(*) FROM notifications WHERE seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCountForContract(final long id) {
    final String _sql = "SELECT count(*) FROM notifications WHERE contract_id=? AND seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances are supplied from outside. Converters is
  // reached through its INSTANCE field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

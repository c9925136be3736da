/*
 * Stores and reads DeviceSettings rows in the device_settings table through a RoomDatabase. It can
 * insert or replace a row, delete by the entity's contractNumber and id or by contract number
 * alone, and read one row by contract number or every row. The constructor builds three reusable
 * statement holders over the same database. Each write runs inside a transaction that commits only
 * after setTransactionSuccessful is reached. Each read opens a cursor, copies its columns into new
 * DeviceSettings objects, then closes the cursor and releases the query in a finally block.
 * Booleans are written as 1 or 0 and read back as true when nonzero.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.DeviceSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceSettingsDao_Impl implements DeviceSettingsDao {
  /**
   * Database shared by every adapter and query below; each public method asserts it is not inside
   * a suspending transaction before using it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DeviceSettings> __insertionAdapterOfDeviceSettings;

  public final EntityDeletionOrUpdateAdapter<DeviceSettings> __deletionAdapterOfDeviceSettings;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDeviceSettings;

  public DeviceSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row that clashes on a uniqueness constraint and writes the new
    // one, so a repeat insert never fails on a conflict.
    this.__insertionAdapterOfDeviceSettings = new EntityInsertionAdapter<DeviceSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_settings` (`motNotificationEnabled`,`phoneType`,`workingLocale`,`contractNumber`,`contractExpiredNotificationEnabled`,`firebaseToken`,`privacyPolicyDocId`,`id`,`privacyPolicyAccepted`,`privacyPolicyAcceptedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceSettings entity) {
        // Placeholders 1 to 10 follow the column order written in the INSERT text, so reordering
        // columns there means reordering these binds. Booleans become 1 or 0; for example,
        // motNotificationEnabled true binds 1.
        final int _tmp;
        _tmp = entity.getMotNotificationEnabled() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // Nullable strings bind SQL NULL explicitly instead of passing null to bindString.
        if (entity.getPhoneType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhoneType());
        }
        if (entity.getWorkingLocale() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkingLocale());
        }
        // contractNumber, privacyPolicyDocId, id and privacyPolicyAcceptedDate are primitives read
        // through getters, so they are bound without a null check.
        statement.bindLong(4, entity.getContractNumber());
        final int _tmp_1;
        _tmp_1 = entity.getContractExpiredNotificationEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getFirebaseToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFirebaseToken());
        }
        statement.bindLong(7, entity.getPrivacyPolicyDocId());
        statement.bindLong(8, entity.getId());
        final int _tmp_2;
        _tmp_2 = entity.getPrivacyPolicyAccepted() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindLong(10, entity.getPrivacyPolicyAcceptedDate());
      }
    };
    // Matches on both contractNumber and id taken from the passed entity; its other fields play no
    // part in the delete.
    this.__deletionAdapterOfDeviceSettings = new EntityDeletionOrUpdateAdapter<DeviceSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `device_settings` WHERE `contractNumber` = ? AND `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceSettings entity) {
        statement.bindLong(1, entity.getContractNumber());
        statement.bindLong(2, entity.getId());
      }
    };
    // Deletes every row for a contract number whatever its id. SharedSQLiteStatement lets the
    // compiled statement be reused across calls.
    this.__preparedStmtOfDeleteDeviceSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM device_settings WHERE contractNumber=?";
        return _query;
      }
    };
  }

  @Override
  public long insertDeviceSettings(final DeviceSettings deviceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the insert. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      final long _result = __insertionAdapterOfDeviceSettings.insertAndReturnId(deviceSettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDeviceSettings(final DeviceSettings deviceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row matches both
      // contractNumber and id.
      final int _total = __deletionAdapterOfDeviceSettings.handle(deviceSettings);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDeviceSettings(final int contractNo) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be handed back in the outer finally, so it is released even when
    // the transaction throws and the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceSettings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contractNo);
    try {
      __db.beginTransaction();
      try {
        // Returns the count of deleted rows; for example, two rows sharing contract number 7 with
        // different ids give 2.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDeviceSettings.release(_stmt);
    }
  }

  @Override
  public DeviceSettings getDeviceSettingsByContractNumber(final int contractNo) {
    final String _sql = "SELECT * FROM device_settings WHERE contractNumber=? LIMIT 1";
    // Takes a pooled query with one argument slot; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNo);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a column missing from the result throws rather
      // than returning -1.
      final int _cursorIndexOfMotNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "motNotificationEnabled");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfWorkingLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "workingLocale");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractExpiredNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "contractExpiredNotificationEnabled");
      final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseToken");
      final int _cursorIndexOfPrivacyPolicyDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyDocId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAccepted");
      final int _cursorIndexOfPrivacyPolicyAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAcceptedDate");
      final DeviceSettings _result;
      // LIMIT 1 allows at most one row. With no match the method returns null, so callers must
      // handle null.
      if (_cursor.moveToFirst()) {
        _result = new DeviceSettings();
        _result.setMotNotificationEnabled(_cursor.getInt(_cursorIndexOfMotNotificationEnabled) != 0);
        _result.setPhoneType(_cursor.isNull(_cursorIndexOfPhoneType) ? null : _cursor.getString(_cursorIndexOfPhoneType));
        _result.setWorkingLocale(_cursor.isNull(_cursorIndexOfWorkingLocale) ? null : _cursor.getString(_cursorIndexOfWorkingLocale));
        // contractNumber and privacyPolicyDocId are read as int, while id and
        // privacyPolicyAcceptedDate are read as long, matching the widths bound on insert.
        _result.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        _result.setContractExpiredNotificationEnabled(_cursor.getInt(_cursorIndexOfContractExpiredNotificationEnabled) != 0);
        _result.setFirebaseToken(_cursor.isNull(_cursorIndexOfFirebaseToken) ? null : _cursor.getString(_cursorIndexOfFirebaseToken));
        _result.setPrivacyPolicyDocId(_cursor.getInt(_cursorIndexOfPrivacyPolicyDocId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setPrivacyPolicyAccepted(_cursor.getInt(_cursorIndexOfPrivacyPolicyAccepted) != 0);
        _result.setPrivacyPolicyAcceptedDate(_cursor.getLong(_cursorIndexOfPrivacyPolicyAcceptedDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeviceSettings> getAllDeviceSettings() {
    final String _sql = "SELECT * FROM device_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMotNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "motNotificationEnabled");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfWorkingLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "workingLocale");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractExpiredNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "contractExpiredNotificationEnabled");
      final int _cursorIndexOfFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseToken");
      final int _cursorIndexOfPrivacyPolicyDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyDocId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacyPolicyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAccepted");
      final int _cursorIndexOfPrivacyPolicyAcceptedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyAcceptedDate");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<DeviceSettings> _result = new ArrayList<DeviceSettings>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final DeviceSettings _item;
        _item = new DeviceSettings();
        _item.setMotNotificationEnabled(_cursor.getInt(_cursorIndexOfMotNotificationEnabled) != 0);
        _item.setPhoneType(_cursor.isNull(_cursorIndexOfPhoneType) ? null : _cursor.getString(_cursorIndexOfPhoneType));
        _item.setWorkingLocale(_cursor.isNull(_cursorIndexOfWorkingLocale) ? null : _cursor.getString(_cursorIndexOfWorkingLocale));
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        _item.setContractExpiredNotificationEnabled(_cursor.getInt(_cursorIndexOfContractExpiredNotificationEnabled) != 0);
        _item.setFirebaseToken(_cursor.isNull(_cursorIndexOfFirebaseToken) ? null : _cursor.getString(_cursorIndexOfFirebaseToken));
        _item.setPrivacyPolicyDocId(_cursor.getInt(_cursorIndexOfPrivacyPolicyDocId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setPrivacyPolicyAccepted(_cursor.getInt(_cursorIndexOfPrivacyPolicyAccepted) != 0);
        _item.setPrivacyPolicyAcceptedDate(_cursor.getLong(_cursorIndexOfPrivacyPolicyAcceptedDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a boolean, string, int or long.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

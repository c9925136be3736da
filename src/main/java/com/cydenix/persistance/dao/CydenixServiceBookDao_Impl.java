/*
 * Implements CydenixServiceBookDao over a RoomDatabase, turning CydenixServiceBookItem objects
 * into rows of rg_service_book and back. The constructor builds two adapters, an INSERT OR REPLACE
 * and a DELETE by id. Each write method runs its adapter inside a transaction that commits only
 * when the adapter call returns without throwing. Both reads map rows the same way: column indexes
 * are looked up once by name, then each row becomes a new item filled through setters, with its
 * date parsed by Converters. getRepairsForVehicle returns a Flow that runs its query again after
 * rg_service_book changes, while getAll reads once on the calling thread.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.CydenixServiceBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CydenixServiceBookDao_Impl implements CydenixServiceBookDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CydenixServiceBookItem> __insertionAdapterOfCydenixServiceBookItem;

  public final EntityDeletionOrUpdateAdapter<CydenixServiceBookItem> __deletionAdapterOfCydenixServiceBookItem;

  public CydenixServiceBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCydenixServiceBookItem = new EntityInsertionAdapter<CydenixServiceBookItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an item that was never given an id lets
        // SQLite pick the key instead of writing 0; any other id, say 7, is written as 7 and
        // replaces an existing row with id 7.
        return "INSERT OR REPLACE INTO `rg_service_book` (`id`,`vehicleId`,`type`,`mileage`,`occurrenceDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CydenixServiceBookItem entity) {
        // Parameter positions 1 to 5 follow the column list in the INSERT text, so any reordering
        // there must be mirrored here.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVehicleId());
        statement.bindString(3, entity.getType());
        statement.bindLong(4, entity.getMileage());
        // The date is stored as the text Converters produces; when the converter yields null,
        // column 5 is bound as SQL NULL so bindString is never handed null.
        final String _tmp = Converters.INSTANCE.dateToString(entity.getOccurrenceDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCydenixServiceBookItem = new EntityDeletionOrUpdateAdapter<CydenixServiceBookItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the item passed in do not affect
        // which row is removed.
        return "DELETE FROM `rg_service_book` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CydenixServiceBookItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertServiceBookItem(final CydenixServiceBookItem item) {
    // Blocks this synchronous write from running inside a transaction held by a suspending Room
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCydenixServiceBookItem.insert(item);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceBookItem(final CydenixServiceBookItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id has no row deletes nothing and still commits.
      __deletionAdapterOfCydenixServiceBookItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CydenixServiceBookItem>> getRepairsForVehicle(final int vehicleId) {
    // The text says vehicleID while the table column is vehicleId; SQLite matches column names
    // regardless of case.
    final String _sql = "SELECT * FROM rg_service_book WHERE vehicleID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    // The false flag runs the query outside a transaction, and the table array names the table
    // whose changes make Room run the callable again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"rg_service_book"}, new Callable<List<CydenixServiceBookItem>>() {
      @Override
      public List<CydenixServiceBookItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfOccurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrenceDate");
          // getCount only sizes the list up front; no matching rows gives an empty list rather
          // than null.
          final List<CydenixServiceBookItem> _result = new ArrayList<CydenixServiceBookItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CydenixServiceBookItem _item;
            _item = new CydenixServiceBookItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            _item.setMileage(_tmpMileage);
            final Date _tmpOccurrenceDate;
            final String _tmp;
            // A NULL date column reaches the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfOccurrenceDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOccurrenceDate);
            }
            _tmpOccurrenceDate = Converters.INSTANCE.stringToDate(_tmp);
            _item.setOccurrenceDate(_tmpOccurrenceDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement serves every rerun of the Flow, so it goes back to Room's pool only
      // when this callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CydenixServiceBookItem> getAll() {
    final String _sql = "SELECT * FROM rg_service_book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfOccurrenceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "occurrenceDate");
      final List<CydenixServiceBookItem> _result = new ArrayList<CydenixServiceBookItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CydenixServiceBookItem _item;
        _item = new CydenixServiceBookItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        _item.setMileage(_tmpMileage);
        final Date _tmpOccurrenceDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOccurrenceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOccurrenceDate);
        }
        _tmpOccurrenceDate = Converters.INSTANCE.stringToDate(_tmp);
        _item.setOccurrenceDate(_tmpOccurrenceDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow query, the statement is released right after this single read, in the same
      // finally as the cursor.
      _statement.release();
    }
  }

  // Lists no converter classes to supply, since date conversion calls Converters.INSTANCE
  // directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

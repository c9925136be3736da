/*
 * Writes and reads a shop's working days in the work_days table for WorkingDayDao. The constructor
 * binds one insert-or-replace adapter to the given RoomDatabase, and insertDayList runs it inside
 * a single transaction. getShopWorkingDays runs a pooled query filtered by shopId and maps each
 * row back to a WorkDay one field at a time. A null start or end time is written as SQL NULL and
 * read back as null.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.WorkDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WorkingDayDao over work_days.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkingDayDao_Impl implements WorkingDayDao {
  // The database that both methods run against and that the insertion adapter is bound to.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WorkDay> __insertionAdapterOfWorkDay;

  public WorkingDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkDay = new EntityInsertionAdapter<WorkDay>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example,
        // a WorkDay with id 0 becomes a new row, while one with id 7 overwrites row 7 if that row
        // exists.
        return "INSERT OR REPLACE INTO `work_days` (`id`,`shopId`,`startTime`,`endTime`,`weekDay`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkDay entity) {
        // Bind positions 1 to 5 must follow the column order in the INSERT: id, shopId, startTime,
        // endTime, weekDay.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.shopId);
        if (entity.startTime == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.startTime);
        }
        if (entity.endTime == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.endTime);
        }
        statement.bindLong(5, entity.weekDay);
      }
    };
  }

  @Override
  public void insertDayList(final List<WorkDay> workDays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any row rolls back every
      // row; an empty list inserts nothing.
      __insertionAdapterOfWorkDay.insert(workDays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WorkDay> getShopWorkingDays(final int shopId) {
    final String _sql = "SELECT * FROM work_days WHERE shopId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int shopId is widened to long for binding.
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfWeekDay = CursorUtil.getColumnIndexOrThrow(_cursor, "weekDay");
      // A shop with no stored days yields an empty list, not null.
      final List<WorkDay> _result = new ArrayList<WorkDay>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkDay _item;
        _item = new WorkDay();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        _item.shopId = _tmpShopId;
        final String _tmpStartTime;
        // A NULL startTime stays null instead of being read through getString; endTime below is
        // handled the same way.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.startTime = _tmpStartTime;
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.endTime = _tmpEndTime;
        final int _tmpWeekDay;
        _tmpWeekDay = _cursor.getInt(_cursorIndexOfWeekDay);
        _item.weekDay = _tmpWeekDay;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

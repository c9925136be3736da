/*
 * Stores and reads the pending voucher ids kept in the voucher_pending table for
 * VoucherPendingDao; the table's only column is voucher_id. The constructor builds three reusable
 * statements bound to the given RoomDatabase: a shared delete-by-id statement, an
 * insert-or-replace adapter and a delete-by-entity adapter. The DAO methods use these statements
 * or run pooled ad hoc queries. Every method first asserts it is not inside a suspending
 * transaction. Every write runs in its own transaction, which commits only if the statement
 * finishes without throwing.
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

import com.cydenix.persistance.entities.VoucherPending;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VoucherPendingDao over voucher_pending.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherPendingDao_Impl implements VoucherPendingDao {
  // The database that every statement and query here runs against; the constructor binds each
  // adapter to it.
  public final RoomDatabase __db;

  // Reused by deletePendingVoucherById: acquire hands out the compiled statement and release must
  // give it back, so the release sits in a finally block and runs even when the delete throws.
  public final SharedSQLiteStatement __preparedStmtOfDeletePendingVoucherById;

  // INSERT OR REPLACE is keyed on voucher_id, so inserting an id that is already pending replaces
  // that row instead of failing, which keeps one row per id.
  public final EntityInsertionAdapter<VoucherPending> __insertionAdapterOfVoucherPending;

  // Deletes by the entity's voucher_id, so a voucher whose id is not stored deletes nothing.
  public final EntityDeletionOrUpdateAdapter<VoucherPending> __deletionAdapterOfVoucherPending;

  public VoucherPendingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeletePendingVoucherById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM voucher_pending WHERE voucher_id=? ";
        return _query;
      }
    };
    this.__insertionAdapterOfVoucherPending = new EntityInsertionAdapter<VoucherPending>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `voucher_pending` (`voucher_id`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoucherPending entity) {
        statement.bindLong(1, entity.getVoucherId());
      }
    };
    this.__deletionAdapterOfVoucherPending = new EntityDeletionOrUpdateAdapter<VoucherPending>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `voucher_pending` WHERE `voucher_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoucherPending entity) {
        statement.bindLong(1, entity.getVoucherId());
      }
    };
  }

  @Override
  public VoucherPending getPendingVoucherById(final long id) {
    final String _sql = "select * from voucher_pending where voucher_id=?";
    // A pooled query with one argument slot; the finally block releases it after the cursor closes
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final VoucherPending _result;
      // Only the first row is read, and when no row matches the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new VoucherPending();
        final long _tmpVoucherId;
        _tmpVoucherId = _cursor.getLong(_cursorIndexOfVoucherId);
        _result.setVoucherId(_tmpVoucherId);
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
  public void deletePendingVoucherById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the outer finally, so the statement
    // goes back to its shared slot whether begin, execute or commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingVoucherById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marks the transaction for commit only after the delete has run; if executeUpdateDelete
        // throws, endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePendingVoucherById.release(_stmt);
    }
  }

  @Override
  public void insertPendingVoucher(final VoucherPending... pendingVoucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the varargs array is inserted in this one transaction, so a failure part
      // way through rolls back all rows of the call.
      __insertionAdapterOfVoucherPending.insert(pendingVoucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePendingVoucher(final VoucherPending pendingVoucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoucherPending.handle(pendingVoucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getPendingVoucherCount() {
    // COUNT over the whole table always yields one row, so an empty table gives 0.
    final String _sql = "select count (voucher_id) from voucher_pending";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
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
      _statement.release();
    }
  }

  @Override
  public List<VoucherPending> getPendingVouchers() {
    final String _sql = "select * from voucher_pending";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      // Sized to the cursor's row count; an empty table returns an empty list, never null.
      final List<VoucherPending> _result = new ArrayList<VoucherPending>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoucherPending _item;
        _item = new VoucherPending();
        final long _tmpVoucherId;
        _tmpVoucherId = _cursor.getLong(_cursorIndexOfVoucherId);
        _item.setVoucherId(_tmpVoucherId);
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
    // No type converters are needed, because the only column maps to a long.
    return Collections.emptyList();
  }
}

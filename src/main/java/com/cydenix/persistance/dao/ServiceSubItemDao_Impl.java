/*
 * Maps ServiceBookSubItem objects to rows of the service_sub_items table and back. The constructor
 * prepares one reusable adapter or shared statement per write operation, all bound to the same
 * Room database. Each write method runs its adapter inside its own transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction; an exception skips that call and
 * the transaction rolls back. The two read methods bind an id into a pooled query and copy each
 * cursor row into a new ServiceBookSubItem through its setters. They close the cursor and release
 * the query in finally. Every method first asserts that it is not running inside a suspending
 * transaction.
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

import com.cydenix.persistance.entities.ServiceBookSubItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ServiceSubItemDao_Impl implements ServiceSubItemDao {
  /**
   * Database against which every adapter and shared statement is compiled, and whose transactions
   * wrap each write.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ServiceBookSubItem> __insertionAdapterOfServiceBookSubItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookSubItem> __deletionAdapterOfServiceBookSubItem;

  public final EntityDeletionOrUpdateAdapter<ServiceBookSubItem> __updateAdapterOfServiceBookSubItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSubItems;

  public ServiceSubItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, inserting an object whose id already exists overwrites that
    // row instead of failing.
    this.__insertionAdapterOfServiceBookSubItem = new EntityInsertionAdapter<ServiceBookSubItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_sub_items` (`id`,`serviceItemId`,`description`,`isoCurrency`,`cost`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ServiceBookSubItem value) {
        // Bind indexes are 1-based and follow the placeholder order in the SQL above; for example,
        // cost fills the fifth placeholder.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServiceItemId());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getIsoCurrency());
        stmt.bindDouble(5, value.getCost());
      }
    };
    // Matches rows by id only, so the other fields of the passed object play no part in the
    // delete.
    this.__deletionAdapterOfServiceBookSubItem = new EntityDeletionOrUpdateAdapter<ServiceBookSubItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `service_sub_items` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ServiceBookSubItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR REPLACE means that if the update would break a uniqueness constraint, the conflicting row
    // is removed and the update goes ahead.
    this.__updateAdapterOfServiceBookSubItem = new EntityDeletionOrUpdateAdapter<ServiceBookSubItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `service_sub_items` SET `id` = ?,`serviceItemId` = ?,`description` = ?,`isoCurrency` = ?,`cost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ServiceBookSubItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getServiceItemId());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getIsoCurrency());
        stmt.bindDouble(5, value.getCost());
        // The sixth placeholder is the WHERE key. It comes from the same getId call as the first,
        // so the row keeps its id.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once and then lent out through acquire and release. It removes every sub-item
    // belonging to one service item.
    this.__preparedStmtOfDeleteAllSubItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM service_sub_items WHERE serviceItemId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceBookSubItem subItem) {
    // Throws if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceBookSubItem.insert(subItem);
      // Only reaching this line marks the transaction for commit; if insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceBookSubItem subItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns an affected-row count, which this void method drops. An object whose id
      // matches no row deletes nothing and raises no error.
      __deletionAdapterOfServiceBookSubItem.handle(subItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ServiceBookSubItem subItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an object whose id has no row updates nothing and raises no error.
      __updateAdapterOfServiceBookSubItem.handle(subItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSubItems(final int itemId) {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the shared statement even if the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubItems.acquire();
    int _argIndex = 1;
    // The argument fills the serviceItemId placeholder, not id. For example, itemId 7 removes
    // every sub-item whose serviceItemId is 7, and no rows if there are none.
    _stmt.bindLong(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSubItems.release(_stmt);
    }
  }

  @Override
  public ServiceBookSubItem getServiceSubitem(final int subItemId) {
    final String _sql = "SELECT * FROM service_sub_items WHERE id=?";
    // Takes a pooled query sized for one argument; the finally block below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subItemId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the rows are read, so copying does not depend on
      // the column order of SELECT *. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceItemId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final ServiceBookSubItem _result;
      // moveToFirst returns false on an empty result, so an id with no row yields null. Only the
      // first row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new ServiceBookSubItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpServiceItemId;
        _tmpServiceItemId = _cursor.getInt(_cursorIndexOfServiceItemId);
        _result.setServiceItemId(_tmpServiceItemId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpIsoCurrency;
        _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        _result.setIsoCurrency(_tmpIsoCurrency);
        final double _tmpCost;
        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        _result.setCost(_tmpCost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceBookSubItem> getAllSubitemsForServiceItem(final int serviceItemId) {
    final String _sql = "SELECT * FROM service_sub_items WHERE serviceItemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceItemId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      // Sized to the row count; when no rows match, the method returns this empty list rather than
      // null.
      final List<ServiceBookSubItem> _result = new ArrayList<ServiceBookSubItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ServiceBookSubItem _item;
        _item = new ServiceBookSubItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpServiceItemId;
        _tmpServiceItemId = _cursor.getInt(_cursorIndexOfServiceItemId);
        _item.setServiceItemId(_tmpServiceItemId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpIsoCurrency;
        _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        _item.setIsoCurrency(_tmpIsoCurrency);
        final double _tmpCost;
        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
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

/*
 * Runs the address queries on a RoomDatabase. Each read builds a pooled RoomSQLiteQuery, binds the
 * arguments, copies cursor rows into new Address objects, and releases the cursor and query in a
 * finally block; each write runs inside a database transaction. The insertion adapter and the
 * delete statement are built once in the constructor and reused on every call. Their SQL and
 * binding order must stay in step with the columns read back.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AddressDao over address_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  public final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds one Address per call; every insertAddress call
  // on this DAO shares it.
  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Reusable compiled DELETE: acquire hands out the cached statement and release returns it, so
  // each acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAddressesForDealer;

  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite pick a new rowid. An Address
        // with id 0 is inserted fresh, while one with id 42 replaces row 42. OR REPLACE deletes
        // any row that clashes on a key or unique constraint before inserting.
        return "INSERT OR REPLACE INTO `address_table` (`id`,`country`,`address_zip`,`city`,`address_street`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Address entity) {
        // Placeholders are bound by position, so this order must follow the column list above: 1
        // id, 2 country, 3 zip, 4 city, 5 street. bindString only ever gets non-null values, and a
        // null field becomes SQL NULL.
        statement.bindLong(1, entity.getAddressId());
        if (entity.country == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.country);
        }
        if (entity.zip == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.zip);
        }
        if (entity.city == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.city);
        }
        if (entity.street == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.street);
        }
      }
    };
    this.__preparedStmtOfDeleteAddressesForDealer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_table WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Address getAddress(final String zip, final String street) {
    final String _sql = "SELECT * FROM address_table WHERE address_zip=? AND address_street=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null zip or street is bound as NULL. Since address_zip = NULL is never true in SQL, such a
    // call finds no row and returns null.
    if (zip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zip);
    }
    _argIndex = 2;
    if (street == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, street);
    }
    // Room's guard against a blocking query on a coroutine context left over from a suspending
    // transaction; it throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws, so a
      // schema without any of these five columns fails here instead of yielding a half-filled
      // Address.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final Address _result;
      // LIMIT 1 leaves at most one row, so only the first row is mapped; an empty cursor gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = new Address();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setAddressId(_tmpId);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.country = _tmpCountry;
        final String _tmpAddressZip;
        if (_cursor.isNull(_cursorIndexOfAddressZip)) {
          _tmpAddressZip = null;
        } else {
          _tmpAddressZip = _cursor.getString(_cursorIndexOfAddressZip);
        }
        _result.zip = _tmpAddressZip;
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.city = _tmpCity;
        final String _tmpAddressStreet;
        if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
          _tmpAddressStreet = null;
        } else {
          _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
        }
        _result.street = _tmpAddressStreet;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen on a normal return and on
      // exceptions, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertAddress(final Address address) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If setTransactionSuccessful is not reached,
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite assigned, so an id-0 Address comes back with
      // its new id.
      final long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Selects by id and returns every matching row as a list; no match gives an empty list, not
  // null.
  @Override
  public List<Address> getAddressForDealer(final long addressId) {
    final String _sql = "SELECT * FROM address_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addressId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _item;
        _item = new Address();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setAddressId(_tmpId);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.country = _tmpCountry;
        final String _tmpAddressZip;
        if (_cursor.isNull(_cursorIndexOfAddressZip)) {
          _tmpAddressZip = null;
        } else {
          _tmpAddressZip = _cursor.getString(_cursorIndexOfAddressZip);
        }
        _item.zip = _tmpAddressZip;
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.city = _tmpCity;
        final String _tmpAddressStreet;
        if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
          _tmpAddressStreet = null;
        } else {
          _tmpAddressStreet = _cursor.getString(_cursorIndexOfAddressStreet);
        }
        _item.street = _tmpAddressStreet;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAddressesForDealer(final long addressId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The outer finally releases the statement
    // even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressesForDealer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, addressId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAddressesForDealer.release(_stmt);
    }
  }

  // Address needs no type converter supplied when the database is built, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements CarLocationDao against a RoomDatabase by pairing each method with a prepared SQL
 * statement. The constructor builds four statement holders once: insert, delete by id, update by
 * id and delete by vehicleId. Each write runs inside its own transaction, which is committed only
 * after the statement succeeds. Reads bind their parameters to a pooled query and map each cursor
 * row onto a new CarLocation, using column indexes looked up by name. They then close the cursor
 * and return the query to the pool.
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

import com.cydenix.persistance.entities.CarLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLocationDao_Impl implements CarLocationDao {
  // Database that every statement and transaction below runs against; each adapter built in the
  // constructor shares it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarLocation> __insertionAdapterOfCarLocation;

  public final EntityDeletionOrUpdateAdapter<CarLocation> __deletionAdapterOfCarLocation;

  public final EntityDeletionOrUpdateAdapter<CarLocation> __updateAdapterOfCarLocation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCarLocation;

  public CarLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarLocation = new EntityInsertionAdapter<CarLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends a NULL id in place of an id of 0. With OR REPLACE, a row whose key
        // already exists is replaced instead of raising a conflict error.
        return "INSERT OR REPLACE INTO `car_location` (`id`,`vehicleId`,`mLatitude`,`mLongitude`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarLocation entity) {
        // Binding positions 1 to 5 must follow the column order in the statement above: id,
        // vehicleId, latitude, longitude, timestamp.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVehicleId());
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
        statement.bindLong(5, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfCarLocation = new EntityDeletionOrUpdateAdapter<CarLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on id alone, so only the entity's id matters and its other fields are
        // ignored.
        return "DELETE FROM `car_location` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarLocation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCarLocation = new EntityDeletionOrUpdateAdapter<CarLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `car_location` SET `id` = ?,`vehicleId` = ?,`mLatitude` = ?,`mLongitude` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarLocation entity) {
        // The id is bound both as the new value at position 1 and as the WHERE key at position 6.
        // The row is therefore found by its current id, and that id stays unchanged; a CarLocation
        // with id 7 updates only the row whose id is 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVehicleId());
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getId());
      }
    };
    // Single reusable statement for deleting by vehicleId. Each acquire must be paired with a
    // release so the statement can be handed out again.
    this.__preparedStmtOfDeleteCarLocation = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM car_location where vehicleId=?";
        return _query;
      }
    };
  }

  @Override
  public long insertCarLocation(final CarLocation carLocation) {
    // Fails fast when the caller is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. setTransactionSuccessful is reached
      // only if the insert did not throw, so a failure is rolled back in endTransaction.
      final long _result = __insertionAdapterOfCarLocation.insertAndReturnId(carLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; without the success mark set above, endTransaction rolls the changes
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCarLocation(final CarLocation carLocation) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has this id, 1 when one did.
      _total +=__deletionAdapterOfCarLocation.handle(carLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCarLocation(final CarLocation carLocation) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Count of rows changed. 0 means no row carried this entity's id, and nothing is inserted in
      // that case.
      _total +=__updateAdapterOfCarLocation.handle(carLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCarLocation(final int vehicleId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds it before the transaction starts. The outer finally
    // releases it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vehicleId);
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows had this vehicleId; all of them are deleted, not just the first.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCarLocation.release(_stmt);
    }
  }

  @Override
  public CarLocation getLocation(final int vehicleId) {
    final String _sql = "SELECT * from car_location WHERE vehicleId=?";
    // Pooled query with one argument slot, returned to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final CarLocation _result;
      // Only the first row is mapped, so if several rows share the vehicleId the rest are ignored.
      // With no matching row the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new CarLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _result.setVehicleId(_tmpVehicleId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
  public LiveData<List<CarLocation>> getAllVehicleLocationsLiveData() {
    final String _sql = "SELECT * FROM car_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the invalidation tracker reports a change to car_location
    // while the LiveData is observed, so observers get a fresh list after writes to the table. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_location"}, false, new Callable<List<CarLocation>>() {
      @Override
      @Nullable
      public List<CarLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Capacity is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<CarLocation> _result = new ArrayList<CarLocation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLocation _item;
            _item = new CarLocation();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            _item.setVehicleId(_tmpVehicleId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of call() reuses the same pooled query, so the query is released only when the
      // callable is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CarLocation> getAllCarLocations() {
    final String _sql = "SELECT * FROM car_location";
    // Zero argument slots, since this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<CarLocation> _result = new ArrayList<CarLocation>(_cursor.getCount());
      // Each row becomes a new CarLocation, filled in through its setters field by field; an empty
      // table returns an empty list.
      while (_cursor.moveToNext()) {
        final CarLocation _item;
        _item = new CarLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVehicleId;
        _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
        _item.setVehicleId(_tmpVehicleId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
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

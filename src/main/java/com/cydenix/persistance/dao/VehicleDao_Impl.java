/*
 * Gives Room-backed access to the vehicles table. Writes go through insert, delete and update
 * adapters and one shared delete statement, all built once in the constructor. Reads run SELECT
 * queries and copy each row into a Vehicle one column at a time. All four write methods run their
 * statement inside a transaction that commits only if the statement returns normally.
 * getVehicleById, getAllVehicles and getVehicleByVin close their cursor and release their query in
 * a finally block. getVehicle instead returns LiveData that re-runs its query whenever the
 * invalidation tracker reports a change to the vehicles table.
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

import com.cydenix.persistance.entities.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one adapter or shared statement per write operation, all bound to the database given to
 * the constructor. The read methods build a new query object on each call instead.
 */
@SuppressWarnings("unchecked")
public final class VehicleDao_Impl implements VehicleDao {
  /**
   * Database that every adapter, statement and query here runs against. Its beginTransaction and
   * endTransaction calls frame each write method.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Vehicle whose id already has a row overwrites that row
   * instead of failing on the key.
   */
  public final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Matches rows only by id, so the other fields of the Vehicle passed in play no part in the
   * delete.
   */
  public final EntityDeletionOrUpdateAdapter<Vehicle> __deletionAdapterOfVehicle;

  /**
   * Rewrites every column of the row whose id matches the entity's id. OR REPLACE settles
   * constraint conflicts by replacing the conflicting row.
   */
  public final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Deletes by a bare id with no entity. deleteVehicle(int) acquires it on each call and releases
   * it afterwards, so one compiled statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  /**
   * Builds the write helpers once against the given database, so each write call reuses them
   * rather than building its own SQL.
   */
  public VehicleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through. A new Vehicle
        // with id 0 therefore leaves the key to the database, while a Vehicle with id 7 is written
        // as row 7, replacing any existing row 7.
        return "INSERT OR REPLACE INTO `vehicles` (`id`,`manufacturer`,`model`,`power`,`kba`,`capacity`,`cylinder`,`vinNumber`,`registrationNumber`,`registrationDate`,`mileage`,`nextMot`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Vehicle value) {
        stmt.bindLong(1, value.getId());
        if (value.getManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        stmt.bindLong(4, value.getPower());
        if (value.getKba() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKba());
        }
        stmt.bindLong(6, value.getCapacity());
        stmt.bindLong(7, value.getCylinder());
        // The entity's identification number is stored in the vinNumber column. The read methods
        // map vinNumber back to setIdentificationNumber.
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentificationNumber());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistrationNumber());
        }
        // registrationDate, mileage and nextMot are bound as 64-bit integers through bindLong.
        stmt.bindLong(10, value.getRegistrationDate());
        stmt.bindLong(11, value.getMileage());
        stmt.bindLong(12, value.getNextMot());
      }
    };
    this.__deletionAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most the one row whose id equals the bound value. handle() reports how many
        // rows went.
        return "DELETE FROM `vehicles` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Vehicle value) {
        // Binds only the id, which fills the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 13 selects the row in the WHERE clause, and placeholder 1 sets id to the
        // same value. An update therefore rewrites every other column but leaves the key where it
        // was.
        return "UPDATE OR REPLACE `vehicles` SET `id` = ?,`manufacturer` = ?,`model` = ?,`power` = ?,`kba` = ?,`capacity` = ?,`cylinder` = ?,`vinNumber` = ?,`registrationNumber` = ?,`registrationDate` = ?,`mileage` = ?,`nextMot` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Vehicle value) {
        // Placeholders 1 to 12 are bound exactly as in the insert adapter, so both paths store
        // nulls and numbers the same way.
        stmt.bindLong(1, value.getId());
        if (value.getManufacturer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getManufacturer());
        }
        if (value.getModel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModel());
        }
        stmt.bindLong(4, value.getPower());
        if (value.getKba() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKba());
        }
        stmt.bindLong(6, value.getCapacity());
        stmt.bindLong(7, value.getCylinder());
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdentificationNumber());
        }
        if (value.getRegistrationNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegistrationNumber());
        }
        stmt.bindLong(10, value.getRegistrationDate());
        stmt.bindLong(11, value.getMileage());
        stmt.bindLong(12, value.getNextMot());
        // The thirteenth placeholder is the WHERE id. It is bound from the same getId() as
        // placeholder 1, so a Vehicle with id 5 updates row 5 and keeps id 5.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes the id directly, so callers need no
        // loaded Vehicle.
        final String _query = "DELETE FROM vehicles WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported for the inserted or replaced row. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
   */
  @Override
  public long insertVehicle(final Vehicle vehicle) {
    // Fails fast if this blocking call is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVehicle.insertAndReturnId(vehicle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted: 1 when a row has the Vehicle's id, 0 when none does.
   */
  @Override
  public int deleteVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows updated. That is 0 when no row has the Vehicle's id, and in that
   * case nothing is inserted.
   */
  @Override
  public int updateVehicle(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction starts. The outer finally returns the shared statement
   * even if the transaction or the delete throws, which keeps the next caller from being handed a
   * statement that is still held.
   */
  @Override
  public int deleteVehicle(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement. It has to be paired with the release() in
    // the outer finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows removed, so 0 means no vehicle had this id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  /**
   * Returns the first row whose id matches, or null when there is none.
   */
  @Override
  public Vehicle getVehicleById(final int id) {
    final String _sql = "SELECT * FROM vehicles WHERE id=?";
    // The second argument is the number of bind arguments, one for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the database. The finally block below must close it and release
    // the query, or both stay held.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if the table lacks an expected column, so a renamed column fails here instead of
      // mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      final Vehicle _result;
      // moveToFirst() returns false on an empty result, which is how a missing id becomes a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpManufacturer;
        // String columns are checked with isNull first, so SQL NULL reaches the entity as Java
        // null.
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _result.setManufacturer(_tmpManufacturer);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _result.setPower(_tmpPower);
        final String _tmpKba;
        if (_cursor.isNull(_cursorIndexOfKba)) {
          _tmpKba = null;
        } else {
          _tmpKba = _cursor.getString(_cursorIndexOfKba);
        }
        _result.setKba(_tmpKba);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _result.setCapacity(_tmpCapacity);
        final int _tmpCylinder;
        _tmpCylinder = _cursor.getInt(_cursorIndexOfCylinder);
        _result.setCylinder(_tmpCylinder);
        final String _tmpIdentificationNumber;
        // The vinNumber column fills the entity's identification number, mirroring how the
        // adapters bind it.
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpIdentificationNumber = null;
        } else {
          _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        _result.setIdentificationNumber(_tmpIdentificationNumber);
        final String _tmpRegistrationNumber;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistrationNumber = null;
        } else {
          _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        _result.setRegistrationNumber(_tmpRegistrationNumber);
        final long _tmpRegistrationDate;
        _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
        _result.setRegistrationDate(_tmpRegistrationDate);
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        _result.setMileage(_tmpMileage);
        final long _tmpNextMot;
        _tmpNextMot = _cursor.getLong(_cursorIndexOfNextMot);
        _result.setNextMot(_tmpNextMot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike getVehicleById, this returns at once. The query runs later through the returned
   * LiveData and runs again after each change to the vehicles table.
   */
  @Override
  public LiveData<Vehicle> getVehicle(final int id) {
    final String _sql = "SELECT * FROM vehicles WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the vehicles table is watched, so writes to other tables trigger no refresh. The false
    // flag runs the callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicles"}, false, new Callable<Vehicle>() {
      @Override
      @Nullable
      public Vehicle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
          final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
          final Vehicle _result;
          if(_cursor.moveToFirst()) {
            _result = new Vehicle();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            _result.setManufacturer(_tmpManufacturer);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            _result.setPower(_tmpPower);
            final String _tmpKba;
            if (_cursor.isNull(_cursorIndexOfKba)) {
              _tmpKba = null;
            } else {
              _tmpKba = _cursor.getString(_cursorIndexOfKba);
            }
            _result.setKba(_tmpKba);
            final int _tmpCapacity;
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            _result.setCapacity(_tmpCapacity);
            final int _tmpCylinder;
            _tmpCylinder = _cursor.getInt(_cursorIndexOfCylinder);
            _result.setCylinder(_tmpCylinder);
            final String _tmpIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfVinNumber)) {
              _tmpIdentificationNumber = null;
            } else {
              _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfVinNumber);
            }
            _result.setIdentificationNumber(_tmpIdentificationNumber);
            final String _tmpRegistrationNumber;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistrationNumber = null;
            } else {
              _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            _result.setRegistrationNumber(_tmpRegistrationNumber);
            final long _tmpRegistrationDate;
            _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
            _result.setRegistrationDate(_tmpRegistrationDate);
            final int _tmpMileage;
            _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
            _result.setMileage(_tmpMileage);
            final long _tmpNextMot;
            _tmpNextMot = _cursor.getLong(_cursorIndexOfNextMot);
            _result.setNextMot(_tmpNextMot);
          } else {
            _result = null;
          }
          // A null result is delivered to observers when no row has the id, for example after the
          // vehicle is deleted.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the callable is finalized, because the LiveData may run it
      // any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row of the vehicles table. An empty table gives an empty list, not null.
   */
  @Override
  public List<Vehicle> getAllVehicles() {
    final String _sql = "SELECT * FROM vehicles";
    // The query takes no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      // The list is created with the row count as its initial capacity, so filling it does not
      // make it grow.
      final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits every row, and the loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final Vehicle _item;
        _item = new Vehicle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item.setManufacturer(_tmpManufacturer);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _item.setPower(_tmpPower);
        final String _tmpKba;
        if (_cursor.isNull(_cursorIndexOfKba)) {
          _tmpKba = null;
        } else {
          _tmpKba = _cursor.getString(_cursorIndexOfKba);
        }
        _item.setKba(_tmpKba);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpCylinder;
        _tmpCylinder = _cursor.getInt(_cursorIndexOfCylinder);
        _item.setCylinder(_tmpCylinder);
        final String _tmpIdentificationNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpIdentificationNumber = null;
        } else {
          _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        _item.setIdentificationNumber(_tmpIdentificationNumber);
        final String _tmpRegistrationNumber;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistrationNumber = null;
        } else {
          _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        _item.setRegistrationNumber(_tmpRegistrationNumber);
        final long _tmpRegistrationDate;
        _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
        _item.setRegistrationDate(_tmpRegistrationDate);
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        _item.setMileage(_tmpMileage);
        final long _tmpNextMot;
        _tmpNextMot = _cursor.getLong(_cursorIndexOfNextMot);
        _item.setNextMot(_tmpNextMot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose vinNumber equals the argument, or null when none matches. The
   * query has no ORDER BY, so if several rows share a VIN, it does not fix which one is returned.
   */
  @Override
  public Vehicle getVehicleByVin(final String vinNumber) {
    final String _sql = "SELECT * FROM vehicles WHERE vinNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The VIN is bound as text, so matching follows SQLite's comparison for the vinNumber column.
    _statement.bindString(_argIndex, vinNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfKba = CursorUtil.getColumnIndexOrThrow(_cursor, "kba");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfCylinder = CursorUtil.getColumnIndexOrThrow(_cursor, "cylinder");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfNextMot = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMot");
      final Vehicle _result;
      if(_cursor.moveToFirst()) {
        _result = new Vehicle();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _result.setManufacturer(_tmpManufacturer);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        _result.setPower(_tmpPower);
        final String _tmpKba;
        if (_cursor.isNull(_cursorIndexOfKba)) {
          _tmpKba = null;
        } else {
          _tmpKba = _cursor.getString(_cursorIndexOfKba);
        }
        _result.setKba(_tmpKba);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _result.setCapacity(_tmpCapacity);
        final int _tmpCylinder;
        _tmpCylinder = _cursor.getInt(_cursorIndexOfCylinder);
        _result.setCylinder(_tmpCylinder);
        final String _tmpIdentificationNumber;
        if (_cursor.isNull(_cursorIndexOfVinNumber)) {
          _tmpIdentificationNumber = null;
        } else {
          _tmpIdentificationNumber = _cursor.getString(_cursorIndexOfVinNumber);
        }
        _result.setIdentificationNumber(_tmpIdentificationNumber);
        final String _tmpRegistrationNumber;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistrationNumber = null;
        } else {
          _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        _result.setRegistrationNumber(_tmpRegistrationNumber);
        final long _tmpRegistrationDate;
        _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
        _result.setRegistrationDate(_tmpRegistrationDate);
        final int _tmpMileage;
        _tmpMileage = _cursor.getInt(_cursorIndexOfMileage);
        _result.setMileage(_tmpMileage);
        final long _tmpNextMot;
        _tmpNextMot = _cursor.getLong(_cursorIndexOfNextMot);
        _result.setNextMot(_tmpNextMot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column maps directly to a string, int or long field of
   * Vehicle.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

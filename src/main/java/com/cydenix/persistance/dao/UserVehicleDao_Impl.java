/*
 * Stores, changes and reads vehicle records in the `user_vehicle` table through a Room database,
 * implementing the UserVehicleDao contract. The constructor builds three statement adapters on the
 * shared `__db`: insert, delete and update. The three write methods each wrap one adapter call in
 * a transaction. The two LiveData readers hand a query callable to the invalidation tracker, which
 * runs it again after writes touch `user_vehicle`. The blocking reader runs its query once on the
 * calling thread. Every reader turns cursor rows into UserVehicle objects field by field, and
 * these rows come from the same thirteen columns the adapters write.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.UserVehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserVehicleDao_Impl implements UserVehicleDao {
  // The one database every adapter, transaction and query in this class runs against; the adapters
  // are tied to it when they are built in the constructor.
  public final RoomDatabase __db;

  // Writes a whole UserVehicle as one row; used only by insertVehicle, which supplies the
  // transaction around it.
  public final EntityInsertionAdapter<UserVehicle> __insertionAdapterOfUserVehicle;

  // Removes rows matched by identification_number alone; used only by deleteVehicle.
  public final EntityDeletionOrUpdateAdapter<UserVehicle> __deletionAdapterOfUserVehicle;

  // Rewrites every column of the row whose identification_number matches; used only by
  // updateVehicle.
  public final EntityDeletionOrUpdateAdapter<UserVehicle> __updateAdapterOfUserVehicle;

  public UserVehicleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserVehicle = new EntityInsertionAdapter<UserVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
        // replaces it instead of failing, so inserting an already stored vehicle overwrites it.
        // The column order here fixes placeholder indices 1 to 13 used by bind below.
        return "INSERT OR REPLACE INTO `user_vehicle` (`documentId`,`registration_number`,`registration_date`,`identification_number`,`model`,`power`,`manufacturer`,`capacity`,`front_tire`,`back_tire`,`first_name`,`last_name`,`address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserVehicle value) {
        // Each nullable field goes through a null check so a missing value is stored as SQL NULL
        // via bindNull rather than passed to bindString.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getRegistration_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegistration_number());
        }
        if (value.getRegistration_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistration_date());
        }
        // identification_number is bound with no null check, unlike the other twelve fields; the
        // code treats it as always present, since delete and update find rows by it.
        stmt.bindString(4, value.getIdentification_number());
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getPower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPower());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManufacturer());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCapacity());
        }
        if (value.getFront_tire() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFront_tire());
        }
        if (value.getBack_tire() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBack_tire());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfUserVehicle = new EntityDeletionOrUpdateAdapter<UserVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the identification_number of the passed object matters: a UserVehicle whose other
        // fields differ from the stored row still deletes that row if the identifier matches.
        return "DELETE FROM `user_vehicle` WHERE `identification_number` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserVehicle value) {
        // The single placeholder takes the entity's identification_number, so the delete works
        // with no other field set.
        stmt.bindString(1, value.getIdentification_number());
      }
    };
    this.__updateAdapterOfUserVehicle = new EntityDeletionOrUpdateAdapter<UserVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All thirteen columns are set, including identification_number itself, and the row is
        // found by the WHERE placeholder 14. OR REPLACE removes any other row that the new values
        // would clash with on a uniqueness constraint, instead of failing the update.
        return "UPDATE OR REPLACE `user_vehicle` SET `documentId` = ?,`registration_number` = ?,`registration_date` = ?,`identification_number` = ?,`model` = ?,`power` = ?,`manufacturer` = ?,`capacity` = ?,`front_tire` = ?,`back_tire` = ?,`first_name` = ?,`last_name` = ?,`address` = ? WHERE `identification_number` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserVehicle value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getRegistration_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegistration_number());
        }
        if (value.getRegistration_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegistration_date());
        }
        // Placeholder 4 (SET) and placeholder 14 (WHERE) both take getIdentification_number, so
        // the new value equals the matched value. For example, an entity with
        // identification_number "X1" runs SET identification_number = "X1" … WHERE
        // identification_number = "X1", so this method cannot move a row to a new identifier.
        stmt.bindString(4, value.getIdentification_number());
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getPower() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPower());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getManufacturer());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCapacity());
        }
        if (value.getFront_tire() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFront_tire());
        }
        if (value.getBack_tire() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBack_tire());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        // WHERE key; if no stored row has this identification_number the statement changes nothing
        // and updateVehicle returns 0.
        stmt.bindString(14, value.getIdentification_number());
      }
    };
  }

  @Override
  public long insertVehicle(final UserVehicle userVehicle) {
    // Room check that this blocking write is not made from inside a suspending transaction, done
    // before a blocking transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the adapter returns. endTransaction in
    // finally commits in that case and rolls back if the adapter threw, so a failed insert leaves
    // the table untouched.
    __db.beginTransaction();
    try {
      // Binds the entity, runs the INSERT OR REPLACE and returns the row id SQLite reports for the
      // written row.
      final long _result = __insertionAdapterOfUserVehicle.insertAndReturnId(userVehicle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteVehicle(final UserVehicle userVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and returns how many rows the DELETE removed: 0 when no row has that
      // identification_number.
      final int _total = __deletionAdapterOfUserVehicle.handle(userVehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateVehicle(final UserVehicle userVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows the UPDATE changed, which is 0 when no stored row matches the
      // entity's identification_number.
      final int _total = __updateAdapterOfUserVehicle.handle(userVehicle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserVehicle> getVehicle(final String identificationNumber) {
    // Same SQL as getUserVehicle, but the result comes back as LiveData that refreshes instead of
    // a one-time value.
    final String _sql = "SELECT * FROM user_vehicle WHERE identification_number=?";
    // The pooled statement is bound once here and reused each time the callable below runs again,
    // so it is released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identificationNumber);
    // The tracker watches the `user_vehicle` table, and the false flag means the query is not run
    // inside a transaction. After any write to that table, such as insertVehicle or updateVehicle,
    // the callable runs again and the LiveData gets the fresh row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_vehicle"}, false, new Callable<UserVehicle>() {
      @Override
      @Nullable
      public UserVehicle call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
        // signal. The cursor is read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order of columns in SELECT
          // * does not matter; a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
          final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final UserVehicle _result;
          // moveToFirst is false when no row matches, which gives a null value. If several rows
          // share the identifier, only the first one read is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpRegistration_number;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistration_number = null;
            } else {
              _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            final String _tmpRegistration_date;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistration_date = null;
            } else {
              _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpIdentification_number;
            // identification_number is read without an isNull check, matching how the adapters
            // always bind it as a string.
            _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
              _tmpPower = null;
            } else {
              _tmpPower = _cursor.getString(_cursorIndexOfPower);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpFront_tire;
            if (_cursor.isNull(_cursorIndexOfFrontTire)) {
              _tmpFront_tire = null;
            } else {
              _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
            }
            final String _tmpBack_tire;
            if (_cursor.isNull(_cursorIndexOfBackTire)) {
              _tmpBack_tire = null;
            } else {
              _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // All thirteen arguments are Strings and are passed by position, so changing this
            // order would silently swap fields rather than fail to compile; it has to follow the
            // UserVehicle constructor's parameter order.
            _result = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept for the next time the
          // callable runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement once the callable itself is garbage-collected, which is
        // when the statement can no longer be reused.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserVehicle>> getAllVehicles() {
    final String _sql = "SELECT * FROM user_vehicle";
    // No placeholders, so the statement is acquired with an argument count of 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the full table scan whenever `user_vehicle` is written, so observers always receive
    // the complete current list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_vehicle"}, false, new Callable<List<UserVehicle>>() {
      @Override
      @Nullable
      public List<UserVehicle> call() throws Exception {
        // Same cursor handling as getVehicle: the cursor is not copied, there is no cancellation
        // signal, and it is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
          final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
          final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
          final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The list is sized to the cursor's row count. An empty table gives an empty list, never
          // null, so observers can iterate it without a null check.
          final List<UserVehicle> _result = new ArrayList<UserVehicle>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext visits each row exactly once
          // and stops after the last.
          while (_cursor.moveToNext()) {
            final UserVehicle _item;
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpRegistration_number;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistration_number = null;
            } else {
              _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            final String _tmpRegistration_date;
            if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
              _tmpRegistration_date = null;
            } else {
              _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
            }
            final String _tmpIdentification_number;
            _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
              _tmpPower = null;
            } else {
              _tmpPower = _cursor.getString(_cursorIndexOfPower);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            }
            final String _tmpFront_tire;
            if (_cursor.isNull(_cursorIndexOfFrontTire)) {
              _tmpFront_tire = null;
            } else {
              _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
            }
            final String _tmpBack_tire;
            if (_cursor.isNull(_cursorIndexOfBackTire)) {
              _tmpBack_tire = null;
            } else {
              _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLast_name;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLast_name = null;
            } else {
              _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            // Same positional constructor call as in getVehicle; the argument order must match the
            // UserVehicle constructor.
            _item = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
            // Rows are appended in cursor order; the query has no ORDER BY, so callers should not
            // rely on a particular ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserVehicle getUserVehicle(final String identificationNumber) {
    final String _sql = "SELECT * FROM user_vehicle WHERE identification_number=?";
    // The statement is used for just this one query, so it is released in the finally block below
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identificationNumber);
    // Same Room check as in the write methods, done before the blocking query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_date");
      final int _cursorIndexOfIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identification_number");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfFrontTire = CursorUtil.getColumnIndexOrThrow(_cursor, "front_tire");
      final int _cursorIndexOfBackTire = CursorUtil.getColumnIndexOrThrow(_cursor, "back_tire");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final UserVehicle _result;
      // No match gives null, so callers must handle a missing vehicle; with duplicate identifiers
      // only the first row read is used.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        }
        final String _tmpRegistration_number;
        if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
          _tmpRegistration_number = null;
        } else {
          _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
        }
        final String _tmpRegistration_date;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmpRegistration_date = null;
        } else {
          _tmpRegistration_date = _cursor.getString(_cursorIndexOfRegistrationDate);
        }
        final String _tmpIdentification_number;
        // Read without an isNull check, like in the other readers, since the writers always bind
        // this column as a string.
        _tmpIdentification_number = _cursor.getString(_cursorIndexOfIdentificationNumber);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpPower;
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _tmpPower = null;
        } else {
          _tmpPower = _cursor.getString(_cursorIndexOfPower);
        }
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        final String _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
        }
        final String _tmpFront_tire;
        if (_cursor.isNull(_cursorIndexOfFrontTire)) {
          _tmpFront_tire = null;
        } else {
          _tmpFront_tire = _cursor.getString(_cursorIndexOfFrontTire);
        }
        final String _tmpBack_tire;
        if (_cursor.isNull(_cursorIndexOfBackTire)) {
          _tmpBack_tire = null;
        } else {
          _tmpBack_tire = _cursor.getString(_cursorIndexOfBackTire);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLast_name;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLast_name = null;
        } else {
          _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // Arguments are passed by position, in the same constructor order as the other two
        // readers.
        _result = new UserVehicle(_tmpDocumentId,_tmpRegistration_number,_tmpRegistration_date,_tmpIdentification_number,_tmpModel,_tmpPower,_tmpManufacturer,_tmpCapacity,_tmpFront_tire,_tmpBack_tire,_tmpFirst_name,_tmpLast_name,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and statement are freed here, because this query never runs again. Releasing
      // the statement returns it to Room's pool for later acquire calls.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

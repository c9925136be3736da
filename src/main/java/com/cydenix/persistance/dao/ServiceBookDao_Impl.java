/*
 * Implements ServiceBookDao over a Room database by mapping ServiceBookItem objects to rows of the
 * service_book table and back. The constructor builds three statement adapters: insert-or-replace,
 * delete by id, and update by id. Each adapter binds entity fields to positional placeholders. The
 * insert, update and delete methods each wrap a single adapter call in its own transaction. The
 * three read methods bind one argument to a SELECT and copy every column of each cursor row into a
 * new ServiceBookItem through its setters, turning SQL NULL into Java null for the nullable
 * fields. The Flow variant reruns the same query whenever Room reports that service_book has
 * changed.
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

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceBookDao_Impl implements ServiceBookDao {
  // Database used by all three adapters and every query; every transaction and cursor in this
  // class is opened through it.
  public final RoomDatabase __db;

  // Prepared once and reused by insertServiceItem; because it uses INSERT OR REPLACE, an item
  // whose id already exists overwrites that row instead of failing with a constraint error.
  public final EntityInsertionAdapter<ServiceBookItem> __insertionAdapterOfServiceBookItem;

  // Deletes by primary key, so only the id of the passed item decides which row goes; all its
  // other fields are ignored.
  public final EntityDeletionOrUpdateAdapter<ServiceBookItem> __deletionAdapterOfServiceBookItem;

  // Rewrites all eleven columns of the row whose id equals the item's id, using the same
  // field-to-placeholder order as the insert adapter.
  public final EntityDeletionOrUpdateAdapter<ServiceBookItem> __updateAdapterOfServiceBookItem;

  public ServiceBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceBookItem = new EntityInsertionAdapter<ServiceBookItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: id is 1, vinNumber 2,
        // contractNumber 3, and so on up to totalCost at 11.
        return "INSERT OR REPLACE INTO `service_book` (`id`,`vinNumber`,`contractNumber`,`dealerId`,`dealerName`,`title`,`isoCurrency`,`mileageKm`,`date`,`note`,`totalCost`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceBookItem entity) {
        // Only the nullable columns below get a bindNull branch; vinNumber is bound directly, so
        // the entity is expected to carry a value for it.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVinNumber());
        statement.bindLong(3, entity.getContractNumber());
        // dealerId is a boxed Integer, so a null becomes SQL NULL; otherwise it is widened to a
        // long for bindLong.
        if (entity.getDealerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDealerId());
        }
        if (entity.getDealerName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDealerName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getIsoCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIsoCurrency());
        }
        statement.bindLong(8, entity.getMileageKm());
        if (entity.getDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDate());
        }
        if (entity.getNote() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNote());
        }
        // totalCost is stored as a floating-point REAL through bindDouble, not as an integer
        // amount.
        statement.bindDouble(11, entity.getTotalCost());
      }
    };
    this.__deletionAdapterOfServiceBookItem = new EntityDeletionOrUpdateAdapter<ServiceBookItem>(
        __db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `service_book` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceBookItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServiceBookItem = new EntityDeletionOrUpdateAdapter<ServiceBookItem>(
        __db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET uses eleven placeholders and WHERE uses a twelfth, so bind must fill all twelve. OR
        // REPLACE means a new id that collides with another row replaces that row instead of
        // aborting.
        return "UPDATE OR REPLACE `service_book` SET `id` = ?,`vinNumber` = ?,`contractNumber` = ?,`dealerId` = ?,`dealerName` = ?,`title` = ?,`isoCurrency` = ?,`mileageKm` = ?,`date` = ?,`note` = ?,`totalCost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceBookItem entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getVinNumber());
        statement.bindLong(3, entity.getContractNumber());
        if (entity.getDealerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDealerId());
        }
        if (entity.getDealerName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDealerName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getIsoCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIsoCurrency());
        }
        statement.bindLong(8, entity.getMileageKm());
        if (entity.getDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDate());
        }
        if (entity.getNote() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNote());
        }
        statement.bindDouble(11, entity.getTotalCost());
        // Placeholder 12 is the WHERE key and reuses the item's current id. For example, an item
        // with id 7 rewrites row 7, and its id column is set to 7 again through placeholder 1.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public long insertServiceItem(final ServiceBookItem item) {
    // Blocking DAO calls must not run inside a coroutine-suspending transaction; this check makes
    // such a call fail immediately.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfServiceBookItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceItem(final ServiceBookItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so deleting an id that does not exist does nothing
      // and reports nothing.
      __deletionAdapterOfServiceBookItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateServiceItem(final ServiceBookItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when a row with the item's id exists, 0 when none
      // does.
      final int _result = __updateAdapterOfServiceBookItem.handle(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ServiceBookItem> getAllRepairsForVehicle(final String vehicleVinNumber) {
    final String _sql = "SELECT * FROM service_book WHERE vinNumber=?";
    // Acquires a pooled query with one argument slot; the finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, vehicleVinNumber);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT directly on the database without a cancellation signal and outside any
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so SELECT * works whatever the
      // table's column order is. A missing column throws here rather than partway through the
      // rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      // Presized to the row count. A VIN with no rows gives an empty list, never null.
      final List<ServiceBookItem> _result = new ArrayList<ServiceBookItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ServiceBookItem _item;
        _item = new ServiceBookItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVinNumber;
        _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        _item.setVinNumber(_tmpVinNumber);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final Integer _tmpDealerId;
        // isNull is checked first because getInt has no way to return SQL NULL; the boxed Integer
        // keeps "no dealer" distinct from dealer 0.
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        }
        _item.setDealerId(_tmpDealerId);
        final String _tmpDealerName;
        if (_cursor.isNull(_cursorIndexOfDealerName)) {
          _tmpDealerName = null;
        } else {
          _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
        }
        _item.setDealerName(_tmpDealerName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _item.setIsoCurrency(_tmpIsoCurrency);
        final int _tmpMileageKm;
        _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
        _item.setMileageKm(_tmpMileageKm);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final double _tmpTotalCost;
        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        _item.setTotalCost(_tmpTotalCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ServiceBookItem>> getAllRepairsForVehicleFlow(final String vehicleVinNumber) {
    final String _sql = "SELECT * FROM service_book WHERE vinNumber=?";
    // The statement is bound once here and shared by every rerun of the callable below, so it
    // cannot be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, vehicleVinNumber);
    // createFlow runs call() when the flow is collected, and again whenever service_book is
    // invalidated, emitting a fresh list each time. The false flag means the read is not wrapped
    // in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"service_book"}, new Callable<List<ServiceBookItem>>() {
      @Override
      public List<ServiceBookItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
          final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          // Each emission builds a new list, so collectors never see an earlier list mutated.
          final List<ServiceBookItem> _result = new ArrayList<ServiceBookItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceBookItem _item;
            _item = new ServiceBookItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVinNumber;
            _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
            _item.setVinNumber(_tmpVinNumber);
            final int _tmpContractNumber;
            _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            _item.setContractNumber(_tmpContractNumber);
            final Integer _tmpDealerId;
            if (_cursor.isNull(_cursorIndexOfDealerId)) {
              _tmpDealerId = null;
            } else {
              _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            }
            _item.setDealerId(_tmpDealerId);
            final String _tmpDealerName;
            if (_cursor.isNull(_cursorIndexOfDealerName)) {
              _tmpDealerName = null;
            } else {
              _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
            }
            _item.setDealerName(_tmpDealerName);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpIsoCurrency;
            if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
              _tmpIsoCurrency = null;
            } else {
              _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
            }
            _item.setIsoCurrency(_tmpIsoCurrency);
            final int _tmpMileageKm;
            _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
            _item.setMileageKm(_tmpMileageKm);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final double _tmpTotalCost;
            _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            _item.setTotalCost(_tmpTotalCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when the callable is finalized, because every
        // requery up to then still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public ServiceBookItem getServiceItem(final int id) {
    final String _sql = "SELECT * FROM service_book WHERE id=?";
    // Looks up a single item by primary key, using the same column-to-setter mapping as the list
    // queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vinNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfDealerName = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsoCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCurrency");
      final int _cursorIndexOfMileageKm = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageKm");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final ServiceBookItem _result;
      // Only the first row is read. When no row has this id, moveToFirst returns false and the
      // method returns null, so callers must handle a missing item.
      if(_cursor.moveToFirst()) {
        _result = new ServiceBookItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVinNumber;
        _tmpVinNumber = _cursor.getString(_cursorIndexOfVinNumber);
        _result.setVinNumber(_tmpVinNumber);
        final int _tmpContractNumber;
        _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        _result.setContractNumber(_tmpContractNumber);
        final Integer _tmpDealerId;
        if (_cursor.isNull(_cursorIndexOfDealerId)) {
          _tmpDealerId = null;
        } else {
          _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        }
        _result.setDealerId(_tmpDealerId);
        final String _tmpDealerName;
        if (_cursor.isNull(_cursorIndexOfDealerName)) {
          _tmpDealerName = null;
        } else {
          _tmpDealerName = _cursor.getString(_cursorIndexOfDealerName);
        }
        _result.setDealerName(_tmpDealerName);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpIsoCurrency;
        if (_cursor.isNull(_cursorIndexOfIsoCurrency)) {
          _tmpIsoCurrency = null;
        } else {
          _tmpIsoCurrency = _cursor.getString(_cursorIndexOfIsoCurrency);
        }
        _result.setIsoCurrency(_tmpIsoCurrency);
        final int _tmpMileageKm;
        _tmpMileageKm = _cursor.getInt(_cursorIndexOfMileageKm);
        _result.setMileageKm(_tmpMileageKm);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final double _tmpTotalCost;
        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        _result.setTotalCost(_tmpTotalCost);
      } else {
        _result = null;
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

/*
 * Implements OfferActivationDao over a RoomDatabase, mapping OfferActivation objects to rows of
 * offer_activation keyed by newContractNumber. The constructor prepares an insert-or-replace
 * adapter, a delete-by-key adapter, an update-or-replace-by-key adapter and a shared statement
 * that deletes every row. Each write runs inside a transaction that commits only when its
 * statement returns without throwing. insertOffer is a suspending call run through CoroutinesRoom,
 * while the other writes, getOffer and getAllOffersSync block the calling thread. All reads decode
 * rows alike: nullable text columns become null, status text goes through Converters and
 * userActionDone is stored as 1 or 0, while getAllOffers returns a Flow that queries again after
 * the table changes.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.OfferActivation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferActivationDao_Impl implements OfferActivationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<OfferActivation> __insertionAdapterOfOfferActivation;

  public final EntityDeletionOrUpdateAdapter<OfferActivation> __deletionAdapterOfOfferActivation;

  public final EntityDeletionOrUpdateAdapter<OfferActivation> __updateAdapterOfOfferActivation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllOffers;

  public OfferActivationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferActivation = new EntityInsertionAdapter<OfferActivation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the service book insert, the contract number is bound as it is, so an offer whose
        // newContractNumber already has a row replaces that row.
        return "INSERT OR REPLACE INTO `offer_activation` (`newContractNumber`,`vehicleIdentificationNumber`,`successActivationMessage`,`paymentSuccessfulMessageLinkifyText`,`status`,`userActionDone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferActivation entity) {
        statement.bindLong(1, entity.getNewContractNumber());
        // The three text fields may be null and are then bound as SQL NULL, so bindString is never
        // handed null.
        if (entity.getVehicleIdentificationNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleIdentificationNumber());
        }
        if (entity.getSuccessActivationMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSuccessActivationMessage());
        }
        if (entity.getPaymentSuccessfulMessageLinkifyText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentSuccessfulMessageLinkifyText());
        }
        // Status is stored as the text Converters produces for it; the readers below turn that
        // text back with stringToActivationStatus.
        statement.bindString(5, Converters.INSTANCE.activateionStatusToString(entity.getStatus()));
        // The boolean is stored as an integer, true as 1 and false as 0; the readers treat any
        // nonzero value as true.
        final int _tmp = entity.getUserActionDone() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfOfferActivation = new EntityDeletionOrUpdateAdapter<OfferActivation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Delete matches only on newContractNumber, so the other fields of the passed offer do not
        // affect which row goes.
        return "DELETE FROM `offer_activation` WHERE `newContractNumber` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferActivation entity) {
        statement.bindLong(1, entity.getNewContractNumber());
      }
    };
    this.__updateAdapterOfOfferActivation = new EntityDeletionOrUpdateAdapter<OfferActivation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row whose key matches; the key is bound
        // twice, once for SET and once for WHERE.
        return "UPDATE OR REPLACE `offer_activation` SET `newContractNumber` = ?,`vehicleIdentificationNumber` = ?,`successActivationMessage` = ?,`paymentSuccessfulMessageLinkifyText` = ?,`status` = ?,`userActionDone` = ? WHERE `newContractNumber` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OfferActivation entity) {
        statement.bindLong(1, entity.getNewContractNumber());
        if (entity.getVehicleIdentificationNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleIdentificationNumber());
        }
        if (entity.getSuccessActivationMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSuccessActivationMessage());
        }
        if (entity.getPaymentSuccessfulMessageLinkifyText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentSuccessfulMessageLinkifyText());
        }
        statement.bindString(5, Converters.INSTANCE.activateionStatusToString(entity.getStatus()));
        final int _tmp = entity.getUserActionDone() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Position 7 comes from the same offer as position 1, so an update always targets the row
        // with that offer's own contract number and never moves it to another key.
        statement.bindLong(7, entity.getNewContractNumber());
      }
    };
    // One DELETE-all statement, borrowed with acquire and handed back with release around each
    // use.
    this.__preparedStmtOfDeleteAllOffers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offer_activation";
        return _query;
      }
    };
  }

  @Override
  public Object insertOffer(final OfferActivation offer,
      final Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher so the calling
    // coroutine suspends rather than blocks; the callable still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted or replacing row.
          final Long _result = __insertionAdapterOfOfferActivation.insertAndReturnId(offer);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteOffer(final OfferActivation offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An offer whose contract number has no row deletes nothing and still commits.
      __deletionAdapterOfOfferActivation.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOffer(final OfferActivation offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An offer whose contract number has no row changes nothing; this update never inserts.
      __updateAdapterOfOfferActivation.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOffers() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and released in the outer finally, so it
    // goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOffers.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; the count it returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOffers.release(_stmt);
    }
  }

  @Override
  public OfferActivation getOffer(final int contractNum) {
    // LIMIT 1 with moveToFirst yields at most one offer, and no matching row makes this method
    // return null.
    final String _sql = "SELECT * FROM offer_activation WHERE newContractNumber=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNum);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "newContractNumber");
      final int _cursorIndexOfVehicleIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleIdentificationNumber");
      final int _cursorIndexOfSuccessActivationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "successActivationMessage");
      final int _cursorIndexOfPaymentSuccessfulMessageLinkifyText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSuccessfulMessageLinkifyText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserActionDone = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionDone");
      final OfferActivation _result;
      if(_cursor.moveToFirst()) {
        final int _tmpNewContractNumber;
        _tmpNewContractNumber = _cursor.getInt(_cursorIndexOfNewContractNumber);
        final String _tmpVehicleIdentificationNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleIdentificationNumber)) {
          _tmpVehicleIdentificationNumber = null;
        } else {
          _tmpVehicleIdentificationNumber = _cursor.getString(_cursorIndexOfVehicleIdentificationNumber);
        }
        final String _tmpSuccessActivationMessage;
        if (_cursor.isNull(_cursorIndexOfSuccessActivationMessage)) {
          _tmpSuccessActivationMessage = null;
        } else {
          _tmpSuccessActivationMessage = _cursor.getString(_cursorIndexOfSuccessActivationMessage);
        }
        final String _tmpPaymentSuccessfulMessageLinkifyText;
        if (_cursor.isNull(_cursorIndexOfPaymentSuccessfulMessageLinkifyText)) {
          _tmpPaymentSuccessfulMessageLinkifyText = null;
        } else {
          _tmpPaymentSuccessfulMessageLinkifyText = _cursor.getString(_cursorIndexOfPaymentSuccessfulMessageLinkifyText);
        }
        final ActivationStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        // The stored text goes back through Converters, the inverse of activateionStatusToString
        // used by both adapters.
        _tmpStatus = Converters.INSTANCE.stringToActivationStatus(_tmp);
        final boolean _tmpUserActionDone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserActionDone);
        // For example, a stored 1 gives true and 0 gives false, matching how the adapters wrote
        // the flag.
        _tmpUserActionDone = _tmp_1 != 0;
        // The offer is built through its six-argument constructor in column order, so a change to
        // that constructor must be mirrored in all three readers.
        _result = new OfferActivation(_tmpNewContractNumber,_tmpVehicleIdentificationNumber,_tmpSuccessActivationMessage,_tmpPaymentSuccessfulMessageLinkifyText,_tmpStatus,_tmpUserActionDone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released even when a column lookup throws.
      _statement.release();
    }
  }

  @Override
  public Flow<List<OfferActivation>> getAllOffers() {
    final String _sql = "SELECT * FROM offer_activation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room observes offer_activation and reruns the callable after each change to it, including
    // writes made by this class, so collectors receive the whole table again each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"offer_activation"}, new Callable<List<OfferActivation>>() {
      @Override
      @NonNull
      public List<OfferActivation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "newContractNumber");
          final int _cursorIndexOfVehicleIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleIdentificationNumber");
          final int _cursorIndexOfSuccessActivationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "successActivationMessage");
          final int _cursorIndexOfPaymentSuccessfulMessageLinkifyText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSuccessfulMessageLinkifyText");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserActionDone = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionDone");
          // An empty table yields an empty list rather than null.
          final List<OfferActivation> _result = new ArrayList<OfferActivation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferActivation _item;
            final int _tmpNewContractNumber;
            _tmpNewContractNumber = _cursor.getInt(_cursorIndexOfNewContractNumber);
            final String _tmpVehicleIdentificationNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleIdentificationNumber)) {
              _tmpVehicleIdentificationNumber = null;
            } else {
              _tmpVehicleIdentificationNumber = _cursor.getString(_cursorIndexOfVehicleIdentificationNumber);
            }
            final String _tmpSuccessActivationMessage;
            if (_cursor.isNull(_cursorIndexOfSuccessActivationMessage)) {
              _tmpSuccessActivationMessage = null;
            } else {
              _tmpSuccessActivationMessage = _cursor.getString(_cursorIndexOfSuccessActivationMessage);
            }
            final String _tmpPaymentSuccessfulMessageLinkifyText;
            if (_cursor.isNull(_cursorIndexOfPaymentSuccessfulMessageLinkifyText)) {
              _tmpPaymentSuccessfulMessageLinkifyText = null;
            } else {
              _tmpPaymentSuccessfulMessageLinkifyText = _cursor.getString(_cursorIndexOfPaymentSuccessfulMessageLinkifyText);
            }
            final ActivationStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = Converters.INSTANCE.stringToActivationStatus(_tmp);
            final boolean _tmpUserActionDone;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserActionDone);
            _tmpUserActionDone = _tmp_1 != 0;
            _item = new OfferActivation(_tmpNewContractNumber,_tmpVehicleIdentificationNumber,_tmpSuccessActivationMessage,_tmpPaymentSuccessfulMessageLinkifyText,_tmpStatus,_tmpUserActionDone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement outlives each run because the Flow reuses it, so it is released only
      // when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OfferActivation> getAllOffersSync() {
    final String _sql = "SELECT * FROM offer_activation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same query and mapping as getAllOffers, run once and blocking; the guard rejects it inside a
    // transaction held by a suspending Room call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "newContractNumber");
      final int _cursorIndexOfVehicleIdentificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleIdentificationNumber");
      final int _cursorIndexOfSuccessActivationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "successActivationMessage");
      final int _cursorIndexOfPaymentSuccessfulMessageLinkifyText = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSuccessfulMessageLinkifyText");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserActionDone = CursorUtil.getColumnIndexOrThrow(_cursor, "userActionDone");
      final List<OfferActivation> _result = new ArrayList<OfferActivation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferActivation _item;
        final int _tmpNewContractNumber;
        _tmpNewContractNumber = _cursor.getInt(_cursorIndexOfNewContractNumber);
        final String _tmpVehicleIdentificationNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleIdentificationNumber)) {
          _tmpVehicleIdentificationNumber = null;
        } else {
          _tmpVehicleIdentificationNumber = _cursor.getString(_cursorIndexOfVehicleIdentificationNumber);
        }
        final String _tmpSuccessActivationMessage;
        if (_cursor.isNull(_cursorIndexOfSuccessActivationMessage)) {
          _tmpSuccessActivationMessage = null;
        } else {
          _tmpSuccessActivationMessage = _cursor.getString(_cursorIndexOfSuccessActivationMessage);
        }
        final String _tmpPaymentSuccessfulMessageLinkifyText;
        if (_cursor.isNull(_cursorIndexOfPaymentSuccessfulMessageLinkifyText)) {
          _tmpPaymentSuccessfulMessageLinkifyText = null;
        } else {
          _tmpPaymentSuccessfulMessageLinkifyText = _cursor.getString(_cursorIndexOfPaymentSuccessfulMessageLinkifyText);
        }
        final ActivationStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = Converters.INSTANCE.stringToActivationStatus(_tmp);
        final boolean _tmpUserActionDone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserActionDone);
        _tmpUserActionDone = _tmp_1 != 0;
        _item = new OfferActivation(_tmpNewContractNumber,_tmpVehicleIdentificationNumber,_tmpSuccessActivationMessage,_tmpPaymentSuccessfulMessageLinkifyText,_tmpStatus,_tmpUserActionDone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes to supply, since status conversion calls Converters.INSTANCE
  // directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

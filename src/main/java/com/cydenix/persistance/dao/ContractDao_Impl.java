/*
 * Stores and loads Contract objects in the contracts table through Room and SQLite. Writes go
 * through five reusable statements set up in the constructor: an insert adapter, a delete adapter,
 * an update adapter and two fixed delete statements. Each write runs inside its own transaction.
 * Reads acquire a pooled RoomSQLiteQuery, look up every column index by name, and copy each cursor
 * row into a new Contract before closing the cursor. The LiveData and Flow readers keep their
 * query for as long as the returned object lives and rerun it whenever the contracts table
 * changes. Booleans are stored as 1 or 0 and null text as SQL NULL, and both are converted back on
 * read.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Contract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ContractDao over a single RoomDatabase. All fields are final and set once in the
 * constructor. The shared statements hand out a freshly compiled copy when their cached one is
 * already in use, so one instance can serve calls from several threads without the callers
 * coordinating.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractDao_Impl implements ContractDao {
  // The database every statement is compiled against and every transaction is opened on. The
  // LiveData and Flow readers also use its invalidation tracker to learn when the contracts table
  // has been written to, which is what triggers them to rerun.
  public final RoomDatabase __db;

  // Writes a whole Contract with INSERT OR REPLACE. Inserting a contract whose contractNumber
  // already exists overwrites the existing row instead of failing. Only insertContract uses this
  // adapter.
  public final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  // Deletes by contractNumber alone, ignoring every other field of the Contract passed in. Only
  // deleteContract uses it.
  public final EntityDeletionOrUpdateAdapter<Contract> __deletionAdapterOfContract;

  // Rewrites all eighteen columns of the row whose contractNumber matches the given Contract. Only
  // updateContract uses it. A Contract with no matching row changes nothing.
  public final EntityDeletionOrUpdateAdapter<Contract> __updateAdapterOfContract;

  // Deletes by a bare number, so callers of deleteContractById do not need a Contract object.
  // Acquired and released around each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteContractById;

  // Clears the whole table in one statement. Used only by deleteAllContracts.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllContracts;

  // Only stores the database and builds the statement holders. Each SQL string returned by a
  // createQuery below is compiled the first time its statement is acquired, not here.
  public ContractDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs an SQL string with a bind method that fills the placeholders from
    // one Contract. insertAndReturnId executes that pair as a single statement.
    this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eighteen column names and the eighteen placeholders are in the same order that bind
        // fills them: position 1 is contractNumber and position 18 is status. Adding a column
        // means changing this list, the placeholder count and bind together, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `contracts` (`contractNumber`,`contractCode`,`chassisNumber`,`term`,`validFrom`,`validTo`,`officer`,`dateOfSale`,`modificationDate`,`documentUrl`,`vehicleId`,`dealerId`,`productLogo`,`externalId`,`roadAssistance`,`hasPremiumClub`,`isDeleted`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Text getters are null-checked one by one. Numeric getters are bound directly. The two
      // booleans are turned into integers first, because SQLite has no boolean type.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contract value) {
        // The key comes first and is bound with no null check, unlike the text columns that
        // follow.
        stmt.bindLong(1, value.getContractNumber());
        // A null contractCode becomes SQL NULL because binding a null string is rejected by the
        // statement. The readers turn that NULL back into null with isNull. The same pattern
        // repeats for every text column below.
        if (value.getContractCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContractCode());
        }
        if (value.getChassisNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChassisNumber());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerm());
        }
        // The validity bounds are stored as plain longs with no conversion. Whatever unit the
        // Contract holds is what the table holds.
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        if (value.getOfficer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfficer());
        }
        // dateOfSale and modificationDate are stored as longs exactly as the getters return them.
        stmt.bindLong(8, value.getDateOfSale());
        stmt.bindLong(9, value.getModificationDate());
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocumentUrl());
        }
        // vehicleId and dealerId are the columns that getContractsForVehicle, its Flow variant and
        // getContractsContainingDealer filter on.
        stmt.bindLong(11, value.getVehicleId());
        stmt.bindLong(12, value.getDealerId());
        if (value.getProductLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductLogo());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getRoadAssistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoadAssistance());
        }
        final int _tmp;
        // true becomes 1 and false becomes 0. For example, a premium contract binds 1 at position
        // 16. Any nonzero value stored here reads back as true.
        _tmp = value.isHasPremiumClub() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        // The soft-delete flag is stored the same way. getAllContracts keeps rows with 0 and
        // getDeletedContracts keeps rows with 1. Because only these two values are written here,
        // every row saved through this class lands in exactly one of those two lists.
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // status is the last of the eighteen columns, so it takes the final placeholder.
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
      }
    };
    // Room runs this adapter's handle method once for the given Contract and returns how many rows
    // the DELETE removed.
    this.__deletionAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause uses only contractNumber, so two Contract objects with the same number
        // but different fields delete the same row.
        return "DELETE FROM `contracts` WHERE `contractNumber` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contract value) {
        // Only the key is bound. A Contract whose other fields are stale still removes the row.
        stmt.bindLong(1, value.getContractNumber());
      }
    };
    // The update adapter reuses the insert's column order and adds one extra placeholder for the
    // WHERE clause.
    this.__updateAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list rewrites all eighteen columns, including the key itself. OR REPLACE means
        // that if the new values collide with a uniqueness constraint on another row, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `contracts` SET `contractNumber` = ?,`contractCode` = ?,`chassisNumber` = ?,`term` = ?,`validFrom` = ?,`validTo` = ?,`officer` = ?,`dateOfSale` = ?,`modificationDate` = ?,`documentUrl` = ?,`vehicleId` = ?,`dealerId` = ?,`productLogo` = ?,`externalId` = ?,`roadAssistance` = ?,`hasPremiumClub` = ?,`isDeleted` = ?,`status` = ? WHERE `contractNumber` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Contract value) {
        // Positions 1 to 18 are filled exactly as in the insert adapter. A change to one bind
        // method has to be mirrored in the other.
        stmt.bindLong(1, value.getContractNumber());
        if (value.getContractCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContractCode());
        }
        if (value.getChassisNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChassisNumber());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerm());
        }
        stmt.bindLong(5, value.getValidFrom());
        stmt.bindLong(6, value.getValidTo());
        if (value.getOfficer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfficer());
        }
        stmt.bindLong(8, value.getDateOfSale());
        stmt.bindLong(9, value.getModificationDate());
        if (value.getDocumentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocumentUrl());
        }
        stmt.bindLong(11, value.getVehicleId());
        stmt.bindLong(12, value.getDealerId());
        if (value.getProductLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductLogo());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalId());
        }
        if (value.getRoadAssistance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRoadAssistance());
        }
        final int _tmp;
        _tmp = value.isHasPremiumClub() ? 1 : 0;
        // Booleans are converted to 1 or 0 here the same way as on insert, so updated and inserted
        // rows match the same isDeleted filters.
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        // The nineteenth placeholder is bound to the same contractNumber as position 1. The key in
        // SET therefore equals the key in WHERE, so this update can never renumber a contract.
        // Changing a key takes a delete followed by an insert.
        stmt.bindLong(19, value.getContractNumber());
      }
    };
    // Holds one compiled DELETE for deleteContractById. acquire and release on this holder bracket
    // each use.
    this.__preparedStmtOfDeleteContractById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same table and key as the deletion adapter, written without quoting. The effect on
        // the row is the same.
        final String _query = "DELETE FROM contracts WHERE contractNumber=?";
        return _query;
      }
    };
    // Holds the unconditional DELETE used by deleteAllContracts.
    this.__preparedStmtOfDeleteAllContracts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this removes every row, including rows flagged isDeleted.
        final String _query = "DELETE FROM contracts";
        return _query;
      }
    };
  }

  // Inserts or overwrites one contract in a transaction and returns the row id that SQLite reports
  // for the insert.
  @Override
  public long insertContract(final Contract contract) {
    // Throws if called from inside a suspending Room transaction, where a blocking call on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it. The insert is then
    // committed only when the outer transaction ends successfully.
    __db.beginTransaction();
    try {
      // The row id comes from SQLite's executeInsert, which reports -1 when no row was inserted.
      // With OR REPLACE, a key clash removes the old row first rather than producing -1.
      final long _result = __insertionAdapterOfContract.insertAndReturnId(contract);
      // Marking success only after the insert returns means any exception skips this line. The
      // endTransaction in finally then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. It runs even
      // when the insert threw.
      __db.endTransaction();
    }
  }

  // Deletes the row whose key matches the Contract and returns the number of rows removed. That is
  // 0 when no such row exists and 1 when it does.
  @Override
  public int deleteContract(final Contract contract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE, returning SQLite's count of changed rows.
      final int _total = __deletionAdapterOfContract.handle(contract);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row and returns the count of updated rows. A Contract with no row in the
  // table yields 0 and is not inserted.
  @Override
  public int updateContract(final Contract contract) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same transaction pattern as insert and delete: the count is only returned after the
      // write is marked successful.
      final int _total = __updateAdapterOfContract.handle(contract);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key number alone and returns how many rows went. 0 means no contract had that
  // number.
  @Override
  public int deleteContractById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement, or a new one if another thread holds it.
    // It must be paired with release in the outer finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContractById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens. Because the statement is reused, each call
    // overwrites the previous binding.
    _stmt.bindLong(_argIndex, id);
    try {
      // The inner try ends the transaction and the outer try releases the statement. Releasing
      // after endTransaction keeps the statement in hand until the write is committed or rolled
      // back.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE affected.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteContractById reuse the compiled SQL instead of
      // compiling it again.
      __preparedStmtOfDeleteContractById.release(_stmt);
    }
  }

  // Empties the contracts table inside one transaction and returns how many rows were removed,
  // which is 0 on an empty table.
  @Override
  public int deleteAllContracts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContracts.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count includes soft-deleted rows, since the statement has no WHERE clause. It can
        // therefore exceed the size of getAllContracts.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, just as in deleteContractById.
      __preparedStmtOfDeleteAllContracts.release(_stmt);
    }
  }

  // Looks up one contract by number. It returns a fully populated Contract, or null when no row
  // has that number.
  @Override
  public Contract getContract(final int contractNumber) {
    final String _sql = "SELECT * FROM contracts WHERE contractNumber=?";
    // A pooled query sized for one argument. It is returned to the pool in the finally, so it must
    // not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    // The suspending-transaction check runs before the query, so a misuse fails before any cursor
    // is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied first, and no cancellation signal is
    // supplied, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before any row is read. That makes the mapping
      // independent of column order in SELECT *. A missing column makes getColumnIndexOrThrow
      // throw IllegalArgumentException.
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Contract _result;
      // Only the first row is read. With contractNumber as the lookup there is at most one match,
      // and an empty cursor yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Contract();
        // The key is read with getInt, matching the int parameter this method is called with.
        _result.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _result.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _result.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _result.setTerm(_tmpTerm);
        // The long columns are read with getLong, mirroring the bindLong calls on write.
        _result.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _result.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _result.setOfficer(_tmpOfficer);
        _result.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _result.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _result.setDocumentUrl(_tmpDocumentUrl);
        // The vehicle and dealer references are read back as ints.
        _result.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _result.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _result.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _result.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _result.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        _tmpHasPremiumClub = _tmp != 0;
        _result.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        // The isDeleted column goes through setDeleted rather than a setter named after the
        // column, and is converted with the same nonzero test.
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        // No matching row means a null result. Callers must handle null rather than expect an
        // empty Contract.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally. This runs even if
      // mapping a column throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches a contract either by its number or by its externalId using one text value. It returns
  // every row where either column equals that text, so the list can hold more than one contract.
  @Override
  public List<Contract> getContract(final String contractNumber) {
    // Using OR lets a single lookup string serve both identifiers. SQLite compares it to
    // contractNumber under that column's type affinity and to externalId as text.
    final String _sql = "SELECT * FROM contracts WHERE contractNumber=? OR externalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same string is bound to both placeholders. Position 1 is tested against contractNumber
    // and position 2 against externalId.
    _statement.bindString(_argIndex, contractNumber);
    _argIndex = 2;
    _statement.bindString(_argIndex, contractNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based index lookup as the single-row reader. Each reader resolves its own
      // indexes because each query produces its own cursor.
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the cursor's row count, so adding rows in the loop does not
      // trigger resizing.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the method
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
        // SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the two-argument query are released together once the list is built.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one contract by number. The returned LiveData reruns the query after each change to
  // the contracts table and emits the new result, which is null once the row is gone.
  @Override
  public LiveData<Contract> getContractLiveData(final int contractNumber) {
    final String _sql = "SELECT * FROM contracts WHERE contractNumber=?";
    // The query is acquired and bound once, outside the Callable, because the Callable reruns it
    // on every invalidation. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    // Watching the contracts table means any write to it triggers a rerun, even one touching
    // another contract. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<Contract>() {
      @Override
      @Nullable
      public Contract call() throws Exception {
        // No suspending-transaction check here. Room decides when and on which thread call runs
        // while the LiveData is active.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final Contract _result;
          // An emitted null tells observers that no row has this number, for example right after
          // deleteContract or deleteAllContracts.
          if(_cursor.moveToFirst()) {
            _result = new Contract();
            _result.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _result.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _result.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _result.setTerm(_tmpTerm);
            _result.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
            _result.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _result.setOfficer(_tmpOfficer);
            _result.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
            _result.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _result.setDocumentUrl(_tmpDocumentUrl);
            _result.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
            _result.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _result.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _result.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _result.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _result.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query must stay alive for the next rerun, so releasing
          // it here would break the following emission.
          _cursor.close();
        }
      }

      // Releases the long-lived query once the Callable is garbage collected, which returns it to
      // Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every contract whose externalId equals the argument, including rows flagged as
  // deleted, since there is no isDeleted filter.
  @Override
  public List<Contract> getContractsWithExternalId(final String externalId) {
    // Unlike the two-column lookup, this compares externalId only, so a value that equals some
    // contractNumber does not match here.
    final String _sql = "SELECT * FROM contracts WHERE externalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, externalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list starts at the cursor's count and is never null; no match gives an empty list.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the contracts not flagged as deleted, as a one-off snapshot read on the calling
  // thread.
  @Override
  public List<Contract> getAllContracts() {
    // Rows with isDeleted 0 are exactly those written with a false flag. Soft-deleted rows stay in
    // the table and come back through getDeletedContracts instead.
    final String _sql = "SELECT * FROM contracts WHERE isDeleted == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Each row becomes a new Contract, so changing a returned object does not change the table
      // until it is passed to updateContract.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of getAllContracts. It emits a fresh list of non-deleted contracts after each
  // change to the contracts table.
  @Override
  public LiveData<List<Contract>> getContracts() {
    final String _sql = "SELECT * FROM contracts WHERE isDeleted == 0";
    // No arguments are bound, but the query is still kept across reruns and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs once when the LiveData first becomes active and again after each
    // invalidation of contracts, while observers remain active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<List<Contract>>() {
      @Override
      @Nullable
      public List<Contract> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // A new list is built on every rerun. Observers receive distinct list objects rather
          // than an updated copy of the previous one.
          final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contract _item;
            _item = new Contract();
            _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _item.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _item.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
            _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _item.setOfficer(_tmpOfficer);
            _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
            _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _item.setDocumentUrl(_tmpDocumentUrl);
            _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
            _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _item.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _item.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _item.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          // The list can be empty, for example after deleteAllContracts, but it is never null.
          return _result;
        } finally {
          // The cursor is closed after every run, while the query stays open for the next one.
          _cursor.close();
        }
      }

      // Ties releasing the query to the Callable's collection, as in the other observable readers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the soft-deleted contracts, those whose isDeleted column holds exactly 1.
  @Override
  public List<Contract> getDeletedContracts() {
    // The test is for 1 exactly, which matches what bind writes for a true flag. Together with
    // getAllContracts, this splits every row written here into two disjoint lists.
    final String _sql = "SELECT * FROM contracts WHERE isDeleted==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The presized list and the loop match the other list readers. An empty result is an empty
      // list.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all contracts tied to one vehicle. There is no isDeleted filter, so soft-deleted
  // contracts for that vehicle are included.
  @Override
  public List<Contract> getContractsForVehicle(final int id) {
    // Filters on vehicleId, which bind fills at position 11.
    final String _sql = "SELECT * FROM contracts WHERE vehicleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, the same way vehicleId was written.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Each call reads afresh on the calling thread. For updates over time, use
      // getContractsForVehicleFlow.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow counterpart of getContractsForVehicle. Each collection reruns the query whenever the
  // contracts table changes and emits the full list for that vehicle, soft-deleted rows included.
  @Override
  public Flow<List<Contract>> getContractsForVehicleFlow(final int id) {
    final String _sql = "SELECT * FROM contracts WHERE vehicleId=?";
    // As with the LiveData readers, the query is bound once here and reused across every emission,
    // so it must outlive the Callable's individual runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createFlow runs the Callable when collection starts and after each invalidation of
    // contracts. false means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"contracts"}, new Callable<List<Contract>>() {
      @Override
      public List<Contract> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
          final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
          final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
          final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
          final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contract _item;
            _item = new Contract();
            _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
            final String _tmpContractCode;
            if (_cursor.isNull(_cursorIndexOfContractCode)) {
              _tmpContractCode = null;
            } else {
              _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
            }
            _item.setContractCode(_tmpContractCode);
            final String _tmpChassisNumber;
            if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
              _tmpChassisNumber = null;
            } else {
              _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
            }
            _item.setChassisNumber(_tmpChassisNumber);
            final String _tmpTerm;
            if (_cursor.isNull(_cursorIndexOfTerm)) {
              _tmpTerm = null;
            } else {
              _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
            }
            _item.setTerm(_tmpTerm);
            _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
            _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
            final String _tmpOfficer;
            if (_cursor.isNull(_cursorIndexOfOfficer)) {
              _tmpOfficer = null;
            } else {
              _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
            }
            _item.setOfficer(_tmpOfficer);
            _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
            _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
            final String _tmpDocumentUrl;
            if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
              _tmpDocumentUrl = null;
            } else {
              _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            }
            _item.setDocumentUrl(_tmpDocumentUrl);
            _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
            _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
            final String _tmpProductLogo;
            if (_cursor.isNull(_cursorIndexOfProductLogo)) {
              _tmpProductLogo = null;
            } else {
              _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
            }
            _item.setProductLogo(_tmpProductLogo);
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            _item.setExternalId(_tmpExternalId);
            final String _tmpRoadAssistance;
            if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
              _tmpRoadAssistance = null;
            } else {
              _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
            }
            _item.setRoadAssistance(_tmpRoadAssistance);
            final boolean _tmpHasPremiumClub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
            _tmpHasPremiumClub = _tmp != 0;
            _item.setHasPremiumClub(_tmpHasPremiumClub);
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          // Each emission is a new list, which may be empty once the vehicle has no contracts
          // left.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query is kept for the next emission.
          _cursor.close();
        }
      }

      // The query returns to the pool only when the Callable is collected, not when a single
      // collector stops.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every contract whose dealerId matches the argument, with no isDeleted filter, so
  // flagged rows are included.
  @Override
  public List<Contract> getContractsContainingDealer(final int id) {
    // Filters on dealerId, which bind fills at position 12.
    final String _sql = "SELECT * FROM contracts WHERE dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfContractCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contractCode");
      final int _cursorIndexOfChassisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chassisNumber");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "officer");
      final int _cursorIndexOfDateOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfSale");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modificationDate");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfProductLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "productLogo");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfRoadAssistance = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAssistance");
      final int _cursorIndexOfHasPremiumClub = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPremiumClub");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The same mapping as the other list readers, one new Contract per row, in cursor order.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        _item = new Contract();
        _item.setContractNumber(_cursor.getInt(_cursorIndexOfContractNumber));
        final String _tmpContractCode;
        if (_cursor.isNull(_cursorIndexOfContractCode)) {
          _tmpContractCode = null;
        } else {
          _tmpContractCode = _cursor.getString(_cursorIndexOfContractCode);
        }
        _item.setContractCode(_tmpContractCode);
        final String _tmpChassisNumber;
        if (_cursor.isNull(_cursorIndexOfChassisNumber)) {
          _tmpChassisNumber = null;
        } else {
          _tmpChassisNumber = _cursor.getString(_cursorIndexOfChassisNumber);
        }
        _item.setChassisNumber(_tmpChassisNumber);
        final String _tmpTerm;
        if (_cursor.isNull(_cursorIndexOfTerm)) {
          _tmpTerm = null;
        } else {
          _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
        }
        _item.setTerm(_tmpTerm);
        _item.setValidFrom(_cursor.getLong(_cursorIndexOfValidFrom));
        _item.setValidTo(_cursor.getLong(_cursorIndexOfValidTo));
        final String _tmpOfficer;
        if (_cursor.isNull(_cursorIndexOfOfficer)) {
          _tmpOfficer = null;
        } else {
          _tmpOfficer = _cursor.getString(_cursorIndexOfOfficer);
        }
        _item.setOfficer(_tmpOfficer);
        _item.setDateOfSale(_cursor.getLong(_cursorIndexOfDateOfSale));
        _item.setModificationDate(_cursor.getLong(_cursorIndexOfModificationDate));
        final String _tmpDocumentUrl;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocumentUrl = null;
        } else {
          _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocumentUrl(_tmpDocumentUrl);
        _item.setVehicleId(_cursor.getInt(_cursorIndexOfVehicleId));
        _item.setDealerId(_cursor.getInt(_cursorIndexOfDealerId));
        final String _tmpProductLogo;
        if (_cursor.isNull(_cursorIndexOfProductLogo)) {
          _tmpProductLogo = null;
        } else {
          _tmpProductLogo = _cursor.getString(_cursorIndexOfProductLogo);
        }
        _item.setProductLogo(_tmpProductLogo);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _item.setExternalId(_tmpExternalId);
        final String _tmpRoadAssistance;
        if (_cursor.isNull(_cursorIndexOfRoadAssistance)) {
          _tmpRoadAssistance = null;
        } else {
          _tmpRoadAssistance = _cursor.getString(_cursorIndexOfRoadAssistance);
        }
        _item.setRoadAssistance(_tmpRoadAssistance);
        final boolean _tmpHasPremiumClub;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPremiumClub);
        _tmpHasPremiumClub = _tmp != 0;
        _item.setHasPremiumClub(_tmpHasPremiumClub);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row in the table, including soft-deleted ones, so the result can be larger than
  // the size of getAllContracts.
  @Override
  public int getContractSize() {
    // COUNT(*) with no WHERE clause counts flagged and unflagged rows alike.
    final String _sql = "SELECT COUNT(*) FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query yields one row even on an empty table, so the usual answer for an empty
      // table is 0 read from that row. The else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        // The count is the only column, so index 0 is read directly without a name lookup.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable row count. It emits the total, soft-deleted rows included, after each change to the
  // contracts table.
  @Override
  public LiveData<Integer> getContractSizeAsLiveData() {
    final String _sql = "SELECT COUNT(*) FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to contracts reruns the COUNT, including updates that do not change the number
    // of rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"contracts"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value is boxed as an Integer, so a NULL in the column becomes null instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // With no row, the LiveData emits null, where getContractSize would return 0.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the COUNT query when the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this DAO depends on.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column here maps directly to a long, a string, or a 1-or-0
    // flag, with no converter involved.
    return Collections.emptyList();
  }
}

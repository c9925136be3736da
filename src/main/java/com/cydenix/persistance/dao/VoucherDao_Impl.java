/*
 * Maps Voucher objects to and from the vouchers table of a RoomDatabase, implementing VoucherDao.
 * The constructor builds four reusable pieces on the shared database: a pooled statement for the
 * contract-wide delete, plus insert, delete and update adapters that bind Voucher fields to
 * numbered placeholders in column order. Each write method runs inside its own transaction and
 * commits only when setTransactionSuccessful is reached. Reads take a pooled query, map cursor
 * rows field by field, store nullable Booleans as 0, 1 or NULL, pass redeemDates through
 * Converters, and release the cursor and query in finally blocks. The LiveData read instead keeps
 * its query until its callable is finalized.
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

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Voucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VoucherDao over vouchers; redeemDates goes through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherDao_Impl implements VoucherDao {
  // Every statement, adapter and query in this class runs against this database. Its transaction
  // calls wrap all the writes, and its invalidation tracker drives the LiveData query.
  public final RoomDatabase __db;

  // Pooled statement for the contract-wide delete. Each acquire must be paired with a release, as
  // deleteAllVouchersForContract does, so the compiled statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVouchersForContract;

  // Writes Voucher rows with INSERT OR REPLACE, so a voucher whose key already exists replaces the
  // stored row instead of raising a conflict.
  public final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

  // Deletes by id alone; no other field of the passed Voucher takes part.
  public final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapterOfVoucher;

  // Rewrites all twenty-one columns of the row whose id matches the passed Voucher.
  public final EntityDeletionOrUpdateAdapter<Voucher> __updateAdapterOfVoucher;

  public VoucherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The SQL text is returned on demand, so the database can compile it once and reuse it across
    // calls while it stays pooled.
    this.__preparedStmtOfDeleteAllVouchersForContract = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows stored with isPending 0 are deleted, so a voucher written with isPending true
        // (stored as 1) survives a contract-wide delete.
        final String _query = "DELETE FROM vouchers WHERE contractId=? AND isPending=0";
        return _query;
      }
    };
    // The insert statement names each column explicitly, so a placeholder's position depends only
    // on this list and not on the table's column order.
    this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty-one columns and twenty-one placeholders; bind below fills placeholder n with the
        // nth listed column. Adding, removing or reordering a column means renumbering the bind
        // calls and this list together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `vouchers` (`id`,`name`,`user`,`code`,`contractId`,`description`,`price`,`regularPrice`,`discount`,`imageUrl`,`valid`,`validUntil`,`validFrom`,`activated`,`expired`,`perpetual`,`maxUsage`,`usageNum`,`usedTokenId`,`isPending`,`redeemDates`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once for each Voucher passed to insert, on a statement the adapter reuses, so every
      // placeholder is bound again on each call.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Voucher entity) {
        // Each reference or boxed field is checked first: null becomes SQL NULL, and any other
        // value is bound with its type, so the Long id uses bindLong and the strings use
        // bindString.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.user == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.user);
        }
        if (entity.code == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.code);
        }
        if (entity.contractId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.contractId);
        }
        if (entity.description == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.description);
        }
        // price, regularPrice and discount are bound as text, so they are stored and read back as
        // strings, with no numeric conversion here.
        if (entity.price == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.price);
        }
        if (entity.regularPrice == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.regularPrice);
        }
        if (entity.discount == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.discount);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.imageUrl);
        }
        // A nullable Boolean has three stored states: TRUE binds 1, FALSE binds 0 and null binds
        // NULL. The read methods reverse this with != 0, so a stored 1 comes back as true.
        final Integer _tmp11 = entity.valid == null ? null : (entity.valid ? 1 : 0);
        if (_tmp11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp11);
        }
        // validUntil and validFrom are stored as the plain strings the entity holds; the dates
        // inside them are not parsed here.
        if (entity.validUntil == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.validUntil);
        }
        if (entity.validFrom == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.validFrom);
        }
        final Integer _tmp14 = entity.activated == null ? null : (entity.activated ? 1 : 0);
        if (_tmp14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp14);
        }
        final Integer _tmp15 = entity.expired == null ? null : (entity.expired ? 1 : 0);
        if (_tmp15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp15);
        }
        final Integer _tmp16 = entity.perpetual == null ? null : (entity.perpetual ? 1 : 0);
        if (_tmp16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp16);
        }
        // maxUsage and usageNum are nullable Integers widened to long for binding, so null keeps
        // its own meaning in the column rather than turning into 0.
        if (entity.maxUsage == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.maxUsage);
        }
        if (entity.usageNum == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.usageNum);
        }
        // usedTokenId is a primitive long and isPending a primitive boolean, so both are bound
        // without a null check and never write NULL. isPending always stores 0 or 1, which lines
        // up with the isPending=0 filter of the contract delete.
        statement.bindLong(19, entity.usedTokenId);
        final int _tmp20 = entity.isPending ? 1 : 0;
        statement.bindLong(20, _tmp20);
        // The date list is turned into one string by Converters. If the converter returns null,
        // the column gets NULL, and the read methods pass that column back through
        // dateListFromString.
        final String _tmp21 = Converters.INSTANCE.dateListToString(entity.redeemDates);
        if (_tmp21 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp21);
        }
      }
    };
    // The delete adapter needs only the key, so its bind touches placeholder 1 alone.
    this.__deletionAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQL never treats id = NULL as true, so a voucher whose id is null deletes no row.
        return "DELETE FROM `vouchers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Voucher entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    // The update adapter binds the same twenty-one values as the insert adapter in the same order,
    // plus the id once more for the WHERE clause.
    this.__updateAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint conflict throws and undoes this statement, unlike the
        // REPLACE that inserts use. Placeholder 1 sets id to its current value and placeholder 22
        // selects the row, so this path never changes a row's key.
        return "UPDATE OR ABORT `vouchers` SET `id` = ?,`name` = ?,`user` = ?,`code` = ?,`contractId` = ?,`description` = ?,`price` = ?,`regularPrice` = ?,`discount` = ?,`imageUrl` = ?,`valid` = ?,`validUntil` = ?,`validFrom` = ?,`activated` = ?,`expired` = ?,`perpetual` = ?,`maxUsage` = ?,`usageNum` = ?,`usedTokenId` = ?,`isPending` = ?,`redeemDates` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 21 follow the SET list in order and 22 is the key, so the update SQL and
      // this method must change together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Voucher entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
        if (entity.user == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.user);
        }
        if (entity.code == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.code);
        }
        if (entity.contractId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.contractId);
        }
        if (entity.description == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.description);
        }
        if (entity.price == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.price);
        }
        if (entity.regularPrice == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.regularPrice);
        }
        if (entity.discount == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.discount);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.imageUrl);
        }
        final Integer _tmp11 = entity.valid == null ? null : (entity.valid ? 1 : 0);
        if (_tmp11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp11);
        }
        if (entity.validUntil == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.validUntil);
        }
        if (entity.validFrom == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.validFrom);
        }
        final Integer _tmp14 = entity.activated == null ? null : (entity.activated ? 1 : 0);
        if (_tmp14 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp14);
        }
        final Integer _tmp15 = entity.expired == null ? null : (entity.expired ? 1 : 0);
        if (_tmp15 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp15);
        }
        final Integer _tmp16 = entity.perpetual == null ? null : (entity.perpetual ? 1 : 0);
        if (_tmp16 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp16);
        }
        if (entity.maxUsage == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.maxUsage);
        }
        if (entity.usageNum == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.usageNum);
        }
        statement.bindLong(19, entity.usedTokenId);
        final int _tmp20 = entity.isPending ? 1 : 0;
        statement.bindLong(20, _tmp20);
        // Uses the same Converters serialization as the insert path, so an update stores the date
        // list in the form that reads expect.
        final String _tmp21 = Converters.INSTANCE.dateListToString(entity.redeemDates);
        if (_tmp21 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp21);
        }
        // Placeholder 22 is the WHERE key and carries the same id as placeholder 1. A voucher with
        // a null id binds NULL here, which matches no row, so nothing is updated.
        if (entity.id == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.id);
        }
      }
    };
  }

  // Reads at most one voucher by id and returns null when no row matches; otherwise it maps the
  // first row into a new Voucher.
  @Override
  public Voucher getVoucher(final long id) {
    // The SQL also says limit 1, so only one row comes back even if several rows somehow shared
    // the id.
    final String _sql = "SELECT * FROM vouchers WHERE id=? limit 1";
    // Takes a query object from Room's pool, sized for one argument. The finally block must
    // release it so the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room throws here if this blocking call comes from a coroutine context that inherited a
    // suspending transaction, instead of letting it run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query with no cancellation signal, which is the null argument, and returns a
    // cursor that must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the row is read. getColumnIndexOrThrow
      // throws if the result lacks a column, so a schema missing any of these columns fails here
      // instead of reading the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
      final int _cursorIndexOfMaxUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsage");
      final int _cursorIndexOfUsageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "usageNum");
      final int _cursorIndexOfUsedTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTokenId");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
      final int _cursorIndexOfRedeemDates = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDates");
      // _result is final and set on both branches, so each path through the if assigns it exactly
      // once.
      final Voucher _result;
      // moveToFirst is false for an empty result, and that is how a missing id becomes a null
      // return.
      if (_cursor.moveToFirst()) {
        _result = new Voucher();
        final Long _tmpId;
        // Each nullable column is checked with isNull before it is read, because getLong or getInt
        // on a NULL column cannot produce a null Long or Integer for the boxed field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _result.user = _tmpUser;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.code = _tmpCode;
        final String _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
        }
        _result.contractId = _tmpContractId;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.description = _tmpDescription;
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.price = _tmpPrice;
        final String _tmpRegularPrice;
        if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
          _tmpRegularPrice = null;
        } else {
          _tmpRegularPrice = _cursor.getString(_cursorIndexOfRegularPrice);
        }
        _result.regularPrice = _tmpRegularPrice;
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _result.discount = _tmpDiscount;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.imageUrl = _tmpImageUrl;
        // Boolean columns are read as Integer first so that NULL can stay null before the 0/1
        // conversion.
        final Boolean _tmpValid;
        final Integer _tmpValid_int;
        if (_cursor.isNull(_cursorIndexOfValid)) {
          _tmpValid_int = null;
        } else {
          _tmpValid_int = _cursor.getInt(_cursorIndexOfValid);
        }
        // Reverses the three-state encoding: NULL gives null, 0 gives false, and any other
        // integer, for example 1, gives true.
        _tmpValid = _tmpValid_int == null ? null : _tmpValid_int != 0;
        _result.valid = _tmpValid;
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        _result.validUntil = _tmpValidUntil;
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _result.validFrom = _tmpValidFrom;
        final Boolean _tmpActivated;
        final Integer _tmpActivated_int;
        if (_cursor.isNull(_cursorIndexOfActivated)) {
          _tmpActivated_int = null;
        } else {
          _tmpActivated_int = _cursor.getInt(_cursorIndexOfActivated);
        }
        _tmpActivated = _tmpActivated_int == null ? null : _tmpActivated_int != 0;
        _result.activated = _tmpActivated;
        final Boolean _tmpExpired;
        final Integer _tmpExpired_int;
        if (_cursor.isNull(_cursorIndexOfExpired)) {
          _tmpExpired_int = null;
        } else {
          _tmpExpired_int = _cursor.getInt(_cursorIndexOfExpired);
        }
        _tmpExpired = _tmpExpired_int == null ? null : _tmpExpired_int != 0;
        _result.expired = _tmpExpired;
        final Boolean _tmpPerpetual;
        final Integer _tmpPerpetual_int;
        if (_cursor.isNull(_cursorIndexOfPerpetual)) {
          _tmpPerpetual_int = null;
        } else {
          _tmpPerpetual_int = _cursor.getInt(_cursorIndexOfPerpetual);
        }
        _tmpPerpetual = _tmpPerpetual_int == null ? null : _tmpPerpetual_int != 0;
        _result.perpetual = _tmpPerpetual;
        // maxUsage and usageNum go back into nullable Integers, so a NULL column stays null
        // instead of becoming 0.
        final Integer _tmpMaxUsage;
        if (_cursor.isNull(_cursorIndexOfMaxUsage)) {
          _tmpMaxUsage = null;
        } else {
          _tmpMaxUsage = _cursor.getInt(_cursorIndexOfMaxUsage);
        }
        _result.maxUsage = _tmpMaxUsage;
        final Integer _tmpUsageNum;
        if (_cursor.isNull(_cursorIndexOfUsageNum)) {
          _tmpUsageNum = null;
        } else {
          _tmpUsageNum = _cursor.getInt(_cursorIndexOfUsageNum);
        }
        _result.usageNum = _tmpUsageNum;
        final long _tmpUsedTokenId;
        // No isNull check here: usedTokenId and isPending are primitives, so the column value is
        // read straight into them.
        _tmpUsedTokenId = _cursor.getLong(_cursorIndexOfUsedTokenId);
        _result.usedTokenId = _tmpUsedTokenId;
        final boolean _tmpIsPending;
        // isPending is read as an int and mapped with != 0, matching the 0 or 1 the adapters
        // store.
        final int _tmpIsPending_int = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmpIsPending_int != 0;
        _result.isPending = _tmpIsPending;
        final ArrayList<Date> _tmpRedeemDates;
        final String _tmpRedeemDates_str;
        if (_cursor.isNull(_cursorIndexOfRedeemDates)) {
          _tmpRedeemDates_str = null;
        } else {
          _tmpRedeemDates_str = _cursor.getString(_cursorIndexOfRedeemDates);
        }
        // The raw string, which may be null, goes to Converters, and that converter alone decides
        // what a NULL or empty column becomes. The result is stored in the ArrayList<Date> field.
        _tmpRedeemDates = Converters.INSTANCE.dateListFromString(_tmpRedeemDates_str);
        _result.redeemDates = _tmpRedeemDates;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws. Release comes
      // last because the cursor is no longer used by then.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns observable vouchers for one contract. The query is bound once here with the given id,
  // and Room runs the callable again each time it reports a change to the vouchers table while the
  // LiveData is active.
  @Override
  public LiveData<List<Voucher>> getVouchersForContractLiveData(final int id) {
    final String _sql = "SELECT * FROM vouchers WHERE contractId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the whole life of the LiveData. Every run of the callable reuses this
    // statement object, so no single run may release it.
    _statement.bindLong(_argIndex, id);
    // The table array names what to watch, so changes to other tables do not cause a re-query. The
    // false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"vouchers"}, false, new Callable<List<Voucher>>() {
      @Override
      @Nullable
      public List<Voucher> call() throws Exception {
        // Each run opens and closes its own cursor, while the bound statement persists across
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on each run, since each run gets a fresh cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
          final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
          final int _cursorIndexOfMaxUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsage");
          final int _cursorIndexOfUsageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "usageNum");
          final int _cursorIndexOfUsedTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTokenId");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
          final int _cursorIndexOfRedeemDates = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDates");
          // The list is pre-sized to the row count. With no matching rows the loop never runs, and
          // an empty list, not null, is emitted.
          final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once, in cursor order.
          while (_cursor.moveToNext()) {
            final Voucher _item;
            _item = new Voucher();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            _item.user = _tmpUser;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.code = _tmpCode;
            final String _tmpContractId;
            if (_cursor.isNull(_cursorIndexOfContractId)) {
              _tmpContractId = null;
            } else {
              _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
            }
            _item.contractId = _tmpContractId;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.description = _tmpDescription;
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.price = _tmpPrice;
            final String _tmpRegularPrice;
            if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
              _tmpRegularPrice = null;
            } else {
              _tmpRegularPrice = _cursor.getString(_cursorIndexOfRegularPrice);
            }
            _item.regularPrice = _tmpRegularPrice;
            final String _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            }
            _item.discount = _tmpDiscount;
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.imageUrl = _tmpImageUrl;
            final Boolean _tmpValid;
            final Integer _tmpValid_int;
            if (_cursor.isNull(_cursorIndexOfValid)) {
              _tmpValid_int = null;
            } else {
              _tmpValid_int = _cursor.getInt(_cursorIndexOfValid);
            }
            // Same 0/1/NULL decoding as the single-row read, so LiveData observers see the same
            // Boolean values getVoucher would return.
            _tmpValid = _tmpValid_int == null ? null : _tmpValid_int != 0;
            _item.valid = _tmpValid;
            final String _tmpValidUntil;
            if (_cursor.isNull(_cursorIndexOfValidUntil)) {
              _tmpValidUntil = null;
            } else {
              _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
            }
            _item.validUntil = _tmpValidUntil;
            final String _tmpValidFrom;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmpValidFrom = null;
            } else {
              _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
            }
            _item.validFrom = _tmpValidFrom;
            final Boolean _tmpActivated;
            final Integer _tmpActivated_int;
            if (_cursor.isNull(_cursorIndexOfActivated)) {
              _tmpActivated_int = null;
            } else {
              _tmpActivated_int = _cursor.getInt(_cursorIndexOfActivated);
            }
            _tmpActivated = _tmpActivated_int == null ? null : _tmpActivated_int != 0;
            _item.activated = _tmpActivated;
            final Boolean _tmpExpired;
            final Integer _tmpExpired_int;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmpExpired_int = null;
            } else {
              _tmpExpired_int = _cursor.getInt(_cursorIndexOfExpired);
            }
            _tmpExpired = _tmpExpired_int == null ? null : _tmpExpired_int != 0;
            _item.expired = _tmpExpired;
            final Boolean _tmpPerpetual;
            final Integer _tmpPerpetual_int;
            if (_cursor.isNull(_cursorIndexOfPerpetual)) {
              _tmpPerpetual_int = null;
            } else {
              _tmpPerpetual_int = _cursor.getInt(_cursorIndexOfPerpetual);
            }
            _tmpPerpetual = _tmpPerpetual_int == null ? null : _tmpPerpetual_int != 0;
            _item.perpetual = _tmpPerpetual;
            final Integer _tmpMaxUsage;
            if (_cursor.isNull(_cursorIndexOfMaxUsage)) {
              _tmpMaxUsage = null;
            } else {
              _tmpMaxUsage = _cursor.getInt(_cursorIndexOfMaxUsage);
            }
            _item.maxUsage = _tmpMaxUsage;
            final Integer _tmpUsageNum;
            if (_cursor.isNull(_cursorIndexOfUsageNum)) {
              _tmpUsageNum = null;
            } else {
              _tmpUsageNum = _cursor.getInt(_cursorIndexOfUsageNum);
            }
            _item.usageNum = _tmpUsageNum;
            // usedTokenId is read without a NULL check, like the other read paths.
            final long _tmpUsedTokenId;
            _tmpUsedTokenId = _cursor.getLong(_cursorIndexOfUsedTokenId);
            _item.usedTokenId = _tmpUsedTokenId;
            final boolean _tmpIsPending;
            final int _tmpIsPending_int = _cursor.getInt(_cursorIndexOfIsPending);
            _tmpIsPending = _tmpIsPending_int != 0;
            _item.isPending = _tmpIsPending;
            final ArrayList<Date> _tmpRedeemDates;
            final String _tmpRedeemDates_str;
            if (_cursor.isNull(_cursorIndexOfRedeemDates)) {
              _tmpRedeemDates_str = null;
            } else {
              _tmpRedeemDates_str = _cursor.getString(_cursorIndexOfRedeemDates);
            }
            // Converters rebuilds each row's date list separately, so every Voucher gets its own
            // list from its own column string.
            _tmpRedeemDates = Converters.INSTANCE.dateListFromString(_tmpRedeemDates_str);
            _item.redeemDates = _tmpRedeemDates;
            // Items are added in cursor order; the SQL has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releasing in finalize ties the pooled query's lifetime to the callable instead of to a
      // single run.
      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable itself is garbage-collected,
        // because every re-run until then needs the bound query.
        _statement.release();
      }
    });
  }

  // Deletes the non-pending vouchers of one contract. The statement is bound before the
  // transaction opens, and the outer finally hands it back to the shared holder even if the delete
  // or the commit throws.
  @Override
  public void deleteAllVouchersForContract(final int id) {
    // Same coroutine-transaction guard as the reads, checked before any statement is acquired, so
    // a failing check leaves nothing to release.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it, so the SQL is
    // not compiled again on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVouchersForContract.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards.
        _stmt.executeUpdateDelete();
        // Marks the transaction for commit. If executeUpdateDelete throws, this line is skipped
        // and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release must follow endTransaction, or another caller could pick up the statement while
      // this transaction still uses it.
      __preparedStmtOfDeleteAllVouchersForContract.release(_stmt);
    }
  }

  // Inserts or replaces one voucher inside its own transaction; the row id from the insert is not
  // returned to the caller.
  @Override
  public void insertVoucher(final Voucher voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(voucher);
      // Reached only when insert returns normally; without it, endTransaction rolls back instead
      // of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one voucher by its id inside a transaction; a voucher whose id matches no row leaves
  // the table unchanged.
  @Override
  public void deleteVoucher(final Voucher voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the affected-row count it produces is not passed
      // on.
      __deletionAdapterOfVoucher.handle(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every voucher is stored or, if any insert
  // throws, none are. Duplicate ids end with the last one written: for a list holding A then B,
  // both with id 5, B's row replaces A's and only B remains.
  @Override
  public void insertAll(final List<Voucher> vouchersFromRESTList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload runs the adapter's bind and execute once per element, in list order, on
      // the same statement.
      __insertionAdapterOfVoucher.insert(vouchersFromRESTList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every voucher regardless of contract. The query takes no arguments, hence acquire with
  // 0.
  @Override
  public List<Voucher> getAllVouchers() {
    final String _sql = "SELECT * FROM vouchers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like the other blocking reads, this runs on the calling thread and holds the cursor until
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
      final int _cursorIndexOfMaxUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsage");
      final int _cursorIndexOfUsageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "usageNum");
      final int _cursorIndexOfUsedTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTokenId");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
      final int _cursorIndexOfRedeemDates = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDates");
      // An empty table skips the loop and returns an empty list rather than null.
      final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _item.user = _tmpUser;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.code = _tmpCode;
        final String _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
        }
        _item.contractId = _tmpContractId;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.description = _tmpDescription;
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.price = _tmpPrice;
        final String _tmpRegularPrice;
        if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
          _tmpRegularPrice = null;
        } else {
          _tmpRegularPrice = _cursor.getString(_cursorIndexOfRegularPrice);
        }
        _item.regularPrice = _tmpRegularPrice;
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.discount = _tmpDiscount;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.imageUrl = _tmpImageUrl;
        final Boolean _tmpValid;
        final Integer _tmpValid_int;
        if (_cursor.isNull(_cursorIndexOfValid)) {
          _tmpValid_int = null;
        } else {
          _tmpValid_int = _cursor.getInt(_cursorIndexOfValid);
        }
        _tmpValid = _tmpValid_int == null ? null : _tmpValid_int != 0;
        _item.valid = _tmpValid;
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        _item.validUntil = _tmpValidUntil;
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _item.validFrom = _tmpValidFrom;
        final Boolean _tmpActivated;
        final Integer _tmpActivated_int;
        if (_cursor.isNull(_cursorIndexOfActivated)) {
          _tmpActivated_int = null;
        } else {
          _tmpActivated_int = _cursor.getInt(_cursorIndexOfActivated);
        }
        _tmpActivated = _tmpActivated_int == null ? null : _tmpActivated_int != 0;
        _item.activated = _tmpActivated;
        final Boolean _tmpExpired;
        final Integer _tmpExpired_int;
        if (_cursor.isNull(_cursorIndexOfExpired)) {
          _tmpExpired_int = null;
        } else {
          _tmpExpired_int = _cursor.getInt(_cursorIndexOfExpired);
        }
        _tmpExpired = _tmpExpired_int == null ? null : _tmpExpired_int != 0;
        _item.expired = _tmpExpired;
        final Boolean _tmpPerpetual;
        final Integer _tmpPerpetual_int;
        if (_cursor.isNull(_cursorIndexOfPerpetual)) {
          _tmpPerpetual_int = null;
        } else {
          _tmpPerpetual_int = _cursor.getInt(_cursorIndexOfPerpetual);
        }
        _tmpPerpetual = _tmpPerpetual_int == null ? null : _tmpPerpetual_int != 0;
        _item.perpetual = _tmpPerpetual;
        final Integer _tmpMaxUsage;
        if (_cursor.isNull(_cursorIndexOfMaxUsage)) {
          _tmpMaxUsage = null;
        } else {
          _tmpMaxUsage = _cursor.getInt(_cursorIndexOfMaxUsage);
        }
        _item.maxUsage = _tmpMaxUsage;
        final Integer _tmpUsageNum;
        if (_cursor.isNull(_cursorIndexOfUsageNum)) {
          _tmpUsageNum = null;
        } else {
          _tmpUsageNum = _cursor.getInt(_cursorIndexOfUsageNum);
        }
        _item.usageNum = _tmpUsageNum;
        final long _tmpUsedTokenId;
        _tmpUsedTokenId = _cursor.getLong(_cursorIndexOfUsedTokenId);
        _item.usedTokenId = _tmpUsedTokenId;
        final boolean _tmpIsPending;
        final int _tmpIsPending_int = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmpIsPending_int != 0;
        _item.isPending = _tmpIsPending;
        final ArrayList<Date> _tmpRedeemDates;
        final String _tmpRedeemDates_str;
        if (_cursor.isNull(_cursorIndexOfRedeemDates)) {
          _tmpRedeemDates_str = null;
        } else {
          _tmpRedeemDates_str = _cursor.getString(_cursorIndexOfRedeemDates);
        }
        // Date lists are rebuilt through the same converter as in the other reads, so a stored
        // string decodes the same way on every path.
        _tmpRedeemDates = Converters.INSTANCE.dateListFromString(_tmpRedeemDates_str);
        _item.redeemDates = _tmpRedeemDates;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query, as in the other one-shot reads.
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot form of the contract query in getVouchersForContractLiveData: the same SQL and
  // mapping, but the statement is released as soon as the list is built.
  @Override
  public List<Voucher> getAllVouchers(final int id) {
    final String _sql = "SELECT * FROM vouchers WHERE contractId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound with bindLong, as in the LiveData version, so both methods compare
    // contractId against the same bound value.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "activated");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPerpetual = CursorUtil.getColumnIndexOrThrow(_cursor, "perpetual");
      final int _cursorIndexOfMaxUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxUsage");
      final int _cursorIndexOfUsageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "usageNum");
      final int _cursorIndexOfUsedTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTokenId");
      final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isPending");
      final int _cursorIndexOfRedeemDates = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemDates");
      // The list is pre-sized from the row count; with no rows for the contract the result is
      // empty, not null.
      final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _item.user = _tmpUser;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.code = _tmpCode;
        final String _tmpContractId;
        if (_cursor.isNull(_cursorIndexOfContractId)) {
          _tmpContractId = null;
        } else {
          _tmpContractId = _cursor.getString(_cursorIndexOfContractId);
        }
        _item.contractId = _tmpContractId;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.description = _tmpDescription;
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.price = _tmpPrice;
        final String _tmpRegularPrice;
        if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
          _tmpRegularPrice = null;
        } else {
          _tmpRegularPrice = _cursor.getString(_cursorIndexOfRegularPrice);
        }
        _item.regularPrice = _tmpRegularPrice;
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _item.discount = _tmpDiscount;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.imageUrl = _tmpImageUrl;
        final Boolean _tmpValid;
        final Integer _tmpValid_int;
        if (_cursor.isNull(_cursorIndexOfValid)) {
          _tmpValid_int = null;
        } else {
          _tmpValid_int = _cursor.getInt(_cursorIndexOfValid);
        }
        // NULL, 0 and nonzero decode to null, false and true, as in every read in this class.
        _tmpValid = _tmpValid_int == null ? null : _tmpValid_int != 0;
        _item.valid = _tmpValid;
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        _item.validUntil = _tmpValidUntil;
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _item.validFrom = _tmpValidFrom;
        final Boolean _tmpActivated;
        final Integer _tmpActivated_int;
        if (_cursor.isNull(_cursorIndexOfActivated)) {
          _tmpActivated_int = null;
        } else {
          _tmpActivated_int = _cursor.getInt(_cursorIndexOfActivated);
        }
        _tmpActivated = _tmpActivated_int == null ? null : _tmpActivated_int != 0;
        _item.activated = _tmpActivated;
        final Boolean _tmpExpired;
        final Integer _tmpExpired_int;
        if (_cursor.isNull(_cursorIndexOfExpired)) {
          _tmpExpired_int = null;
        } else {
          _tmpExpired_int = _cursor.getInt(_cursorIndexOfExpired);
        }
        _tmpExpired = _tmpExpired_int == null ? null : _tmpExpired_int != 0;
        _item.expired = _tmpExpired;
        final Boolean _tmpPerpetual;
        final Integer _tmpPerpetual_int;
        if (_cursor.isNull(_cursorIndexOfPerpetual)) {
          _tmpPerpetual_int = null;
        } else {
          _tmpPerpetual_int = _cursor.getInt(_cursorIndexOfPerpetual);
        }
        _tmpPerpetual = _tmpPerpetual_int == null ? null : _tmpPerpetual_int != 0;
        _item.perpetual = _tmpPerpetual;
        final Integer _tmpMaxUsage;
        if (_cursor.isNull(_cursorIndexOfMaxUsage)) {
          _tmpMaxUsage = null;
        } else {
          _tmpMaxUsage = _cursor.getInt(_cursorIndexOfMaxUsage);
        }
        _item.maxUsage = _tmpMaxUsage;
        final Integer _tmpUsageNum;
        if (_cursor.isNull(_cursorIndexOfUsageNum)) {
          _tmpUsageNum = null;
        } else {
          _tmpUsageNum = _cursor.getInt(_cursorIndexOfUsageNum);
        }
        _item.usageNum = _tmpUsageNum;
        final long _tmpUsedTokenId;
        _tmpUsedTokenId = _cursor.getLong(_cursorIndexOfUsedTokenId);
        _item.usedTokenId = _tmpUsedTokenId;
        final boolean _tmpIsPending;
        final int _tmpIsPending_int = _cursor.getInt(_cursorIndexOfIsPending);
        _tmpIsPending = _tmpIsPending_int != 0;
        _item.isPending = _tmpIsPending;
        final ArrayList<Date> _tmpRedeemDates;
        final String _tmpRedeemDates_str;
        if (_cursor.isNull(_cursorIndexOfRedeemDates)) {
          _tmpRedeemDates_str = null;
        } else {
          _tmpRedeemDates_str = _cursor.getString(_cursorIndexOfRedeemDates);
        }
        // The converter call runs for each row, including rows whose column is NULL, where it
        // receives null.
        _tmpRedeemDates = Converters.INSTANCE.dateListFromString(_tmpRedeemDates_str);
        _item.redeemDates = _tmpRedeemDates;
        _result.add(_item);
      }
      // The list is returned inside try, so the finally block still closes the cursor and releases
      // the query afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes each voucher in the list by id within one transaction, so a failure partway undoes the
  // earlier deletes. An empty list opens and commits a transaction that changes nothing.
  @Override
  public void deleteVoucherList(final List<Voucher> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per element; vouchers with a null id match
      // nothing.
      __deletionAdapterOfVoucher.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates any number of vouchers in one transaction. If one update aborts on a constraint
  // conflict, the exception skips setTransactionSuccessful, and the earlier updates from the same
  // call are rolled back.
  @Override
  public void updateVoucher(final Voucher... vouchers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array goes straight to the adapter; with no arguments the loop is empty and
      // the transaction commits with no changes.
      __updateAdapterOfVoucher.handleMultiple(vouchers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters for the database to supply, because Converters is reached through its
  // static INSTANCE rather than through an instance registered with the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

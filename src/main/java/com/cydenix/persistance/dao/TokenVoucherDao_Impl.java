/*
 * Implements TokenVoucherDao. Writes go through an insert-or-replace adapter and a shared delete
 * statement, each inside its own transaction that commits only if no exception escapes. Reads bind
 * one id into a pooled query, copy the cursor rows into Token or TokenVoucher objects, and close
 * the cursor and release the query in finally. Callers must not be inside a suspending
 * transaction, which each method asserts.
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

import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TokenVoucherDao_Impl implements TokenVoucherDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TokenVoucher> __insertionAdapterOfTokenVoucher;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenVoucherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenVoucher = new EntityInsertionAdapter<TokenVoucher>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a row conflicts with the new pair, it is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `TokenVoucher` (`token_id`,`voucher_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TokenVoucher value) {
        // tokenId and voucherId are read as public long fields, so neither can be null.
        stmt.bindLong(1, value.tokenId);
        stmt.bindLong(2, value.voucherId);
      }
    };
    // Removes every pair for one voucher id; the Token rows themselves stay.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tokenvoucher where voucher_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertTokenVoucher(final TokenVoucher tokenVoucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenVoucher.insert(tokenVoucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long id) {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the shared statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Token> getVoucherTokens(final long voucherId) {
    // Yields one row per pair of the given voucher, carrying columns from both tables. Only the
    // Token columns are read below.
    final String _sql = "select * from token inner join tokenvoucher on token.id = tokenvoucher.token_id where tokenvoucher.voucher_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voucherId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so the tokenvoucher columns in the joined row are ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
      final int _cursorIndexOfDilerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "dilerUser");
      final List<Token> _result = new ArrayList<Token>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Token _item;
        _item = new Token();
        final Long _tmpId;
        // id and dilerUser may be NULL in the row, so each is checked before it is read into its
        // nullable field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        _item.setQrCode(_tmpQrCode);
        final String _tmpDilerUser;
        if (_cursor.isNull(_cursorIndexOfDilerUser)) {
          _tmpDilerUser = null;
        } else {
          _tmpDilerUser = _cursor.getString(_cursorIndexOfDilerUser);
        }
        _item.setDilerUser(_tmpDilerUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TokenVoucher getToken(final long tokenId) {
    // Without ORDER BY, LIMIT 1 does not determine which pair comes back when the token has
    // several.
    final String _sql = "SELECT * FROM tokenvoucher where token_id=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_id");
      final TokenVoucher _result;
      // An empty result, meaning the token has no pair, yields null.
      if(_cursor.moveToFirst()) {
        _result = new TokenVoucher();
        _result.tokenId = _cursor.getLong(_cursorIndexOfTokenId);
        _result.voucherId = _cursor.getLong(_cursorIndexOfVoucherId);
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

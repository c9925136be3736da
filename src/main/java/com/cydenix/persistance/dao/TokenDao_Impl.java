/*
 * Implements TokenDao by binding Token fields into three prepared statements: insert-or-replace,
 * delete by id, and update-or-abort by id. Each public method opens a transaction, runs one
 * adapter call over a single token or a collection, and commits only if no exception escapes, so a
 * batch is written in full or not at all. A missing id or dilerUser is bound as SQL NULL.
 */
package com.cydenix.persistance.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Token;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TokenDao_Impl implements TokenDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Token> __insertionAdapterOfToken;

  public final EntityDeletionOrUpdateAdapter<Token> __deletionAdapterOfToken;

  public final EntityDeletionOrUpdateAdapter<Token> __updateAdapterOfToken;

  public TokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToken = new EntityInsertionAdapter<Token>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a token whose id already exists overwrite that row.
        return "INSERT OR REPLACE INTO `Token` (`id`,`qrCode`,`dilerUser`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Token value) {
        // getId returns a boxed Long, so binding it directly when it is null would throw
        // NullPointerException on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getQrCode());
        if (value.getDilerUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDilerUser());
        }
      }
    };
    this.__deletionAdapterOfToken = new EntityDeletionOrUpdateAdapter<Token>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null id the placeholder receives NULL, and id = NULL is never true in SQL, so no
        // row is deleted.
        return "DELETE FROM `Token` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Token value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfToken = new EntityDeletionOrUpdateAdapter<Token>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw, and the enclosing
        // transaction in updateToken then rolls back.
        return "UPDATE OR ABORT `Token` SET `id` = ?,`qrCode` = ?,`dilerUser` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Token value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getQrCode());
        if (value.getDilerUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDilerUser());
        }
        // The fourth placeholder is the WHERE key and repeats the id bound first. A null id
        // therefore matches no row.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public void insertToken(final Token... tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert once per element, in array order, inside this single transaction; an empty
      // array writes nothing.
      __insertionAdapterOfToken.insert(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllTokens(final List<Token> tokenList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertToken, but for a list. If any element fails, the whole batch is rolled back.
      __insertionAdapterOfToken.insert(tokenList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToken(final Token token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTokenList(final List<Token> tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside one transaction. Tokens whose ids match no row are
      // skipped silently.
      __deletionAdapterOfToken.handleMultiple(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateToken(final Token token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

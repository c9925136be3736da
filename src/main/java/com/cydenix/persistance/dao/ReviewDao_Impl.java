/*
 * Runs ReviewDao's operations on the reviews table through Room. The constructor builds insert,
 * update and delete adapters and two shared delete statements, all tied to one database. Each
 * write runs in its own transaction, which commits only if setTransactionSuccessful is reached
 * before endTransaction. Each read binds its argument into a pooled RoomSQLiteQuery and copies
 * every cursor row, field by field, into a new Review. Every DAO method except the LiveData query
 * first calls assertNotSuspendingTransaction, so those methods block the caller's thread.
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

import com.cydenix.persistance.entities.Review;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReviewDao over reviews.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  // This database backs every adapter and statement below, and it supplies the transactions and
  // the invalidation tracker.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a review whose id already exists replaces that row instead of
  // failing.
  public final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  // Rewrites all seven columns of the row matched by id. OR REPLACE makes SQLite delete a
  // conflicting row rather than abort.
  public final EntityDeletionOrUpdateAdapter<Review> __updateAdapterOfReview;

  // Reusable statement that empties the table. deleteAll acquires it and hands it back on each
  // call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Matches rows by id alone, so the other fields of the passed review play no part.
  public final EntityDeletionOrUpdateAdapter<Review> __deletionAdapterOfReview;

  // Reusable statement that removes one dealer's reviews. Its single dealerId parameter is bound
  // on each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllReviewsForDealer;

  // All adapters and statements are built here once and reused for the life of this object.
  public ReviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reviews` (`id`,`dealerId`,`rating`,`userName`,`userImageUrl`,`dateMillis`,`text`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds parameters 1 to 7 in the INSERT's column order. id, dealerId and rating are bound
      // directly. Each nullable field is bound as SQL NULL when absent, because bindString and
      // bindLong cannot take a null value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Review entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dealerId);
        statement.bindDouble(3, entity.rating);
        if (entity.userName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userName);
        }
        if (entity.userImageUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.userImageUrl);
        }
        // dateMillis is a boxed Long. It is tested for null before being unboxed into bindLong,
        // which would otherwise throw.
        if (entity.dateMillis == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.dateMillis);
        }
        if (entity.text == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.text);
        }
      }
    };
    this.__updateAdapterOfReview = new EntityDeletionOrUpdateAdapter<Review>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `reviews` SET `id` = ?,`dealerId` = ?,`rating` = ?,`userName` = ?,`userImageUrl` = ?,`dateMillis` = ?,`text` = ? WHERE `id` = ?";
      }

      // Binds the same seven values as the insert, then binds the id once more for the WHERE
      // clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Review entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dealerId);
        statement.bindDouble(3, entity.rating);
        if (entity.userName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.userName);
        }
        if (entity.userImageUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.userImageUrl);
        }
        if (entity.dateMillis == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.dateMillis);
        }
        if (entity.text == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.text);
        }
        // Parameter 8 fills WHERE `id` = ?. For a review with id 5, the row with id 5 gets its
        // columns rewritten and keeps id 5; if no such row exists, nothing changes.
        statement.bindLong(8, entity.id);
      }
    };
    // acquire hands out the cached compiled statement when it is free and builds a new one when it
    // is in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE  FROM reviews";
        return _query;
      }
    };
    this.__deletionAdapterOfReview = new EntityDeletionOrUpdateAdapter<Review>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `reviews` WHERE `id` = ?";
      }

      // Only the id is bound. A review with id 7 removes the row with id 7, whatever its other
      // fields hold.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Review entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAllReviewsForDealer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM reviews WHERE dealerId=?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns the row ids in list order. If any insert
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back the entire batch.
  @Override
  public List<Long> insertReviews(final List<Review> review) {
    // Throws at once if the call comes from inside a suspending Room transaction that this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfReview.insertAndReturnIdsList(review);
      // This only marks the transaction for commit. The commit itself happens in endTransaction,
      // and without this line every write would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted row, which may have replaced an earlier row with the same
  // id.
  @Override
  public long insertReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReview.insertAndReturnId(review);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the UPDATE and discards the count of changed rows. An id with no matching row
  // therefore changes nothing and raises no error.
  @Override
  public void updateReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReview.handle(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the reviews table in one transaction. The statement is acquired before the transaction
  // and released in the outer finally, so it goes back to the pool even if beginTransaction or the
  // delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  // Deletes the row whose id matches; a review with no stored row deletes nothing.
  @Override
  public void deleteReview(final Review review) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReview.handle(review);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all of one dealer's reviews, or an empty list when there are none. The query runs on
  // the caller's thread and outside a transaction.
  @Override
  public List<Review> getAllReviewsForDealer(final int dealerId) {
    final String _sql = "SELECT * FROM reviews WHERE dealerId=?";
    // Takes a pooled query sized for one argument. The release in the finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as it is, without copying it into memory first. The null signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, so the mapping does not depend on column
      // order in SELECT *. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // Sizing the list to the row count up front means it never has to grow.
      final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Review _item;
        _item = new Review();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _item.dealerId = _tmpDealerId;
        final float _tmpRating;
        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        _item.rating = _tmpRating;
        final String _tmpUserName;
        // isNull is checked so that a SQL NULL becomes a Java null in the Review field.
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.userName = _tmpUserName;
        final String _tmpUserImageUrl;
        if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
          _tmpUserImageUrl = null;
        } else {
          _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
        }
        _item.userImageUrl = _tmpUserImageUrl;
        final Long _tmpDateMillis;
        // getLong cannot return null, so this check keeps a missing date as null rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfDateMillis)) {
          _tmpDateMillis = null;
        } else {
          _tmpDateMillis = _cursor.getLong(_cursorIndexOfDateMillis);
        }
        _item.dateMillis = _tmpDateMillis;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.text = _tmpText;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the review with this id, or null when no row matches.
  @Override
  public Review getReviewById(final int reviewId) {
    final String _sql = "SELECT * FROM reviews WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reviewId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final Review _result;
      // moveToFirst fails on an empty result, which leads to the null branch. Any rows after the
      // first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new Review();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final int _tmpDealerId;
        _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
        _result.dealerId = _tmpDealerId;
        final float _tmpRating;
        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        _result.rating = _tmpRating;
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.userName = _tmpUserName;
        final String _tmpUserImageUrl;
        if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
          _tmpUserImageUrl = null;
        } else {
          _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
        }
        _result.userImageUrl = _tmpUserImageUrl;
        final Long _tmpDateMillis;
        if (_cursor.isNull(_cursorIndexOfDateMillis)) {
          _tmpDateMillis = null;
        } else {
          _tmpDateMillis = _cursor.getLong(_cursorIndexOfDateMillis);
        }
        _result.dateMillis = _tmpDateMillis;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.text = _tmpText;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the query while observed and runs it again whenever a write
  // invalidates the reviews table, emitting a new list each time. The bound query is kept for
  // every rerun and is released only when the Callable is finalized.
  @Override
  public LiveData<List<Review>> getAllReviewsForDealerLiveData(final int dealerId) {
    final String _sql = "SELECT * FROM reviews WHERE dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    // The table list tells the invalidation tracker which writes trigger a rerun. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reviews"}, false, new Callable<List<Review>>() {
      @Override
      @Nullable
      public List<Review> call() throws Exception {
        // The Callable runs on Room's query executor, not on the caller's thread, so this path
        // calls no assertNotSuspendingTransaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateMillis");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            _item = new Review();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpDealerId;
            _tmpDealerId = _cursor.getInt(_cursorIndexOfDealerId);
            _item.dealerId = _tmpDealerId;
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            _item.rating = _tmpRating;
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.userName = _tmpUserName;
            final String _tmpUserImageUrl;
            if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
              _tmpUserImageUrl = null;
            } else {
              _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
            }
            _item.userImageUrl = _tmpUserImageUrl;
            final Long _tmpDateMillis;
            if (_cursor.isNull(_cursorIndexOfDateMillis)) {
              _tmpDateMillis = null;
            } else {
              _tmpDateMillis = _cursor.getLong(_cursorIndexOfDateMillis);
            }
            _item.dateMillis = _tmpDateMillis;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.text = _tmpText;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay bound for the next
          // rerun.
          _cursor.close();
        }
      }

      // The pooled query goes back only when the Callable is garbage-collected, because every
      // invalidation reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every review of one dealer in a transaction. A dealer with no reviews deletes nothing
  // and raises no error.
  @Override
  public void deleteAllReviewsForDealer(final int dealerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReviewsForDealer.acquire();
    int _argIndex = 1;
    // The dealerId is bound before the try, and the outer finally still releases the statement
    // once the delete is done.
    _stmt.bindLong(_argIndex, dealerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllReviewsForDealer.release(_stmt);
    }
  }

  // Returns an empty list, because the mappings above use only built-in column types and need no
  // type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and loads UserImage rows in the user_images table through Room's SQLite wrappers. The
 * constructor builds four SQL objects, all bound to one RoomDatabase: an insert adapter, a delete
 * adapter, an update adapter and a shared delete-by-serviceBookId statement. The DAO methods reuse
 * these objects instead of building SQL on each call. Each write runs in its own transaction,
 * which commits only if the statement returns without throwing. The read maps each cursor row into
 * a new UserImage.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.UserImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserImageDao_Impl implements UserImageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserImage> __insertionAdapterOfUserImage;

  public final EntityDeletionOrUpdateAdapter<UserImage> __deletionAdapterOfUserImage;

  public final EntityDeletionOrUpdateAdapter<UserImage> __updateAdapterOfUserImage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteImages;

  public UserImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserImage = new EntityInsertionAdapter<UserImage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE removes an existing row with the same imageId and writes the new one
        // instead of failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `user_images` (`imageId`,`serviceBookId`,`imageUri`,`checkSum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImage entity) {
        statement.bindLong(1, entity.getImageId());
        statement.bindLong(2, entity.getServiceBookId());
        statement.bindString(3, entity.getImageUri());
        // checkSum is the only column bound with a null check, and a missing checksum is bound as
        // SQL NULL.
        if (entity.getCheckSum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCheckSum());
        }
      }
    };
    this.__deletionAdapterOfUserImage = new EntityDeletionOrUpdateAdapter<UserImage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_images` WHERE `imageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImage entity) {
        // The delete matches on imageId alone, so only the entity's key has to be set.
        statement.bindLong(1, entity.getImageId());
      }
    };
    this.__updateAdapterOfUserImage = new EntityDeletionOrUpdateAdapter<UserImage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `user_images` SET `imageId` = ?,`serviceBookId` = ?,`imageUri` = ?,`checkSum` = ? WHERE `imageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImage entity) {
        statement.bindLong(1, entity.getImageId());
        statement.bindLong(2, entity.getServiceBookId());
        statement.bindString(3, entity.getImageUri());
        if (entity.getCheckSum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCheckSum());
        }
        // Parameter 5 fills the WHERE clause with the same imageId as parameter 1, so an update
        // never moves a row to a different key.
        statement.bindLong(5, entity.getImageId());
      }
    };
    this.__preparedStmtOfDeleteImages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_images WHERE serviceBookId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserImage userImage) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserImage.insertAndReturnId(userImage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserImage userImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has that imageId.
      final int _total = __deletionAdapterOfUserImage.handle(userImage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserImage userImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A result of 0 means no row had that imageId, and nothing is inserted in that case.
      final int _total = __updateAdapterOfUserImage.handle(userImage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteImages(final int serviceBookId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back to Room even when
    // execution or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serviceBookId);
    try {
      __db.beginTransaction();
      try {
        // Removes all images of one service book in a single statement and returns the count: for
        // example, 3 for a book with three images and 0 for an unknown id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteImages.release(_stmt);
    }
  }

  @Override
  public List<UserImage> getImages(final int serviceBookId) {
    final String _sql = "SELECT * FROM user_images WHERE serviceBookId=?";
    // The query object comes from Room's pool with one argument slot and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serviceBookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is absent.
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfServiceBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBookId");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
      final int _cursorIndexOfCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSum");
      // The list is sized to the row count, so a serviceBookId with no images yields an empty
      // list, never null.
      final List<UserImage> _result = new ArrayList<UserImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserImage _item;
        _item = new UserImage();
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final int _tmpServiceBookId;
        _tmpServiceBookId = _cursor.getInt(_cursorIndexOfServiceBookId);
        _item.setServiceBookId(_tmpServiceBookId);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final String _tmpCheckSum;
        // Checking isNull first keeps a stored SQL NULL as a Java null.
        if (_cursor.isNull(_cursorIndexOfCheckSum)) {
          _tmpCheckSum = null;
        } else {
          _tmpCheckSum = _cursor.getString(_cursorIndexOfCheckSum);
        }
        _item.setCheckSum(_tmpCheckSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool, so the pooled object
      // is no longer in use when it is reused.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to an int or a String.
    return Collections.emptyList();
  }
}

/*
 * Maps rows of the images table to Image objects and back using Room's adapter and query helpers.
 * The constructor builds three statement adapters on one RoomDatabase. The insert, update and
 * delete methods each wrap one adapter call in a transaction. The three readers run a SELECT, look
 * up every column index by name, and copy each column into a new Image, keeping nulls for the
 * nullable text columns. Dates pass through Converters as strings in both directions, and
 * isLikedByMe is stored as 1 or 0. Every reader closes its cursor and releases its pooled query in
 * a finally block, even when mapping fails.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements ImageDao over images; the date column goes through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  // Database handle shared by the adapters and queries. Each method calls
  // assertNotSuspendingTransaction on it before doing any work, so these blocking calls are
  // refused while a suspending transaction is in progress.
  public final RoomDatabase __db;

  // Writes an Image with INSERT OR REPLACE. If a row clashes on the primary key or another unique
  // column, that row is removed and the new one written in its place, instead of raising a
  // constraint error.
  public final EntityInsertionAdapter<Image> __insertionAdapterOfImage;

  // Rewrites every column of the row whose id matches. The OR REPLACE clause means a clash on a
  // unique column replaces the clashing row rather than aborting the update.
  public final EntityDeletionOrUpdateAdapter<Image> __updateAdapterOfImage;

  // Deletes by id alone; no other field of the passed Image is read by its bind.
  public final EntityDeletionOrUpdateAdapter<Image> __deletionAdapterOfImage;

  // Builds all three adapters once and reuses them on every call. Each adapter keeps this database
  // so it can prepare its SQL when it is first used.
  public ImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: 1 is id, 3 is
        // image_url, 9 is date and 11 is isLikedByMe. Changing the list means renumbering every
        // bind call to match.
        return "INSERT OR REPLACE INTO `images` (`id`,`imageId`,`image_url`,`type`,`screen`,`title`,`shortDescription`,`longDescription`,`date`,`likeCount`,`isLikedByMe`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Image entity) {
        // id, imageId and url are bound with no null check, so url must be set before insert. The
        // later text fields may be null and bind SQL NULL.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.imageId);
        statement.bindString(3, entity.url);
        if (entity.type == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.type);
        }
        if (entity.screen == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.screen);
        }
        if (entity.title == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.title);
        }
        if (entity.shortDescription == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.shortDescription);
        }
        if (entity.longDescription == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.longDescription);
        }
        // The Date becomes text through Converters. A null result from the converter is stored as
        // SQL NULL rather than passed to bindString.
        final String _tmp9 = Converters.INSTANCE.dateToString(entity.date);
        if (_tmp9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp9);
        }
        statement.bindLong(10, entity.likeCount);
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers map any non-zero value back to true.
        final int _tmp11 = entity.isLikedByMe ? 1 : 0;
        statement.bindLong(11, _tmp11);
      }
    };
    this.__updateAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same eleven columns and order as the insert, plus a twelfth placeholder for the WHERE
        // clause that picks the row by id.
        return "UPDATE OR REPLACE `images` SET `id` = ?,`imageId` = ?,`image_url` = ?,`type` = ?,`screen` = ?,`title` = ?,`shortDescription` = ?,`longDescription` = ?,`date` = ?,`likeCount` = ?,`isLikedByMe` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Image entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.imageId);
        statement.bindString(3, entity.url);
        if (entity.type == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.type);
        }
        if (entity.screen == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.screen);
        }
        if (entity.title == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.title);
        }
        if (entity.shortDescription == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.shortDescription);
        }
        if (entity.longDescription == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.longDescription);
        }
        final String _tmp9 = Converters.INSTANCE.dateToString(entity.date);
        if (_tmp9 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp9);
        }
        statement.bindLong(10, entity.likeCount);
        final int _tmp11 = entity.isLikedByMe ? 1 : 0;
        statement.bindLong(11, _tmp11);
        // Placeholder 12 feeds WHERE id = ?. Placeholder 1 sets id to the same value, so an update
        // never moves a row to a different id.
        statement.bindLong(12, entity.id);
      }
    };
    this.__deletionAdapterOfImage = new EntityDeletionOrUpdateAdapter<Image>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is filled with the entity's id in bind below.
        return "DELETE FROM `images` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Image entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Returns every row with no ORDER BY, so the order is whatever SQLite's scan gives. An empty
  // table gives an empty list, not null.
  @Override
  public List<Image> getImages() {
    final String _sql = "SELECT * FROM images";
    // The query takes zero arguments. It comes from a shared pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is used directly rather than copied, and no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not once per row. If a column is
      // missing, the call throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfIsLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByMe");
      // Sizing the list to the row count up front means adding rows never makes it regrow.
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        final long _tmpId;
        // id, imageId, url, likeCount and isLikedByMe are read without an isNull check, so this
        // mapping treats those columns as always holding a value.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.url = _tmpImageUrl;
        final String _tmpType;
        // Nullable text columns are checked with isNull first, so a stored NULL becomes null on
        // the Image.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.type = _tmpType;
        final String _tmpScreen;
        if (_cursor.isNull(_cursorIndexOfScreen)) {
          _tmpScreen = null;
        } else {
          _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        }
        _item.screen = _tmpScreen;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.shortDescription = _tmpShortDescription;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        _item.longDescription = _tmpLongDescription;
        final Date _tmpDate;
        final String _tmpDate_str;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate_str = null;
        } else {
          _tmpDate_str = _cursor.getString(_cursorIndexOfDate);
        }
        // The converter receives null when the date column is NULL, so what Date that case yields
        // depends on Converters.
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _item.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        // Any non-zero stored value reads as true: a stored 1 gives true and 0 gives false.
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _item.isLikedByMe = _tmpIsLikedByMe;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool both run even if mapping throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all or nothing. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfImage.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllImages(final List<Image> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfImage.insertAndReturnIdsList(images);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one entity. That count is added to a total
      // that starts at 0.
      _total += __updateAdapterOfImage.handle(image);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImage(final Image image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImage.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Image getImage(final long imageId) {
    final String _sql = "SELECT * FROM images WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfIsLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByMe");
      final Image _result;
      // Only the first row is mapped. When the id matches nothing, the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        _result = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _result.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.url = _tmpImageUrl;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.type = _tmpType;
        final String _tmpScreen;
        if (_cursor.isNull(_cursorIndexOfScreen)) {
          _tmpScreen = null;
        } else {
          _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        }
        _result.screen = _tmpScreen;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.shortDescription = _tmpShortDescription;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        _result.longDescription = _tmpLongDescription;
        final Date _tmpDate;
        final String _tmpDate_str;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate_str = null;
        } else {
          _tmpDate_str = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _result.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _result.isLikedByMe = _tmpIsLikedByMe;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Image getImageWithUrl(final String URL) {
    // LIMIT 1 means that when several rows share a URL, only the first row SQLite returns is
    // mapped.
    final String _sql = "SELECT * FROM images WHERE image_url=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (URL == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, URL);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "screen");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
      final int _cursorIndexOfIsLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikedByMe");
      final Image _result;
      if (_cursor.moveToFirst()) {
        _result = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _result.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.url = _tmpImageUrl;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.type = _tmpType;
        final String _tmpScreen;
        if (_cursor.isNull(_cursorIndexOfScreen)) {
          _tmpScreen = null;
        } else {
          _tmpScreen = _cursor.getString(_cursorIndexOfScreen);
        }
        _result.screen = _tmpScreen;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.title = _tmpTitle;
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.shortDescription = _tmpShortDescription;
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        _result.longDescription = _tmpLongDescription;
        final Date _tmpDate;
        final String _tmpDate_str;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate_str = null;
        } else {
          _tmpDate_str = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _result.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _result.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _result.isLikedByMe = _tmpIsLikedByMe;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances are handed in from outside. Converters is
  // reached through its INSTANCE field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

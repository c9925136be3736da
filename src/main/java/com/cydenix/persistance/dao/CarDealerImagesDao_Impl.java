/*
 * Reads and writes dealer-to-image links and the images they point to, on a RoomDatabase. insert
 * stores one dealerId/imageId pair in car_dealer_images_join inside a transaction. The list
 * queries join that table to images, filter on images.type, and copy each row into a new Image.
 * getGalleryImagesPaged returns a factory whose data sources load the same gallery rows one page
 * at a time. Slider queries keep only type 'slider' and gallery queries keep everything else, NULL
 * included, so each linked image row lands in exactly one of a dealer's two lists.
 */
package com.cydenix.persistance.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements CarDealerImagesDao over car_dealer_images_join and images.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDealerImagesDao_Impl implements CarDealerImagesDao {
  // Every query, transaction and paged data source below runs against this database; the paged
  // factory also registers table observers on it.
  public final RoomDatabase __db;

  // Built once with the INSERT OR REPLACE for the join table and reused by every insert call.
  public final EntityInsertionAdapter<CarDealerWithImages> __insertionAdapterOfCarDealerWithImages;

  public CarDealerImagesDao_Impl(@NonNull final RoomDatabase __db) {
    // Only the insert needs prepared state; every query builds its own statement per call.
    this.__db = __db;
    this.__insertionAdapterOfCarDealerWithImages = new EntityInsertionAdapter<CarDealerWithImages>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no nullif around the ids, so both are stored exactly as given and a dealerId or
        // imageId of 0 is written as 0. Because of OR REPLACE, a pair that clashes with a key or
        // unique constraint replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `car_dealer_images_join` (`dealerId`,`imageId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CarDealerWithImages entity) {
        // Bound in column order, with dealerId in slot 1 and imageId in slot 2; swapping them
        // would link the wrong rows.
        statement.bindLong(1, entity.dealerId);
        statement.bindLong(2, entity.imageId);
      }
    };
  }

  @Override
  public void insert(final CarDealerWithImages carDealerWithImages) {
    __db.assertNotSuspendingTransaction();
    // The single insert gets its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // insert returns nothing, so callers get no row id for the link.
      __insertionAdapterOfCarDealerWithImages.insert(carDealerWithImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Image> getImagesForDealer(final int dealerId) {
    // Returns every image linked to the dealer, slider and gallery alike; an image with no link
    // row for this dealer is not returned.
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int dealerId widens to long for binding, so it matches the same stored ids as the long
    // overloads below.
    _statement.bindLong(_argIndex, dealerId);
    __db.assertNotSuspendingTransaction();
    // Passing false leaves the cursor uncopied, so it must be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Eleven column positions are resolved by name up front. If any of them is missing from
      // images, the lookup throws before any row is read.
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
      // Sized to the cursor's row count; a dealer with no linked images yields an empty list.
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is the column the join matches against car_dealer_images_join.imageId; the images
        // table's own imageId column, read next, is a separate value.
        _item.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.imageId = _tmpImageId;
        final String _tmpImageUrl;
        // image_url is read without the isNull check that the optional text columns get, and is
        // stored in the field named url.
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.url = _tmpImageUrl;
        final String _tmpType;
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
        // date is stored as text. The string, or null when the column is NULL, is handed to
        // Converters.stringToDate, which decides the Date the Image gets.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate_str = null;
        } else {
          _tmpDate_str = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _item.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        // isLikedByMe is stored as an integer: 0 maps to false and any other value maps to true,
        // so 1 and 2 both read as liked.
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _item.isLikedByMe = _tmpIsLikedByMe;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both run whether mapping finishes or throws, so neither the cursor nor the pooled query is
      // left open.
      _statement.release();
    }
  }

  // A dealer with no slider images gets an empty list; falling back to the unfiltered
  // getSliderImages() is left to the caller.
  @Override
  public List<Image> getSliderImages(final int dealerId) {
    // type = 'slider' matches only that exact text. An image whose type is NULL or any other value
    // is left out here and shows up in the gallery queries instead.
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=? AND images.type = 'slider'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This is the same single argument as getImagesForDealer; the literal 'slider' is part of the
    // SQL, not a bound value.
    _statement.bindLong(_argIndex, dealerId);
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
      // Rows are mapped with the same column-by-column rules as getImagesForDealer, so a change to
      // Image's columns has to be made in every mapping block in this class.
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.url = _tmpImageUrl;
        final String _tmpType;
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
        // Given the WHERE clause, the type read above is always 'slider' here, while screen, title
        // and the descriptions may still be NULL and come back as null.
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _item.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _item.isLikedByMe = _tmpIsLikedByMe;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Image> getSliderImages() {
    // There is no join and no dealer filter, so this returns every slider image in images,
    // including ones no dealer is linked to.
    final String _sql = "SELECT * FROM images WHERE type = 'slider'";
    // Zero argument slots, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column names here come from images alone, since the query selects * from that one
      // table; the joined queries select images.*, so their column set is the same.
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
      // An images table with no slider rows yields an empty list.
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.url = _tmpImageUrl;
        final String _tmpType;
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
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _item.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _item.isLikedByMe = _tmpIsLikedByMe;
        _result.add(_item);
      }
      // Unlike the two dealer queries, this list is not tied to any dealer, and each image row
      // appears once because there is no join to repeat it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at once without touching the database; queries run only when a data source built by
  // the factory loads a page.
  @Override
  public DataSource.Factory<Integer, Image> getGalleryImagesPaged(final long dealerId) {
    // This is the gallery filter. SQL treats NULL != 'slider' as unknown, not true, so without the
    // IS NULL test, images with no type would drop out of the gallery. With types 'slider', NULL
    // and 'photo' linked to one dealer, this keeps the NULL and 'photo' images.
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=? AND (images.type IS NULL OR images.type != 'slider')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is built and bound once here, outside create, so every data source the factory
    // makes reuses it with this same dealerId.
    _statement.bindLong(_argIndex, dealerId);
    // Each create call returns a fresh data source; the paging library asks for a new one whenever
    // the previous one is invalidated.
    return new DataSource.Factory<Integer, Image>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Image> create() {
        // The data source wraps the query with LIMIT and OFFSET to load pages and watches images
        // and car_dealer_images_join, so a write to either table invalidates it and paging reloads
        // from the database.
        return new LimitOffsetDataSource<Image>(__db, _statement, false, true, "images", "car_dealer_images_join") {
          @Override
          @NonNull
          protected List<Image> convertRows(@NonNull final Cursor _cursor) {
            // Column positions are resolved again on every page, since each page arrives on a new
            // cursor.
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
            // A page that starts past the last row gives an empty list.
            final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Image _item;
              _item = new Image();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.id = _tmpId;
              final int _tmpImageId;
              _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
              _item.imageId = _tmpImageId;
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              _item.url = _tmpImageUrl;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              // In gallery pages, type is either NULL or some value other than 'slider', so this
              // field may be null here.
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
              _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
              _item.date = _tmpDate;
              final int _tmpLikeCount;
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
              _item.likeCount = _tmpLikeCount;
              final boolean _tmpIsLikedByMe;
              final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
              _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
              _item.isLikedByMe = _tmpIsLikedByMe;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Image> getGalleryImages(final long dealerId) {
    // Uses the same SQL and filter as getGalleryImagesPaged, but reads all matching rows at once
    // into one list.
    final String _sql = "SELECT images.* FROM images INNER JOIN car_dealer_images_join ON images.id = car_dealer_images_join.imageId WHERE car_dealer_images_join.dealerId=? AND (images.type IS NULL OR images.type != 'slider')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dealerId);
    // As in the other blocking list queries, the suspending-transaction guard runs just before the
    // cursor is opened; getGalleryImagesPaged opens no cursor itself and makes no such check.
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
      final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Image _item;
        _item = new Image();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.imageId = _tmpImageId;
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.url = _tmpImageUrl;
        final String _tmpType;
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
        // Date strings from gallery rows go through the same Converters.stringToDate as the other
        // queries, so a change to the stored date format affects all five mapping blocks alike.
        _tmpDate = Converters.INSTANCE.stringToDate(_tmpDate_str);
        _item.date = _tmpDate;
        final int _tmpLikeCount;
        _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        _item.likeCount = _tmpLikeCount;
        final boolean _tmpIsLikedByMe;
        final int _tmpIsLikedByMe_int = _cursor.getInt(_cursorIndexOfIsLikedByMe);
        _tmpIsLikedByMe = _tmpIsLikedByMe_int != 0;
        _item.isLikedByMe = _tmpIsLikedByMe;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because no converter has to be supplied when the database is built: the date conversion
  // above goes through the static Converters.INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

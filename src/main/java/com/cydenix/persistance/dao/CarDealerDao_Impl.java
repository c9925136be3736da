/*
 * Stores and reads rows of the car_dealers table through a Room database. On the way in, CarDealer
 * objects become bound statement parameters; on the way out, each one is rebuilt column by column
 * from a cursor. A single RoomDatabase held in __db is shared by every method, and the insert,
 * delete and update adapters and the two reusable delete statements are built once in the
 * constructor and reused on each call. Each write method runs inside a begin,
 * setTransactionSuccessful, end transaction, so a throwing write leaves the table unchanged, while
 * blocking reads query directly and LiveData reads re-run their query whenever the invalidation
 * tracker reports a change to car_dealers. Booleans are stored as 0 or 1 integers, and the nested
 * Rating is flattened into the averageValue and numberOfRatings columns, with both columns NULL
 * standing for no Rating at all.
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

import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Rating;
import com.cydenix.persistance.entities.ReviewTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the CarDealerDao operations against the car_dealers table. The isFromContract column
 * splits rows into two groups: rows holding exactly 0, which deleteAll, getMainDealerCount,
 * getAllMainDealersAsLiveData, getFirstMainDealer and the two-argument getDealer work on, and
 * every other row, which those methods leave out. All column names in the SQL below must match the
 * entity's column names exactly, or the cursor lookups throw at read time.
 */
public final class CarDealerDao_Impl implements CarDealerDao {
  /**
   * Database handle used by every adapter, shared statement, query and transaction in this class.
   * Because the transactions in the write methods are opened on this object and the adapters were
   * created against it, they all act on the same connection and transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Writes all 33 columns of a CarDealer with INSERT OR REPLACE. It is used both for single
   * inserts, where the new row id is returned, and for list inserts, where each element is bound
   * and executed in turn on the same compiled statement.
   */
  public final EntityInsertionAdapter<CarDealer> __insertionAdapterOfCarDealer;

  /**
   * Removes a row by matching only its id column against CarDealer.dealerId, so no other property
   * of the passed object takes part in the match.
   */
  public final EntityDeletionOrUpdateAdapter<CarDealer> __deletionAdapterOfCarDealer;

  /**
   * Rewrites all 33 columns of the row whose id equals CarDealer.dealerId. It binds 34 parameters,
   * with dealerId used once for the SET list and once more for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<CarDealer> __updateAdapterOfCarDealer;

  /**
   * Reusable statement that deletes one row by a raw integer id, for callers that hold only the id
   * and not a CarDealer object.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDealer;

  /**
   * Reusable statement that clears the main-dealer rows (isFromContract = 0) and leaves every
   * other row in place.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires each adapter and shared statement to the given database; the SQL that each one runs
   * is supplied later through its createQuery override. The object holds no other state, so any
   * thread may call it, subject to Room's own threading rules for the database.
   */
  public CarDealerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Maps a CarDealer onto the 33 placeholders of the insert. The placeholder order in
    // createQuery and the index numbers in bind must stay in step: adding, removing or reordering
    // a column means changing both together.
    this.__insertionAdapterOfCarDealer = new EntityInsertionAdapter<CarDealer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert that conflicts on the key or on a unique constraint first
        // removes the conflicting row and then writes the new one. Inserting a dealer whose id is
        // already stored therefore overwrites every column of that row, instead of failing with a
        // constraint error.
        return "INSERT OR REPLACE INTO `car_dealers` (`id`,`isFavorite`,`isFromContract`,`lastReviewDate`,`contractNumber`,`image`,`companyNumber`,`tenantId`,`name`,`logo`,`telephone`,`partner_id`,`dealerNumber`,`telefax`,`email`,`facebookUrl`,`facebookPageId`,`instagramUrl`,`autoscoutUrl`,`teamUrl`,`lang`,`webUrl`,`instagramUserName`,`accidentNumber`,`appointmentLink`,`appointmentEmail`,`saleMarketUrl`,`usedCarSalesUrl`,`ebayUrl`,`mobileDeUrl`,`address_id`,`averageValue`,`numberOfRatings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in column order, 1 for id up to 33 for numberOfRatings. Every boxed
      // or reference property is checked for null first, so a Java null becomes SQL NULL rather
      // than an unboxing NullPointerException inside the bind call.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CarDealer value) {
        // dealerId is a primitive field and is bound with no null check, so a value of 0 is
        // written as an ordinary id. Because the statement replaces on conflict, two dealers that
        // both carry the same dealerId, 0 included, overwrite one another.
        stmt.bindLong(1, value.dealerId);
        // getFavorite() is a Boolean with three states: null stays null, true becomes 1 and false
        // becomes 0. The 1 is what the isFavorite = 1 filter in getFavoriteDealer and
        // getFavoriteDealerAsLiveData matches.
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        // A null favorite is stored as SQL NULL, not 0. It reads back as null rather than false
        // and is never matched by the isFavorite = 1 queries.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Same three-way mapping for isFromContract. Storing false as 0 is what makes a row a main
        // dealer for deleteAll, getMainDealerCount and the isFromContract=0 queries; true (stored
        // as 1) and null (stored as NULL) both fall outside those filters, because NULL = 0 is not
        // true in SQL.
        final Integer _tmp_1;
        if (value.getFromContract() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFromContract() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // lastReviewDate is a boxed Long. When it is null the column gets NULL, which the
        // lastReviewDate>0 condition in getReviewedDealers excludes, just as it excludes a stored
        // 0.
        if (value.getLastReviewDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastReviewDate());
        }
        // contractNumber is a boxed Integer widened to long by bindLong. This column is the one
        // getDealerForContract and getDealerForContractLiveData search on, so a dealer stored with
        // a null contractNumber is never found by those lookups.
        if (value.getContractNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContractNumber());
        }
        // String properties are bound with bindString and become SQL text. A null string becomes
        // SQL NULL, which the readers turn back into null; an empty string stays an empty string
        // and is not treated as missing.
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        // companyNumber and tenantId are boxed Integers handled like contractNumber: null becomes
        // NULL, and any other value is widened to long for binding.
        if (value.getCompanyNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyNumber());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTenantId());
        }
        // name is bound as text. Nothing in this class requires it to be present, so a dealer with
        // no name is stored and read back with a null name.
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        // partnerId is a String, so partner_id receives a text value here. That is the column the
        // two-argument getDealer compares against its partnerId argument.
        if (value.getPartnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerId());
        }
        // dealerNumber is a boxed Integer, bound as a long when present. getReviewedDealers
        // returns this column together with lastReviewDate, and the two-argument getDealer matches
        // on it.
        if (value.getDealerNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDealerNumber());
        }
        // From telefax at index 14 through mobileDeUrl at index 30, every property follows the
        // same null-or-string pattern. A new text column needs an entry in the INSERT column list,
        // a branch here at the matching index, and the same branch at the same index in the update
        // adapter.
        if (value.getTelefax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFacebookUrl());
        }
        if (value.getFacebookPageId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacebookPageId());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstagramUrl());
        }
        if (value.getAutoscoutUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAutoscoutUrl());
        }
        if (value.getTeamUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeamUrl());
        }
        if (value.getLang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLang());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebUrl());
        }
        if (value.getInstagramUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramUserName());
        }
        if (value.getAccidentNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccidentNumber());
        }
        if (value.getAppointmentLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppointmentLink());
        }
        if (value.getAppointmentEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppointmentEmail());
        }
        if (value.getSaleMarketUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSaleMarketUrl());
        }
        if (value.getUsedCarSalesUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUsedCarSalesUrl());
        }
        if (value.getEbayUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbayUrl());
        }
        if (value.getMobileDeUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMobileDeUrl());
        }
        // addressId is a primitive long and is always bound, so 0 is stored when no address was
        // set on the object. getDealersCountOnAddress counts rows by this column.
        stmt.bindLong(31, value.addressId);
        // The Rating object is flattened into two columns. For example, a Rating with averageValue
        // 4.5 and 12 ratings puts 4.5 at index 32 and 12 at index 33, and no Rating at all puts
        // NULL in both. The readers check for that both-NULL pair to decide between a null Rating
        // and a built one.
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          // A Rating may exist with a null average. In that case only index 32 is NULL while index
          // 33 still carries the count, so the readers, seeing one column non-NULL, rebuild a
          // Rating whose average is null instead of dropping the Rating.
          if (_tmpRating.getAverageValue() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpRating.getAverageValue());
          }
          // The rating count is bound with no null check, so a Rating is expected to carry a count
          // whenever it exists. A count of 0 is stored as 0 and keeps the Rating from reading back
          // as null, even when the average is also null.
          stmt.bindLong(33, _tmpRating.getNumberOfRatings());
        } else {
          // With no Rating both embedded columns must be NULL. That pair is the only state the
          // readers map back to a null Rating.
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Matches on id alone, so a stale or partly filled CarDealer still deletes the stored row as
    // long as its dealerId is right. The other 32 properties are never bound for this statement.
    this.__deletionAdapterOfCarDealer = new EntityDeletionOrUpdateAdapter<CarDealer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the id. A dealerId with no matching row deletes nothing and
        // raises no error.
        return "DELETE FROM `car_dealers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CarDealer value) {
        // Index 1 is the only parameter; it takes dealerId widened to long.
        stmt.bindLong(1, value.dealerId);
      }
    };
    // Writes the full state of a CarDealer over the stored row with the same id. Any property that
    // is null on the object overwrites the stored value with NULL; the stored value is not kept.
    this.__updateAdapterOfCarDealer = new EntityDeletionOrUpdateAdapter<CarDealer>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE on an UPDATE means that when the new values would break a unique or key
        // constraint, SQLite deletes the other row that conflicts instead of failing. The SET list
        // also assigns id, and because indexes 1 and 34 both carry dealerId, the id never actually
        // changes.
        return "UPDATE OR REPLACE `car_dealers` SET `id` = ?,`isFavorite` = ?,`isFromContract` = ?,`lastReviewDate` = ?,`contractNumber` = ?,`image` = ?,`companyNumber` = ?,`tenantId` = ?,`name` = ?,`logo` = ?,`telephone` = ?,`partner_id` = ?,`dealerNumber` = ?,`telefax` = ?,`email` = ?,`facebookUrl` = ?,`facebookPageId` = ?,`instagramUrl` = ?,`autoscoutUrl` = ?,`teamUrl` = ?,`lang` = ?,`webUrl` = ?,`instagramUserName` = ?,`accidentNumber` = ?,`appointmentLink` = ?,`appointmentEmail` = ?,`saleMarketUrl` = ?,`usedCarSalesUrl` = ?,`ebayUrl` = ?,`mobileDeUrl` = ?,`address_id` = ?,`averageValue` = ?,`numberOfRatings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CarDealer value) {
        // Indexes 1 to 33 must match the insert adapter exactly, since both statements list the
        // columns in the same order; index 34 exists only here.
        stmt.bindLong(1, value.dealerId);
        // Favorite uses the same null, 1, 0 conversion as the insert, so an update can also reset
        // the flag to NULL by passing a null Boolean.
        final Integer _tmp;
        if (value.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // isFromContract is rewritten too, so updating a contract row with fromContract set to
        // false turns it into a main dealer that deleteAll will later remove.
        final Integer _tmp_1;
        if (value.getFromContract() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFromContract() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Setting lastReviewDate to null through an update takes the dealer out of
        // getReviewedDealers' result from then on.
        if (value.getLastReviewDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastReviewDate());
        }
        if (value.getContractNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getContractNumber());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getCompanyNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCompanyNumber());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelephone());
        }
        // partner_id is rewritten as text, the same as on insert.
        if (value.getPartnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerId());
        }
        if (value.getDealerNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDealerNumber());
        }
        if (value.getTelefax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefax());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEmail());
        }
        if (value.getFacebookUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFacebookUrl());
        }
        if (value.getFacebookPageId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFacebookPageId());
        }
        if (value.getInstagramUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getInstagramUrl());
        }
        if (value.getAutoscoutUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAutoscoutUrl());
        }
        if (value.getTeamUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeamUrl());
        }
        if (value.getLang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLang());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWebUrl());
        }
        if (value.getInstagramUserName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInstagramUserName());
        }
        if (value.getAccidentNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccidentNumber());
        }
        if (value.getAppointmentLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAppointmentLink());
        }
        if (value.getAppointmentEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppointmentEmail());
        }
        if (value.getSaleMarketUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSaleMarketUrl());
        }
        if (value.getUsedCarSalesUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUsedCarSalesUrl());
        }
        if (value.getEbayUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbayUrl());
        }
        if (value.getMobileDeUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMobileDeUrl());
        }
        // addressId is overwritten unconditionally, so the address count for the old address drops
        // by one when a dealer is moved to another address.
        stmt.bindLong(31, value.addressId);
        // The Rating is flattened the same way as on insert. Passing a dealer whose Rating is null
        // clears both rating columns to NULL.
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getAverageValue() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpRating.getAverageValue());
          }
          // The count goes to index 33 whenever a Rating exists, which keeps the stored row
          // distinguishable from the no-Rating state.
          stmt.bindLong(33, _tmpRating.getNumberOfRatings());
        } else {
          // Both rating columns are cleared together, so no half-set pair is left behind.
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The WHERE id = ? parameter. If no row has this id the statement changes nothing, and
        // updateDealer returns 0 instead of inserting.
        stmt.bindLong(34, value.dealerId);
      }
    };
    // Compiled once and shared between calls through acquire and release. Only deleteDealer(int)
    // uses it.
    this.__preparedStmtOfDeleteDealer = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The table and column names are unquoted here, unlike in the adapters; both forms name
        // the same table and column in SQLite.
        final String _query = "DELETE FROM car_dealers WHERE id=?";
        return _query;
      }
    };
    // Shared statement used only by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only rows whose isFromContract is exactly 0 are removed. Rows holding 1 or NULL survive,
        // because NULL = 0 evaluates to NULL, which the WHERE clause treats as false.
        final String _query = "DELETE FROM car_dealers WHERE isFromContract = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one dealer and returns the row id SQLite reports for the write.
   */
  @Override
  public long insertDealer(final CarDealer dealer) {
    // Room throws here if the calling thread is inside a suspending, coroutine-based transaction,
    // where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. When the caller already holds one, this one
    // nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the dealer through the insertion adapter and returns the row id of
      // the written row.
      final long _result = __insertionAdapterOfCarDealer.insertAndReturnId(dealer);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // this line is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path, so the transaction is closed even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every element is stored or, if any bind or
   * execute throws, none is. An empty list opens and commits an empty transaction. When two
   * elements share an id, the later one wins: for [dealer A with id 5, dealer B with id 5], only
   * B's values remain, because B's INSERT OR REPLACE removes A's row.
   */
  @Override
  public void insertAllDealers(final List<? extends CarDealer> dealerList) {
    __db.assertNotSuspendingTransaction();
    // A single transaction around the loop inside insert also saves a separate commit per element.
    __db.beginTransaction();
    try {
      // insert walks the list and binds and executes each element on the same compiled statement
      // in turn.
      __insertionAdapterOfCarDealer.insert(dealerList);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back the whole batch if setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals dealer.dealerId. The number of rows removed is not returned,
   * so deleting a dealer that is not stored has no visible effect.
   */
  @Override
  public void deleteDealer(final CarDealer dealer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the dealer through the deletion adapter and runs the DELETE; its row count is
      // discarded here.
      __deletionAdapterOfCarDealer.handle(dealer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the dealer's current values and returns how many rows changed.
   * With id as the match key this is 1 when the dealer exists and 0 when it does not, and in the 0
   * case nothing is inserted.
   */
  @Override
  public int updateDealer(final CarDealer dealer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE touched, which is passed back unchanged after
      // the commit is marked.
      final int _total = __updateAdapterOfCarDealer.handle(dealer);
      __db.setTransactionSuccessful();
      // The count is returned from inside the try, and the finally still ends the transaction
      // before the value reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the CarDealerDao interface's default insertDealerTransaction, passing this object as the
   * DAO to use, inside one transaction. Any database calls made through this DAO during that
   * method share the transaction, so they commit or roll back together.
   */
  @Override
  public boolean insertDealerTransaction(final CarDealer carDealer) {
    // No assertNotSuspendingTransaction call comes before this beginTransaction.
    __db.beginTransaction();
    try {
      // The default method's boolean result is kept and returned only after the transaction has
      // been marked successful.
      boolean _result = CarDealerDao.DefaultImpls.insertDealerTransaction(CarDealerDao_Impl.this, carDealer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the default method throws, the transaction ends without being marked successful, so its
      // writes are rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by raw id and returns the number of rows removed: 1 when a row had that id, 0 when
   * none did.
   */
  @Override
  public int deleteDealer(final int dealerId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it with release
    // so the next call can reuse the same compiled SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealer.acquire();
    int _argIndex = 1;
    // The int id is widened to long and bound to the single placeholder before the transaction
    // starts; binding needs no transaction.
    _stmt.bindLong(_argIndex, dealerId);
    try {
      // The transaction sits inside the acquire and release block, so endTransaction runs first
      // and release second, on both the normal and the throwing path.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the DELETE removed, which becomes the
        // method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Rolls back the delete if anything before setTransactionSuccessful threw.
        __db.endTransaction();
      }
    } finally {
      // Always gives the shared statement back, even after a failed delete.
      __preparedStmtOfDeleteDealer.release(_stmt);
    }
  }

  /**
   * Clears all main-dealer rows in one transaction and returns nothing; how many rows were removed
   * is not reported. Rows with isFromContract equal to 1 or NULL are kept.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement has no parameters, so nothing is bound between acquire and execute.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count from executeUpdateDelete is dropped; a table with no main dealers simply
        // deletes zero rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement for reuse by later deleteAll calls.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the dealer whose id equals the argument, or null when no row has that id. This is a
   * blocking read with no transaction, so it must not run where Room forbids main-thread or
   * suspending-transaction queries.
   */
  @Override
  public CarDealer getDealer(final long dealerNumber) {
    // LIMIT 1 lets SQLite stop at the first match; only one row is read below in any case.
    final String _sql = "SELECT * FROM car_dealers WHERE id=? LIMIT 1";
    // Takes a pooled query object sized for one argument; it has to be released in finally, or the
    // pooled object is never returned for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument is bound to placeholder 1, the id.
    _statement.bindLong(_argIndex, dealerNumber);
    // The suspending-transaction check runs after binding and before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db with no cancellation signal; passing false means the cursor is read
    // as returned, with no copy made first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, because SELECT *
      // returns columns in table order. A missing column, for example after an unmatched schema
      // change, throws IllegalArgumentException here instead of reading wrong data.
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      // The result stays null unless the cursor has a first row.
      final CarDealer _result;
      // moveToFirst returns false on an empty result, and that case returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // A Rating is built unless both embedded columns are NULL. For example, NULL and NULL
        // gives a null Rating; 4.5 and 12 gives a Rating of 4.5 with 12 ratings; NULL and 3 gives
        // a Rating with a null average and a count of 3.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          // The count column is read with no null check of its own. This branch is only reached
          // when at least one of the two rating columns holds a value.
          _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
        }  else  {
          _tmpRating = null;
        }
        // The Rating is built before the CarDealer but is attached only at the end, once every
        // other property is filled in.
        _result = new CarDealer();
        // The id is read with getInt even though it was bound as a long, so ids above the int
        // range do not survive this read unchanged.
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // Reverses the 0/1 storage. NULL gives null, 0 gives false, and any other integer, such as
        // 1 or 2, gives true.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        final Boolean _tmpFromContract;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
        }
        // Same decoding for isFromContract, so a dealer read back from a main row reports false
        // rather than null.
        _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFromContract(_tmpFromContract);
        final Long _tmpLastReviewDate;
        // A NULL review date reads back as null instead of 0, keeping "never reviewed" distinct
        // from a stored value of 0.
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        final String _tmpMobileDeUrl;
        if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
          _tmpMobileDeUrl = null;
        } else {
          _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
        }
        _result.setMobileDeUrl(_tmpMobileDeUrl);
        // addressId is primitive, so it is read with no NULL check.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        // The Rating is attached last; it is null only when both rating columns were NULL.
        _result.setRating(_tmpRating);
      } else {
        // No matching row gives a null result rather than an empty CarDealer.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor in finally means a throw from getColumnIndexOrThrow or a getter does
      // not leave the cursor open.
      _cursor.close();
      // The pooled query is returned only after the cursor is closed and every value has been
      // copied out.
      _statement.release();
    }
  }

  /**
   * Returns the main-dealer row (isFromContract = 0) whose dealerNumber and partner_id both match
   * the arguments, or null if there is none. Contract rows with the same dealerNumber and partner
   * are skipped by the filter.
   */
  @Override
  public CarDealer getDealer(final long dealerNumber, final long partnerId) {
    // If several main rows match, LIMIT 1 without an ORDER BY returns whichever row SQLite yields
    // first, so no particular row is guaranteed.
    final String _sql = "SELECT * FROM car_dealers WHERE dealerNumber=? AND partner_id=? AND isFromContract=0 LIMIT 1";
    // The pooled query is sized for two arguments, one for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 takes dealerNumber, matching its first position in the WHERE clause.
    _statement.bindLong(_argIndex, dealerNumber);
    _argIndex = 2;
    // Placeholder 2 takes partnerId as a long, bound to the comparison with partner_id.
    _statement.bindLong(_argIndex, partnerId);
    __db.assertNotSuspendingTransaction();
    // The same direct query path as the single-id lookup.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is resolved by name, so adding a column to the table does not shift what these
      // getters read.
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // An empty match, including one where only contract rows match, makes the result null.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // Rebuilds the Rating from the two embedded columns. A row written with a Rating of 3.8
        // and 25 ratings reads back as a Rating of 3.8 with 25 ratings.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            // The REAL column is read as a float. A value that was bound from a Float widens to
            // double exactly and narrows back unchanged.
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
        }  else  {
          _tmpRating = null;
        }
        _result = new CarDealer();
        // The key column fills the primitive dealerId field directly, not through a setter.
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // A stored 1 becomes true, so a main dealer can still report itself as the favorite.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        final Boolean _tmpFromContract;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
        }
        // Every row that reaches this point passed the isFromContract=0 filter, so this decodes to
        // false.
        _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFromContract(_tmpFromContract);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        final String _tmpMobileDeUrl;
        if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
          _tmpMobileDeUrl = null;
        } else {
          _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
        }
        _result.setMobileDeUrl(_tmpMobileDeUrl);
        // The stored address id is copied back so callers can follow the dealer to its address.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _result.setRating(_tmpRating);
      } else {
        // No main dealer with this dealerNumber and partner gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, the same order the other
      // blocking readers use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the dealer whose contractNumber equals the argument, or null if there is none. Unlike
   * the main-dealer queries, this does not filter on isFromContract, so a main row carrying that
   * contract number can be returned as well.
   */
  @Override
  public CarDealer getDealerForContract(final long contractNumber) {
    // When more than one row shares the contract number, LIMIT 1 with no ORDER BY picks whichever
    // row SQLite yields first.
    final String _sql = "SELECT * FROM car_dealers WHERE contractNumber=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument goes to the single placeholder compared with the contractNumber column.
    _statement.bindLong(_argIndex, contractNumber);
    __db.assertNotSuspendingTransaction();
    // A blocking query with no transaction around it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // An unknown contract number gives an empty cursor and a null result.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // Both rating columns NULL means the dealer was stored without a Rating; any other
        // combination yields a Rating object.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
        }  else  {
          _tmpRating = null;
        }
        _result = new CarDealer();
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // The favorite flag decodes independently of the contract flag, so a contract row can also
        // be the favorite.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        final Boolean _tmpFromContract;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
        }
        // For a contract row this normally decodes to true, but the query does not require it.
        _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFromContract(_tmpFromContract);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          // The contract number read back is the same one the row was matched on.
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        final String _tmpMobileDeUrl;
        if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
          _tmpMobileDeUrl = null;
        } else {
          _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
        }
        _result.setMobileDeUrl(_tmpMobileDeUrl);
        // addressId is set directly on the field, like dealerId.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _result.setRating(_tmpRating);
      } else {
        // No row for the contract gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, whatever the outcome.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getDealerForContract. The contract number is bound once here, and the
   * LiveData re-runs the query with that same value each time car_dealers changes, so watching
   * another contract needs a new LiveData.
   */
  @Override
  public LiveData<CarDealer> getDealerForContractLiveData(final long contractNumber) {
    // Same SQL as the blocking lookup by contract number.
    final String _sql = "SELECT * FROM car_dealers WHERE contractNumber=? LIMIT 1";
    // This pooled query outlives the method call, because the LiveData keeps it for every re-run;
    // it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractNumber);
    // Observes only car_dealers. The false argument means the query is not wrapped in a
    // transaction when it runs, and the callable runs away from the caller's thread while the
    // LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      @Nullable
      public CarDealer call() throws Exception {
        // There is no suspending-transaction check here, because the query runs on Room's query
        // executor rather than on the thread that asked for the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every re-run, because each run gets a new
          // cursor.
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // When the contract's row is deleted, the next run finds nothing and the LiveData
          // delivers null.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            // Rating is rebuilt on each run, so an update that clears both rating columns turns
            // the observed Rating into null.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Favorite decoding matches the blocking readers: NULL is null, 0 is false, any other
            // integer is true.
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _result.setMobileDeUrl(_tmpMobileDeUrl);
            // The address link is copied on every run, so moving the dealer to another address
            // shows up in the next emission.
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The value returned here is what the LiveData delivers to its observers.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected. Releasing it
      // after the first run would return to the pool a statement that later invalidations still
      // execute.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row of car_dealers, main and contract alike, in whatever order SQLite yields
   * them. An empty table gives an empty list, never null.
   */
  @Override
  public List<CarDealer> getAllDealers() {
    // There is no WHERE or ORDER BY, so callers that need an order must sort the result
    // themselves.
    final String _sql = "SELECT * FROM car_dealers";
    // Zero arguments, so the pooled query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking full-table read; its cost grows with the number of stored dealers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved once and reused for every row in the loop below.
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      // The list is sized to the row count up front, so adding each dealer does not trigger
      // regrowth.
      final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
      // moveToNext starts from before the first row, visits each row once, and returns false at
      // the end, which ends the loop; an empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Rating _tmpRating;
        // A dealer stored without a Rating comes back with a null Rating, even inside a full list.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
        }  else  {
          _tmpRating = null;
        }
        final CarDealer _item;
        _item = new CarDealer();
        // Each row gets a new CarDealer, so the list elements share no state with one another.
        _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // A row saved with a null favorite flag keeps null here; it is not turned into false.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final Boolean _tmpFromContract;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
        }
        _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setFromContract(_tmpFromContract);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _item.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _item.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _item.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _item.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _item.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _item.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _item.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _item.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _item.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _item.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _item.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _item.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _item.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _item.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _item.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _item.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _item.setEbayUrl(_tmpEbayUrl);
        final String _tmpMobileDeUrl;
        if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
          _tmpMobileDeUrl = null;
        } else {
          _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
        }
        _item.setMobileDeUrl(_tmpMobileDeUrl);
        // The address id is read as a long for every row.
        _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _item.setRating(_tmpRating);
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      // The list is built only from rows present when the query ran; later changes to the table
      // are not reflected in it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getAllDealers. Each change to car_dealers re-runs the full query and
   * delivers a newly built list; an empty table delivers an empty list, not null.
   */
  @Override
  public LiveData<List<CarDealer>> getAllDealersAsLiveData() {
    // Unfiltered and unordered, so the order of the delivered list can differ between emissions.
    final String _sql = "SELECT * FROM car_dealers";
    // Held for the lifetime of the LiveData and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, update or delete on car_dealers, including changes to contract rows, triggers a
    // fresh run of this callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<List<CarDealer>>() {
      @Override
      @Nullable
      public List<CarDealer> call() throws Exception {
        // Runs on Room's executor each time the LiveData refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          // A new list is allocated on each run; a list delivered earlier is not changed in place.
          final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Rating _tmpRating;
            // The Rating check runs per row, so rows with and without ratings can sit side by side
            // in the same list.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            final CarDealer _item;
            _item = new CarDealer();
            _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // The favorite flag is decoded per row from 0, 1 or NULL.
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _item.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _item.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _item.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _item.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _item.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _item.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _item.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _item.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _item.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _item.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _item.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _item.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _item.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _item.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _item.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _item.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _item.setMobileDeUrl(_tmpMobileDeUrl);
            _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _item.setRating(_tmpRating);
            // Each rebuilt dealer is appended in cursor order.
            _result.add(_item);
          }
          // The rebuilt list becomes the LiveData's new value.
          return _result;
        } finally {
          // The cursor is closed per run while the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Releasing the statement is left until the callable itself is collected, because every run
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of main dealers only, meaning rows whose isFromContract is exactly 0. Contract
   * rows and rows with a NULL flag never appear, even though changing them still triggers a
   * re-run.
   */
  @Override
  public LiveData<List<CarDealer>> getAllMainDealersAsLiveData() {
    // The filter is the same one deleteAll and getMainDealerCount use, so this list empties after
    // deleteAll while contract rows stay stored.
    final String _sql = "SELECT * FROM car_dealers WHERE isFromContract=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole table is still observed, so a change to a contract row also re-runs the query and
    // delivers an equal list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<List<CarDealer>>() {
      @Override
      @Nullable
      public List<CarDealer> call() throws Exception {
        // Queried fresh on each invalidation, on Room's executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          // Sized to the number of main rows the filter returned.
          final List<CarDealer> _result = new ArrayList<CarDealer>(_cursor.getCount());
          // With no main dealers the loop is skipped and an empty list is delivered.
          while(_cursor.moveToNext()) {
            final Rating _tmpRating;
            // Rows are rebuilt with the same rating rule as everywhere else in this class: both
            // columns NULL gives no Rating.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            final CarDealer _item;
            _item = new CarDealer();
            _item.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _item.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            // Every row here passed the isFromContract=0 filter, so this decodes to false.
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _item.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _item.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _item.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _item.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _item.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _item.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _item.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _item.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _item.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _item.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _item.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _item.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _item.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _item.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _item.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _item.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _item.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _item.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _item.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _item.setMobileDeUrl(_tmpMobileDeUrl);
            _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _item.setRating(_tmpRating);
            // Appended in cursor order, which has no ORDER BY behind it.
            _result.add(_item);
          }
          // The filtered list becomes the new LiveData value.
          return _result;
        } finally {
          // Per-run cursor cleanup; the statement lives on for later runs.
          _cursor.close();
        }
      }

      // The statement is released once the callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one row whose isFavorite is 1, or null when no dealer is marked favorite. A row with
   * NULL or 0 in the column never qualifies.
   */
  @Override
  public CarDealer getFavoriteDealer() {
    // Nothing here limits the table to one favorite. When several rows hold 1, LIMIT 1 without an
    // ORDER BY returns whichever SQLite yields first.
    final String _sql = "SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1";
    // No arguments are bound, since the filter value is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking read, guarded by the suspending-transaction check just above it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, as in the other SELECT * readers.
      final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
      final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
      final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
      final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
      final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
      final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
      final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
      final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
      final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
      final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
      final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
      final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
      final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
      final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
      final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
      final CarDealer _result;
      // No favorite row gives an empty cursor and a null result.
      if(_cursor.moveToFirst()) {
        final Rating _tmpRating;
        // The embedded Rating follows the same both-NULL-means-absent rule.
        if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
          _tmpRating = new Rating();
          final Float _tmpAverageValue;
          if (_cursor.isNull(_cursorIndexOfAverageValue)) {
            _tmpAverageValue = null;
          } else {
            _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
          }
          _tmpRating.setAverageValue(_tmpAverageValue);
          _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
        }  else  {
          _tmpRating = null;
        }
        _result = new CarDealer();
        _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
        final Boolean _tmpFavorite;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // A row found by this query has 1 in isFavorite, so this decodes to true.
        _tmpFavorite = _tmp == null ? null : _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        final Boolean _tmpFromContract;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
        }
        // A favorite can be either a main or a contract row; its isFromContract is decoded as
        // stored.
        _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setFromContract(_tmpFromContract);
        final Long _tmpLastReviewDate;
        if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
          _tmpLastReviewDate = null;
        } else {
          _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
        }
        _result.setLastReviewDate(_tmpLastReviewDate);
        final Integer _tmpContractNumber;
        if (_cursor.isNull(_cursorIndexOfContractNumber)) {
          _tmpContractNumber = null;
        } else {
          _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
        }
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final Integer _tmpCompanyNumber;
        if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
          _tmpCompanyNumber = null;
        } else {
          _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
        }
        _result.setCompanyNumber(_tmpCompanyNumber);
        final Integer _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final Integer _tmpDealerNumber;
        if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
          _tmpDealerNumber = null;
        } else {
          _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
        }
        _result.setDealerNumber(_tmpDealerNumber);
        final String _tmpTelefax;
        if (_cursor.isNull(_cursorIndexOfTelefax)) {
          _tmpTelefax = null;
        } else {
          _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
        }
        _result.setTelefax(_tmpTelefax);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpFacebookUrl;
        if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
          _tmpFacebookUrl = null;
        } else {
          _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
        }
        _result.setFacebookUrl(_tmpFacebookUrl);
        final String _tmpFacebookPageId;
        if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
          _tmpFacebookPageId = null;
        } else {
          _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
        }
        _result.setFacebookPageId(_tmpFacebookPageId);
        final String _tmpInstagramUrl;
        if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
          _tmpInstagramUrl = null;
        } else {
          _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
        }
        _result.setInstagramUrl(_tmpInstagramUrl);
        final String _tmpAutoscoutUrl;
        if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
          _tmpAutoscoutUrl = null;
        } else {
          _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
        }
        _result.setAutoscoutUrl(_tmpAutoscoutUrl);
        final String _tmpTeamUrl;
        if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
          _tmpTeamUrl = null;
        } else {
          _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
        }
        _result.setTeamUrl(_tmpTeamUrl);
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        _result.setWebUrl(_tmpWebUrl);
        final String _tmpInstagramUserName;
        if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
          _tmpInstagramUserName = null;
        } else {
          _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
        }
        _result.setInstagramUserName(_tmpInstagramUserName);
        final String _tmpAccidentNumber;
        if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
          _tmpAccidentNumber = null;
        } else {
          _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
        }
        _result.setAccidentNumber(_tmpAccidentNumber);
        final String _tmpAppointmentLink;
        if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
          _tmpAppointmentLink = null;
        } else {
          _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
        }
        _result.setAppointmentLink(_tmpAppointmentLink);
        final String _tmpAppointmentEmail;
        if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
          _tmpAppointmentEmail = null;
        } else {
          _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
        }
        _result.setAppointmentEmail(_tmpAppointmentEmail);
        final String _tmpSaleMarketUrl;
        if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
          _tmpSaleMarketUrl = null;
        } else {
          _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
        }
        _result.setSaleMarketUrl(_tmpSaleMarketUrl);
        final String _tmpUsedCarSalesUrl;
        if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
          _tmpUsedCarSalesUrl = null;
        } else {
          _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
        }
        _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
        final String _tmpEbayUrl;
        if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
          _tmpEbayUrl = null;
        } else {
          _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
        }
        _result.setEbayUrl(_tmpEbayUrl);
        final String _tmpMobileDeUrl;
        if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
          _tmpMobileDeUrl = null;
        } else {
          _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
        }
        _result.setMobileDeUrl(_tmpMobileDeUrl);
        // The primitive address id is copied directly.
        _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        _result.setRating(_tmpRating);
      } else {
        // Null stands for "no favorite set".
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released in finally, whatever the path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the main-dealer rows, those whose isFromContract is exactly 0. Contract rows and rows
   * with a NULL flag are not counted.
   */
  @Override
  public int getMainDealerCount() {
    // COUNT(*) always yields exactly one row, so the value is read from column 0 of the first row.
    final String _sql = "SELECT COUNT(*) FROM car_dealers WHERE isFromContract = 0";
    // No arguments; the filter is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking read that returns a single integer.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count sits in the only column of the single result row.
        _result = _cursor.getInt(0);
      } else {
        // The fallback of 0 applies only if no row comes back, which a COUNT(*) query does not
        // normally do.
        _result = 0;
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query in every case.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getFavoriteDealer. It re-runs whenever car_dealers changes and delivers
   * null while no row has isFavorite = 1, so moving the favorite flag from one dealer to another
   * emits the new favorite.
   */
  @Override
  public LiveData<CarDealer> getFavoriteDealerAsLiveData() {
    // Same SQL as the blocking favorite lookup, including the unordered LIMIT 1 when several rows
    // hold 1.
    final String _sql = "SELECT * FROM car_dealers WHERE isFavorite = 1 LIMIT 1";
    // Kept until finalize, because every refresh executes it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole table is watched, not just the favorite row, so edits to any dealer cause a
    // refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      @Nullable
      public CarDealer call() throws Exception {
        // Executed on Room's executor, which is why no suspending-transaction check appears before
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // Clearing the last favorite makes the next run find no row and deliver null.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            // The favorite's Rating is null only when both rating columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // A row found by this query has 1 stored, so this decodes to true.
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _result.setMobileDeUrl(_tmpMobileDeUrl);
            // The address id is copied onto the emitted dealer.
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The rebuilt favorite, or null, is what observers receive.
          return _result;
        } finally {
          // Per-run cleanup of the cursor only.
          _cursor.close();
        }
      }

      // Released only when the callable is collected, as with the other LiveData queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable lookup of one dealer by id. It delivers null while no row has that id and the
   * rebuilt dealer once one exists, including a row inserted after observation began.
   */
  @Override
  public LiveData<CarDealer> getDealerLiveData(final int dealerId) {
    // There is no LIMIT, but only the first row of the cursor is read. Since id is the key that
    // the delete and update adapters match on, at most one row is expected.
    final String _sql = "SELECT * FROM car_dealers WHERE id=?";
    // One argument, bound once for the LifeData's whole lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, dealerId);
    // Any change to car_dealers re-runs this lookup, even when the observed dealer did not change,
    // so observers can receive a dealer equal to the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      @Nullable
      public CarDealer call() throws Exception {
        // Runs on Room's executor for each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // After the dealer is deleted, the next run finds no row and delivers null.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            // An update that sets a Rating on the dealer shows up here as a non-null Rating on the
            // next emission.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            _result = new CarDealer();
            // The id read back equals the bound argument whenever a row was found.
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _result.setMobileDeUrl(_tmpMobileDeUrl);
            // The address id is copied directly into the field.
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // This value, or null, becomes the LiveData's current value.
          return _result;
        } finally {
          // Only the cursor is closed per run.
          _cursor.close();
        }
      }

      // The statement is freed once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the main dealer with the lowest id. For example, with rows id 7 (isFromContract 0),
   * id 3 (isFromContract 1) and id 5 (isFromContract 0), it delivers dealer 5, because 3 is a
   * contract row. It delivers null when no main dealer exists.
   */
  @Override
  public LiveData<CarDealer> getFirstMainDealer() {
    // ORDER BY id makes the choice among several main dealers stable, unlike the unordered LIMIT 1
    // lookups; the doubled space in the SQL has no effect.
    final String _sql = "SELECT * FROM car_dealers WHERE isFromContract=0  ORDER BY id LIMIT 1";
    // No arguments; the statement is held until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Inserting a main dealer with a lower id, or deleting the current one, changes which row is
    // delivered on the next refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_dealers"}, false, new Callable<CarDealer>() {
      @Override
      @Nullable
      public CarDealer call() throws Exception {
        // Re-executed on Room's executor whenever the table changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDealerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfFromContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromContract");
          final int _cursorIndexOfLastReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReviewDate");
          final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCompanyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNumber");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
          final int _cursorIndexOfDealerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dealerNumber");
          final int _cursorIndexOfTelefax = CursorUtil.getColumnIndexOrThrow(_cursor, "telefax");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfFacebookPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookPageId");
          final int _cursorIndexOfInstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
          final int _cursorIndexOfAutoscoutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "autoscoutUrl");
          final int _cursorIndexOfTeamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "teamUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfInstagramUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUserName");
          final int _cursorIndexOfAccidentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accidentNumber");
          final int _cursorIndexOfAppointmentLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentLink");
          final int _cursorIndexOfAppointmentEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentEmail");
          final int _cursorIndexOfSaleMarketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "saleMarketUrl");
          final int _cursorIndexOfUsedCarSalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCarSalesUrl");
          final int _cursorIndexOfEbayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebayUrl");
          final int _cursorIndexOfMobileDeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeUrl");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          final int _cursorIndexOfAverageValue = CursorUtil.getColumnIndexOrThrow(_cursor, "averageValue");
          final int _cursorIndexOfNumberOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRatings");
          final CarDealer _result;
          // With no main dealers the LiveData delivers null.
          if(_cursor.moveToFirst()) {
            final Rating _tmpRating;
            // Rating is rebuilt with the shared both-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfAverageValue) && _cursor.isNull(_cursorIndexOfNumberOfRatings))) {
              _tmpRating = new Rating();
              final Float _tmpAverageValue;
              if (_cursor.isNull(_cursorIndexOfAverageValue)) {
                _tmpAverageValue = null;
              } else {
                _tmpAverageValue = _cursor.getFloat(_cursorIndexOfAverageValue);
              }
              _tmpRating.setAverageValue(_tmpAverageValue);
              _tmpRating.setNumberOfRatings(_cursor.getInt(_cursorIndexOfNumberOfRatings));
            }  else  {
              _tmpRating = null;
            }
            _result = new CarDealer();
            _result.dealerId = _cursor.getInt(_cursorIndexOfDealerId);
            final Boolean _tmpFavorite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp == null ? null : _tmp != 0;
            _result.setFavorite(_tmpFavorite);
            final Boolean _tmpFromContract;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFromContract)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromContract);
            }
            // Every row that reaches this point passed the isFromContract=0 filter, so this
            // decodes to false.
            _tmpFromContract = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setFromContract(_tmpFromContract);
            final Long _tmpLastReviewDate;
            if (_cursor.isNull(_cursorIndexOfLastReviewDate)) {
              _tmpLastReviewDate = null;
            } else {
              _tmpLastReviewDate = _cursor.getLong(_cursorIndexOfLastReviewDate);
            }
            _result.setLastReviewDate(_tmpLastReviewDate);
            final Integer _tmpContractNumber;
            if (_cursor.isNull(_cursorIndexOfContractNumber)) {
              _tmpContractNumber = null;
            } else {
              _tmpContractNumber = _cursor.getInt(_cursorIndexOfContractNumber);
            }
            _result.setContractNumber(_tmpContractNumber);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final Integer _tmpCompanyNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyNumber)) {
              _tmpCompanyNumber = null;
            } else {
              _tmpCompanyNumber = _cursor.getInt(_cursorIndexOfCompanyNumber);
            }
            _result.setCompanyNumber(_tmpCompanyNumber);
            final Integer _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getInt(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _result.setPartnerId(_tmpPartnerId);
            final Integer _tmpDealerNumber;
            if (_cursor.isNull(_cursorIndexOfDealerNumber)) {
              _tmpDealerNumber = null;
            } else {
              _tmpDealerNumber = _cursor.getInt(_cursorIndexOfDealerNumber);
            }
            _result.setDealerNumber(_tmpDealerNumber);
            final String _tmpTelefax;
            if (_cursor.isNull(_cursorIndexOfTelefax)) {
              _tmpTelefax = null;
            } else {
              _tmpTelefax = _cursor.getString(_cursorIndexOfTelefax);
            }
            _result.setTelefax(_tmpTelefax);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            _result.setFacebookUrl(_tmpFacebookUrl);
            final String _tmpFacebookPageId;
            if (_cursor.isNull(_cursorIndexOfFacebookPageId)) {
              _tmpFacebookPageId = null;
            } else {
              _tmpFacebookPageId = _cursor.getString(_cursorIndexOfFacebookPageId);
            }
            _result.setFacebookPageId(_tmpFacebookPageId);
            final String _tmpInstagramUrl;
            if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
              _tmpInstagramUrl = null;
            } else {
              _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
            }
            _result.setInstagramUrl(_tmpInstagramUrl);
            final String _tmpAutoscoutUrl;
            if (_cursor.isNull(_cursorIndexOfAutoscoutUrl)) {
              _tmpAutoscoutUrl = null;
            } else {
              _tmpAutoscoutUrl = _cursor.getString(_cursorIndexOfAutoscoutUrl);
            }
            _result.setAutoscoutUrl(_tmpAutoscoutUrl);
            final String _tmpTeamUrl;
            if (_cursor.isNull(_cursorIndexOfTeamUrl)) {
              _tmpTeamUrl = null;
            } else {
              _tmpTeamUrl = _cursor.getString(_cursorIndexOfTeamUrl);
            }
            _result.setTeamUrl(_tmpTeamUrl);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result.setLang(_tmpLang);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            _result.setWebUrl(_tmpWebUrl);
            final String _tmpInstagramUserName;
            if (_cursor.isNull(_cursorIndexOfInstagramUserName)) {
              _tmpInstagramUserName = null;
            } else {
              _tmpInstagramUserName = _cursor.getString(_cursorIndexOfInstagramUserName);
            }
            _result.setInstagramUserName(_tmpInstagramUserName);
            final String _tmpAccidentNumber;
            if (_cursor.isNull(_cursorIndexOfAccidentNumber)) {
              _tmpAccidentNumber = null;
            } else {
              _tmpAccidentNumber = _cursor.getString(_cursorIndexOfAccidentNumber);
            }
            _result.setAccidentNumber(_tmpAccidentNumber);
            final String _tmpAppointmentLink;
            if (_cursor.isNull(_cursorIndexOfAppointmentLink)) {
              _tmpAppointmentLink = null;
            } else {
              _tmpAppointmentLink = _cursor.getString(_cursorIndexOfAppointmentLink);
            }
            _result.setAppointmentLink(_tmpAppointmentLink);
            final String _tmpAppointmentEmail;
            if (_cursor.isNull(_cursorIndexOfAppointmentEmail)) {
              _tmpAppointmentEmail = null;
            } else {
              _tmpAppointmentEmail = _cursor.getString(_cursorIndexOfAppointmentEmail);
            }
            _result.setAppointmentEmail(_tmpAppointmentEmail);
            final String _tmpSaleMarketUrl;
            if (_cursor.isNull(_cursorIndexOfSaleMarketUrl)) {
              _tmpSaleMarketUrl = null;
            } else {
              _tmpSaleMarketUrl = _cursor.getString(_cursorIndexOfSaleMarketUrl);
            }
            _result.setSaleMarketUrl(_tmpSaleMarketUrl);
            final String _tmpUsedCarSalesUrl;
            if (_cursor.isNull(_cursorIndexOfUsedCarSalesUrl)) {
              _tmpUsedCarSalesUrl = null;
            } else {
              _tmpUsedCarSalesUrl = _cursor.getString(_cursorIndexOfUsedCarSalesUrl);
            }
            _result.setUsedCarSalesUrl(_tmpUsedCarSalesUrl);
            final String _tmpEbayUrl;
            if (_cursor.isNull(_cursorIndexOfEbayUrl)) {
              _tmpEbayUrl = null;
            } else {
              _tmpEbayUrl = _cursor.getString(_cursorIndexOfEbayUrl);
            }
            _result.setEbayUrl(_tmpEbayUrl);
            final String _tmpMobileDeUrl;
            if (_cursor.isNull(_cursorIndexOfMobileDeUrl)) {
              _tmpMobileDeUrl = null;
            } else {
              _tmpMobileDeUrl = _cursor.getString(_cursorIndexOfMobileDeUrl);
            }
            _result.setMobileDeUrl(_tmpMobileDeUrl);
            // The address id is copied onto the chosen dealer.
            _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            _result.setRating(_tmpRating);
          } else {
            _result = null;
          }
          // The lowest-id main dealer, or null, is delivered.
          return _result;
        } finally {
          // Cursor closed each run; the statement remains for later runs.
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists a dealer number and last review date for each row whose lastReviewDate is greater than
   * 0. Rows with NULL, 0 or a negative date are left out, and the result is an empty list rather
   * than null when none qualify.
   */
  @Override
  public List<ReviewTime> getReviewedDealers() {
    // Only two columns are selected, in a fixed order, so they are read by position below:
    // dealerNumber at 0 and lastReviewDate at 1. Changing the SELECT list means changing those
    // positions too.
    final String _sql = "SELECT dealerNumber,lastReviewDate FROM car_dealers WHERE lastReviewDate>0";
    // No arguments, since the threshold is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking read that builds lightweight ReviewTime values instead of full CarDealer objects.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the number of reviewed rows.
      final List<ReviewTime> _result = new ArrayList<ReviewTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReviewTime _item;
        final int _tmpDealerNumber;
        // dealerNumber is read as a primitive int with no NULL check, so a row whose review date
        // qualifies but whose dealerNumber column is NULL still yields an entry.
        _tmpDealerNumber = _cursor.getInt(0);
        final long _tmpReviewDate;
        // The filter guarantees this column is non-NULL and positive, so it is read as a primitive
        // long.
        _tmpReviewDate = _cursor.getLong(1);
        // ReviewTime takes the dealer number first and the date second, matching the order of the
        // selected columns.
        _item = new ReviewTime(_tmpDealerNumber,_tmpReviewDate);
        _result.add(_item);
      }
      // One ReviewTime per qualifying row, in cursor order.
      return _result;
    } finally {
      // Cursor and pooled query are both freed in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts how many dealers point at the given address id. For example, with three rows whose
   * address_id is 10 and one whose address_id is 11, an argument of 10 returns 3, and an address
   * id that no dealer uses returns 0.
   */
  @Override
  public int getDealersCountOnAddress(final long addressId) {
    // Counts every row, main and contract alike, that refers to the address.
    final String _sql = "SELECT COUNT(*) FROM car_dealers WHERE address_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The address id is bound to the single placeholder.
    _statement.bindLong(_argIndex, addressId);
    __db.assertNotSuspendingTransaction();
    // A blocking read returning one integer.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) gives one row with the total in column 0.
        _result = _cursor.getInt(0);
      } else {
        // The fallback of 0 applies only if the query returns no row, which a COUNT(*) query does
        // not normally do.
        _result = 0;
      }
      return _result;
    } finally {
      // Both resources are released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every column is bound and read with the plain
   * integer, real and text accessors, with Booleans mapped to 0 or 1 inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the Room database declared by AppDatabase over twenty-one SQLite tables, and hands
 * out twenty-one lazily built DAOs. createOpenHelper wraps a RoomOpenHelper delegate around the
 * platform open helper. Through that delegate, createAllTables builds a new file, onValidateSchema
 * checks an existing one, and onOpen enables foreign keys and invalidation tracking before user
 * callbacks run. The same table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means editing each
 * of these together. Each DAO getter caches its instance in a volatile field and uses the database
 * object itself as the lock.
 */
package com.cydenix.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.AddressDao_Impl;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerDao_Impl;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.CarDealerImagesDao_Impl;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.CarLocationDao_Impl;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.ContractDao_Impl;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.dao.DeviceSettingsDao_Impl;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.ImageDao_Impl;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.dao.NotificationDao_Impl;
import com.cydenix.persistance.dao.OfferActivationDao;
import com.cydenix.persistance.dao.OfferActivationDao_Impl;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao_Impl;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.dao.ReviewDao_Impl;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao_Impl;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.ServiceSubItemDao_Impl;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenDao_Impl;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.TokenVoucherDao_Impl;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserImageDao_Impl;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.persistance.dao.UserVehicleDao_Impl;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.dao.VehicleDao_Impl;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherDao_Impl;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.dao.VoucherPendingDao_Impl;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.dao.WorkingDayDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase is the parent whose DAO accessors and RoomDatabase hooks are overridden below; the
 * unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until voucherDao() first builds it, then holds that one instance. volatile lets the
  // unlocked read in the getter see the reference written under the lock without seeing a partly
  // published object. Every DAO field below follows the same rule.
  public volatile VoucherDao _voucherDao;

  // Cached token DAO; written once inside tokenDao() under the database lock.
  public volatile TokenDao _tokenDao;

  // Cached DAO for the TokenVoucher pairing table; built on the first tokenVoucherDao() call.
  public volatile TokenVoucherDao _tokenVoucherDao;

  // Cached DAO for voucher_pending; null until voucherPendingDao() runs.
  public volatile VoucherPendingDao _voucherPendingDao;

  // Cached notification DAO; set once by notificationDao().
  public volatile NotificationDao _notificationDao;

  // Cached dealer DAO; set once by carDealerDao().
  public volatile CarDealerDao _carDealerDao;

  // Cached image DAO; set once by imageDao().
  public volatile ImageDao _imageDao;

  // Cached address DAO; set once by addressDao().
  public volatile AddressDao _addressDao;

  // Cached DAO for the dealer-to-image link table; set once by carDealerImagesDao().
  public volatile CarDealerImagesDao _carDealerImagesDao;

  // Cached DAO for work_days rows; set once by workingDayDao().
  public volatile WorkingDayDao _workingDayDao;

  // Cached vehicle DAO; set once by vehicleDao().
  public volatile VehicleDao _vehicleDao;

  // Cached contract DAO; set once by contractDao().
  public volatile ContractDao _contractDao;

  // Cached device settings DAO; set once by deviceSettingsDao().
  public volatile DeviceSettingsDao _deviceSettingsDao;

  // Cached car location DAO; set once by carLocationDao().
  public volatile CarLocationDao _carLocationDao;

  // Cached review DAO; set once by reviewDao().
  public volatile ReviewDao _reviewDao;

  // Cached DAO for service_book; set once by serviceBookDao().
  public volatile ServiceBookDao _serviceBookDao;

  // Cached DAO for service_sub_items; set once by serviceSubItemDao().
  public volatile ServiceSubItemDao _serviceSubItemDao;

  // Cached DAO for user_images; set once by userImageDao().
  public volatile UserImageDao _userImageDao;

  // Cached DAO for rg_service_book; set once by its getter near the end of the class.
  public volatile CydenixServiceBookDao _cydenixServiceBookDao;

  // Cached DAO for user_vehicle; set once by userVehicleDao().
  public volatile UserVehicleDao _userVehicleDao;

  // Cached DAO for offer_activation; set once by offerActivationDao().
  public volatile OfferActivationDao _offerActivationDao;

  // Builds the open helper that backs every connection Room opens. The platform helper calls the
  // RoomOpenHelper callback on create, upgrade and open. RoomOpenHelper applies the migrations
  // found in config, checks the stored identity or validates the schema, and then forwards to the
  // delegate methods defined here.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(24) declares schema version 24, so a file with a lower stored version goes through
    // migration or destructive recreation. The two hash strings passed after the delegate are the
    // identity hash that createAllTables writes into room_master_table and a legacy hash.
    // RoomOpenHelper compares the stored row against both when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      // Runs only for a file that has no schema yet. It issues every CREATE TABLE and CREATE INDEX
      // statement and then records the identity hash.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // A single INTEGER column named in PRIMARY KEY becomes SQLite's rowid alias. An insert
        // with a null id therefore receives the next free rowid instead of failing. usedTokenId
        // and isPending are NOT NULL, so an insert carrying null in either is rejected. No foreign
        // key ties vouchers to Token; any link between them lives in TokenVoucher.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vouchers` (`id` INTEGER, `name` TEXT, `user` TEXT, `code` TEXT, `contractId` TEXT, `description` TEXT, `price` TEXT, `regularPrice` TEXT, `discount` TEXT, `imageUrl` TEXT, `valid` INTEGER, `validUntil` TEXT, `validFrom` TEXT, `activated` INTEGER, `expired` INTEGER, `perpetual` INTEGER, `maxUsage` INTEGER, `usageNum` INTEGER, `usedTokenId` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `redeemDates` TEXT, PRIMARY KEY(`id`))");
        // Token uses the same nullable rowid-alias id as vouchers, so a null id on insert is
        // replaced by a fresh rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Token` (`id` INTEGER, `qrCode` TEXT, `dilerUser` TEXT, PRIMARY KEY(`id`))");
        // The composite key stores each token and voucher pair once. For example, (3, 8) can exist
        // only once, while (3, 9) and (4, 8) are separate rows. There are no foreign keys, so
        // deleting a token or a voucher leaves its pairs in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TokenVoucher` (`token_id` INTEGER NOT NULL, `voucher_id` INTEGER NOT NULL, PRIMARY KEY(`token_id`, `voucher_id`))");
        // Holds one row per voucher id. The primary key turns a second insert of the same id into
        // a conflict, and nothing links it to vouchers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `voucher_pending` (`voucher_id` INTEGER NOT NULL, PRIMARY KEY(`voucher_id`))");
        // Only dateMillis is declared NOT NULL; every other notification column, including the
        // rowid-alias id, accepts null on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER, `notification_id` TEXT, `firebaseMessageId` TEXT, `contract_id` INTEGER, `message` TEXT, `dateSent` INTEGER, `sent` INTEGER, `dateMillis` INTEGER NOT NULL, `seen` INTEGER, `notification_pending` INTEGER, `isExtension` INTEGER, `notificationType` TEXT, PRIMARY KEY(`id`))");
        // address_id must name an existing address_table row once foreign keys are on. ON DELETE
        // CASCADE means deleting an address removes its dealers, and through their own cascades
        // their image links, work_days and reviews. SQLite resolves the parent table only when
        // rows are checked, so this reference may name address_table before that table is created
        // a few statements later.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_dealers` (`id` INTEGER NOT NULL, `isFavorite` INTEGER, `isFromContract` INTEGER, `lastReviewDate` INTEGER, `contractNumber` INTEGER, `image` TEXT, `companyNumber` INTEGER, `tenantId` INTEGER, `name` TEXT, `logo` TEXT, `telephone` TEXT, `partner_id` TEXT, `dealerNumber` INTEGER, `telefax` TEXT, `email` TEXT, `facebookUrl` TEXT, `facebookPageId` TEXT, `instagramUrl` TEXT, `autoscoutUrl` TEXT, `teamUrl` TEXT, `lang` TEXT, `webUrl` TEXT, `instagramUserName` TEXT, `accidentNumber` TEXT, `appointmentLink` TEXT, `appointmentEmail` TEXT, `saleMarketUrl` TEXT, `usedCarSalesUrl` TEXT, `ebayUrl` TEXT, `mobileDeUrl` TEXT, `address_id` INTEGER NOT NULL, `averageValue` REAL, `numberOfRatings` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`address_id`) REFERENCES `address_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // id, imageId, image_url, likeCount and isLikedByMe are NOT NULL; the text descriptions
        // and date may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `type` TEXT, `screen` TEXT, `title` TEXT, `shortDescription` TEXT, `longDescription` TEXT, `date` TEXT, `likeCount` INTEGER NOT NULL, `isLikedByMe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The unique index `url` makes a second image row with the same image_url a constraint
        // conflict even when its id differs. The conflict clause of the inserting statement
        // decides what happens then.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `url` ON `images` (`image_url`)");
        // AUTOINCREMENT makes SQLite record the largest id used in sqlite_sequence and never reuse
        // it. After rows 1 to 5 exist and row 5 is deleted, the next address still gets id 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT, `address_zip` TEXT, `city` TEXT, `address_street` TEXT)");
        // Two addresses with the same zip and street collide even if city or country differ.
        // SQLite treats nulls as distinct in a unique index, so rows with a null zip or street do
        // not collide with one another.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_address_table_address_zip_address_street` ON `address_table` (`address_zip`, `address_street`)");
        // Many-to-many link between dealers and images. The composite key stores each pair once,
        // and both foreign keys cascade, so deleting either a dealer or an image removes its link
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_dealer_images_join` (`dealerId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`dealerId`, `imageId`), FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each row belongs to a dealer through shopId and is deleted with that dealer; the id is
        // AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopId` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `weekDay` INTEGER NOT NULL, FOREIGN KEY(`shopId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Allows at most one row per dealer and weekDay. Shop 7 can hold weekDay 1 once, and a
        // second row for shop 7 and day 1 conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `shopId` ON `work_days` (`shopId`, `weekDay`)");
        // vehicles is the parent of contracts, car_location and rg_service_book through id, and of
        // service_book through vinNumber. power, capacity, cylinder, registrationDate, mileage and
        // nextMot are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manufacturer` TEXT, `model` TEXT, `power` INTEGER NOT NULL, `kba` TEXT, `capacity` INTEGER NOT NULL, `cylinder` INTEGER NOT NULL, `vinNumber` TEXT, `registrationNumber` TEXT, `registrationDate` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `nextMot` INTEGER NOT NULL)");
        // Besides keeping vinNumber unique, this index lets service_book use vinNumber as a
        // foreign key parent. SQLite requires parent columns to be a primary key or to carry a
        // unique index, otherwise writes to the child fail with a foreign key mismatch. Null VINs
        // do not collide.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `vin` ON `vehicles` (`vinNumber`)");
        // Deleting a vehicle cascades to its contracts and, one level further, to their
        // device_settings rows. dealerId is a plain NOT NULL integer with no foreign key, so
        // removing a dealer does not touch contracts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`contractNumber` INTEGER NOT NULL, `contractCode` TEXT, `chassisNumber` TEXT, `term` TEXT, `validFrom` INTEGER NOT NULL, `validTo` INTEGER NOT NULL, `officer` TEXT, `dateOfSale` INTEGER NOT NULL, `modificationDate` INTEGER NOT NULL, `documentUrl` TEXT, `vehicleId` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `productLogo` TEXT, `externalId` TEXT, `roadAssistance` TEXT, `hasPremiumClub` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`contractNumber`), FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The key is the pair (contractNumber, id), and contractNumber must exist in contracts.
        // privacyPolicyAcceptedDate has DEFAULT 0, so an INSERT that omits it stores 0. The
        // validation entry for this column repeats that default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`motNotificationEnabled` INTEGER NOT NULL, `phoneType` TEXT, `workingLocale` TEXT, `contractNumber` INTEGER NOT NULL, `contractExpiredNotificationEnabled` INTEGER NOT NULL, `firebaseToken` TEXT, `privacyPolicyDocId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `privacyPolicyAccepted` INTEGER NOT NULL, `privacyPolicyAcceptedDate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`contractNumber`, `id`), FOREIGN KEY(`contractNumber`) REFERENCES `contracts`(`contractNumber`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Latitude, longitude and timestamp are all NOT NULL, and rows cascade away with their
        // vehicle.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `mLatitude` REAL NOT NULL, `mLongitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Limits car_location to at most one row per vehicle. Storing a second location for
        // vehicle 12 conflicts with the row already there.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `vehicle` ON `car_location` (`vehicleId`)");
        // rating is a NOT NULL real, and each review is deleted together with its dealer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `rating` REAL NOT NULL, `userName` TEXT, `userImageUrl` TEXT, `dateMillis` INTEGER, `text` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // References vehicles by vinNumber rather than id. With ON UPDATE CASCADE, changing a
        // vehicle's VIN rewrites the matching service_book rows, and deleting the vehicle deletes
        // them. A row whose vinNumber is null is not checked against vehicles, because SQLite
        // skips the check when a child key column is null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_book` (`id` INTEGER NOT NULL, `vinNumber` TEXT, `contractNumber` INTEGER NOT NULL, `dealerId` INTEGER, `dealerName` TEXT, `title` TEXT, `isoCurrency` TEXT, `mileageKm` INTEGER NOT NULL, `date` TEXT, `note` TEXT, `totalCost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`vinNumber`) REFERENCES `vehicles`(`vinNumber`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Sub-items hang off a service_book row through serviceItemId. They cascade from that row
        // and so, indirectly, from the vehicle's VIN; cost is a NOT NULL real.
        db.execSQL("CREATE TABLE IF NOT EXISTS `service_sub_items` (`id` INTEGER NOT NULL, `serviceItemId` INTEGER NOT NULL, `description` TEXT, `isoCurrency` TEXT, `cost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`serviceItemId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Images attached to a service_book row through serviceBookId disappear with it under the
        // same cascade rules.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_images` (`imageId` INTEGER NOT NULL, `serviceBookId` INTEGER NOT NULL, `imageUri` TEXT, `checkSum` TEXT, PRIMARY KEY(`imageId`), FOREIGN KEY(`serviceBookId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique `user_image_url` index stores each imageUri once; any number of rows may have
        // a null URI.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `user_image_url` ON `user_images` (`imageUri`)");
        // AUTOINCREMENT id; each entry belongs to a vehicle through vehicleId and is deleted with
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rg_service_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `type` TEXT, `mileage` INTEGER NOT NULL, `occurrenceDate` TEXT, FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Only one entry per type, mileage and vehicle is allowed. Vehicle 4 can hold one entry of
        // a given type at mileage 30000, while the same type at 60000 is a separate row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rg_service_book_type_mileage_vehicleId` ON `rg_service_book` (`type`, `mileage`, `vehicleId`)");
        // Keyed by the TEXT column identification_number, which is NOT NULL. Because the key is
        // not an INTEGER, SQLite keeps a separate hidden rowid. power and capacity are TEXT here,
        // unlike the integer columns of vehicles, and there are no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_vehicle` (`documentId` TEXT, `registration_number` TEXT, `registration_date` TEXT, `identification_number` TEXT NOT NULL, `model` TEXT, `power` TEXT, `manufacturer` TEXT, `capacity` TEXT, `front_tire` TEXT, `back_tire` TEXT, `first_name` TEXT, `last_name` TEXT, `address` TEXT, PRIMARY KEY(`identification_number`))");
        // Keyed by newContractNumber with no foreign key to contracts; status and userActionDone
        // must be supplied on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offer_activation` (`newContractNumber` INTEGER NOT NULL, `vehicleIdentificationNumber` TEXT, `successActivationMessage` TEXT, `paymentSuccessfulMessageLinkifyText` TEXT, `status` TEXT NOT NULL, `userActionDone` INTEGER NOT NULL, PRIMARY KEY(`newContractNumber`))");
        // room_master_table holds the schema identity that RoomOpenHelper checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE into a fixed-id row overwrites the stored hash rather than adding a
        // second row. This matters after a destructive recreation, because dropAllTables leaves
        // room_master_table in place.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f44d3b94d6985504942d651808bce3e7')");
      }

      // RoomOpenHelper calls this for destructive migration, when the configuration allows it and
      // no migration covers the version change. RoomOpenHelper then runs createAllTables again.
      // Only the twenty-one data tables are dropped.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `vouchers`");
        db.execSQL("DROP TABLE IF EXISTS `Token`");
        db.execSQL("DROP TABLE IF EXISTS `TokenVoucher`");
        db.execSQL("DROP TABLE IF EXISTS `voucher_pending`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `car_dealers`");
        db.execSQL("DROP TABLE IF EXISTS `images`");
        db.execSQL("DROP TABLE IF EXISTS `address_table`");
        db.execSQL("DROP TABLE IF EXISTS `car_dealer_images_join`");
        db.execSQL("DROP TABLE IF EXISTS `work_days`");
        db.execSQL("DROP TABLE IF EXISTS `vehicles`");
        db.execSQL("DROP TABLE IF EXISTS `contracts`");
        db.execSQL("DROP TABLE IF EXISTS `device_settings`");
        db.execSQL("DROP TABLE IF EXISTS `car_location`");
        db.execSQL("DROP TABLE IF EXISTS `reviews`");
        db.execSQL("DROP TABLE IF EXISTS `service_book`");
        db.execSQL("DROP TABLE IF EXISTS `service_sub_items`");
        db.execSQL("DROP TABLE IF EXISTS `user_images`");
        db.execSQL("DROP TABLE IF EXISTS `rg_service_book`");
        db.execSQL("DROP TABLE IF EXISTS `user_vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `offer_activation`");
        // mCallbacks holds the RoomDatabase.Callback objects from the builder and is null when
        // none were added. Each callback hears onDestructiveMigration only after every table is
        // gone. The size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards to registered callbacks,
      // which can rely on every table already existing.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in RoomDatabase's mDatabase first, so the tracker setup and
        // callbacks below see the database as open.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker's bookkeeping on this connection, so observers of a
        // table are notified after writes to it.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks run last, once foreign keys and invalidation tracking are already
        // active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration step runs, removes the triggers Room uses to keep FTS tables in sync,
      // so migrations can reshape tables without them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is done after migration steps finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the file table by table, in createAllTables order. It builds the expected
      // TableInfo, reads the real one, and returns an invalid result with an expected and found
      // message at the first difference. RoomOpenHelper turns an invalid result into an exception
      // when opening. Only after all twenty-one tables match is a valid result returned.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity 21 equals the number of vouchers columns. Keys are column names, so
        // putting the same name twice would silently replace the earlier entry.
        final HashMap<String, TableInfo.Column> _columnsVouchers = new HashMap<String, TableInfo.Column>(21);
        // The Column arguments are name, type affinity, notNull, primary key position and default
        // value. Here id is nullable (false) and is key column 1, matching PRIMARY KEY(`id`).
        // Position 0 on the other columns means they are outside the key.
        _columnsVouchers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("regularPrice", new TableInfo.Column("regularPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("valid", new TableInfo.Column("valid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("validUntil", new TableInfo.Column("validUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("activated", new TableInfo.Column("activated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("perpetual", new TableInfo.Column("perpetual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("maxUsage", new TableInfo.Column("maxUsage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("usageNum", new TableInfo.Column("usageNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors the NOT NULL in the CREATE statement. Changing one side without the
        // other makes this comparison fail.
        _columnsVouchers.put("usedTokenId", new TableInfo.Column("usedTokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVouchers.put("redeemDates", new TableInfo.Column("redeemDates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vouchers declares no foreign keys and no indices, so the real table must have none
        // either for the two descriptions to be equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVouchers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVouchers = new HashSet<TableInfo.Index>(0);
        // Combines the table name, column map, foreign keys and indices into the description that
        // the file is compared against.
        final TableInfo _infoVouchers = new TableInfo("vouchers", _columnsVouchers, _foreignKeysVouchers, _indicesVouchers);
        // TableInfo.read asks the open database for this table's columns, foreign keys and
        // indices. If the table is missing, the result has no columns and cannot equal the
        // expectation.
        final TableInfo _existingVouchers = TableInfo.read(db, "vouchers");
        // A mismatch returns at once, so later tables are not checked. If vouchers matches but
        // Token lacks qrCode, the message names only Token.
        if (!_infoVouchers.equals(_existingVouchers)) {
          return new RoomOpenHelper.ValidationResult(false, "vouchers(com.cydenix.persistance.entities.Voucher).\n"
                  + " Expected:\n" + _infoVouchers + "\n"
                  + " Found:\n" + _existingVouchers);
        }
        // Token expects three columns with the same nullable, key position 1 id as vouchers.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(3);
        _columnsToken.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToken.put("dilerUser", new TableInfo.Column("dilerUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToken = new TableInfo("Token", _columnsToken, _foreignKeysToken, _indicesToken);
        final TableInfo _existingToken = TableInfo.read(db, "Token");
        if (!_infoToken.equals(_existingToken)) {
          return new RoomOpenHelper.ValidationResult(false, "Token(com.cydenix.persistance.entities.Token).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // token_id is key column 1 and voucher_id is key column 2, mirroring PRIMARY
        // KEY(`token_id`, `voucher_id`). Swapping the positions would no longer match the file.
        final HashMap<String, TableInfo.Column> _columnsTokenVoucher = new HashMap<String, TableInfo.Column>(2);
        _columnsTokenVoucher.put("token_id", new TableInfo.Column("token_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenVoucher.put("voucher_id", new TableInfo.Column("voucher_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokenVoucher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokenVoucher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenVoucher = new TableInfo("TokenVoucher", _columnsTokenVoucher, _foreignKeysTokenVoucher, _indicesTokenVoucher);
        final TableInfo _existingTokenVoucher = TableInfo.read(db, "TokenVoucher");
        if (!_infoTokenVoucher.equals(_existingTokenVoucher)) {
          return new RoomOpenHelper.ValidationResult(false, "TokenVoucher(com.cydenix.persistance.entities.TokenVoucher).\n"
                  + " Expected:\n" + _infoTokenVoucher + "\n"
                  + " Found:\n" + _existingTokenVoucher);
        }
        // One NOT NULL column that is also the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsVoucherPending = new HashMap<String, TableInfo.Column>(1);
        _columnsVoucherPending.put("voucher_id", new TableInfo.Column("voucher_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucherPending = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucherPending = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucherPending = new TableInfo("voucher_pending", _columnsVoucherPending, _foreignKeysVoucherPending, _indicesVoucherPending);
        final TableInfo _existingVoucherPending = TableInfo.read(db, "voucher_pending");
        if (!_infoVoucherPending.equals(_existingVoucherPending)) {
          return new RoomOpenHelper.ValidationResult(false, "voucher_pending(com.cydenix.persistance.entities.VoucherPending).\n"
                  + " Expected:\n" + _infoVoucherPending + "\n"
                  + " Found:\n" + _existingVoucherPending);
        }
        // Twelve notification columns; notNull is true only on dateMillis, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(12);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("firebaseMessageId", new TableInfo.Column("firebaseMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("contract_id", new TableInfo.Column("contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("dateSent", new TableInfo.Column("dateSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notification_pending", new TableInfo.Column("notification_pending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isExtension", new TableInfo.Column("isExtension", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.cydenix.persistance.entities.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Thirty-three dealer columns. id and address_id are the only ones marked notNull, and id
        // is key column 1.
        final HashMap<String, TableInfo.Column> _columnsCarDealers = new HashMap<String, TableInfo.Column>(33);
        _columnsCarDealers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("isFromContract", new TableInfo.Column("isFromContract", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("lastReviewDate", new TableInfo.Column("lastReviewDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("companyNumber", new TableInfo.Column("companyNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("dealerNumber", new TableInfo.Column("dealerNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("telefax", new TableInfo.Column("telefax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("facebookPageId", new TableInfo.Column("facebookPageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("autoscoutUrl", new TableInfo.Column("autoscoutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("teamUrl", new TableInfo.Column("teamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("instagramUserName", new TableInfo.Column("instagramUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("accidentNumber", new TableInfo.Column("accidentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("appointmentLink", new TableInfo.Column("appointmentLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("appointmentEmail", new TableInfo.Column("appointmentEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("saleMarketUrl", new TableInfo.Column("saleMarketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("usedCarSalesUrl", new TableInfo.Column("usedCarSalesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("ebayUrl", new TableInfo.Column("ebayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("mobileDeUrl", new TableInfo.Column("mobileDeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("averageValue", new TableInfo.Column("averageValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealers.put("numberOfRatings", new TableInfo.Column("numberOfRatings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarDealers = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. address_id maps to address_table.id with CASCADE both ways.
        _foreignKeysCarDealers.add(new TableInfo.ForeignKey("address_table", "CASCADE", "CASCADE", Arrays.asList("address_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCarDealers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarDealers = new TableInfo("car_dealers", _columnsCarDealers, _foreignKeysCarDealers, _indicesCarDealers);
        final TableInfo _existingCarDealers = TableInfo.read(db, "car_dealers");
        if (!_infoCarDealers.equals(_existingCarDealers)) {
          return new RoomOpenHelper.ValidationResult(false, "car_dealers(com.cydenix.persistance.entities.CarDealer).\n"
                  + " Expected:\n" + _infoCarDealers + "\n"
                  + " Found:\n" + _existingCarDealers);
        }
        // images expects eleven columns, with notNull matching the five NOT NULL columns of the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(11);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("screen", new TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("isLikedByMe", new TableInfo.Column("isLikedByMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(1);
        // The index `url` is unique over image_url in ascending order, which is what a CREATE
        // INDEX without an explicit order produces.
        _indicesImages.add(new TableInfo.Index("url", true, Arrays.asList("image_url"), Arrays.asList("ASC")));
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(com.cydenix.persistance.entities.Image).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // address_table expects id as key column 1 and four nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsAddressTable = new HashMap<String, TableInfo.Column>(5);
        _columnsAddressTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("address_zip", new TableInfo.Column("address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressTable = new HashSet<TableInfo.Index>(1);
        // The column order inside the index (zip, then street) must match the CREATE INDEX
        // statement for the comparison to succeed.
        _indicesAddressTable.add(new TableInfo.Index("index_address_table_address_zip_address_street", true, Arrays.asList("address_zip", "address_street"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAddressTable = new TableInfo("address_table", _columnsAddressTable, _foreignKeysAddressTable, _indicesAddressTable);
        final TableInfo _existingAddressTable = TableInfo.read(db, "address_table");
        if (!_infoAddressTable.equals(_existingAddressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "address_table(com.cydenix.persistance.entities.Address).\n"
                  + " Expected:\n" + _infoAddressTable + "\n"
                  + " Found:\n" + _existingAddressTable);
        }
        // Both join columns are notNull and together form the key, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsCarDealerImagesJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsCarDealerImagesJoin.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarDealerImagesJoin.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarDealerImagesJoin = new HashSet<TableInfo.ForeignKey>(2);
        // Two foreign keys are expected, one to car_dealers and one to images. They differ in
        // table and columns, so the set holds both.
        _foreignKeysCarDealerImagesJoin.add(new TableInfo.ForeignKey("car_dealers", "CASCADE", "CASCADE", Arrays.asList("dealerId"), Arrays.asList("id")));
        _foreignKeysCarDealerImagesJoin.add(new TableInfo.ForeignKey("images", "CASCADE", "CASCADE", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCarDealerImagesJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarDealerImagesJoin = new TableInfo("car_dealer_images_join", _columnsCarDealerImagesJoin, _foreignKeysCarDealerImagesJoin, _indicesCarDealerImagesJoin);
        final TableInfo _existingCarDealerImagesJoin = TableInfo.read(db, "car_dealer_images_join");
        if (!_infoCarDealerImagesJoin.equals(_existingCarDealerImagesJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "car_dealer_images_join(com.cydenix.persistance.entities.CarDealerWithImages).\n"
                  + " Expected:\n" + _infoCarDealerImagesJoin + "\n"
                  + " Found:\n" + _existingCarDealerImagesJoin);
        }
        // work_days expects five columns; shopId and weekDay are notNull.
        final HashMap<String, TableInfo.Column> _columnsWorkDays = new HashMap<String, TableInfo.Column>(5);
        _columnsWorkDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkDays.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkDays.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkDays.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkDays.put("weekDay", new TableInfo.Column("weekDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkDays = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkDays.add(new TableInfo.ForeignKey("car_dealers", "CASCADE", "CASCADE", Arrays.asList("shopId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkDays = new HashSet<TableInfo.Index>(1);
        // The unique index is named shopId but covers shopId and weekDay, in that order.
        _indicesWorkDays.add(new TableInfo.Index("shopId", true, Arrays.asList("shopId", "weekDay"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWorkDays = new TableInfo("work_days", _columnsWorkDays, _foreignKeysWorkDays, _indicesWorkDays);
        final TableInfo _existingWorkDays = TableInfo.read(db, "work_days");
        if (!_infoWorkDays.equals(_existingWorkDays)) {
          return new RoomOpenHelper.ValidationResult(false, "work_days(com.cydenix.persistance.entities.WorkDay).\n"
                  + " Expected:\n" + _infoWorkDays + "\n"
                  + " Found:\n" + _existingWorkDays);
        }
        // vehicles expects twelve columns; vinNumber stays nullable even though it is uniquely
        // indexed.
        final HashMap<String, TableInfo.Column> _columnsVehicles = new HashMap<String, TableInfo.Column>(12);
        _columnsVehicles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("kba", new TableInfo.Column("kba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("cylinder", new TableInfo.Column("cylinder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicles.put("nextMot", new TableInfo.Column("nextMot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicles = new HashSet<TableInfo.Index>(1);
        // The `vin` index must be unique over vinNumber alone, as the service_book foreign key
        // relies on it.
        _indicesVehicles.add(new TableInfo.Index("vin", true, Arrays.asList("vinNumber"), Arrays.asList("ASC")));
        final TableInfo _infoVehicles = new TableInfo("vehicles", _columnsVehicles, _foreignKeysVehicles, _indicesVehicles);
        final TableInfo _existingVehicles = TableInfo.read(db, "vehicles");
        if (!_infoVehicles.equals(_existingVehicles)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicles(com.cydenix.persistance.entities.Vehicle).\n"
                  + " Expected:\n" + _infoVehicles + "\n"
                  + " Found:\n" + _existingVehicles);
        }
        // contracts expects contractNumber as key column 1 and eighteen columns in total.
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(18);
        _columnsContracts.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("contractCode", new TableInfo.Column("contractCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("chassisNumber", new TableInfo.Column("chassisNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("term", new TableInfo.Column("term", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validFrom", new TableInfo.Column("validFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("validTo", new TableInfo.Column("validTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("officer", new TableInfo.Column("officer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("dateOfSale", new TableInfo.Column("dateOfSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("documentUrl", new TableInfo.Column("documentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("productLogo", new TableInfo.Column("productLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("roadAssistance", new TableInfo.Column("roadAssistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("hasPremiumClub", new TableInfo.Column("hasPremiumClub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContracts.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(1);
        // Only the vehicleId foreign key is expected; dealerId has none.
        _foreignKeysContracts.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vehicleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        final TableInfo _existingContracts = TableInfo.read(db, "contracts");
        if (!_infoContracts.equals(_existingContracts)) {
          return new RoomOpenHelper.ValidationResult(false, "contracts(com.cydenix.persistance.entities.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        // device_settings expects contractNumber as key column 1 and id as key column 2, matching
        // the composite key order.
        final HashMap<String, TableInfo.Column> _columnsDeviceSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceSettings.put("motNotificationEnabled", new TableInfo.Column("motNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("workingLocale", new TableInfo.Column("workingLocale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("contractExpiredNotificationEnabled", new TableInfo.Column("contractExpiredNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("firebaseToken", new TableInfo.Column("firebaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("privacyPolicyDocId", new TableInfo.Column("privacyPolicyDocId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSettings.put("privacyPolicyAccepted", new TableInfo.Column("privacyPolicyAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default value "0" is part of the expected column. It matches DEFAULT 0 in the CREATE
        // statement, so a file whose column lacks that default fails here.
        _columnsDeviceSettings.put("privacyPolicyAcceptedDate", new TableInfo.Column("privacyPolicyAcceptedDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSettings = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is contracts.contractNumber, which is that table's primary key, so the
        // reference is valid.
        _foreignKeysDeviceSettings.add(new TableInfo.ForeignKey("contracts", "CASCADE", "CASCADE", Arrays.asList("contractNumber"), Arrays.asList("contractNumber")));
        final HashSet<TableInfo.Index> _indicesDeviceSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceSettings = new TableInfo("device_settings", _columnsDeviceSettings, _foreignKeysDeviceSettings, _indicesDeviceSettings);
        final TableInfo _existingDeviceSettings = TableInfo.read(db, "device_settings");
        if (!_infoDeviceSettings.equals(_existingDeviceSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "device_settings(com.cydenix.persistance.entities.DeviceSettings).\n"
                  + " Expected:\n" + _infoDeviceSettings + "\n"
                  + " Found:\n" + _existingDeviceSettings);
        }
        // car_location expects five columns, all notNull.
        final HashMap<String, TableInfo.Column> _columnsCarLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsCarLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("mLongitude", new TableInfo.Column("mLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarLocation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCarLocation.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vehicleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCarLocation = new HashSet<TableInfo.Index>(1);
        // The `vehicle` index keeps one location row per vehicleId.
        _indicesCarLocation.add(new TableInfo.Index("vehicle", true, Arrays.asList("vehicleId"), Arrays.asList("ASC")));
        final TableInfo _infoCarLocation = new TableInfo("car_location", _columnsCarLocation, _foreignKeysCarLocation, _indicesCarLocation);
        final TableInfo _existingCarLocation = TableInfo.read(db, "car_location");
        if (!_infoCarLocation.equals(_existingCarLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "car_location(com.cydenix.persistance.entities.CarLocation).\n"
                  + " Expected:\n" + _infoCarLocation + "\n"
                  + " Found:\n" + _existingCarLocation);
        }
        // reviews expects seven columns; id, dealerId and rating are notNull.
        final HashMap<String, TableInfo.Column> _columnsReviews = new HashMap<String, TableInfo.Column>(7);
        _columnsReviews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviews = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReviews.add(new TableInfo.ForeignKey("car_dealers", "CASCADE", "CASCADE", Arrays.asList("dealerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviews = new TableInfo("reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final TableInfo _existingReviews = TableInfo.read(db, "reviews");
        if (!_infoReviews.equals(_existingReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews(com.cydenix.persistance.entities.Review).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        // service_book expects eleven columns. dealerId is nullable here, and contractNumber,
        // mileageKm and totalCost are notNull.
        final HashMap<String, TableInfo.Column> _columnsServiceBook = new HashMap<String, TableInfo.Column>(11);
        _columnsServiceBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("contractNumber", new TableInfo.Column("contractNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("dealerId", new TableInfo.Column("dealerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("isoCurrency", new TableInfo.Column("isoCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("mileageKm", new TableInfo.Column("mileageKm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceBook.put("totalCost", new TableInfo.Column("totalCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceBook = new HashSet<TableInfo.ForeignKey>(1);
        // The parent column is vehicles.vinNumber rather than id; SQLite accepts it because of the
        // unique vin index.
        _foreignKeysServiceBook.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vinNumber"), Arrays.asList("vinNumber")));
        final HashSet<TableInfo.Index> _indicesServiceBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceBook = new TableInfo("service_book", _columnsServiceBook, _foreignKeysServiceBook, _indicesServiceBook);
        final TableInfo _existingServiceBook = TableInfo.read(db, "service_book");
        if (!_infoServiceBook.equals(_existingServiceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "service_book(com.cydenix.persistance.entities.ServiceBookItem).\n"
                  + " Expected:\n" + _infoServiceBook + "\n"
                  + " Found:\n" + _existingServiceBook);
        }
        // service_sub_items expects five columns; id, serviceItemId and cost are notNull.
        final HashMap<String, TableInfo.Column> _columnsServiceSubItems = new HashMap<String, TableInfo.Column>(5);
        _columnsServiceSubItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("serviceItemId", new TableInfo.Column("serviceItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("isoCurrency", new TableInfo.Column("isoCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceSubItems.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceSubItems = new HashSet<TableInfo.ForeignKey>(1);
        // Each sub-item references service_book.id through serviceItemId, with CASCADE both ways.
        _foreignKeysServiceSubItems.add(new TableInfo.ForeignKey("service_book", "CASCADE", "CASCADE", Arrays.asList("serviceItemId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServiceSubItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceSubItems = new TableInfo("service_sub_items", _columnsServiceSubItems, _foreignKeysServiceSubItems, _indicesServiceSubItems);
        final TableInfo _existingServiceSubItems = TableInfo.read(db, "service_sub_items");
        if (!_infoServiceSubItems.equals(_existingServiceSubItems)) {
          return new RoomOpenHelper.ValidationResult(false, "service_sub_items(com.cydenix.persistance.entities.ServiceBookSubItem).\n"
                  + " Expected:\n" + _infoServiceSubItems + "\n"
                  + " Found:\n" + _existingServiceSubItems);
        }
        // The key is imageId; serviceBookId is notNull, while the URI and checksum may be null.
        final HashMap<String, TableInfo.Column> _columnsUserImages = new HashMap<String, TableInfo.Column>(4);
        _columnsUserImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("serviceBookId", new TableInfo.Column("serviceBookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserImages.put("checkSum", new TableInfo.Column("checkSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserImages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserImages.add(new TableInfo.ForeignKey("service_book", "CASCADE", "CASCADE", Arrays.asList("serviceBookId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserImages = new HashSet<TableInfo.Index>(1);
        // The unique `user_image_url` index over imageUri must be present for the table to match.
        _indicesUserImages.add(new TableInfo.Index("user_image_url", true, Arrays.asList("imageUri"), Arrays.asList("ASC")));
        final TableInfo _infoUserImages = new TableInfo("user_images", _columnsUserImages, _foreignKeysUserImages, _indicesUserImages);
        final TableInfo _existingUserImages = TableInfo.read(db, "user_images");
        if (!_infoUserImages.equals(_existingUserImages)) {
          return new RoomOpenHelper.ValidationResult(false, "user_images(com.cydenix.persistance.entities.UserImage).\n"
                  + " Expected:\n" + _infoUserImages + "\n"
                  + " Found:\n" + _existingUserImages);
        }
        // rg_service_book expects id as key column 1 and notNull on vehicleId and mileage.
        final HashMap<String, TableInfo.Column> _columnsRgServiceBook = new HashMap<String, TableInfo.Column>(5);
        _columnsRgServiceBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRgServiceBook.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRgServiceBook.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRgServiceBook.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRgServiceBook.put("occurrenceDate", new TableInfo.Column("occurrenceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRgServiceBook = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRgServiceBook.add(new TableInfo.ForeignKey("vehicles", "CASCADE", "CASCADE", Arrays.asList("vehicleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRgServiceBook = new HashSet<TableInfo.Index>(1);
        // The three-column unique index is compared in the order type, mileage, vehicleId.
        _indicesRgServiceBook.add(new TableInfo.Index("index_rg_service_book_type_mileage_vehicleId", true, Arrays.asList("type", "mileage", "vehicleId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRgServiceBook = new TableInfo("rg_service_book", _columnsRgServiceBook, _foreignKeysRgServiceBook, _indicesRgServiceBook);
        final TableInfo _existingRgServiceBook = TableInfo.read(db, "rg_service_book");
        if (!_infoRgServiceBook.equals(_existingRgServiceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "rg_service_book(com.cydenix.persistance.entities.CydenixServiceBookItem).\n"
                  + " Expected:\n" + _infoRgServiceBook + "\n"
                  + " Found:\n" + _existingRgServiceBook);
        }
        // Thirteen text columns, none linked to another table.
        final HashMap<String, TableInfo.Column> _columnsUserVehicle = new HashMap<String, TableInfo.Column>(13);
        _columnsUserVehicle.put("documentId", new TableInfo.Column("documentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("registration_number", new TableInfo.Column("registration_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("registration_date", new TableInfo.Column("registration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // identification_number is the only key column, notNull at position 1; documentId sits at
        // position 0 and is not part of the key.
        _columnsUserVehicle.put("identification_number", new TableInfo.Column("identification_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("capacity", new TableInfo.Column("capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("front_tire", new TableInfo.Column("front_tire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("back_tire", new TableInfo.Column("back_tire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicle.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserVehicle = new TableInfo("user_vehicle", _columnsUserVehicle, _foreignKeysUserVehicle, _indicesUserVehicle);
        final TableInfo _existingUserVehicle = TableInfo.read(db, "user_vehicle");
        if (!_infoUserVehicle.equals(_existingUserVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "user_vehicle(com.cydenix.persistance.entities.UserVehicle).\n"
                  + " Expected:\n" + _infoUserVehicle + "\n"
                  + " Found:\n" + _existingUserVehicle);
        }
        // offer_activation expects newContractNumber as key column 1.
        final HashMap<String, TableInfo.Column> _columnsOfferActivation = new HashMap<String, TableInfo.Column>(6);
        _columnsOfferActivation.put("newContractNumber", new TableInfo.Column("newContractNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferActivation.put("vehicleIdentificationNumber", new TableInfo.Column("vehicleIdentificationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferActivation.put("successActivationMessage", new TableInfo.Column("successActivationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferActivation.put("paymentSuccessfulMessageLinkifyText", new TableInfo.Column("paymentSuccessfulMessageLinkifyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status is notNull, matching TEXT NOT NULL in the CREATE statement.
        _columnsOfferActivation.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferActivation.put("userActionDone", new TableInfo.Column("userActionDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferActivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferActivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferActivation = new TableInfo("offer_activation", _columnsOfferActivation, _foreignKeysOfferActivation, _indicesOfferActivation);
        final TableInfo _existingOfferActivation = TableInfo.read(db, "offer_activation");
        if (!_infoOfferActivation.equals(_existingOfferActivation)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_activation(com.cydenix.persistance.entities.OfferActivation).\n"
                  + " Expected:\n" + _infoOfferActivation + "\n"
                  + " Found:\n" + _existingOfferActivation);
        }
        // Reached only when every table description matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f44d3b94d6985504942d651808bce3e7", "575496469e4d6b27fc7036ceeef5a121");
    // The configuration carries the context, the file name and the RoomOpenHelper callback. A null
    // name in config makes the helper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from config creates the real helper, so another SQLite implementation can be
    // plugged in without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that maps table names to change notifications. Observers registered with a
  // table name that is not in this list are rejected, so a new table must be added here as well.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same twenty-one tables as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vouchers","Token","TokenVoucher","voucher_pending","notifications","car_dealers","images","address_table","car_dealer_images_join","work_days","vehicles","contracts","device_settings","car_location","reviews","service_book","service_sub_items","user_images","rg_service_book","user_vehicle","offer_activation");
  }

  // Deletes every row of every table in one transaction while keeping the schema. It then
  // checkpoints the write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run creation or migration on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than straight to _db, so Room's
      // end-of-transaction handling notifies the invalidation tracker about the deletions.
      super.beginTransaction();
      // Defers foreign key checks until commit. Deleting car_dealers before
      // car_dealer_images_join, or vehicles before contracts, cannot fail midway, and by commit
      // every table is empty so no violation remains.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `vouchers`");
      _db.execSQL("DELETE FROM `Token`");
      _db.execSQL("DELETE FROM `TokenVoucher`");
      _db.execSQL("DELETE FROM `voucher_pending`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `car_dealers`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `address_table`");
      _db.execSQL("DELETE FROM `car_dealer_images_join`");
      _db.execSQL("DELETE FROM `work_days`");
      _db.execSQL("DELETE FROM `vehicles`");
      _db.execSQL("DELETE FROM `contracts`");
      _db.execSQL("DELETE FROM `device_settings`");
      _db.execSQL("DELETE FROM `car_location`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `service_book`");
      _db.execSQL("DELETE FROM `service_sub_items`");
      _db.execSQL("DELETE FROM `user_images`");
      _db.execSQL("DELETE FROM `rg_service_book`");
      _db.execSQL("DELETE FROM `user_vehicle`");
      _db.execSQL("DELETE FROM `offer_activation`");
      // Marks success. Without it, endTransaction would roll back every deletion above.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so a failed DELETE still ends the transaction and releases the
      // connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction was open,
      // endTransaction only left the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // For each DAO interface, lists the converter classes its implementation declares. Room checks
  // this map against the converters supplied when the database is built.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Filled with one entry per DAO, twenty-one in all, keyed by the interface class rather than
    // the implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VoucherDao.class, VoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenVoucherDao.class, TokenVoucherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoucherPendingDao.class, VoucherPendingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDealerDao.class, CarDealerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarDealerImagesDao.class, CarDealerImagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkingDayDao.class, WorkingDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractDao.class, ContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceSettingsDao.class, DeviceSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarLocationDao.class, CarLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceBookDao.class, ServiceBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceSubItemDao.class, ServiceSubItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserImageDao.class, UserImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CydenixServiceBookDao.class, CydenixServiceBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserVehicleDao.class, UserVehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferActivationDao.class, OfferActivationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set; no auto-migration spec classes have to be supplied for this database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no automatic migration steps come from here. Upgrading an older file
  // depends on the migrations in the database configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. The unlocked read returns the cached DAO once it exists. If two
  // threads both find null, the second one to take the lock sees the field already set and returns
  // the same instance, so one VoucherDao_Impl is shared.
  @Override
  public VoucherDao voucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      // Locks on the database object itself, which every DAO getter here also uses, so first calls
      // to different getters wait for each other briefly.
      synchronized(this) {
        // Rechecks under the lock, because another thread may have built the DAO after the
        // unlocked read.
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance this thread either built
        // or just found.
        return _voucherDao;
      }
    }
  }

  // Lazily builds and caches the token DAO with the same check, lock and recheck as voucherDao().
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // Lazily builds the TokenVoucher DAO once and shares it between callers.
  @Override
  public TokenVoucherDao tokenVoucherDao() {
    if (_tokenVoucherDao != null) {
      return _tokenVoucherDao;
    } else {
      synchronized(this) {
        if(_tokenVoucherDao == null) {
          _tokenVoucherDao = new TokenVoucherDao_Impl(this);
        }
        return _tokenVoucherDao;
      }
    }
  }

  // Lazily builds the voucher_pending DAO once under the database lock.
  @Override
  public VoucherPendingDao voucherPendingDao() {
    if (_voucherPendingDao != null) {
      return _voucherPendingDao;
    } else {
      synchronized(this) {
        if(_voucherPendingDao == null) {
          _voucherPendingDao = new VoucherPendingDao_Impl(this);
        }
        return _voucherPendingDao;
      }
    }
  }

  // Lazily builds the notification DAO once; later calls skip the lock.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazily builds the dealer DAO once using the same double-checked pattern.
  @Override
  public CarDealerDao carDealerDao() {
    if (_carDealerDao != null) {
      return _carDealerDao;
    } else {
      synchronized(this) {
        if(_carDealerDao == null) {
          _carDealerDao = new CarDealerDao_Impl(this);
        }
        return _carDealerDao;
      }
    }
  }

  // Lazily builds the image DAO once and caches it in _imageDao.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Lazily builds the address DAO once and caches it in _addressDao.
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  // Lazily builds the DAO for the dealer-to-image link table once.
  @Override
  public CarDealerImagesDao carDealerImagesDao() {
    if (_carDealerImagesDao != null) {
      return _carDealerImagesDao;
    } else {
      synchronized(this) {
        if(_carDealerImagesDao == null) {
          _carDealerImagesDao = new CarDealerImagesDao_Impl(this);
        }
        return _carDealerImagesDao;
      }
    }
  }

  // Lazily builds the work_days DAO once under the database lock.
  @Override
  public WorkingDayDao workingDayDao() {
    if (_workingDayDao != null) {
      return _workingDayDao;
    } else {
      synchronized(this) {
        if(_workingDayDao == null) {
          _workingDayDao = new WorkingDayDao_Impl(this);
        }
        return _workingDayDao;
      }
    }
  }

  // Lazily builds the vehicle DAO once and caches it in _vehicleDao.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // Lazily builds the contract DAO once and caches it in _contractDao.
  @Override
  public ContractDao contractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  // Lazily builds the device settings DAO once under the database lock.
  @Override
  public DeviceSettingsDao deviceSettingsDao() {
    if (_deviceSettingsDao != null) {
      return _deviceSettingsDao;
    } else {
      synchronized(this) {
        if(_deviceSettingsDao == null) {
          _deviceSettingsDao = new DeviceSettingsDao_Impl(this);
        }
        return _deviceSettingsDao;
      }
    }
  }

  // Lazily builds the car location DAO once and caches it.
  @Override
  public CarLocationDao carLocationDao() {
    if (_carLocationDao != null) {
      return _carLocationDao;
    } else {
      synchronized(this) {
        if(_carLocationDao == null) {
          _carLocationDao = new CarLocationDao_Impl(this);
        }
        return _carLocationDao;
      }
    }
  }

  // Lazily builds the review DAO once and caches it in _reviewDao.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Lazily builds the service_book DAO once using the same check and recheck.
  @Override
  public ServiceBookDao serviceBookDao() {
    if (_serviceBookDao != null) {
      return _serviceBookDao;
    } else {
      synchronized(this) {
        if(_serviceBookDao == null) {
          _serviceBookDao = new ServiceBookDao_Impl(this);
        }
        return _serviceBookDao;
      }
    }
  }

  // Lazily builds the service_sub_items DAO once under the database lock.
  @Override
  public ServiceSubItemDao serviceSubItemDao() {
    if (_serviceSubItemDao != null) {
      return _serviceSubItemDao;
    } else {
      synchronized(this) {
        if(_serviceSubItemDao == null) {
          _serviceSubItemDao = new ServiceSubItemDao_Impl(this);
        }
        return _serviceSubItemDao;
      }
    }
  }

  // Lazily builds the user_images DAO once and caches it.
  @Override
  public UserImageDao userImageDao() {
    if (_userImageDao != null) {
      return _userImageDao;
    } else {
      synchronized(this) {
        if(_userImageDao == null) {
          _userImageDao = new UserImageDao_Impl(this);
        }
        return _userImageDao;
      }
    }
  }

  // Lazily builds the DAO for rg_service_book once and caches it in its volatile field.
  @Override
  public CydenixServiceBookDao cydenixServiceBookDao() {
    if (_cydenixServiceBookDao != null) {
      return _cydenixServiceBookDao;
    } else {
      synchronized(this) {
        if(_cydenixServiceBookDao == null) {
          _cydenixServiceBookDao = new CydenixServiceBookDao_Impl(this);
        }
        return _cydenixServiceBookDao;
      }
    }
  }

  // Lazily builds the user_vehicle DAO once under the database lock.
  @Override
  public UserVehicleDao userVehicleDao() {
    if (_userVehicleDao != null) {
      return _userVehicleDao;
    } else {
      synchronized(this) {
        if(_userVehicleDao == null) {
          _userVehicleDao = new UserVehicleDao_Impl(this);
        }
        return _userVehicleDao;
      }
    }
  }

  // Lazily builds the offer_activation DAO once; like the others, it passes this database to the
  // implementation it creates.
  @Override
  public OfferActivationDao offerActivationDao() {
    if (_offerActivationDao != null) {
      return _offerActivationDao;
    } else {
      synchronized(this) {
        if(_offerActivationDao == null) {
          _offerActivationDao = new OfferActivationDao_Impl(this);
        }
        return _offerActivationDao;
      }
    }
  }
}

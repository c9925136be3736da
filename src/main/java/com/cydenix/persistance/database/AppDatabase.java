/*
 * Defines the app's Room database: the schema version, the entity tables, one DAO accessor per
 * data area, and the chain of schema migrations that carries an installed database from any older
 * version up to 24. Callers get the database through getApplicationDatabase, which lazily builds a
 * single shared instance, registers every Migration object, and caches it in a static field until
 * destroyInstance clears it. Each Migration runs raw SQL against the open SQLite file. Several
 * migrations reuse the public CREATE_* strings, so those strings must keep matching what Room
 * expects for the entities. If Room finds no chain of migrations to the current version, it drops
 * and recreates the tables instead of failing.
 */
package com.cydenix.persistance.database;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.CarLocationDao;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.dao.OfferActivationDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.UserImageDao;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.persistance.dao.VehicleDao;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Converters;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.persistance.entities.OfferActivation;
import com.cydenix.persistance.entities.CydenixServiceBookItem;
import com.cydenix.persistance.entities.Review;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;
import com.cydenix.persistance.entities.UserImage;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.persistance.entities.WorkDay;

import timber.log.Timber;

/**
 * Raising version requires a Migration whose end is the new number, registered in
 * getApplicationDatabase; without one, fallbackToDestructiveMigration makes Room drop and recreate
 * every table and the stored user data is lost.
 */
@Database(entities = {Voucher.class, Token.class, TokenVoucher.class, VoucherPending.class, Notification.class, CarDealer.class, Image.class, Address.class, CarDealerWithImages.class, WorkDay.class, Vehicle.class, Contract.class, DeviceSettings.class, CarLocation.class, Review.class, ServiceBookItem.class, ServiceBookSubItem.class, UserImage.class, CydenixServiceBookItem.class ,UserVehicle.class, OfferActivation.class},version = 24)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Holds the single shared database built by getApplicationDatabase; stays null until the first
    // call and again after destroyInstance.
    public static AppDatabase
            instance;
    // Monitor for the inner null check in getApplicationDatabase, so that one thread at a time
    // runs the Room builder.
    public static final Object
            LOCK = new Object();

    public abstract VoucherPendingDao voucherPendingDao();

    public abstract VoucherDao voucherDao();

    public abstract TokenDao tokenDao();

    public abstract TokenVoucherDao tokenVoucherDao();

    public abstract NotificationDao notificationDao();

    public abstract CarDealerDao carDealerDao();

    public abstract ImageDao imageDao();

    public abstract CarDealerImagesDao carDealerImagesDao();

    public abstract AddressDao addressDao();

    public abstract WorkingDayDao workingDayDao();

    public abstract VehicleDao vehicleDao();

    public abstract ContractDao contractDao();

    public abstract DeviceSettingsDao deviceSettingsDao();

    public abstract CarLocationDao carLocationDao();

    public abstract ReviewDao reviewDao();

    public abstract ServiceBookDao serviceBookDao();

    public abstract ServiceSubItemDao  serviceSubItemDao();

    public abstract UserImageDao userImageDao();

    public abstract UserVehicleDao userVehicleDao();

    public abstract CydenixServiceBookDao cydenixServiceBookDao();

    public abstract OfferActivationDao offerActivationDao();

    // Migration from version 1: adds the validFrom column to vouchers and creates the dealer,
    // image, address, dealer-image join and work-day tables along with their unique indexes.
    @VisibleForTesting
    public static final Migration FROM_1_TO_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'vouchers' ADD COLUMN validFrom TEXT");
            database.execSQL(CREATE_DEALER_TABLE_SQL);
            // Index names are part of the schema Room checks when the database opens, so they must
            // match the indexes declared on the entities.
            database.execSQL("CREATE UNIQUE INDEX `dealer_number` ON `car_dealers` (`dealerNumber`)");
            database.execSQL(CREATE_IMAGES_TABLE_SQL);
            database.execSQL("CREATE UNIQUE INDEX `url` ON `images` (`image_url`)");
            // Although car_dealers refers to address_table, it is created first; SQLite resolves
            // foreign-key parents only when rows are written, not when a table is created.
            database.execSQL(CREATE_ADDRESS_TABLE_SQL);
            database.execSQL("CREATE UNIQUE INDEX `index_address_table_address_zip_address_street` ON `address_table` (`address_zip`, `address_street`)");
            database.execSQL(CREATE_CAR_WITH_IMAGES_TABLE);
            database.execSQL(CREATE_WORK_DAYS_TABLE);
            // The unique (shopId, weekDay) pair allows each dealer only one opening-hours row per
            // weekday; a second insert for the same dealer and day violates the constraint.
            database.execSQL("CREATE UNIQUE INDEX `shopId` ON `work_days` (`shopId`, `weekDay`)");
        }
    };

    // DDL for car_dealers, reused by migrations. With ON DELETE CASCADE, deleting an address row
    // also deletes its dealers, and through their own cascades it deletes their join rows, work
    // days and reviews. IF NOT EXISTS turns a second run into a no-op.
    public static String CREATE_DEALER_TABLE_SQL = "CREATE TABLE IF NOT EXISTS `car_dealers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT, `companyNumber` INTEGER, `tenantId` INTEGER, `name` TEXT, `logo` TEXT, `telephone` TEXT, `partner_id` TEXT, `dealerNumber` INTEGER, `telefax` TEXT, `email` TEXT, `facebookUrl` TEXT, `facebookPageId` TEXT, `instagramUrl` TEXT, `webUrl` TEXT, `address_id` INTEGER NOT NULL, FOREIGN KEY(`address_id`) REFERENCES `address_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Original images table keyed by an autoincrement image_id; FROM_5_TO_6 drops it and replaces
    // it with a table keyed by id.
    public static String CREATE_IMAGES_TABLE_SQL = "CREATE TABLE IF NOT EXISTS `images` (`image_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_url` TEXT NOT NULL, `type` TEXT, `screen` TEXT)";
    public static String CREATE_ADDRESS_TABLE_SQL = "CREATE TABLE IF NOT EXISTS `address_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT, `address_zip` TEXT, `city` TEXT, `address_street` TEXT)";
    // Many-to-many link between dealers and images, keyed by the pair so that one image is linked
    // only once per dealer; cascades remove links when either side is deleted.
    public static String CREATE_CAR_WITH_IMAGES_TABLE = "CREATE TABLE IF NOT EXISTS `car_dealer_images_join` (`dealerId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`dealerId`, `imageId`), FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `images`(`image_id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    public static String CREATE_WORK_DAYS_TABLE = "CREATE TABLE IF NOT EXISTS `work_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopId` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `weekDay` INTEGER NOT NULL, FOREIGN KEY(`shopId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Contracts are keyed by contractNumber and cascade from vehicles, so deleting a vehicle also
    // deletes its contracts and, through device_settings, those contracts' settings rows.
    public static String CREATE_CONTRACTS_TABLE = "CREATE TABLE IF NOT EXISTS `contracts` (`contractNumber` INTEGER NOT NULL, `contractCode` TEXT, `chassisNumber` TEXT, `term` TEXT, `validFrom` INTEGER NOT NULL, `validTo` INTEGER NOT NULL, `officer` TEXT, `dateOfSale` INTEGER NOT NULL, `modificationDate` INTEGER NOT NULL, `documentUrl` TEXT, `vehicleId` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `productLogo` TEXT, `roadAssistance` TEXT, `hasPremiumClub` INTEGER NOT NULL, PRIMARY KEY(`contractNumber`), FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    public static String CREATE_VEHICLES_TABLE = "CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `manufacturer` TEXT, `model` TEXT, `power` INTEGER NOT NULL, `kba` TEXT, `capacity` INTEGER NOT NULL, `cylinder` INTEGER NOT NULL, `vinNumber` TEXT, `registrationNumber` TEXT, `registrationDate` INTEGER NOT NULL, `mileage` INTEGER NOT NULL, `nextMot` INTEGER NOT NULL)";
    // Keyed by the pair (contractNumber, id), so one contract can hold several settings rows as
    // long as their id values differ.
    public static String CREATE_DEVICE_SETTINGS_TABLE = "CREATE TABLE IF NOT EXISTS `device_settings` (`motNotificationEnabled` INTEGER NOT NULL, `phoneType` TEXT, `workingLocale` TEXT, `contractNumber` INTEGER NOT NULL, `contractExpiredNotificationEnabled` INTEGER NOT NULL, `firebaseToken` TEXT, `privacyPolicyDocId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `privacyPolicyAccepted` INTEGER NOT NULL, PRIMARY KEY(`contractNumber`, `id`), FOREIGN KEY(`contractNumber`) REFERENCES `contracts`(`contractNumber`) ON UPDATE CASCADE ON DELETE CASCADE )";
    public static String CREATE_CAR_LOCATION_TABLE = "CREATE TABLE IF NOT EXISTS `car_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `mLatitude` REAL NOT NULL, `mLongitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Review ids are supplied by the caller, not autoincremented, and each review belongs to one
    // dealer through dealerId.
    public static String CREATE_REVIEW_TABLE = "CREATE TABLE IF NOT EXISTS `reviews` (`id` INTEGER NOT NULL, `dealerId` INTEGER NOT NULL, `rating` REAL NOT NULL, `userName` TEXT, `userImageUrl` TEXT, `dateMillis` INTEGER, `text` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
   // Must run after CREATE_SERVICEBOOK_TABLE, because each sub-item cascades from a service_book
   // row through serviceItemId.
   public static String CREATE_REPAIR_SUBITEMS_TABLE = "CREATE TABLE IF NOT EXISTS `service_sub_items` (`id` INTEGER NOT NULL, `serviceItemId` INTEGER NOT NULL, `description` TEXT, `isoCurrency` TEXT, `cost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`serviceItemId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Service entries point at vehicles through vinNumber, not id; SQLite accepts that parent
    // column only because FROM_3_TO_4 places the unique index vin on vehicles.vinNumber.
    public static String CREATE_SERVICEBOOK_TABLE = "CREATE TABLE IF NOT EXISTS `service_book` (`id` INTEGER NOT NULL, `vinNumber` TEXT, `contractNumber` INTEGER NOT NULL, `dealerId` INTEGER, `dealerName` TEXT, `title` TEXT, `isoCurrency` TEXT, `mileageKm` INTEGER NOT NULL, `date` TEXT, `note` TEXT, `totalCost` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`vinNumber`) REFERENCES `vehicles`(`vinNumber`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Photos attached to a service-book entry; FROM_5_TO_6 adds a unique index on imageUri so one
    // URI is stored once.
    public static String CREATE_USER_IMAGE_TABLE = "CREATE TABLE IF NOT EXISTS `user_images` (`imageId` INTEGER NOT NULL, `serviceBookId` INTEGER NOT NULL, `imageUri` TEXT, `checkSum` TEXT, PRIMARY KEY(`imageId`), FOREIGN KEY(`serviceBookId`) REFERENCES `service_book`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
    // Used by FROM_8_TO_12, FROM_7_TO_12 and FROM_9_TO_10; IF NOT EXISTS lets whichever path runs
    // create it without clashing.
    public static String CREATE_RG_SERVICE_BOOK_TABLE = "CREATE TABLE IF NOT EXISTS `rg_service_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleId` INTEGER NOT NULL, `type` TEXT, `mileage` INTEGER NOT NULL, `occurrenceDate` TEXT, FOREIGN KEY(`vehicleId`) REFERENCES `vehicles`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";


    // Returns the shared database, building it on first use. The application context is passed so
    // that the instance does not keep an Activity alive. Migrations are registered by start and
    // end version, and Room picks from them a path from the stored version to 24.
    public static synchronized AppDatabase getApplicationDatabase(Context context) {
        if (instance == null) {
            // The method is already synchronized on the class; the extra LOCK block with a second
            // null check repeats the guard so that build runs once.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "voucher-database")
                            .addMigrations(FROM_1_TO_2)
                            .addMigrations(FROM_2_TO_3)
                            .addMigrations(FROM_3_TO_4)
                            .addMigrations(FROM_4_TO_5)
                            .addMigrations(FROM_5_TO_6)
                            .addMigrations(FROM_6_TO_7)
                            .addMigrations(FROM_7_TO_8)
                            .addMigrations(FROM_7_TO_12)
                            .addMigrations(FROM_8_TO_9)
                            .addMigrations(FROM_9_TO_10)
                            .addMigrations(FROM_10_TO_11)
                            .addMigrations(FROM_8_TO_12)
                            .addMigrations(FROM_11_TO_12)
                            .addMigrations(FROM_12_TO_13)
                            .addMigrations(FROM_13_TO_14)
                            .addMigrations(FROM_14_TO_15)
                            .addMigrations(FROM_15_TO_16)
                            .addMigrations(FROM_16_TO_17)
                            .addMigrations(FROM_17_TO_18)
                            .addMigrations(FROM_18_TO_19)
                            .addMigrations(FROM_19_TO_20)
                            .addMigrations(FROM_20_TO_21)
                            .addMigrations(FROM_21_TO_22)
                            .addMigrations(FROM_22_TO_23)
                            .addMigrations(FROM_23_TO_24)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Adds two dealer columns; existing dealers get isFavorite 0 and autoscoutUrl null.
    @VisibleForTesting
    public static final Migration FROM_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `car_dealers` ADD COLUMN isFavorite INTEGER default 0");
            database.execSQL("ALTER TABLE `car_dealers` ADD COLUMN autoscoutUrl TEXT ");
        }
    };

    // The largest step in the chain: adds rating and contract columns to dealers, creates the
    // vehicle, contract, device-settings, car-location and review tables, and extends images with
    // text and like fields.
    @VisibleForTesting
    public static final Migration FROM_3_TO_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("AlTER TABLE 'car_dealers' ADD COLUMN isFromContract INTEGER default 0");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN contractNumber INTEGER default 0");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN lastReviewDate INTEGER ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN averageValue REAL ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN numberOfRatings INTEGER default 0");
            // Order matters: vehicles and its vin index come first, then contracts that reference
            // vehicles, then device_settings that references contracts.
            database.execSQL(CREATE_VEHICLES_TABLE);
            database.execSQL("CREATE UNIQUE INDEX `vin` ON `vehicles` (`vinNumber`)");
            database.execSQL(CREATE_CONTRACTS_TABLE);
            database.execSQL(CREATE_DEVICE_SETTINGS_TABLE);
            database.execSQL(CREATE_CAR_LOCATION_TABLE);
            // Unique on vehicleId alone, so only one stored location row per vehicle is allowed.
            database.execSQL("CREATE UNIQUE INDEX `vehicle` ON `car_location` (`vehicleId`)");
            database.execSQL(CREATE_REVIEW_TABLE);
            database.execSQL("ALTER TABLE 'images' ADD COLUMN title TEXT ");
            database.execSQL("ALTER TABLE 'images' ADD COLUMN shortDescription TEXT");
            database.execSQL("ALTER TABLE 'images' ADD COLUMN longDescription TEXT");
            database.execSQL("ALTER TABLE 'images' ADD COLUMN date INTEGER");
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given; default
            // 0 fills existing image rows.
            database.execSQL("ALTER TABLE 'images' ADD COLUMN likeCount INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE 'images' ADD COLUMN isLikedByMe INTEGER default 0 NOT NULL");
        }
    };

    // Creates the service-book table and then its sub-item table, which references it, and adds
    // three usage counters to vouchers, each starting at 0 for existing rows.
    public static final Migration FROM_4_TO_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(CREATE_SERVICEBOOK_TABLE);
            database.execSQL(CREATE_REPAIR_SUBITEMS_TABLE);
            database.execSQL("ALTER TABLE 'vouchers'ADD COLUMN perpetual INTEGER default 0");
            database.execSQL("ALTER TABLE 'vouchers'ADD COLUMN maxUsage INTEGER default 0");
            database.execSQL("ALTER TABLE 'vouchers'ADD COLUMN usageNum INTEGER default 0");
        }
    };

    // Adds user images and voucher redeem dates, then rebuilds images and the dealer-image join so
    // that links point at the new images.id column.
    public static final Migration FROM_5_TO_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(CREATE_USER_IMAGE_TABLE);
            // A second row with the same imageUri is rejected by this index.
            database.execSQL("CREATE UNIQUE INDEX user_image_url ON `user_images` (`imageUri`)");
            database.execSQL("ALTER TABLE 'vouchers'ADD COLUMN redeemDates TEXT default 0");
            // The join table is dropped before images because its rows reference images; both
            // drops discard their data, and no rows are copied into the new tables.
            database.execSQL("DROP TABLE car_dealer_images_join");
            database.execSQL("DROP TABLE images");
            database.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER PRIMARY KEY NOT NULL," +
                    "`imageId` INTEGER NOT NULL," +
                    "`image_url` TEXT NOT NULL, " +
                    "`type` TEXT, " +
                    "`screen` TEXT," +
                    "'title' TEXT," +
                    "'shortDescription' TEXT," +
                    "'longDescription' TEXT," +
                    "'date' TEXT," +
                    "likeCount INTEGER default 0 NOT NULL," +
                    "isLikedByMe INTEGER default 0 NOT NULL)");
            // Dropping images also dropped its indexes, so url is created again on the new table.
            database.execSQL("CREATE UNIQUE INDEX `url` ON `images` (`image_url`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `car_dealer_images_join` "
                    + "(`dealerId` INTEGER NOT NULL, "
                    + "`imageId` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`dealerId`, `imageId`), "
                    + "FOREIGN KEY(`dealerId`) REFERENCES `car_dealers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "
                    + "FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE CASCADE ON DELETE CASCADE );");
        }
    };

    // After the dealer_number index is dropped, several car_dealers rows may share a dealerNumber.
    public static final Migration FROM_6_TO_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP INDEX 'dealer_number'");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN lang TEXT");

        }
    };

    // Soft-delete flag for contracts; NOT NULL with default 0 marks every existing contract as not
    // deleted.
    public static final Migration FROM_7_TO_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'contracts' ADD COLUMN isDeleted INTEGER default 0 NOT NULL ");
        }
    };

    // One-version step; it runs only when FROM_8_TO_12 is not chosen for a version-8 database.
    public static final Migration FROM_8_TO_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN ebayUrl TEXT");
        }
    };

    //In case it already exists it is not created - ebayUrl
    public static final Migration FROM_8_TO_12 = new Migration(8, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // The query is used only to read the column names of car_dealers; those are available
            // even when the table has no rows.
            Cursor tableInfo = database.query("SELECT * FROM car_dealers");
            try {
                // Throws IllegalArgumentException when the column is missing, which is how the
                // catch branch decides to add it.
                tableInfo.getColumnIndexOrThrow("ebayUrl");
            } catch (IllegalArgumentException e) {
                Timber.e("ebayUrl column does not exist");
                database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN ebayUrl TEXT");
            } finally {
                // Runs on both branches, so the cursor is released whether or not the column had
                // to be added.
                tableInfo.close();
            }

            database.execSQL(CREATE_RG_SERVICE_BOOK_TABLE);
            database.execSQL("CREATE UNIQUE INDEX 'index_rg_service_book_type_mileage_vehicleId' ON 'rg_service_book' ('type', 'mileage', 'vehicleId') ");
            //RECREATE NOTIFICATIONS TABLE
            database.execSQL("CREATE TABLE IF NOT EXISTS `notifications_new` (`id` INTEGER, `notification_id` TEXT, `firebaseMessageId` TEXT, `contract_id` INTEGER,  `message` TEXT, `dateSent` INTEGER, `sent` INTEGER, `dateMillis` INTEGER NOT NULL, `seen` INTEGER, `notification_pending` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE notifications");
            database.execSQL("ALTER TABLE notifications_new RENAME TO notifications");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN instagramUserName TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN accidentNumber TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN appointmentLink TEXT ");
        }
    };

    // Brings a version-7 database straight to 12: the same work as FROM_8_TO_12, plus the
    // contracts isDeleted column that FROM_7_TO_8 would otherwise add.
    public static final Migration FROM_7_TO_12 = new Migration(7, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Same probe as in FROM_8_TO_12: column names of car_dealers decide whether ebayUrl
            // must still be added.
            Cursor tableInfo = database.query("SELECT * FROM car_dealers");
            try {
                tableInfo.getColumnIndexOrThrow("ebayUrl");
            } catch (IllegalArgumentException e) {
                Timber.e("ebayUrl column does not exist");
                database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN ebayUrl TEXT");
            } finally {
                tableInfo.close();
            }
            // Unconditional, because a version-7 database has not yet run FROM_7_TO_8.
            database.execSQL("ALTER TABLE 'contracts' ADD COLUMN isDeleted INTEGER default 0 NOT NULL ");

            database.execSQL(CREATE_RG_SERVICE_BOOK_TABLE);
            database.execSQL("CREATE UNIQUE INDEX 'index_rg_service_book_type_mileage_vehicleId' ON 'rg_service_book' ('type', 'mileage', 'vehicleId') ");
            //RECREATE NOTIFICATIONS TABLE
            database.execSQL("CREATE TABLE IF NOT EXISTS `notifications_new` (`id` INTEGER, `notification_id` TEXT, `firebaseMessageId` TEXT, `contract_id` INTEGER,  `message` TEXT, `dateSent` INTEGER, `sent` INTEGER, `dateMillis` INTEGER NOT NULL, `seen` INTEGER, `notification_pending` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE notifications");
            database.execSQL("ALTER TABLE notifications_new RENAME TO notifications");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN instagramUserName TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN accidentNumber TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN appointmentLink TEXT ");
        }
    };

    // Adds the rg_service_book table; the unique index allows only one row per (type, mileage,
    // vehicleId), so the same service type at the same mileage on one vehicle is stored once.
    public static final Migration FROM_9_TO_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(CREATE_RG_SERVICE_BOOK_TABLE);
            database.execSQL("CREATE UNIQUE INDEX 'index_rg_service_book_type_mileage_vehicleId' ON 'rg_service_book' ('type', 'mileage', 'vehicleId') ");
        }
    };

    // SQLite cannot change column definitions in place, so notifications is rebuilt: new table,
    // copy every row, drop the old table, rename the new one.
    public static final Migration FROM_10_TO_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // As an INTEGER PRIMARY KEY, id aliases the rowid, so a null id gets a generated
            // value; dateMillis is the only NOT NULL column, so a copied row with a null
            // dateMillis fails the INSERT and the migration with it.
            database.execSQL("CREATE TABLE IF NOT EXISTS `notifications_new` (`id` INTEGER, `notification_id` TEXT, `firebaseMessageId` TEXT, `contract_id` INTEGER,  `message` TEXT, `dateSent` INTEGER, `sent` INTEGER, `dateMillis` INTEGER NOT NULL, `seen` INTEGER, `notification_pending` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO notifications_new (id,notification_id,firebaseMessageId,contract_id,message,dateSent,sent,dateMillis,seen,notification_pending) SELECT id,notification_id,firebaseMessageId,contract_id,message,dateSent,sent,dateMillis,seen,notification_pending FROM notifications");
            database.execSQL("DROP TABLE notifications");
            database.execSQL("ALTER TABLE notifications_new RENAME TO notifications");
        }
    };

    // Adds three dealer contact columns, all null for existing rows.
    public static final Migration FROM_11_TO_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN instagramUserName TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN accidentNumber TEXT ");
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN appointmentLink TEXT ");
        }
    };

    // Adds externalId to contracts; existing contracts get null.
    public static final Migration FROM_12_TO_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'contracts' ADD COLUMN externalId TEXT");
        }
    };

    // Adds teamUrl to car_dealers, null for existing dealers.
    public static final Migration FROM_13_TO_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN teamUrl TEXT");
        }
    };
    // Adds saleMarketUrl to car_dealers, null for existing dealers.
    public static final Migration FROM_14_TO_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN saleMarketUrl TEXT");
        }
    };

    // Adds the acceptance timestamp; NOT NULL needs the default, so existing settings rows read 0.
    public static final Migration FROM_15_TO_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'device_settings' ADD COLUMN privacyPolicyAcceptedDate INTEGER default 0 NOT NULL");
        }
    };

    // Adds usedCarSalesUrl to car_dealers, null for existing dealers.
    public static final Migration FROM_16_TO_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN usedCarSalesUrl TEXT");
        }
    };

    // Creates the user_vehicle table, keyed by the text identification_number, so one row per
    // identification number; a single tire column holds tire data here.
    public static final Migration FROM_17_TO_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_vehicle` (`documentId` TEXT," +
                    "`registration_number` TEXT, " +
                    "`registration_date` TEXT, " +
                    "`identification_number` TEXT PRIMARY KEY NOT NULL, " +
                    "`model` TEXT," +
                    "`power` TEXT," +
                    "`manufacturer` TEXT, " +
                    "`capacity` TEXT," +
                    "`tire` TEXT," +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT," +
                    "`address` TEXT) ");
        }
    };

    // Adds appointmentEmail to car_dealers, null for existing dealers.
    public static final Migration FROM_18_TO_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN appointmentEmail TEXT");
        }
    };

    // Splits the single tire column into front_tire and back_tire by rebuilding user_vehicle,
    // since SQLite cannot rename or split a column in place.
    public static final Migration FROM_19_TO_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `user_vehicle_new` (" +
                    "`documentId` TEXT, " +
                    "`registration_number` TEXT, " +
                    "`registration_date` TEXT, " +
                    "`identification_number` TEXT PRIMARY KEY NOT NULL, " +
                    "`model` TEXT, " +
                    "`power` TEXT, " +
                    "`manufacturer` TEXT, " +
                    "`capacity` TEXT, " +
                    "`front_tire` TEXT, " +
                    "`back_tire` TEXT," +
                    "`first_name` TEXT, " +
                    "`last_name` TEXT, " +
                    "`address` TEXT)");

            // The old tire value is selected twice, so both new columns start equal; a row whose
            // tire was "205/55 R16" gets that value as front_tire and back_tire.
            database.execSQL("INSERT INTO user_vehicle_new (documentId,registration_number,registration_date,identification_number,model,power,manufacturer,capacity,front_tire,back_tire,first_name,last_name,address) SELECT documentId,registration_number,registration_date,identification_number,model,power,manufacturer,capacity,tire,tire,first_name,last_name,address FROM user_vehicle");
            database.execSQL("DROP TABLE user_vehicle");
            database.execSQL("ALTER TABLE user_vehicle_new RENAME TO user_vehicle");

        }
    };

    // Adds a text status to contracts, null for existing rows.
    public static final Migration FROM_20_TO_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'contracts' ADD COLUMN status TEXT");
        }
    };

    // Existing notifications get isExtension 0 and notificationType 'none'.
    public static final Migration FROM_21_TO_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'notifications' ADD COLUMN isExtension INTEGER default 0");
            database.execSQL("ALTER TABLE 'notifications' ADD COLUMN notificationType TEXT default 'none'");
        }
    };

    // Creates offer_activation, keyed by newContractNumber; status must be given on insert, while
    // userActionDone defaults to 0.
    public static final Migration FROM_22_TO_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS 'offer_activation' (" +
                    "'newContractNumber' INTEGER PRIMARY KEY NOT NULL," +
                    "'vehicleIdentificationNumber' TEXT ," +
                    "'successActivationMessage' TEXT ," +
                    "'paymentSuccessfulMessageLinkifyText' TEXT ," +
                    "'status' TEXT NOT NULL," +
                    "'userActionDone' INTEGER NOT NULL default 0" +
                    ")"
            );
        }
    };

    // Latest step, ending at the version declared in the Database annotation; adds mobileDeUrl to
    // car_dealers.
    public static final Migration FROM_23_TO_24 = new Migration(23, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'car_dealers' ADD COLUMN mobileDeUrl TEXT");
        }
    };


    // Only clears the cached reference; the next getApplicationDatabase call builds a new Room
    // instance, which then runs any pending migrations again.
    public static void destroyInstance() {
        instance = null;
    }

}

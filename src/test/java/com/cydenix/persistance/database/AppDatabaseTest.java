/*
 * Exercises the Room database in memory: each test builds an empty AppDatabase, writes entities
 * through its DAOs and reads them back. One test links an address, dealer, working day, images and
 * a vehicle to a contract, then follows the ids back from the stored contract and deletes the
 * address. The other stores two vouchers and a token link, then checks what a contract-wide
 * voucher delete keeps. The @Before and @After pair gives every test its own database, so the
 * tests share no rows.
 */
package com.cydenix.persistance.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.WorkDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The Room database opens with its schema and its DAOs store and read back what the app keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        // The in-memory database is lost on close. allowMainThreadQueries is needed because the
        // tests call the DAOs synchronously on the test thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closing drops the in-memory data, so the next test starts with empty tables.
        db.close();
    }

    @Test
    public void contractWithVehicleAndDealerRoundTrips() {
        Address address = new Address();
        address.setZip("10115");
        address.setStreet("Hauptstr. 1");
        address.setCity("Berlin");
        long addressId = db.addressDao().insertAddress(address);
        // The lookup returns the row id the insert produced. The same zip with another street
        // gives null, so both zip and street take part in the match.
        assertEquals(addressId, db.addressDao().getAddress("10115", "Hauptstr. 1").getAddressId());
        assertNull(db.addressDao().getAddress("10115", "Nebenstr. 2"));

        CarDealer dealer = new CarDealer();
        // The dealer id is set by hand to 7, and the working day and image links below refer to it
        // by that literal.
        dealer.dealerId = 7;
        dealer.addressId = addressId;
        db.carDealerDao().insertDealer(dealer);
        WorkDay monday = new WorkDay();
        monday.shopId = 7;
        monday.weekDay = 1;
        monday.startTime = "08:00";
        monday.endTime = "18:00";
        db.workingDayDao().insertDayList(Collections.singletonList(monday));
        // The same WorkDay object is inserted again with a later end time. The check of a single
        // row reading "17:00" shows the second insert replaces the first instead of adding a row.
        monday.endTime = "17:00";
        db.workingDayDao().insertDayList(Collections.singletonList(monday));

        Image slider = image(1, "http://img/1", Image.TYPE_SLIDER);
        Image gallery = image(2, "http://img/2", null);
        db.imageDao().insertAllImages(Arrays.asList(slider, gallery));
        db.carDealerImagesDao().insert(new CarDealerWithImages(7, 1));
        db.carDealerImagesDao().insert(new CarDealerWithImages(7, 2));
        // The link (7, 2) goes in twice, yet the dealer later has 2 images, not 3, so the repeat
        // adds no row.
        db.carDealerImagesDao().insert(new CarDealerWithImages(7, 2));

        Vehicle vehicle = new Vehicle();
        vehicle.identificationNumber = "WVWZZZ1JZXW000001";
        // The generated row id, narrowed to int, becomes the contract's vehicleId.
        int vehicleId = (int) db.vehicleDao().insertVehicle(vehicle);
        Contract contract = new Contract();
        contract.setContractNumber(12345678);
        contract.vehicleId = vehicleId;
        contract.dealerId = 7;
        db.contractDao().insertContract(contract);

        Contract stored = db.contractDao().getContract(12345678);
        assertEquals("WVWZZZ1JZXW000001", db.vehicleDao().getVehicleById(stored.vehicleId).getIdentificationNumber());
        // Follows the chain contract, dealer, addressId, address list and reads the first entry's
        // city.
        assertEquals("Berlin", db.addressDao().getAddressForDealer(db.carDealerDao().getDealer(stored.dealerId).addressId).get(0).getCity());
        List<WorkDay> days = db.workingDayDao().getShopWorkingDays(7);
        assertEquals(1, days.size());
        assertEquals("17:00", days.get(0).getEndTime());
        assertEquals(2, db.carDealerImagesDao().getImagesForDealer(7).size());
        // Image 1 has TYPE_SLIDER and comes back as a slider. Image 2, whose type is null, comes
        // back from the gallery query.
        assertEquals("http://img/1", db.carDealerImagesDao().getSliderImages(7).get(0).getUrl());
        assertEquals(2L, db.carDealerImagesDao().getGalleryImages(7).get(0).getId());
        // The date survives storage; the helper gives every image 1000 ms.
        assertEquals(new Date(1000L), db.imageDao().getImageWithUrl("http://img/2").getDate());

        // Deleting the dealer's address deletes the dealer, its days and image links by cascade.
        db.addressDao().deleteAddressesForDealer(addressId);
        assertTrue(db.workingDayDao().getShopWorkingDays(7).isEmpty());
        assertTrue(db.carDealerImagesDao().getImagesForDealer(7).isEmpty());
    }

    @Test
    public void vouchersKeepTheirTokensAndPendingOnesSurviveTheContractDelete() {
        Voucher voucher = voucher(1L, false);
        // redeemDates is a list on the entity, and the read-back below shows the list is stored
        // with the voucher.
        voucher.redeemDates.add(new Date(5000L));
        Voucher pending = voucher(2L, true);
        db.voucherDao().insertAll(Arrays.asList(voucher, pending));
        Token token = new Token();
        token.setId(10L);
        token.setQrCode("QR-10");
        db.tokenDao().insertToken(token);
        TokenVoucher link = new TokenVoucher();
        link.setTokenId(10L);
        link.setVoucherId(1L);
        db.tokenVoucherDao().insertTokenVoucher(link);

        Voucher stored = db.voucherDao().getVoucher(1L);
        // The getters return boxed values, so the expected values are Boolean.TRUE and Integer 3.
        assertEquals(Boolean.TRUE, stored.getValid());
        assertEquals(Integer.valueOf(3), stored.getMaxUsage());
        assertEquals(new Date(5000L), stored.getRedeemDates().get(0));
        assertEquals("QR-10", db.tokenVoucherDao().getVoucherTokens(1L).get(0).getQrCode());

        // Of the two vouchers on contract 12345678, only the one created with isPending true is
        // left after this delete.
        db.voucherDao().deleteAllVouchersForContract(12345678);
        List<Voucher> left = db.voucherDao().getAllVouchers(12345678);
        assertEquals(1, left.size());
        assertTrue(left.get(0).isPending());
    }

    /**
     * Builds an Image with a fixed date of 1000 ms; the type may be null, which the gallery query
     * then matches.
     */
    private static Image image(long id, String url, String type) {
        Image image = new Image();
        image.setId(id);
        image.setURL(url);
        image.setType(type);
        image.setDate(new Date(1000L));
        return image;
    }

    /**
     * Builds a voucher on contract "12345678" that is valid with a maximum usage of 3; only the id
     * and the pending flag vary.
     */
    private static Voucher voucher(long id, boolean isPending) {
        Voucher voucher = new Voucher();
        voucher.setId(id);
        voucher.setContractId("12345678");
        voucher.setValid(true);
        voucher.setMaxUsage(3);
        voucher.setPending(isPending);
        return voucher;
    }
}

/*
 * Runs the vehicle and service-book flows from the home contract list: viewing and deleting a car,
 * registering a vehicle from a scanned or typed document, the MOT reminder, both service books, a
 * repair entry with its upload job, and parking and finding the car. Static helpers do the user's
 * steps by hand: they lay out the home RecyclerView to reach rows, answer permission requests and
 * document pickers, open the maintenance screen and its pager pages, and carry activity results
 * from the vehicle form back to home. Most tests register a contract first, wait until home lists
 * it, and end by checking what the screens, the local database or the server show. homeScreen is
 * set by the one test that builds its own controller, and the teardown closes it.
 */
package com.cydenix.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.RepairSubItemHolder;
import com.cydenix.dialogs.DefaultDialog;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.maintenance.MotPersonalFragment;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.service.UploadImageService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.DeviceSettingsRepository;
import com.cydenix.maintenance.MotCydenixFragment;
import com.cydenix.maintenance.NextMOTFragment;
import com.cydenix.persistance.database.AppDatabase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CompletableFuture;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydenix.AppTestBase;
import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.holders.DataHolder;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.fragments.VehicleDetailsFragment;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterVehicleActivity;
import com.cydenix.wms.mobile.clientapp.R;

import com.yc.utils.common.SharedPrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.Consumer;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The vehicle and service-book jobs from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest extends AppTestBase {

    /** A home screen a test pauses and resumes itself. */
    private ActivityController<ContractActivity> homeScreen;

    @After
    public void closeHomeScreen() {
        if (homeScreen != null) {
            // The controller is paused, stopped and destroyed in lifecycle order; it stays null in
            // tests that use launch.
            homeScreen.pause().stop().destroy();
        }
    }

    @Before
    public void freshApp() throws Exception {
        forgetTheLastAppsSingletons();
    }

    @Test
    public void vehicleInfoShownWithPickedPhotoAndDeleted() throws Exception {
        registerContract("100234", "K7P2QX");
        ContractActivity home = launch(ContractActivity.class, null);
        ContractListFragment list = homeList(home);
        waitFor("the contract on home", () -> contractOnHome(list, 100234) != null);

        // The contract's car: its data, and a photo picked for it that stays with the contract.
        contractRow(list).btnCarInfo.performClick();
        // Idling runs the fragment transaction the tap posted before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        VehicleDetailsFragment details = (VehicleDetailsFragment) shown(home);
        waitFor("the car data", () -> "Mercedes-Benz".equals(text(details.getView(), R.id.idManufacturerSection)));
        assertEquals("C 200", text(details.getView(), R.id.idVehicleSection));
        assertEquals("WDB2030461A123456", text(details.getView(), R.id.idChassisSection));
        assertEquals("S-CX 2030", ((TextView) details.getView().findViewById(R.id.txtLicencePlate)).getText().toString());
        details.getView().findViewById(R.id.fabAddVehiclePicture).performClick();
        // The photo button first asks for the camera. After the refusal the app opens the document
        // picker, which pick answers.
        declineCamera(home);
        Uri photo = document("car-photo.png");
        pick(home, photo);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, details.getView().findViewById(R.id.imgVehiclePlaceholder).getVisibility());
        // The picked URI is kept in shared preferences under "vehicle_image" followed by the
        // contract number, here "vehicle_image100234".
        assertEquals(photo.toString(), SharedPrefsUtil.getString(home, "vehicle_image100234", null));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // A registered vehicle: its data from the registration, then deleted on the backend and here.
        registerVehicle(home, document("scan-sample.png"), screen ->
                waitFor("the scanned form", () -> "WDB2030461A123456".equals(field(screen, R.id.idChassisSection))));
        waitFor("the vehicle on home", () -> vehicleOnHome(list, "WDB2030461A123456") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and then laying out at 1080×5000 makes the RecyclerView bind holders for the
        // rows that fit, so the holder lookup below is not null.
        list.mRecyclerView.measure(0, 0);
        list.mRecyclerView.layout(0, 0, 1080, 5000);
        // positionOf finds the vehicle's adapter position by identity with the object
        // vehicleOnHome returned.
        list.mRecyclerView.findViewHolderForAdapterPosition(positionOf(list, vehicleOnHome(list, "WDB2030461A123456"))).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VehicleInfoFragment info = (VehicleInfoFragment) shown(home);
        waitFor("the vehicle data", () -> "Muster".equals(text(info.getView(), R.id.idLastNameSection)));
        assertEquals("Hauptstrasse 1, 70173 Stuttgart", text(info.getView(), R.id.idAddressSection));
        assertEquals("1991 cm3", text(info.getView(), R.id.idCapacitySection));
        // The delete item is selected directly, then the alert's positive button confirms it.
        info.onOptionsItemSelected(new RoboMenuItem(R.id.menu_vehicle_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("home again", () -> shown(home) instanceof ContractListFragment);
        waitFor("the vehicle gone from home", () -> vehicleOnHome(list, "WDB2030461A123456") == null);
    }

    @Test
    public void registerVehicleFromScannedDocument() throws Exception {
        ContractActivity home = launch(ContractActivity.class, null);
        ContractListFragment list = homeList(home);
        // The consumer checks and edits the filled form before registerVehicle presses Continue.
        registerVehicle(home, document("scan-sample.png"), screen -> {
            waitFor("the scanned form", () -> "WDB2030461A123456".equals(field(screen, R.id.idChassisSection)));
            // The scanner's answer fills the form.
            assertEquals("Max", field(screen, R.id.idFirstNameSection));
            assertEquals("1991 cm3", field(screen, R.id.idCapacitySection));
            assertEquals("225/45 R17", field(screen, R.id.idFrontTiresSection));
            // A field emptied by hand is refused before anything is sent.
            TextView plate = screen.findViewById(R.id.idLicencePlateSection).findViewById(R.id.subText);
            // Emptying the plate disables Continue and sets an error, and typing it again enables
            // the button.
            plate.setText("");
            assertFalse(screen.findViewById(R.id.buttonContinue).isEnabled());
            assertNotNull(plate.getError());
            plate.setText("S-CX 2030");
            assertTrue(screen.findViewById(R.id.buttonContinue).isEnabled());
        });
        waitFor("the vehicle on home", () -> vehicleOnHome(list, "WDB2030461A123456") != null);
        // The last name on home comes from the scanner's answer, not from anything typed.
        assertEquals("Muster", vehicleOnHome(list, "WDB2030461A123456").getLast_name());
    }

    /** The scanner refuses a file that is no photo; the user types the vehicle by hand and sends it. */
    @Test
    public void vehicleTypedByHandAfterARefusedScan() throws Exception {
        ContractActivity home = launch(ContractActivity.class, null);
        // A plain text file in the cache directory is picked as the document, and the scanner
        // refuses it.
        File notAPhoto = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-notes.txt");
        Files.write(notAPhoto.toPath(), "no document".getBytes());
        registerVehicle(home, Uri.fromFile(notAPhoto), screen -> {
            // The scan has ended once the scan layout shows and the progress bar is gone.
            waitFor("the refused scan", () -> screen.findViewById(R.id.scanLayout).isShown() && !screen.findViewById(R.id.progress_bar).isShown());
            shadowOf(screen).clickMenuItem(R.id.menu_edit);
            // The sections and the typed values pair up by index, 12 of each.
            int[] sections = {R.id.idFirstNameSection, R.id.idLastNameSection, R.id.idAddressSection, R.id.idLicencePlateSection,
                    R.id.idFrontTiresSection, R.id.idBackTiresSection, R.id.idFirstRegistrationSection, R.id.idManufacturerSection,
                    R.id.idVehicleSection, R.id.idChassisSection, R.id.idPowerSection, R.id.idCapacitySection};
            String[] typed = {"Erika", "Beispiel", "Ringweg 7, 76131 Karlsruhe", "KA-EB 77", "205/55 R16", "205/55 R16", "01.06.2015",
                    "Volkswagen", "Golf", "WVWZZZ1KZ5W998877", "85", "1395"};
            for (int i = 0; i < sections.length; i++) {
                ((TextView) screen.findViewById(sections[i]).findViewById(R.id.subText)).setText(typed[i]);
            }
            assertTrue(screen.findViewById(R.id.buttonContinue).isShown() && screen.findViewById(R.id.buttonContinue).isEnabled());
        });
        waitFor("the vehicle on home", () -> vehicleOnHome(homeList(home), "WVWZZZ1KZ5W998877") != null);
    }

    @Test
    public void nextMotShownAndReminderSwitchSaved() {
        registerContract("100234", "K7P2QX");
        // The activity is built through a controller so the test can pause and resume it. It is
        // kept in homeScreen for the teardown.
        homeScreen = Robolectric.buildActivity(ContractActivity.class).setup();
        NextMOTFragment mot = openMaintenance(homeScreen.get(), 100234);
        assertEquals("2025-01", text(mot.getView(), R.id.idNextService));
        SwitchCompat reminder = mot.getView().findViewById(R.id.idMOTPushSwitchSection).findViewById(R.id.btn_toggle);
        assertTrue(reminder.isChecked());

        // Turning the reminder off leads to the system's settings, where the MOT channel is switched off;
        // back on the screen the reminder is stored as off and sent to the backend.
        reminder.performClick();
        // The switch must have started the app notification settings.
        nextStarted(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        NotificationManager notifications = mot.requireContext().getSystemService(NotificationManager.class);
        NotificationChannel channel = notifications.getNotificationChannel("MOT_NOTIFICATION_CHANNEL");
        // The channel is written back with importance none, as the user switching it off in the
        // system settings would.
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        notifications.createNotificationChannel(channel);
        // Pausing and resuming brings the screen back to the foreground, where it reads the
        // channel's state again.
        homeScreen.pause().resume();
        waitFor("the reminder stored as off", () -> !CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", 100234));
        // The repository call runs off the main thread through supplyAsync, and join waits for it.
        waitFor("the settings sent", () -> !CompletableFuture.supplyAsync(
                () -> DeviceSettingsRepository.getInstance().getDeviceSettings(100234)).join().getMotNotificationEnabled());
        assertFalse(reminder.isChecked());
    }

    @Test
    public void serviceBooksShowTheUsersAndTheProvidersEntries() throws Exception {
        registerContract("100234", "K7P2QX");
        ContractActivity home = launch(ContractActivity.class, null);
        NextMOTFragment mot = openMaintenance(home, 100234);
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f0" is the
        // first page and "f1" the second.
        MotCydenixFragment provider = (MotCydenixFragment) mot.getChildFragmentManager().findFragmentByTag("f0");
        waitFor("the provider's entries", () -> provider.serviceBookItems.size() == 2);
        // Opening the screen again fetches the book again; each entry stays once.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        mot = openMaintenance(home, 100234);
        MotCydenixFragment again = (MotCydenixFragment) mot.getChildFragmentManager().findFragmentByTag("f0");
        waitFor("the provider's entries again", () -> again.serviceBookItems.size() == 2);
        pullToRefresh(again.swipeRefreshServiceBook);
        waitFor("the refreshed book", () -> !again.swipeRefreshServiceBook.isRefreshing());
        // After the refresh, the database also holds exactly 2 provider entries.
        assertEquals(2, CompletableFuture.supplyAsync(() -> AppDatabase.getApplicationDatabase(home).cydenixServiceBookDao().getAll()).join().size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, again.serviceBookItems.size());

        // The user's own book is empty and offers the first entry.
        MotPersonalFragment own = ownBook(mot);
        waitFor("the empty book", () -> own.txtFirstItemText.getVisibility() == View.VISIBLE);
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which the checks of the receipt's colour and
     * aspect ratio need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void repairEntryCreatedWithCostItemAndPhotoThenEditedAndDeleted() throws Exception {
        registerContract("100235", "M4T9RZ");
        ContractActivity home = launch(ContractActivity.class, null);
        MotPersonalFragment book = ownBook(openMaintenance(home, 100235));
        waitFor("the empty book", () -> book.txtFirstItemText.getVisibility() == View.VISIBLE);
        book.imgAddFirstItem.performClick();
        View form = repairForm(home);

        // A cost item, a dealer from the list, mileage, date and a photo of the receipt; no title yet.
        RecyclerView costItems = form.findViewById(R.id.rvRepairSubItems);
        // The holder is fetched again after the focus moves because the list may bind a new one.
        RepairSubItemHolder costItem = (RepairSubItemHolder) laidOut(costItems).findViewHolderForAdapterPosition(0);
        costItem.etDescription.requestFocus();
        costItem.etDescription.setText("Oil change");
        costItem.etCost.requestFocus();
        costItem = (RepairSubItemHolder) laidOut(costItems).findViewHolderForAdapterPosition(0);
        costItem.etCost.requestFocus();
        // The cost is typed with a decimal comma; the stored total later reads 89.9.
        costItem.etCost.setText("89,90");
        AutoCompleteTextView dealer = form.findViewById(R.id.autoCompleteRepairDealer);
        // The first dealer from the loaded list is used, which repairForm waited for.
        dealer.setText(dealer.getAdapter().getItem(0).toString());
        ((TextView) form.findViewById(R.id.etRepairMileage)).setText("45200");
        form.findViewById(R.id.txtRepairDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker dialog carries the tag "dialog"; pressing its OK keeps the preselected
        // date.
        home.getSupportFragmentManager().findFragmentByTag("dialog").requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        form.findViewById(R.id.imgReceipt).performClick();
        // the receipt photo the user took: wider than high, blue
        File receipt = new File(home.getCacheDir(), "receipt.png");
        // A 240×160 blue bitmap has a 3:2 ratio, which the displayed photo is later checked
        // against.
        Bitmap photo = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (java.io.OutputStream out = new java.io.FileOutputStream(receipt)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // with it a file that is no photo, which the upload leaves out
        File broken = new File(home.getCacheDir(), "broken.jpg");
        java.nio.file.Files.write(broken.toPath(), "no photo".getBytes());
        // With more than one URI, pick sends them all as ClipData.
        pick(home, Uri.fromFile(receipt), Uri.fromFile(broken));
        JobScheduler jobs = home.getSystemService(JobScheduler.class);
        shadowOf(home).clickMenuItem(R.id.menu_repair_save);
        // Saving without a title sets an error on the title and schedules no upload job.
        assertNotNull(((TextView) form.findViewById(R.id.etRepairTitle)).getError());
        assertNull(jobs.getPendingJob(UploadImageService.JOB_ID));
        ((TextView) form.findViewById(R.id.etRepairTitle)).setText("Inspection");
        shadowOf(home).clickMenuItem(R.id.menu_repair_save);

        // The system runs the scheduled upload; the book then shows the entry from the backend with its photo.
        JobInfo upload = jobs.getPendingJob(UploadImageService.JOB_ID);
        UploadImageService uploader = Robolectric.buildService(UploadImageService.class).create().get();
        // onStartJob returns true, so the work goes on in the background. The check further down
        // shows the job finished without asking to be rescheduled.
        assertTrue(uploader.onStartJob(new JobParameters(null, null, upload.getId(),
                upload.getExtras(), upload.getTransientExtras(), null, 0, false, false, upload.isUserInitiated(), null, null, null)));
        waitFor("the maintenance screen again", () -> shown(home) instanceof NextMOTFragment);
        assertTrue(shadowOf(uploader).getIsJobFinished() && !shadowOf(uploader).getIsRescheduleNeeded());
        MotPersonalFragment filled = ownBook((NextMOTFragment) shown(home));
        waitFor("the entry in the book", () -> filled.mServiceBookItems.size() == 1);
        ServiceBookItem entry = filled.mServiceBookItems.get(0);
        assertEquals("Inspection", entry.title);
        assertEquals(45200, entry.mileageKm);
        assertEquals(89.9, entry.totalCost, 0.001);
        assertEquals("Oil change", entry.items.get(0).getDescription());
        // Two files were picked, but the entry has one image.
        assertEquals(1, entry.images.size());

        // Pulled offline, the failed fetch leaves the book as it is.
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // The active network is kept so the test can go online again after the offline refresh.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullToRefresh(filled.swipeRefreshServiceBook);
        waitFor("the failed refresh", () -> !filled.swipeRefreshServiceBook.isRefreshing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // After the failed refresh, the database still holds the one repair for the vehicle.
        assertEquals(1, CompletableFuture.supplyAsync(() -> AppDatabase.getApplicationDatabase(home).serviceBookDao()
                .getAllRepairsForVehicle("WVWZZZ1KZ8W765432")).join().size());

        // Opened, the entry shows the uploaded photo.
        openEntry(home, filled);
        ImageView shownReceipt = shown(home).requireView().findViewById(R.id.imgReceipt);
        // The camera placeholder shows until the photo (3:2) has loaded.
        waitFor("the receipt photo", () -> shownReceipt.getDrawable() instanceof BitmapDrawable && Math.abs(1.5
                - ((BitmapDrawable) shownReceipt.getDrawable()).getBitmap().getWidth() / (double) ((BitmapDrawable) shownReceipt.getDrawable()).getBitmap().getHeight()) < 0.05);
        Bitmap shownPhoto = ((BitmapDrawable) shownReceipt.getDrawable()).getBitmap();
        // The centre pixel must be mostly blue, with blue above 200 and red and green below 60,
        // which leaves room for scaling.
        int centre = shownPhoto.getPixel(shownPhoto.getWidth() / 2, shownPhoto.getHeight() / 2);
        assertTrue(Color.blue(centre) > 200 && Color.red(centre) < 60 && Color.green(centre) < 60);

        // Edited: the update is confirmed in the host's dialog and reaches the backend.
        shadowOf(home).clickMenuItem(R.id.menu_repair_edit);
        ((TextView) shown(home).requireView().findViewById(R.id.etRepairMileage)).setText("46000");
        shadowOf(home).clickMenuItem(R.id.menu_repair_save);
        ((DefaultDialog) ShadowDialog.getLatestDialog()).btnPositive.performClick();
        waitFor("the maintenance screen again", () -> shown(home) instanceof NextMOTFragment);
        MotPersonalFragment edited = ownBook((NextMOTFragment) shown(home));
        // The wait ends when the single entry shows the new mileage of 46000.
        waitFor("the edited entry", () -> edited.mServiceBookItems.size() == 1 && edited.mServiceBookItems.get(0).mileageKm == 46000);

        // Deleted through the host's dialog: the book is empty again.
        openEntry(home, edited);
        shadowOf(home).clickMenuItem(R.id.menu_repair_delete);
        ((DefaultDialog) ShadowDialog.getLatestDialog()).btnPositive.performClick();
        waitFor("the maintenance screen again", () -> shown(home) instanceof NextMOTFragment);
        MotPersonalFragment emptied = ownBook((NextMOTFragment) shown(home));
        waitFor("the empty book", () -> emptied.mServiceBookItems.isEmpty() && emptied.txtFirstItemText.getVisibility() == View.VISIBLE);
    }

    /** The user's own service book, the second page of the maintenance screen. */
    static MotPersonalFragment ownBook(NextMOTFragment mot) {
        ((ViewPager2) mot.getView().findViewById(R.id.vpMot)).setCurrentItem(1, false);
        // The pager creates the page's fragment only when it is shown, so the wait lasts until tag
        // "f1" holds a MotPersonalFragment that has its view.
        waitFor("the user's book", () -> mot.getChildFragmentManager().findFragmentByTag("f1") instanceof MotPersonalFragment
                && mot.getChildFragmentManager().findFragmentByTag("f1").getView() != null);
        return (MotPersonalFragment) mot.getChildFragmentManager().findFragmentByTag("f1");
    }

    /** Taps the first entry of the book. */
    static void openEntry(ContractActivity home, MotPersonalFragment book) {
        // Laying out first makes the holder at position 0 exist before it is tapped.
        laidOut(book.rvServiceBook).findViewHolderForAdapterPosition(0).itemView.performClick();
        repairForm(home);
    }

    /** The repair form once it shows, with the dealers to pick from loaded. */
    static View repairForm(ContractActivity home) {
        // The wait also needs the dealer adapter to be set, because callers pick dealer item 0.
        waitFor("the repair form", () -> shown(home) instanceof RepairCreateFragment && ((AutoCompleteTextView) shown(home)
                .requireView().findViewById(R.id.autoCompleteRepairDealer)).getAdapter() != null);
        return shown(home).requireView();
    }

    static RecyclerView laidOut(RecyclerView list) {
        // Idling first applies pending adapter updates before measure and layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void carParkedHereThenFoundAndNavigatedTo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        registerContract("100235", "M4T9RZ");
        ContractActivity home = launch(ContractActivity.class, null);
        ContractListFragment list = homeList(home);
        waitFor("the contract on home", () -> contractOnHome(list, 100235) != null);

        // No place stored yet: the dialog offers parking, the car is parked where the phone is.
        LocateCarFragment park = openLocateCar(home, list);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.0090);
        here.setLongitude(8.4270);
        shadowOf(locations).simulateLocation(here);
        waitFor("the address of the place", () -> park.txtAddress.getText().toString().matches("Durlacher Allee 50\\s+76131 Karlsruhe, Germany"));
        // the save button shows once the car's place is tapped on the map
        park.mGoogleMap.performMapClick(new com.google.android.gms.maps.model.LatLng(49.0090, 8.4270));
        assertEquals(View.VISIBLE, park.txtSave.getVisibility());
        park.txtSave.performClick();
        waitFor("home again", () -> shown(home) instanceof ContractListFragment);

        // The stored place: on the map with its address, and the way there in a maps app.
        waitFor("the stored place on home", () -> contractOnHome(list, 100235) != null && contractOnHome(list, 100235).getVehicle().getCarLocation() != null);
        LocateCarFragment find = openLocateCar(home, list);
        waitFor("the stored place shown", () -> find.txtAddress.getText().toString().startsWith("Durlacher Allee 50"));
        assertTrue(find.txtAddress.getText().toString().endsWith("76131 Karlsruhe, Germany"));
        assertEquals(49.0090, find.mMarker.getPosition().latitude, 1e-6);
        find.fab_directions.performClick();
        // Directions go through a chooser that wraps the maps intent. The destination is "lat,lng"
        // as Java prints doubles, so 49.0090 becomes "49.009".
        Intent maps = nextStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("49.009,8.427", maps.getData().getQueryParameter("destination"));
    }

    /** The row's locate button, then the dialog's first choice: park, or find the stored place. */
    static LocateCarFragment openLocateCar(ContractActivity home, ContractListFragment list) {
        // The dialog's first button parks the car when no place is stored and finds it when one
        // is.
        contractRow(list).btnLocateCar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (LocateCarFragment) shown(home);
    }

    /** The user pulls the list down. */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // field mListener. setRefreshing(true) followed by onRefresh imitates a pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Opens the maintenance screen of the contract, home's only one, from its row. */
    static NextMOTFragment openMaintenance(ContractActivity home, int number) {
        // contractRow takes the first contract position, so the number must belong to home's only
        // contract.
        ContractListFragment list = homeList(home);
        waitFor("the contract on home", () -> contractOnHome(list, number) != null);
        contractRow(list).btnCarMaintanance.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NextMOTFragment mot = (NextMOTFragment) shown(home);
        // A non-empty due date means the screen's data has loaded.
        waitFor("the due date", () -> !text(mot.getView(), R.id.idNextService).isEmpty());
        return mot;
    }

    /**
     * Registers a vehicle from home as a user does: the add action, "add vehicle", the document's
     * photo to the scanner, the filled form (checked by the given step) sent.
     */
    static void registerVehicle(ContractActivity home, Uri picked, Consumer<RegisterVehicleActivity> beforeContinue) throws Exception {
        // The add button starts the hub. launch creates each next activity from the intent the
        // previous one started.
        homeList(home).fabAddNewContract.performClick();
        Intent hubIntent = nextStarted(RegisterActivity.class);
        RegisterActivity hub = launch(RegisterActivity.class, hubIntent);
        hub.findViewById(R.id.btnAddVehicle).performClick();
        Intent formIntent = nextStarted(RegisterVehicleActivity.class);
        RegisterVehicleActivity screen = launch(RegisterVehicleActivity.class, formIntent);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.buttonScanVehicleDocuments).performClick();
        declineCamera(screen);
        pick(screen, picked);
        beforeContinue.accept(screen);
        screen.findViewById(R.id.buttonContinue).performClick();
        // The form finishes after Continue. Its result is then handed to the hub, and the hub's
        // result to home, by hand, because the launched activities are not linked and Robolectric
        // does not route their results.
        waitFor("the registered vehicle", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(hub).receiveResult(formIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Given the form's result, the hub finishes itself.
        assertTrue(hub.isFinishing());
        shadowOf(home).receiveResult(hubIntent, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
    }

    /** A document image as the backend serves it, saved where the document picker can hand it over. */
    static Uri document(String name) throws Exception {
        // The image is downloaded from the server's images path into the cache directory under a
        // "picked-" prefix.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + name);
        try (InputStream in = new URL(server.getBaseUrl() + "/mobile/images/" + name).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        return Uri.fromFile(file);
    }

    /** The system asks for the camera as the app requested; the user declines. */
    static void declineCamera(FragmentActivity activity) {
        // The last permission request must be for the camera first; it is answered as denied with
        // its own request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
    }

    /** The document picker the app opened answers with the picked image. */
    static void pick(FragmentActivity activity, Uri... picked) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.getAction());
        // The first URI is the result's data. With more URIs, a ClipData with an empty label holds
        // the first one, and each of the rest is added as a further item.
        Intent result = new Intent().setData(picked[0]);
        if (picked.length > 1) {
            ClipData clip = ClipData.newRawUri("", picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    static String field(Activity screen, int section) {
        // Each form section holds its value in a child TextView with the id subText.
        return ((TextView) screen.findViewById(section).findViewById(R.id.subText)).getText().toString();
    }

    static String text(View root, int section) {
        return ((TextView) root.findViewById(section).findViewById(R.id.subText)).getText().toString();
    }

    /**
     * Reads the container's fragment directly, without running pending transactions; callers idle
     * the looper or wait first.
     */
    static Fragment shown(ContractActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.idFragmentContainer);
    }

    static DataHolder contractRow(ContractListFragment list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.mRecyclerView.measure(0, 0);
        list.mRecyclerView.layout(0, 0, 1080, 5000);
        // The adapter's first contract position gives the row, and the idle and layout beforehand
        // make its holder exist.
        return (DataHolder) list.mRecyclerView.findViewHolderForAdapterPosition(list.mAdapter.getFirstContractPosition());
    }

    static int positionOf(ContractListFragment list, Object item) {
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            // The comparison is by identity, so the item must be the very object the adapter
            // holds.
            if (list.mAdapter.getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    static UserVehicle vehicleOnHome(ContractListFragment list, String vin) {
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            Object item = list.mAdapter.getItem(i);
            // Matches on the identification number and returns null when no vehicle on home has
            // it.
            if (item instanceof UserVehicle && vin.equals(((UserVehicle) item).getIdentification_number())) {
                return (UserVehicle) item;
            }
        }
        return null;
    }
}

/*
 * Runs the voucher features of the main screen end to end against a local BackendServer, from the
 * voucher list and its sorting through redemption by scanned or typed code, offline redemption
 * with later sync, the expiry reminder, the app shortcut and push parsing. The class setup reseeds
 * and restarts the inherited server once so one voucher is due for its reminder, and each test
 * then clears the voucher singletons before opening a fresh ContractActivity. The helpers chain:
 * openVouchers registers the contract and taps its voucher tile, openDetail opens one row from
 * that list, and redeemByCode types into the detail's sheet. Asynchronous results are polled with
 * waitFor, and any Room, WorkManager or backend call goes through onDisk to stay off the main
 * thread.
 */
package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cydenix.AppTestBase;
import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.holders.DataHolder;
import com.cydenix.appShortcuts.AppShortCutAction;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.backend.BackendServer;
import com.cydenix.barcodeScan.BarcodeActivity;
import com.cydenix.dialogs.VoucherRedeemBottomSheetDialog;
import com.cydenix.dialogs.YesNoDialog;
import com.cydenix.fragments.BottomVoucherSortFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.VoucherDetailFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.helpers.RequestCodes;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.VoucherController;
import com.cydenix.logic.VoucherRepository;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.jobs.VoucherSyncWorker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.Intents;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The voucher jobs from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest extends AppTestBase {

    /** Voucher 302 expires in 30 days (the last day counted), so its reminder is due today. */
    @BeforeClass
    public static void voucherDueForItsReminder() throws Exception {
        // The seed is read from the classpath of BackendServer, changed in memory and handed to a
        // new server, so the resource file itself stays untouched.
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        // Now plus 29 days, with the time fixed at 23:59:59: counting today as day 1, the voucher
        // is still valid through the end of day 30, which gives the 30 days the reminder text
        // checks for.
        String in29Days = new SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.ROOT).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(29)));
        // Index 1 is the second seeded voucher; only its validUntil is replaced, so the other
        // voucher keeps its seeded expiry.
        seed.getAsJsonArray("vouchers").get(1).getAsJsonObject().addProperty("validUntil", in29Days);
        // The running server still holds the old seed, so it is stopped and replaced instead of
        // being changed in place.
        server.stop();
        server = new BackendServer(0, seed);
        server.start();
        // The base URL is read only after start, so the three properties carry the address of the
        // server now running; they must be set here, before any test starts the app.
        System.setProperty("cydenix.baseUrl", server.getBaseUrl());
        System.setProperty("cydenix.paymentBaseUrl", server.getBaseUrl() + "/payment");
        System.setProperty("cydenix.scannerUrl", server.getBaseUrl() + "/scanner/");
    }

    /**
     * Each test runs a new app in the same JVM; the voucher singletons would keep the web service
     * (and its connectivity check) of an earlier one.
     */
    @Before
    public void freshVoucherSingletons() {
        VoucherController.sInstance = null;
        VoucherRepository.mInstance = null;
    }

    @Test
    public void theVoucherTileShowsTheContractsVouchersSorted() {
        VoucherFragment vouchers = openVouchers();
        assertEquals(List.of(301L, 302L), ids(vouchers.mVoucherList));
        assertEquals("2 vouchers", vouchers.txtVoucherCount.getText().toString());

        // The sort sheet is a child fragment added after the click, so it is looked up only once
        // the wait has seen it resumed.
        vouchers.txtSort.performClick();
        waitFor("the sort sheet", () -> vouchers.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomVoucherSortFragment && f.isResumed()));
        BottomVoucherSortFragment sheet = (BottomVoucherSortFragment) vouchers.getChildFragmentManager().getFragments().get(0);
        sheet.sortExpiringSoonLayout.performClick();
        // Voucher 302 now expires within 30 days after the class setup, so expiring-soon puts it
        // ahead of 301.
        assertEquals(List.of(302L, 301L), ids(vouchers.mVoucherList));
        assertEquals("Expiring soon", vouchers.txtCurrentSort.getText().toString());
    }

    @Test
    public void aScannedQrCodeRedeemsTheVoucher() {
        // The device is given a camera before checkout, so the press leads to the camera
        // permission request checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        VoucherDetailFragment detail = openDetail(openVouchers(), 0);
        assertEquals("Free car wash", detail.getTitle());
        assertEquals("One free wash in our washing line.", detail.txtVoucherDescription.getText().toString());

        detail.btnCheckout.performClick();
        ContractActivity activity = (ContractActivity) detail.requireActivity();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(VoucherDetailFragment.CAMERA_REQUEST_CODE, asked.requestCode);
        // The permission is granted in the application before the callback is delivered, so any
        // permission check the callback makes sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.cydenix.barcodeScan.BarcodeActivity", scanner.getComponent().getClassName());

        // The scanner screen opens; the camera's decoded code comes back as its result.
        BarcodeActivity camera = Robolectric.buildActivity(BarcodeActivity.class, scanner).setup().get();
        camera.setResult(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "SB-WASH-7001"));
        camera.finish();
        // receiveResult needs the same intent the activity started, so the scanner's result
        // reaches the code that asked for it.
        shadowOf(activity).receiveResult(scanner, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The wait ends when the status label reads USED after the backend accepts the code; only
        // then is the dialog checked and the checkout button expected to be disabled.
        waitFor("the redemption", () -> "USED".contentEquals(detail.txtExpiredLabel.getText()));
        assertEquals("Voucher redeemed", ((YesNoDialog) ShadowDialog.getLatestDialog()).txt_title.getText().toString());
        assertFalse(detail.btnCheckout.isEnabled());
    }

    /** The backend's refusal (here: the code of another voucher) shows as its error. */
    @Test
    public void aRefusedCodeShowsTheBackendsError() {
        // Position 1 is the tyre voucher, but the wash voucher's code is typed, so the backend
        // refuses it.
        VoucherDetailFragment tyres = openDetail(openVouchers(), 1);
        redeemByCode(tyres, "SB-WASH-7001");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof YesNoDialog);
        assertEquals("This voucher is not valid.", ((YesNoDialog) ShadowDialog.getLatestDialog()).txt_text.getText().toString());
    }

    @Test
    public void offlineARedemptionIsKeptPendingAndTheSyncWorkerSendsIt() throws Exception {
        VoucherDetailFragment detail = openDetail(openVouchers(), 1);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so it can be restored later for the sync worker.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the redemption cannot reach the backend; the dialog still reports
        // success and the redemption waits as one pending row.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        redeemByCode(detail, "SB-TYRE-7002");
        waitFor("the offline redemption", () -> ShadowDialog.getLatestDialog() instanceof YesNoDialog);
        assertEquals("Voucher redeemed", ((YesNoDialog) ShadowDialog.getLatestDialog()).txt_title.getText().toString());
        waitFor("the pending row", () -> onDisk(() -> AppDatabase.getApplicationDatabase(RuntimeEnvironment.getApplication()).voucherPendingDao().getPendingVoucherCount()) == 1);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest sync = OneTimeWorkRequest.from(VoucherSyncWorker.class);
        work.enqueue(sync);
        // The future from getWorkInfoById blocks on get, so it runs through onDisk; the wait
        // repeats until the worker reports SUCCEEDED.
        waitFor("the sync worker", () -> onDisk(() -> work.getWorkInfoById(sync.getId()).get().getState()) == WorkInfo.State.SUCCEEDED);
        assertEquals(0, (int) onDisk(() -> AppDatabase.getApplicationDatabase(RuntimeEnvironment.getApplication()).voucherPendingDao().getPendingVoucherCount()));
        String token = ApplicationController.getInstance().getContractAccessToken("100234");
        // The backend call is a blocking execute, run off the main thread like the database calls;
        // entry 1 of the list is the tyre voucher, whose usage count of 1 proves the pending
        // redemption arrived.
        List<Voucher> onServer = onDisk(() -> CydeNixApplication.getService().getVouchers(100234, token).execute().body());
        assertEquals(1, (int) onServer.get(1).getUsageNum());
    }

    @Test
    public void theReminderOfAnExpiringVoucherOpensItsContractsVouchers() {
        registerContract("100234", "K7P2QX");
        // The reminder is checked only after both vouchers are stored on the device, because it is
        // built from that stored data.
        waitFor("the vouchers on the device", () -> onDisk(() -> AppDatabase.getApplicationDatabase(RuntimeEnvironment.getApplication()).voucherDao().getAllVouchers(100234).size()) == 2);
        Robolectric.buildActivity(ContractActivity.class).setup();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the contract number 100234.
        waitFor("the reminder", () -> shadowOf(notifications).getNotification(100234) != null);
        Notification reminder = shadowOf(notifications).getNotification(100234);
        assertEquals("Your voucher expires in 30 days.", shadowOf(reminder).getContentText().toString());

        // The last saved intent is the one that opens the screen; any earlier ones only make up
        // the back stack.
        Intent[] tapped = shadowOf(reminder.contentIntent).getSavedIntents();
        ContractActivity opened = Robolectric.buildActivity(ContractActivity.class, tapped[tapped.length - 1]).setup().get();
        VoucherFragment vouchers = waitForVouchers(opened, 2);
        assertEquals(100234, vouchers.mContractNumber);
    }

    @Test
    public void theVoucherShortcutOfAPremiumClubContractOpensItsVouchers() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        // Back from adding a contract, the main screen builds the shortcuts again.
        home.onActivityResult(RequestCodes.ADD_CONTRACT, Activity.RESULT_OK, null);
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        // The shortcut id is the contract number, and its short label is the car of that contract.
        waitFor("the voucher shortcut", () -> shortcuts.getDynamicShortcuts().stream().anyMatch(s -> s.getId().equals("100234")));
        ShortcutInfo shortcut = shortcuts.getDynamicShortcuts().stream().filter(s -> s.getId().equals("100234")).findFirst().get();
        assertEquals("Mercedes-Benz C 200", shortcut.getShortLabel().toString());
        assertEquals(AppShortCutAction.VOUCHER_ACTION, shortcut.getIntent().getAction());

        // Opening a new activity with the shortcut's intent mimics a launch from the home screen.
        ContractActivity opened = Robolectric.buildActivity(ContractActivity.class, shortcut.getIntent()).setup().get();
        assertEquals(100234, waitForVouchers(opened, 2).mContractNumber);
    }

    @Test
    public void aVoucherPushIsAVoucherReminder() {
        // A push with type voucher and a contract number parses to a voucher reminder.
        assertEquals(PushMessageType.VOUCHER_REMINDER, PushMessage.Companion.parse(Map.of("type", "voucher", "contract", "100234")).getType());
    }

    /** Registers contract 100234 and taps the voucher tile of its row on the main screen. */
    private static VoucherFragment openVouchers() {
        registerContract("100234", "K7P2QX");
        ContractActivity activity = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ContractListFragment list = (ContractListFragment) activity.getCurrentFragment();
        DataHolder[] row = new DataHolder[1];
        // The one-element array lets the lambda store the row it found, since a local captured by
        // the lambda cannot be reassigned; the wait repeats while contractRow returns null.
        waitFor("the contract row", () -> (row[0] = contractRow(list.mRecyclerView)) != null);
        row[0].btnVoucher.performClick();
        // The seeded contract has two vouchers, so the wait ends only once both are loaded.
        return waitForVouchers(activity, 2);
    }

    private static VoucherDetailFragment openDetail(VoucherFragment vouchers, int position) {
        RecyclerView rv = vouchers.rvVouchers;
        // Waiting until every voucher has a child view makes sure the position to click exists.
        waitFor("the voucher rows", () -> rv.getChildCount() == vouchers.mVoucherList.size());
        rv.getChildAt(position).performClick();
        ContractActivity activity = (ContractActivity) vouchers.requireActivity();
        // A non-null voucherTitle marks that the detail has finished loading its voucher, not just
        // that the fragment was swapped in.
        waitFor("the voucher detail", () -> activity.getCurrentFragment() instanceof VoucherDetailFragment
                && ((VoucherDetailFragment) activity.getCurrentFragment()).voucherTitle != null);
        return (VoucherDetailFragment) activity.getCurrentFragment();
    }

    /** Types the code into the manual redeem sheet of the detail. */
    private static void redeemByCode(VoucherDetailFragment detail, String code) {
        detail.btnManualRedeem.performClick();
        // The manual redeem sheet is a child fragment added after the click; the first child is
        // taken as the sheet once any child exists.
        waitFor("the code sheet", () -> !detail.getChildFragmentManager().getFragments().isEmpty());
        VoucherRedeemBottomSheetDialog sheet = (VoucherRedeemBottomSheetDialog) detail.getChildFragmentManager().getFragments().get(0);
        sheet.editTextCode.setText(code);
        sheet.redeem.performClick();
    }

    /**
     * Returns the first laid-out row whose holder is a DataHolder, and null while none is laid out
     * yet, which makes it usable as a waitFor condition.
     */
    private static DataHolder contractRow(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
            if (holder instanceof DataHolder) {
                return (DataHolder) holder;
            }
        }
        return null;
    }

    /**
     * Holds until the current fragment is the voucher list and it holds exactly count vouchers;
     * every call here passes 2.
     */
    private static VoucherFragment waitForVouchers(ContractActivity activity, int count) {
        waitFor("the vouchers", () -> activity.getCurrentFragment() instanceof VoucherFragment
                && ((VoucherFragment) activity.getCurrentFragment()).mVoucherList.size() == count);
        return (VoucherFragment) activity.getCurrentFragment();
    }

    /**
     * Keeps the list order, so comparisons of the id list check the sort order as well as the
     * contents.
     */
    private static List<Long> ids(List<Voucher> list) {
        List<Long> ids = new ArrayList<>();
        for (Voucher v : list) {
            ids.add(v.getId());
        }
        return ids;
    }

    /** Room refuses the main thread. */
    private static <T> T onDisk(Callable<T> work) {
        try {
            // A new single-thread executor runs the work and get blocks until it is done; a
            // failure inside the work comes back wrapped in the caught exception.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            // Any failure, including an interruption while waiting, becomes an AssertionError with
            // the cause attached, so the test fails at this point.
            throw new AssertionError(e);
        }
    }
}

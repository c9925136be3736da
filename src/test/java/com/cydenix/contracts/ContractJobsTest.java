/*
 * Exercises the contract features reachable from the main screen against a BackendServer: manual
 * registration, the dealer header, login renewal at start, the detail dashboard and warranty
 * pushes, the contract PDF, removal online and offline, and change-of-data feedback. Before each
 * test, the app's static state is reset through the base class. Contracts are registered through
 * the base class, and activities are built by hand from the intents Robolectric records. Because
 * the app loads data asynchronously, the tests wait on conditions instead of asserting at once.
 * Static helpers at the end lay out the home list, read device settings locally and from the
 * server, drive the swipe-to-delete dialog and search view trees.
 */
package com.cydenix.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cydenix.AppTestBase;
import com.cydenix.backend.BackendServer;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.activities.SplashScreenActivity;
import com.cydenix.adapters.holders.DataHolder;
import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.fragments.BasicDialog;
import com.cydenix.fragments.ChangeContractDataFragment;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.fragments.ContractPDFFragment;
import com.cydenix.fragments.WarrantyDetailsFragment;
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DeviceSettingsRepository;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterManualActivity;
import com.cydenix.service.jobs.ContractCleaningJob;
import com.cydenix.view.SwipeController;
import com.cydenix.wms.mobile.clientapp.R;
import com.google.gson.JsonObject;
import com.yc.utils.common.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The contract jobs from the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest extends AppTestBase {

    /**
     * Runs before every test, since all tests share one JVM and the app's singletons would
     * otherwise keep state from the previous test.
     */
    @Before
    public void freshApp() throws Exception {
        forgetTheLastAppsSingletons();
    }

    /** The form keeps the last characters of a chassis number, which register the contract without its code. */
    @Test
    public void registerByTheTailOfTheChassisNumber() {
        RegisterManualActivity form = launch(RegisterManualActivity.class, null);
        // the form asks for what it keeps: the last seven characters of the chassis number
        assertTrue(form.etChassisNumber.getHint().toString().startsWith("Last 7 characters"));
        assertTrue(((TextView) form.findViewById(R.id.subText)).getText().toString().contains("last seven characters of your vehicle's chassis number"));
        // No code is entered, so this registers by contract number and chassis tail alone.
        form.etNumber.setText("100235");
        form.etChassisNumber.setText("w765432");
        // The lowercase input reads back in capitals, so the field upper-cases what is typed
        // before it is sent.
        assertEquals("W765432", form.etChassisNumber.getText().toString());
        form.btnRegisterNum.performClick();
        waitFor("the registration", form::isFinishing);
        // The form reports success to its caller with RESULT_OK as it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // A fresh home activity must then list the contract, read back from the app's storage.
        ContractListFragment list = homeList(launch(ContractActivity.class, null));
        waitFor("the contract on home", () -> contractOnHome(list, 100235) != null);
    }

    /** The contract's dealer is its shop among the backend's dealers, whose reviews and photos the card opens. */
    @Test
    public void theContractsDealerIsItsShop() {
        // The splash runs first and its started intent is read, so the app's start-up work has
        // happened before home is built.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        nextStartedActivity();
        ContractActivity home = launch(ContractActivity.class, null);
        // Before any contract exists, the dealers come from the backend's list. After
        // registration, home must show the contract's own shop, which has a different name.
        waitFor("the backend's dealers on home", () -> shows(home.findViewById(R.id.idFragmentContainer), "Autohaus Sonnenberg"));
        registerContract("100235", "M4T9RZ");
        waitFor("the contract's shop on home", () -> shows(home.findViewById(R.id.idFragmentContainer), "Autohaus Rheinblick"));
        home.findViewById(R.id.img_company).performClick();
        // The company image starts DealerDetailActivity with the shop's id in the dealer extra;
        // the 0 default would show up if the extra were missing.
        assertEquals(12, nextStarted(DealerDetailActivity.class).getIntExtra("dealer", 0));
    }

    @Test
    public void registerFromHomeAddAction() {
        // Home is built directly with Robolectric, so every activity it starts is only recorded as
        // an intent, and each one is built here from that intent.
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ContractListFragment list = homeList(home);
        list.fabAddNewContract.performClick();
        Intent hubIntent = nextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), hubIntent.getComponent().getClassName());
        RegisterActivity hub = Robolectric.buildActivity(RegisterActivity.class, hubIntent).setup().get();
        hub.findViewById(R.id.btnRegisterNum).performClick();
        Intent formIntent = nextStartedActivity();
        RegisterManualActivity form = Robolectric.buildActivity(RegisterManualActivity.class, formIntent).setup().get();

        // Refused before any call: no number; a code-less entry with a malformed VIN.
        form.etCode.setText("K7P2QX");
        form.btnRegisterNum.performClick();
        // A code without a number is refused on the number field first, with the empty-field title
        // as the field's error.
        assertEquals(form.getString(R.string.EmptyFieldAlert_Title), String.valueOf(form.etNumber.getError()));
        form.etNumber.setText("100234");
        form.etCode.setText("");
        // Three characters are not a valid chassis entry, so the code-less path refuses it with
        // the invalid-VIN message and the form stays open.
        form.etChassisNumber.setText("WDB");
        form.btnRegisterNum.performClick();
        assertEquals(form.getString(R.string.RegisterManualScreen_InvalidVinNumberMessage), String.valueOf(form.etChassisNumber.getError()));
        assertFalse(form.isFinishing());

        // A wrong code: the backend refuses the login and the form says so.
        form.etChassisNumber.setText("");
        form.etCode.setText("WRONG1");
        form.btnRegisterNum.performClick();
        // The refusal arrives asynchronously as a snackbar, whose text view is found by searching
        // the window's whole view tree.
        waitFor("the wrong-code message", () -> form.getString(R.string.errorLoginWrongCredentials).equals(snackbarText(form)));
        assertFalse(form.isFinishing());

        form.etCode.setText("K7P2QX");
        form.btnRegisterNum.performClick();
        waitFor("the registration", form::isFinishing);
        // Robolectric does not pass results between activities, so the form's result is handed to
        // the hub, and the hub's result to home, in the order a real back stack would deliver
        // them.
        shadowOf(hub).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(hub.isFinishing());
        shadowOf(home).receiveResult(hubIntent, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        // Each poll takes the next started intent and drops it unless it is PushSettingsActivity,
        // so other starts in between do not break the wait.
        waitFor("the ready screen asking for push", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && PushSettingsActivity.class.getName().equals(next.getComponent().getClassName());
        });
        waitFor("the contract on home", () -> contractOnHome(list, 100234) != null);
        // The stored contract must carry its vehicle, fetched along with it.
        assertNotNull(contractOnHome(list, 100234).getVehicle());
        // Its vouchers, stored after it, bring the voucher tile onto its row.
        waitFor("the voucher tile", () -> contractOnHome(list, 100234).hasPremiumClub);

        // The "add contract" app shortcut, offered once a contract is stored, opens the same hub.
        ShortcutManager shortcuts = home.getSystemService(ShortcutManager.class);
        // The shortcut is published asynchronously once a contract is stored, so the test waits
        // for it before reading its intent.
        waitFor("the add-contract shortcut", () -> shortcuts.getDynamicShortcuts().stream().anyMatch(s -> s.getId().equals("contract")));
        Intent shortcut = shortcuts.getDynamicShortcuts().stream().filter(s -> s.getId().equals("contract")).findFirst().get().getIntent();
        // Building home from the shortcut's own intent tests the action the shortcut carries, not
        // just that the shortcut exists.
        Robolectric.buildActivity(ContractActivity.class, shortcut).setup();
        waitFor("the hub opened by the shortcut", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && RegisterActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void homeShowsDealerHeaderContractAndBadges() {
        registerContract("100234", "K7P2QX");
        // The row offers vouchers once they are stored.
        waitFor("the vouchers", () -> !CompletableFuture.supplyAsync(() -> VoucherController.getInstance().getVoucherForContract(100234)).join().isEmpty());
        // This test waits for the vouchers before home is built, so the row is bound with its
        // voucher button already visible.
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ContractListFragment list = homeList(home);
        // Item 0 must be the dealer header, a CarDealer, with a contract row after it.
        waitFor("the dealer header and the contract", () -> list.mAdapter.getItemCount() > 1
                && list.mAdapter.getItem(0) instanceof CarDealer && contractOnHome(list, 100234) != null);
        // One unread inbox message is expected for this registered contract before the row is
        // checked.
        waitFor("the inbox badge", () -> home.unreadMessageCount == 1);
        DataHolder row = contractRow(list);
        RecyclerView carousel = ((HeaderViewHolder) list.mRecyclerView.findViewHolderForAdapterPosition(0)).mDealerRecyclerView;
        // The nested carousel has no size in the test window, so it is measured and laid out at
        // 1080 by 600 pixels; this creates its first view holder.
        carousel.measure(0, 0);
        carousel.layout(0, 0, 1080, 600);
        TextView dealerName = carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_company_name);
        assertEquals("Autohaus Sonnenberg", dealerName.getText().toString());
        assertEquals("Mercedes-Benz C 200", row.label.getText().toString());
        assertEquals("S-CX 2030", row.subText.getText().toString());
        assertEquals(View.VISIBLE, row.btnVoucher.getVisibility());
    }

    @Test
    public void refreshAtStartLogsInAgainAfterTheBackendForgotTheToken() throws Exception {
        registerContract("100234", "K7P2QX");
        // Restarting the server on the same port keeps the app's stored base URL working. The new
        // server instance holds none of the tokens or device settings the old one issued.
        int port = server.getPort();
        server.stop();
        server = new BackendServer(port);
        server.start();
        UpdateEvents listener = new UpdateEvents();
        List<ContractsUpdatedEvent> events = listener.events;
        // The listener is registered before the splash so it catches the event from the start-up
        // refresh. The finally block unregisters it so later tests do not feed it.
        EventBus.getDefault().register(listener);
        try {
            // These two preferences let the splash skip onboarding and the policy screen and start
            // home directly.
            SharedPrefsUtil.setBoolean(RuntimeEnvironment.getApplication(), "welcome_screen_shown_1", true);
            SharedPrefsUtil.setInt(RuntimeEnvironment.getApplication(), "privacy_policy_release_version", 7);
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            Intent next = nextStartedActivity();
            assertEquals(ContractActivity.class.getName(), next.getComponent().getClassName());
            // Home is built from the splash's own intent, so any extras the splash passes reach
            // it.
            ContractActivity home = Robolectric.buildActivity(ContractActivity.class, next).setup().get();
            // The fetch gets 401, the stored credentials log in again, the contract is fetched anew
            // and its device settings are created on the backend that forgot them.
            waitFor("the settings created after the refresh", () -> settings(100234) != null);
            waitFor("the contract on home", () -> contractOnHome(homeList(home), 100234) != null);
            // Exactly one update event with zero errors shows that the 401 was recovered within
            // one refresh instead of being reported as a failure. The missing dialog fragment
            // confirms that no error was shown.
            assertEquals(1, events.size());
            assertEquals(0, events.get(0).updateContractsErrors);
            assertNull(home.getSupportFragmentManager().findFragmentByTag(BasicActivity.DIALOG));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void detailDashboardOpensWarrantyDetails() {
        registerContract("100235", "M4T9RZ");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        waitFor("the contract on home", () -> contractOnHome(homeList(home), 100235) != null);
        // Clicking the first contract row opens its dashboard fragment.
        contractRow(homeList(home)).itemView.performClick();
        waitFor("the dashboard", () -> home.getCurrentFragment() instanceof ContractDetailFragment);
        // The four cards are set up when the dashboard's enter animation ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View dashboard = home.getCurrentFragment().requireView();
        // Each card is a container, and its text view is looked up through that container because
        // the card views reuse the same inner ids.
        TextView vehicleCard = dashboard.findViewById(R.id.clVehicleCardItem).findViewById(R.id.txtCardViewText);
        assertEquals(home.getString(R.string.Vehicle), vehicleCard.getText().toString());
        // the car's inspection date has passed
        TextView motCard = dashboard.findViewById(R.id.clRepairsCardItem).findViewById(R.id.txtCardViewBottomText);
        // The repairs card's bottom text must show the expired-inspection string.
        assertEquals(home.getString(R.string.General_Mot_Expired), motCard.getText().toString());
        dashboard.findViewById(R.id.cardViewContract).performClick();
        waitFor("the warranty details", () -> home.getCurrentFragment() instanceof WarrantyDetailsFragment);
        WarrantyDetailsFragment warranty = (WarrantyDetailsFragment) home.getCurrentFragment();
        waitFor("the warranty's contract", () -> warranty.mContract != null);
        // The sections come from the fragment's view binding; subText reads the subText view
        // inside each one.
        assertEquals("100235", subText(warranty.binding.idNumberSection.getRoot()));
        assertEquals(home.getString(R.string.contractStatusEnded), subText(warranty.binding.idContractStatusSection.getRoot()));
        assertEquals(View.GONE, warranty.binding.idRoadAssistanceSection.getRoot().getVisibility());

        // The warranty push switch, turned off, on and off again (each once the backend has the last
        // press), reaches the backend each time.
        View pushSwitch = warranty.binding.idWarrantyPushSwitchSection.btnToggle;
        // The local settings must exist before any toggling, because serverSettings asks the
        // server by their id.
        waitFor("the settings on the backend", () -> settings(100235) != null);
        // Waiting for the server after each tap keeps the presses from overlapping. The expected
        // states off, on, off mean the switch starts on.
        for (boolean on : new boolean[] {false, true, false}) {
            tap(pushSwitch);
            waitFor("warranty pushes " + (on ? "on" : "off") + " on the backend", () -> serverSettings(100235)
                    .get("contractExpiredNotificationEnabled").getAsBoolean() == on);
        }
    }

    /** The contract's device settings as the backend keeps them. */
    static JsonObject serverSettings(int contractNumber) {
        // Reads the settings directly from the server over HTTP, using the local settings id in
        // the query and the contract's access token in the auth header. An IO failure is rethrown
        // as an AssertionError, so callers inside waitFor need no checked exception.
        try {
            HttpURLConnection get = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/devicesettings/v3?id=" + settings(contractNumber).getId()).openConnection();
            get.setRequestProperty("X-WMSMobileAPI-Auth", ApplicationController.getInstance().getContractAccessToken(String.valueOf(contractNumber)));
            return new com.google.gson.JsonParser().parse(new String(get.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void contractPdfIsFetchedSharedAndDownloaded() throws Exception {
        registerContract("100234", "K7P2QX");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        waitFor("the contract on home", () -> contractOnHome(homeList(home), 100234) != null);
        contractRow(homeList(home)).btnCarContract.performClick();
        waitFor("the PDF screen", () -> home.getCurrentFragment() instanceof ContractPDFFragment);
        ContractPDFFragment pdf = (ContractPDFFragment) home.getCurrentFragment();
        // The PDF is downloaded asynchronously into a local file. A non-empty file that starts
        // with %PDF shows that real PDF bytes arrived.
        waitFor("the downloaded PDF", () -> pdf.getLocalFile().length() > 0);
        assertTrue(new String(Files.readAllBytes(pdf.getLocalFile().toPath())).startsWith("%PDF"));
        // After moving right to the second page, which is the last, the left arrow shows and the
        // right arrow hides.
        tap(pdf.binding.ivArrowR);
        waitFor("the second page", () -> pdf.binding.pdfView.getCurrentPage() == 1 && pdf.binding.ivArrowL.isShown());
        assertFalse(pdf.binding.ivArrowR.isShown());

        shadowOf(home).clickMenuItem(R.id.action_email);
        // The email item starts a chooser, and the actual share intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals(pdf.getLocalFileUri(), share.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(home).clickMenuItem(R.id.action_download);
        DownloadManager downloads = home.getSystemService(DownloadManager.class);
        // The download item enqueues the PDF's remote URL with the system DownloadManager, whose
        // Robolectric shadow returns it from a query.
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals(pdf.getPDFUrl(), queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void removeDialogDeletesAContractAndTheCleaningJobFinishesAFlaggedOne() throws Exception {
        registerContract("100234", "K7P2QX");
        registerContract("100235", "M4T9RZ");
        // Both contracts need their device settings first, since removal is checked by those
        // settings disappearing.
        waitFor("the device settings", () -> settings(100234) != null && settings(100235) != null);
        // The id and token are kept before removal, because both are gone locally afterwards but
        // are needed to ask the server.
        long settingsId = settings(100234).getId();
        String token = ApplicationController.getInstance().getContractAccessToken("100234");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        ContractListFragment list = homeList(home);
        waitFor("both contracts on home", () -> contractOnHome(list, 100234) != null && contractOnHome(list, 100235) != null);

        confirmRemoval(home, list, 100234);
        waitFor("the contract gone from home", () -> contractOnHome(list, 100234) == null);
        waitFor("its vouchers and settings gone", () -> settings(100234) == null && CompletableFuture.supplyAsync(
                () -> VoucherController.getInstance().getVoucherForContract(100234)).join().isEmpty());
        HttpURLConnection backend = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/devicesettings/v3?id=" + settingsId).openConnection();
        backend.setRequestProperty("X-WMSMobileAPI-Auth", token);
        // The server answers with the app's own not-exists error code as the HTTP status, which
        // shows the settings were deleted on the server too.
        assertEquals(com.cydenix.service.ErrorCodes.MOBILE_DEVICE_SETTINGS_NOT_EXISTS, backend.getResponseCode());

        // Offline the backend cannot be told, so the removal is only flagged; the job finishes it.
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // The current network is saved so it can be restored before the cleaning job runs.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        confirmRemoval(home, list, 100235);
        waitFor("the flagged contract gone from home", () -> contractOnHome(list, 100235) == null);
        // Offline, the contract leaves home but stays in the repository as one deleted contract
        // still to be reported to the server.
        assertEquals(1, CompletableFuture.supplyAsync(() -> ContractRepository.getInstance().getDeletedContracts()).join().size());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The cleaning job is enqueued directly instead of waiting for its schedule. Back online,
        // it must delete the flagged contract's settings and empty the list of deleted contracts.
        WorkManager.getInstance(home).enqueue(OneTimeWorkRequest.from(ContractCleaningJob.class));
        waitFor("the flagged contract deleted", () -> settings(100235) == null
                && CompletableFuture.supplyAsync(() -> ContractRepository.getInstance().getDeletedContracts()).join().isEmpty());
    }

    @Test
    public void changeContractDataIsSentAsFeedbackOfItsType() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        // The warranty details offer the request in their menu.
        home.replaceFragmentAndPushInBackStack(WarrantyDetailsFragment.newInstance(100234));
        waitFor("the warranty details", () -> home.getCurrentFragment() instanceof WarrantyDetailsFragment);
        shadowOf(home).clickMenuItem(R.id.action_change_contract_data);
        waitFor("the form", () -> home.getCurrentFragment() instanceof ChangeContractDataFragment);
        ChangeContractDataFragment form = (ChangeContractDataFragment) home.getCurrentFragment();
        form.editTextName.setText("Max Muster");
        form.editTextEmail.setText("max.muster@example.org");
        form.editTextMessage.setText("New address: Ringweg 9, 70173 Stuttgart");
        form.buttonSubmitFeedback.performClick();
        // The submit button's text changing to the close label marks a successful send.
        waitFor("the sent message", () -> home.getString(R.string.btnClose).equals(form.buttonSubmitFeedback.getText().toString()));
        // The last feedback the server received must carry the change-data type, the contract
        // number as a number and the message text.
        JsonObject sent = server.getFeedback().get(server.getFeedback().size() - 1);
        assertEquals("change_contract_data", sent.get("type").getAsString());
        assertEquals(100234, sent.get("contractNumber").getAsInt());
        assertEquals("New address: Ringweg 9, 70173 Stuttgart", sent.get("message").getAsString());
    }

    /** Swipes the contract's row to its delete button and confirms the remove dialog (id 3). */
    static void confirmRemoval(ContractActivity home, ContractListFragment list, int number) throws Exception {
        // Idles first so the list holds the row; its index in objectList is the adapter position
        // the swipe callback expects.
        shadowOf(Looper.getMainLooper()).idle();
        int position = list.objectList.indexOf(contractOnHome(list, number));
        for (int i = 0; i < list.mRecyclerView.getItemDecorationCount(); i++) {
            if (list.mRecyclerView.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // ItemTouchHelper keeps its callback in the private field mCallback, which is read
                // by reflection to call the delete button's action as a swipe and a tap would.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((SwipeController) callback.get(list.mRecyclerView.getItemDecorationAt(i))).buttonsActions.onDeleteClicked(position);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The remove dialog is found under the tag dialog. Its positive button confirms, and the
        // last idle lets the removal start.
        BasicDialog dialog = (BasicDialog) home.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DeviceSettings settings(int contractNumber) {
        // The repository is queried on a pool thread and joined, which keeps the query off the
        // calling thread; a null result means the contract has no settings.
        return CompletableFuture.supplyAsync(() -> DeviceSettingsRepository.getInstance().getDeviceSettings(contractNumber)).join();
    }

    /**
     * Collects every ContractsUpdatedEvent posted. EventBus requires subscriber methods to be
     * public, and so is this nested class.
     */
    public static class UpdateEvents {
        final List<ContractsUpdatedEvent> events = new ArrayList<>();

        @Subscribe
        public void onContractsUpdated(ContractsUpdatedEvent event) {
            events.add(event);
        }
    }

    /** The home list laid out, and the row of its first contract. */
    static DataHolder contractRow(ContractListFragment list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.mRecyclerView.measure(0, 0);
        // Lays the list out at 1080 by 5000 pixels so view holders exist down to the first
        // contract row; before layout, findViewHolderForAdapterPosition returns null.
        list.mRecyclerView.layout(0, 0, 1080, 5000);
        return (DataHolder) list.mRecyclerView.findViewHolderForAdapterPosition(list.mAdapter.getFirstContractPosition());
    }

    static String subText(View section) {
        return ((TextView) section.findViewById(R.id.subText)).getText().toString();
    }

    static String snackbarText(Activity activity) {
        // Returns null while no snackbar is in the window, so a waitFor comparing against it keeps
        // waiting.
        TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, int id) {
        // Searches depth first, the root included, and returns the first view with the id, or
        // null. The cast is unchecked, so a wrong T fails only where the caller uses the result.
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

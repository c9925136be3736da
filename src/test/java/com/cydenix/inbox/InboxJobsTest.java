/*
 * Drives the app's push and inbox flows under Robolectric against the server the base class
 * provides, checking both the app's Room database and what that server reports over HTTP. Each
 * test registers a contract with the inherited registerContract, starts ContractActivity or the
 * messaging service, acts on views or shadows, and then polls with waitFor, because the app
 * finishes its work on background threads. Room is queried on a separate executor thread, and the
 * server is read with plain HttpURLConnection calls whose JSON is parsed with Gson. Several tests
 * work from one fixed contract, 100234 or 100235, and expect the notifications the server already
 * holds for it.
 */
package com.cydenix.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.AppTestBase;
import com.cydenix.fragments.InboxMessagesFragment;
import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.activities.SplashScreenActivity;
import com.cydenix.firebase.CydeNixFirebaseMessagingService;
import com.cydenix.fragments.InboxFragment;
import com.cydenix.fragments.InboxNotificationsFragment;
import com.cydenix.fragments.PushSettingsFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.SingleNotificationFragment;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.payment.PaymentActivity;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.wms.mobile.clientapp.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.yc.utils.common.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/** Inbox and push: tokens, messages, the inbox, seen state and push settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest extends AppTestBase {
    /**
     * The Robolectric application, used for system services, shared preferences and permission
     * grants in every test of the class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A token handed to the messaging service is expected to reach the backend once the settings
     * screen has been opened and its sync has run.
     */
    @Test
    public void aNewTokenGoesOutWithTheNextSettingsSync() throws Exception {
        registerContract("100234", "K7P2QX");
        // onNewToken is called directly on a service that Robolectric has created, so no real push
        // delivery is involved.
        Robolectric.buildService(CydeNixFirebaseMessagingService.class).create().get().onNewToken("fcm-token-2");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        DeviceSettings[] sent = new DeviceSettings[1];
        // The one-element array lets the lambda hand back the row it read, so the id used for the
        // server query below comes from the same poll that saw the new token.
        waitFor("settings sent with the token", () -> (sent[0] = fromDatabase(db -> db.deviceSettingsDao().getDeviceSettingsByContractNumber(100234))) != null
                && "fcm-token-2".equals(sent[0].getFirebaseToken()));
        // serverSettings logs in with the same contract credentials and reads the settings by the
        // local row's id, which shows that the backend holds the token the app stored.
        assertEquals("fcm-token-2", serverSettings("100234", "K7P2QX", sent[0].getId()).get("firebaseToken").getAsString());
    }

    @Test
    public void theContractsPushSwitchesFollowTheSystemSettingsToTheBackend() throws Exception {
        registerContract("100234", "K7P2QX");
        // Only the MOT channel is turned off before the activity starts; the assertions expect
        // just motNotificationEnabled to become false, while contractExpiredNotificationEnabled
        // stays true.
        app.getSystemService(NotificationManager.class).getNotificationChannel("MOT_NOTIFICATION_CHANNEL")
                .setImportance(NotificationManager.IMPORTANCE_NONE);
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        DeviceSettings[] sent = new DeviceSettings[1];
        waitFor("settings sent without MOT pushes", () -> (sent[0] = fromDatabase(db -> db.deviceSettingsDao()
                .getDeviceSettingsByContractNumber(100234))) != null && !sent[0].getMotNotificationEnabled());
        com.google.gson.JsonObject onServer = serverSettings("100234", "K7P2QX", sent[0].getId());
        assertEquals(false, onServer.get("motNotificationEnabled").getAsBoolean());
        assertEquals(true, onServer.get("contractExpiredNotificationEnabled").getAsBoolean());

        SettingsFragment settings = (SettingsFragment) home.getCurrentFragment();
        // The notifications switch is turned off through the preference callback. The test expects
        // this to start the system's app notification settings screen, which nextStarted checks by
        // the intent action.
        settings.onPreferenceChange(settings.switchNotifications, false);
        nextStarted(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
    }

    @Test
    public void aWarrantyExtensionPushLeadsThroughItsNotificationToPayment() {
        registerContract("100235", "M4T9RZ");
        // The splash screen runs with the welcome-screen flag already set, and the activity it
        // starts is taken off the queue by nextStartedActivity.
        SharedPrefsUtil.setBoolean(app, "welcome_screen_shown_1", true);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        nextStartedActivity();
        // The permission is granted before the message arrives, so that the service can post a
        // notification that the checks below read.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The counter is read first so that the assertion below checks an increase of exactly one
        // per received message.
        int counter = SharedPrefsUtil.getInt(app, "push_message_counter", 0);
        // The data payload gives the type, the contract and the extension flag, and the message id
        // fcm-0003 becomes the notification id carried by the tap intent.
        Robolectric.buildService(CydeNixFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("fcm-0003")
                        .addData("type", "warranty").addData("contract", "100235").addData("is_extension", "1")
                        .addData("body", "Your warranty has ended. Extend it now.").build());

        // get(0) relies on this being the only notification posted so far in the test.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("WARRANTY_NOTIFICATION_CHANNEL", posted.getChannelId());
        assertEquals("Your warranty has ended. Extend it now.", String.valueOf(posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
        assertEquals(counter + 1, SharedPrefsUtil.getInt(app, "push_message_counter", 0));
        // The content PendingIntent's saved intent is what a tap would deliver: ContractActivity
        // with the OPEN_INBOX action and the parsed PushMessage as a serializable extra.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(ContractActivity.OPEN_INBOX, tap.getAction());
        assertEquals("fcm-0003", ((PushMessage) tap.getSerializableExtra("push_message")).getNotificationId());

        // Building the activity with that intent replays the tap, and the home screen is expected
        // to switch to the single notification by itself.
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class, tap).setup().get();
        waitFor("the pushed notification", () -> home.getCurrentFragment() instanceof SingleNotificationFragment);
        SingleNotificationFragment single = (SingleNotificationFragment) home.getCurrentFragment();
        // The seen text appears only after the seen state has been sent, and the line after it
        // confirms that the backend recorded the state.
        waitFor("its seen state", () -> home.getString(R.string.txtSeenStatus).equals(single.binding.txtNotificationSeen.getText().toString()));
        assertTrue(seenOnServer(100235, "fcm-0003"));
        // The extend button is expected to start PaymentActivity with the contract number of the
        // pushed contract.
        single.binding.buttonExtendContract.performClick();
        Intent payment = nextStarted(PaymentActivity.class);
        assertEquals(100235, payment.getIntExtra("contract_number", 0));
    }

    @Test
    public void theInboxShowsTheContractsNotificationsAndMessages() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_main_inbox);
        waitFor("the inbox", () -> home.getCurrentFragment() instanceof InboxFragment);
        InboxFragment inbox = (InboxFragment) home.getCurrentFragment();
        // shownPage comes from the base class. Page 1 of the pager is the notifications tab, and
        // the inbox opens on that tab, as the tab assertions below confirm.
        InboxNotificationsFragment notifications = (InboxNotificationsFragment) shownPage(inbox, inbox.viewPagerInbox, 1);
        // The contract has two notifications on the backend. Once both are shown, the local
        // database is expected to hold both as well.
        waitFor("the notifications", () -> notifications.mNotificationList.size() == 2);
        // indexOf finds the row by its Firebase id, so the check does not depend on the order of
        // the list.
        assertEquals("Your inspection is due next month.", notifications.mNotificationList.get(indexOf(notifications, "fcm-0001")).getMessage());
        assertEquals(2, (int) fromDatabase(db -> db.notificationDao().getAllNotifications(100234).size()));

        assertEquals(1, inbox.tabLayoutInbox.getSelectedTabPosition());
        // The selected tab's title takes inbox_text_selected and the other tab's title takes
        // inbox_text_unselected.
        assertEquals(home.getColor(R.color.inbox_text_unselected), tabTitle(inbox, 0).getCurrentTextColor());
        assertEquals(home.getColor(R.color.inbox_text_selected), tabTitle(inbox, 1).getCurrentTextColor());
        assertEquals(home.getString(R.string.MessagesFragmentTitle), tabTitle(inbox, 0).getText().toString());
        // Clicking tab 0 shows the messages page, and the test expects that page's empty
        // placeholder to be visible.
        inbox.tabLayoutInbox.getTabAt(0).view.performClick();
        assertEquals(View.VISIBLE, ((InboxMessagesFragment) shownPage(inbox, inbox.viewPagerInbox, 0)).binding.rlPlaceholderMessages.getVisibility());
    }

    @Test
    public void aNotificationOpenedOfflineIsSeenLaterByTheSyncWorker() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class).setup().get();
        // One of the contract's two notifications starts unread, so the home counter reads 1
        // before the inbox is opened.
        waitFor("the home counter", () -> home.unreadMessageCount == 1);
        shadowOf(home).clickMenuItem(R.id.action_main_inbox);
        waitFor("the inbox", () -> home.getCurrentFragment() instanceof InboxFragment);
        InboxFragment inbox = (InboxFragment) home.getCurrentFragment();
        InboxNotificationsFragment notifications = (InboxNotificationsFragment) shownPage(inbox, inbox.viewPagerInbox, 1);
        waitFor("the notifications", () -> notifications.mNotificationList.size() == 2);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is saved and then replaced with null, so that sending the seen state
        // fails; the saved network is restored further down.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView rows = notifications.binding.rvMessages;
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // row, so the click has to wait for it.
        waitFor("the rows on screen", () -> rows.findViewHolderForAdapterPosition(indexOf(notifications, "fcm-0001")) != null);
        rows.findViewHolderForAdapterPosition(indexOf(notifications, "fcm-0001")).itemView.performClick();
        waitFor("the notification", () -> home.getCurrentFragment() instanceof SingleNotificationFragment);
        SingleNotificationFragment single = (SingleNotificationFragment) home.getCurrentFragment();
        // With no network, the seen label shows the generic error text instead of the seen status.
        waitFor("the send failing", () -> home.getString(R.string.GenericErrorMessage).equals(single.binding.txtNotificationSeen.getText().toString()));
        // The local unread count still drops to zero although the send failed, so the seen state
        // is kept on the device for a later send.
        waitFor("its unread count cleared", () -> fromDatabase(db -> db.notificationDao().getUnreadCountForContract(100234)) == 0);
        // Two back presses leave the single notification and then the inbox, and the home counter
        // is expected to refresh to 0.
        home.onBackPressed();
        home.onBackPressed();
        waitFor("the home counter cleared", () -> home.unreadMessageCount == 0);
        // The backend still has the notification unseen at this point.
        assertTrue(!seenOnServer(100234, "fcm-0001"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // A fresh ContractActivity, started once the network is back, is expected to lead to the
        // worker that sends the pending seen state.
        Robolectric.buildActivity(ContractActivity.class).setup();
        waitFor("the worker sending the seen state", () -> seenOnServer(100234, "fcm-0001"));
    }

    @Test
    public void pushSettingsAskForThePermissionAndCloseOnTheAnswer() {
        // The screen is started through its companion helper, and the intent it starts is then
        // built into an activity by hand through shown.
        PushSettingsActivity.Companion.start(Robolectric.buildActivity(ContractActivity.class).setup().get(), true);
        Intent start = nextStarted(PushSettingsActivity.class);
        PushSettingsActivity asking = shown(start);
        assertEquals(app.getString(R.string.ReadyScreen_Title), asking.toolbar.getTitle().toString());
        ((PushSettingsFragment) asking.getCurrentFragment()).binding.btnAccept.performClick();
        // Accept requests POST_NOTIFICATIONS, which the shadow records as the last permission
        // request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The result callback is delivered by hand, with the request code the activity used and a
        // granted result.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(asking.isFinishing());

        // A second instance, built while the permission is already granted, closes straight away
        // on Accept.
        PushSettingsActivity granted = shown(start);
        ((PushSettingsFragment) granted.getCurrentFragment()).binding.btnAccept.performClick();
        assertTrue(granted.isFinishing());
    }

    /** Shown without idling: its bell shakes on and on, so the main looper never runs dry. */
    private static PushSettingsActivity shown(Intent intent) {
        // These are the same lifecycle steps as setup() without the final visible() step, so the
        // test keeps control without waiting on the looper.
        return Robolectric.buildActivity(PushSettingsActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    /**
     * A linear scan by Firebase id. If the id is missing it throws AssertionError, so the test
     * fails instead of going on with -1.
     */
    private static int indexOf(InboxNotificationsFragment notifications, String firebaseId) {
        for (int i = 0; i < notifications.mNotificationList.size(); i++) {
            if (firebaseId.equals(notifications.mNotificationList.get(i).getFirebaseMessageId())) {
                return i;
            }
        }
        throw new AssertionError("no notification " + firebaseId);
    }

    private static TextView tabTitle(InboxFragment inbox, int position) {
        // The tabs use custom views, so the title TextView is looked up inside each tab's custom
        // view.
        return inbox.tabLayoutInbox.getTabAt(position).getCustomView().findViewById(R.id.txtTabTitle);
    }

    /** Room answers off the main thread only. */
    private <T> T fromDatabase(java.util.function.Function<AppDatabase, T> query) {
        try {
            // Each call creates a new single-thread executor, and get() blocks the test thread
            // until the query returns. A failure arrives wrapped in ExecutionException and becomes
            // an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> query.apply(AppDatabase.getApplicationDatabase(app))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The device settings the backend holds, asked for with a login of the test's own. */
    private static com.google.gson.JsonObject serverSettings(String number, String code, long id) throws IOException {
        // The login is a POST, because output is written to the connection; its JSON body carries
        // the contract number and code.
        HttpURLConnection login = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/authenticate/v4").openConnection();
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/json");
        login.getOutputStream().write(("{\"contractNumber\":\"" + number + "\",\"contractCode\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8));
        // The login answer is a JSON array whose first element holds the accessToken.
        String token = json(login.getInputStream()).getAsJsonArray().get(0).getAsJsonObject().get("accessToken").getAsString();
        HttpURLConnection get = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/devicesettings/v3?id=" + id).openConnection();
        // The token from the login goes into the X-WMSMobileAPI-Auth header of the settings
        // request.
        get.setRequestProperty("X-WMSMobileAPI-Auth", token);
        return json(get.getInputStream()).getAsJsonObject();
    }

    private static boolean seenOnServer(int contract, String firebaseId) {
        try {
            // The notification list of the contract is read without a login, and the seen flag of
            // the first entry whose firebaseId matches is returned.
            for (JsonElement e : json(new URL(server.getBaseUrl() + "mobile/notifications/bycontract/" + contract).openStream()).getAsJsonArray()) {
                if (firebaseId.equals(e.getAsJsonObject().get("firebaseId").getAsString())) {
                    return e.getAsJsonObject().get("seen").getAsBoolean();
                }
            }
            // A missing id, like an IOException, ends in an AssertionError, so the callers never
            // get a default value.
            throw new AssertionError("no notification " + firebaseId);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement json(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // The whole stream is parsed as one JSON value, and try-with-resources closes the
            // reader, and with it the stream.
            return new JsonParser().parse(reader);
        }
    }
}

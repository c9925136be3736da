/*
 * Drives the settings and information screens through Robolectric: each test launches an activity,
 * taps menu items or preference entries, and waits until the fragment manager shows the expected
 * fragment. Shared helpers drain pending fragment transactions, pop the back stack, read the URL a
 * WebView loaded, fetch that URL over HTTP and run database queries off the main thread. Pages and
 * answers come from the server of the base class, so the tests check both what a screen shows and
 * what the server received or refuses. Each test calls the base class's reset before it starts.
 */
package com.cydenix.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydenix.AppTestBase;
import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PrivacyPolicyActivity;
import com.cydenix.dialogs.WalkThroughDialog;
import com.cydenix.fragments.AboutFragment;
import com.cydenix.fragments.DealerLinksBottomSheetDialog;
import com.cydenix.fragments.DeleteAccountFragment;
import com.cydenix.fragments.FaqFragment;
import com.cydenix.fragments.FaqTopicFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.NoConnectionFragment;
import com.cydenix.fragments.PrivacyPolicyFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.SubmitFeedbackFragment;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.logic.ApplicationController;
import com.cydenix.onBoarding.TopicType;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.payment.PaymentActivity;
import com.cydenix.viewModels.SubmitFeedbackViewModel;
import com.cydenix.register.RegisterActivity;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.wms.mobile.clientapp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

/** Settings and information: settings, about, help, FAQ, imprint, privacy, feedback, delete account, offline, tips. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppTestBase {
    /**
     * The Robolectric application, used for the package name, system services and the database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() throws Exception {
        forgetTheLastAppsSingletons();
    }

    private static Fragment shown(BasicActivity activity) {
        // executePendingTransactions returns true while it still ran something. The wait ends once
        // a call finds nothing queued, so the fragment returned is the one after every commit.
        waitFor("the fragment transaction", () -> !activity.getSupportFragmentManager().executePendingTransactions());
        return activity.getCurrentFragment();
    }

    private static SettingsFragment openSettings(ContractActivity home) {
        shown(home);
        // Robolectric's shadow dispatches the options-menu item as if the user tapped it.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        // The cast throws if the menu item led to any other screen.
        return (SettingsFragment) shown(home);
    }

    /** A tap on the settings entry opens the screen; back leads to the settings again. */
    private static SettingsFragment opens(ContractActivity home, androidx.preference.Preference entry, Class<? extends Fragment> screen) {
        // The entry is tapped, the screen type is checked, then back is pressed. The callers
        // rebind their variable to the SettingsFragment this returns.
        entry.performClick();
        assertTrue(screen.isInstance(shown(home)));
        return (SettingsFragment) back(home);
    }

    private static Fragment back(BasicActivity activity) {
        activity.getSupportFragmentManager().popBackStack();
        return shown(activity);
    }

    private static String fetch(String url) throws IOException {
        // The whole body is read as UTF-8, and try-with-resources closes the stream even when the
        // read fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String loadedUrl(WebView view) {
        // The one-element array lets the lambda store the URL it read, since a lambda may only
        // capture effectively final locals.
        String[] url = new String[1];
        // The assignment inside the condition keeps the last URL read, and the wait ends once it
        // is non-null.
        waitFor("a page in the web view", () -> (url[0] = shadowOf(view).getLastLoadedUrl()) != null);
        return url[0];
    }

    private <T> T fromDatabase(Function<AppDatabase, T> query) {
        try {
            // The query runs on a new single-thread executor because Room rejects main-thread
            // queries by default. get() blocks until it returns.
            return Executors.newSingleThreadExecutor().submit(() -> query.apply(AppDatabase.getApplicationDatabase(app))).get();
        } catch (Exception e) {
            // Any failure, including an interrupt, becomes an AssertionError, so callers need no
            // throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsSwitchesAndEntriesOpenTheirScreens() {
        ContractActivity home = launch(ContractActivity.class, null);
        SettingsFragment settings = openSettings(home);
        // The current state is read first, so the check holds whichever way the tips switch
        // starts.
        boolean tips = WalkThroughController.getInstance().isWalkThroughEnabled();
        settings.switchTips.performClick();
        assertEquals(!tips, WalkThroughController.getInstance().isWalkThroughEnabled());

        settings = opens(home, settings.about, AboutFragment.class);
        settings = opens(home, settings.faq, FaqFragment.class);
        settings = opens(home, settings.feedback, SubmitFeedbackFragment.class);
        settings = opens(home, settings.imprint, ImpressumFragment.class);
        settings = opens(home, settings.deleteAccount, DeleteAccountFragment.class);
        // The rating entry fires a view intent to the store page built from this app's package
        // name.
        settings.rating.performClick();
        Intent store = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void aboutHelpFaqAndImprintShowTheirPages() throws Exception {
        ContractActivity home = launch(ContractActivity.class, null);
        SettingsFragment settings = openSettings(home);
        settings.about.performClick();
        AboutFragment about = (AboutFragment) shown(home);
        // The about text is the app name string followed by a fixed version suffix.
        assertEquals(home.getString(R.string.real_garant_app_name) + " version 5.3.3", about.txtAbout.getText().toString());
        about.txtPolicy.performClick();
        assertTrue(shown(home) instanceof PrivacyPolicyFragment);
        back(home);

        // The first back left the policy for about; this one returns to settings, where the help
        // menu item lives.
        back(home);
        shadowOf(home).clickMenuItem(R.id.action_help);
        HelpFragment help = (HelpFragment) shown(home);
        // The help screen shows the NotAvailable string in place of a privacy acceptance date.
        assertEquals(home.getString(R.string.NotAvailable), help.getTxtPrivacyAcceptedDate().getText().toString());
        back(home);

        settings = openSettings(home);
        settings.faq.performClick();
        FaqFragment faq = (FaqFragment) shown(home);
        String faqUrl = loadedUrl(faq.binding.idWebView);
        // The URL is passed as the failure message, so a mismatch shows what was loaded.
        assertTrue(faqUrl, faqUrl.startsWith(server.getBaseUrl() + "mobile/faq?locale="));
        assertEquals("com.cydenix.spoticar.clientapp", shadowOf(faq.binding.idWebView).getLastAdditionalHttpHeaders().get("X-MobileAPI-Dealer:95"));
        // Robolectric's WebView renders nothing, so the page is fetched separately to check what
        // the server serves at that URL.
        assertTrue(fetch(faqUrl).contains("<h1>FAQ</h1>"));
        settings = (SettingsFragment) back(home);

        settings.imprint.performClick();
        ImpressumFragment imprint = (ImpressumFragment) shown(home);
        String imprintUrl = loadedUrl(imprint.binding.idWebView);
        // The placeholder image is hidden once the web view has a page.
        assertEquals(View.GONE, imprint.binding.imgWebViewHolder.getVisibility());
        assertTrue(fetch(imprintUrl).contains("Musterweg 1, 70173 Stuttgart"));
    }

    /** The payment screen, opened from the registration hub, shows the FAQ topic of its contract form. */
    @Test
    public void faqTopicFromThePaymentScreen() throws Exception {
        ContractActivity home = launch(ContractActivity.class, null);
        // The payment screen is reached in three hops: the add button, the hub's extend-contract
        // button, then payment. Each launch uses the intent the previous screen started.
        homeList(home).fabAddNewContract.performClick();
        RegisterActivity hub = launch(RegisterActivity.class, nextStartedActivity());
        hub.findViewById(R.id.btnExtendContract).performClick();
        PaymentActivity pay = launch(PaymentActivity.class, nextStartedActivity());
        shown(pay);
        shadowOf(pay).clickMenuItem(R.id.action_faq);
        FaqTopicFragment topic = (FaqTopicFragment) shown(pay);
        String topicUrl = loadedUrl(topic.binding.idWebView);
        assertTrue(topicUrl, topicUrl.startsWith(server.getBaseUrl() + "mobile/topic/2?locale="));
        assertTrue(fetch(topicUrl).contains("<h1>Vouchers</h1>"));
    }

    @Test
    public void dealerLinksSheetOpensTheDealersWebsite() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = launch(ContractActivity.class, null);
        // The dealer's web button is tapped only after the card shows the registered contract's
        // dealer.
        waitFor("the dealer card on home", () -> {
            TextView name = home.findViewById(R.id.txt_company_name);
            return name != null && "Autohaus Sonnenberg".contentEquals(name.getText());
        });
        home.findViewById(R.id.btn_web).performClick();
        Fragment list = shown(home);
        // The sheet is a child fragment of the shown list fragment. The loop picks it out and
        // waits for its view, so its binding can be used.
        DealerLinksBottomSheetDialog[] sheet = new DealerLinksBottomSheetDialog[1];
        waitFor("the links sheet", () -> {
            list.getChildFragmentManager().executePendingTransactions();
            for (Fragment f : list.getChildFragmentManager().getFragments()) {
                if (f instanceof DealerLinksBottomSheetDialog) {
                    sheet[0] = (DealerLinksBottomSheetDialog) f;
                }
            }
            return sheet[0] != null && sheet[0].getView() != null;
        });
        // This dealer has no Instagram link, so its icon is hidden.
        assertEquals(View.GONE, sheet[0].binding.imgInstagram.getVisibility());
        sheet[0].binding.imgWeb.performClick();
        assertEquals("https://sonnenberg.example", nextStarted(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void privacyPolicyFromHelpIsViewOnly() {
        ContractActivity home = launch(ContractActivity.class, null);
        shown(home);
        shadowOf(home).clickMenuItem(R.id.action_help);
        HelpFragment help = (HelpFragment) shown(home);
        help.getPrivacyHolderView().performClick();
        PrivacyPolicyFragment policy = (PrivacyPolicyFragment) shown(home);
        // Opened from help, the policy is view-only: the accept and deny buttons and the licence
        // checkbox are all gone.
        assertTrue(policy.isViewOnly());
        assertEquals(View.GONE, policy.binding.idAcceptPrivacyPolicyButton.getVisibility());
        assertEquals(View.GONE, policy.binding.idDenyPrivacyPolicyButton.getVisibility());
        assertEquals(View.GONE, policy.binding.chAcceptLicence.getVisibility());
        // The document link is set later, so it is awaited before comparing it with the docId 7
        // URL.
        waitFor("the policy's document link", () -> policy.getFinalUrl() != null);
        assertEquals(server.getBaseUrl() + "mobile/privacy-policy?docId=7", policy.getFinalUrl());
    }

    @Test
    public void feedbackIsRefusedUntilCompleteThenSentOncePerPress() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = launch(ContractActivity.class, null);
        openSettings(home).feedback.performClick();
        SubmitFeedbackFragment form = (SubmitFeedbackFragment) shown(home);
        // The count of feedback the server already holds lets the checks below look only at
        // entries this test adds.
        int before = server.getFeedback().size();

        // The dropdown's listener is called directly with index 1, as a pick would; the ListView
        // is only a parent argument.
        form.binding.autoCompleteTopicFeedback.getOnItemClickListener().onItemClick(new ListView(home), null, 1, 1);
        form.binding.etName.setText("Erika Muster");
        form.binding.etEmail.setText("erika@example");
        form.binding.etTelephone.setText("0711 123456");
        form.binding.etMessage.setText("The voucher list is easy to use.");
        // The first press has an e-mail without a top-level domain and no rating. Both fields get
        // errors, and nothing may be sent.
        form.binding.btnSubmitFeedback.performClick();
        waitFor("the refused e-mail and rating", () -> form.binding.etEmail.getError() != null
                && form.binding.autoCompleteTopicFeedback.getError() != null);

        form.binding.etEmail.setText("erika@example.org");
        form.binding.ratingBarApp.setRating(4);
        form.binding.btnSubmitFeedback.performClick();
        waitFor("the success screen", () -> home.getString(R.string.btnClose).equals(form.binding.btnSubmitFeedback.getText().toString()));
        // Twenty rounds of looper turns with a 50 ms sleep give about a second, so a second send
        // would reach the server before the count is read.
        for (int i = 0; i < 20; i++) {
            waitFor("the looper", () -> true);
            sleep();
        }
        // Exactly one more entry means the refused press sent nothing and the accepted press sent
        // once.
        assertEquals(before + 1, server.getFeedback().size());
        JsonObject sent = server.getFeedback().get(before);
        assertEquals("The voucher list is easy to use.", sent.get("message").getAsString());
        assertEquals("erika@example.org", sent.get("email").getAsString());
        assertEquals("Erika Muster", sent.get("name").getAsString());
        assertEquals("0711 123456", sent.get("phone").getAsString());
        assertEquals(4, sent.get("rating").getAsInt());
        // The contract number of the registered contract 100234 goes into the body as a number.
        assertEquals(100234, sent.get("contractNumber").getAsInt());
    }

    /** A mail address on a subdomain, with capitals and digits, is a valid sender. */
    @Test
    public void feedbackTakesAnAddressOnASubdomain() {
        // The view model is checked without any screen. Idling the main looper runs the posted
        // LiveData updates before the result is read.
        SubmitFeedbackViewModel feedback = new SubmitFeedbackViewModel();
        feedback.emailLiveData.setValue("Erika.Muster@mail2.example.org");
        feedback.validateInput();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feedback.emailInputValidationLiveData.getValue());
    }

    @Test
    public void bugReportCarriesThePickedImageAsBase64() throws Exception {
        registerContract("100234", "K7P2QX");
        File picture = File.createTempFile("screen", ".png");
        // A 40×30 RGB PNG is written to a temporary file to serve as the picked screenshot.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        ContractActivity home = launch(ContractActivity.class, null);
        openSettings(home).feedback.performClick();
        SubmitFeedbackFragment form = (SubmitFeedbackFragment) shown(home);
        int before = server.getFeedback().size();

        // Topic index 0 here; the sent type is upper-cased, so the comparison with "BUG" ignores
        // case.
        form.binding.autoCompleteTopicFeedback.getOnItemClickListener().onItemClick(new ListView(home), null, 0, 0);
        form.binding.etName.setText("Erika Muster");
        form.binding.etEmail.setText("erika@example.org");
        form.binding.etMessage.setText("The map stays empty.");
        form.binding.imgFeedback1.performClick();
        // The image tap starts an open-document picker for a result, which is answered with the
        // temporary file's URI.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        form.binding.btnSubmitFeedback.performClick();
        waitFor("the success screen", () -> home.getString(R.string.btnClose).equals(form.binding.btnSubmitFeedback.getText().toString()));

        JsonObject sent = server.getFeedback().get(before);
        assertEquals("BUG", sent.get("type").getAsString().toUpperCase());
        JsonArray attachments = sent.getAsJsonArray("attachments");
        assertEquals(1, attachments.size());
        assertEquals(picture.getName(), attachments.get(0).getAsJsonObject().get("name").getAsString());
        // The attachment must decode, with NO_WRAP, to a non-empty byte array.
        assertTrue(Base64.decode(attachments.get(0).getAsJsonObject().get("base64").getAsString(), Base64.NO_WRAP).length > 0);
    }

    @Test
    public void deleteAccountPageRemovesTheContractsFromTheDevice() throws Exception {
        registerContract("100235", "M4T9RZ");
        ContractActivity home = launch(ContractActivity.class, null);
        SettingsFragment settings = openSettings(home);
        // Delete account is opened only once the device settings of contract 100235 are in the
        // local database.
        waitFor("the device settings on the backend", () -> fromDatabase(db -> db.deviceSettingsDao().getDeviceSettingsByContractNumber(100235)) != null);
        settings.deleteAccount.performClick();
        DeleteAccountFragment delete = (DeleteAccountFragment) shown(home);
        WebView page = delete.binding.idWebView;
        String url = loadedUrl(page);
        assertTrue(url, url.startsWith(server.getBaseUrl() + "delete-account?locale="));
        // The served page holds a form that posts to the confirm address used below.
        assertTrue(fetch(url).contains("action='/delete-account/confirm'"));

        // The page's form, confirmed with the contract's credentials, leads the browser on to the success address.
        HttpURLConnection confirm = (HttpURLConnection) new URL(server.getBaseUrl() + "delete-account/confirm?contractNumber=100235&contractCode=M4T9RZ").openConnection();
        // Redirects are turned off so the 303 and its Location header can be read.
        confirm.setInstanceFollowRedirects(false);
        assertEquals(303, confirm.getResponseCode());
        // The Location begins with a slash, and the base URL ends in one, so substring(1) keeps
        // the path from doubling it. Handing the address to the web view client acts as the page
        // following the redirect.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.getBaseUrl() + confirm.getHeaderField("Location").substring(1));
        waitFor("settings again", () -> shown(home) instanceof SettingsFragment);
        // Both the stored contracts and the controller's tokens must be empty before the device
        // counts as cleared.
        waitFor("no contract left on the device", () -> fromDatabase(db -> db.contractDao().getAllContracts()).isEmpty()
                && ApplicationController.getInstance().getAllTokens().isEmpty());
        // the backend knows the account no more
        HttpURLConnection login = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/authenticate/v4").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("{\"contractNumber\":\"100235\",\"contractCode\":\"M4T9RZ\"}".getBytes(StandardCharsets.UTF_8));
        // A login with the deleted contract's credentials gets 401.
        assertEquals(401, login.getResponseCode());
    }

    @Test
    public void offlineShowsTheBannerAndTheNoConnectionScreenUntilTheConnectionReturns() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be restored later.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the app finds itself offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity policy = launch(PrivacyPolicyActivity.class, null);
        waitFor("the no-connection screen", () -> shown(policy) instanceof NoConnectionFragment);
        ContractActivity home = launch(ContractActivity.class, null);
        waitFor("the offline banner", () -> home.layoutNoInternet.getVisibility() == View.VISIBLE);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the network alone notifies nobody. The CONNECTIVITY_ACTION broadcast lets the
        // screens' receivers react.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the banner gone", () -> home.layoutNoInternet.getVisibility() == View.GONE);
        waitFor("the policy screen back", () -> shown(policy) instanceof PrivacyPolicyFragment);

        PrivacyPolicyActivity online = launch(PrivacyPolicyActivity.class, null);
        waitFor("the connection state", () -> Boolean.TRUE.equals(online.isConnectedToInternet));
        // Launched while online, the policy activity holds a single fragment, with no
        // no-connection fragment beside it.
        assertEquals(1, online.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void firstUseHintsAreOfferedOnceAndShownOnce() {
        registerContract("100234", "K7P2QX");
        ContractActivity home = launch(ContractActivity.class, null);
        waitFor("the tips offer", () -> ShadowDialog.getLatestDialog() instanceof WalkThroughDialog);
        WalkThroughDialog offer = (WalkThroughDialog) ShadowDialog.getLatestDialog();
        offer.btnYes.performClick();
        String firstHint = home.getString(R.string.HintVehicleTitle);
        waitFor("the first hint on the contract", () -> shows(home.getWindow().getDecorView(), firstHint));
        // The main looper's clock is moved on 40 seconds so the hint's timers run. Afterwards the
        // contract topic counts as visited and the hint is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(WalkThroughController.getInstance().topicVisited(TopicType.CONTRACT));
        assertFalse(shows(home.getWindow().getDecorView(), firstHint));

        ContractActivity again = launch(ContractActivity.class, null);
        shown(again);
        // The same spin as in the feedback test gives a second offer time to appear.
        for (int i = 0; i < 20; i++) {
            waitFor("the looper", () -> true);
            sleep();
        }
        // The latest dialog is still the first offer's instance, so the second launch offered
        // nothing new.
        assertEquals(offer, ShadowDialog.getLatestDialog());
        assertFalse(shows(again.getWindow().getDecorView(), firstHint));
    }

    /**
     * Pauses for 50 ms. On interruption it sets the thread's interrupt flag again instead of
     * dropping it.
     */
    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

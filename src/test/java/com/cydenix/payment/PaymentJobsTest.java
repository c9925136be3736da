/*
 * Drives PaymentActivity through its ViewPager2 of offer pages to a payment method and its charge,
 * under Robolectric, with the base class's server set to decline or accept. The default
 * FragmentStateAdapter tags the pages f0 to f5, and the page and inDialog lookups poll by those
 * tags with waitFor, because pages are created lazily and filled asynchronously.
 * startTheExtensionOf100235 registers a contract and opens the flow, walkToThePaymentMethod fills
 * every page in order, and each test then fills the chosen method's form and waits for the outcome
 * shown on screen or stored in Room. The server's paid flag is shared and is reset after the one
 * test that sets it.
 */
package com.cydenix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydenix.activities.ContractActivity;
import com.cydenix.AppTestBase;
import com.cydenix.dcconnected.DCConnectedWebViewFragment;
import com.cydenix.payment.countrySelector.CountryModel;
import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.OfferActivation;
import com.cydenix.register.RegisterActivity;
import com.cydenix.wms.mobile.clientapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/** Extending an ended contract: the offer pages, the payment method and the charge, against the backend and payment stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends AppTestBase {

    @Test
    public void theOfferPagesLeadToACardChargeThatTheProviderDeclines() {
        // With the paid flag off, the card charge is expected to fail: the error text appears and
        // the activity stays open.
        PaymentActivity pay = walkToTheCardForm();
        payByCard(pay);
        String declined = pay.getString(R.string.error_charging_message);
        waitFor("the declined charge", () -> shows(pay.getWindow().getDecorView(), declined));
        assertTrue(!pay.isFinishing());
    }

    /**
     * Fills the number, the CVV and the expiry, and asserts that the charge button is enabled
     * before clicking it, so a form that never validates fails here and not later.
     */
    private static void payByCard(PaymentActivity pay) {
        PaymentCardFragment card = (PaymentCardFragment) pay.getCurrentFragment();
        Button charge = card.requireView().findViewById(R.id.btnCharge);
        ((EditText) card.requireView().findViewById(R.id.creditCardNumberEditText)).setText("4111111111111111");
        ((EditText) card.requireView().findViewById(R.id.cvvEditText)).setText("123");
        ((EditText) card.requireView().findViewById(R.id.cardExpiryEditText)).setText("1299");
        assertTrue(charge.isEnabled());
        charge.performClick();
    }

    /** Room answers off the main thread only. */
    private static <T> T fromDatabase(java.util.function.Function<AppDatabase, T> query) {
        try {
            // Same as the inbox test's helper, but static, so it takes the application from
            // RuntimeEnvironment.
            return Executors.newSingleThreadExecutor().submit(() -> query.apply(AppDatabase.getApplicationDatabase(RuntimeEnvironment.getApplication()))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPaidChargeIsStoredPendingAndTheWorkerActivatesTheNewContract() {
        // The finally block below resets the flag, so the accepted charges do not carry over into
        // other tests.
        server.setPaid(true);
        // a phone online has a validated network, which the activation work waits for
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the current active network, so a check of
        // getNetworkCapabilities(getActiveNetwork()) sees both of them.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        try {
            PaymentActivity pay = walkToTheCardForm();
            // The offer's contract number is read before paying, because it is the key under which
            // the activation is stored.
            String number = new ViewModelProvider(pay).get(PaymentViewModel.class).getOfferContractNumber();
            payByCard(pay);
            // The payment screen closing is the sign of an accepted charge, in contrast to the
            // declined case, which stays open.
            waitFor("the payment screen to close", pay::isFinishing);
            OfferActivation[] stored = new OfferActivation[1];
            // Polls until the worker has stored the activation and marked it SUCCESS, and keeps
            // the row for the VIN check that follows.
            waitFor("the activation", () -> (stored[0] = fromDatabase(db -> db.offerActivationDao().getOffer(Integer.parseInt(number)))) != null
                    && stored[0].getStatus() == ActivationStatus.SUCCESS);
            assertEquals("WVWZZZ1KZ8W765432", stored[0].getVehicleIdentificationNumber());
            // Home shows the outcome above its list, and its details.
            ContractActivity home = launch(ContractActivity.class, null);
            View activation = home.findViewById(R.id.activationContractHolder);
            waitFor("the activation on home", () -> activation.getVisibility() == View.VISIBLE);
            assertEquals(home.getString(R.string.contractActivationSuccessTitle),
                    ((TextView) activation.findViewById(R.id.txtActivationContractStatus)).getText().toString());
            // The details button is expected to open ActivateContractFragment inside
            // ContractActivity.
            activation.findViewById(R.id.btnActivationDetails).performClick();
            waitFor("the activation details", () -> home.getCurrentFragment() instanceof ActivateContractFragment);
        } finally {
            server.setPaid(false);
        }
    }

    @Test
    public void aConnectedVehiclesConsentBringsItsMileageIntoTheVehicleCheck() {
        registerContract("100234", "K7P2QX");
        // Contract 100234 opens the payment flow directly with its number and code as extras.
        PaymentActivity pay = launch(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("contract_number", 100234).putExtra("contract_code", "K7P2QX"));
        chooseTheCountries(pay, "Germany");
        waitFor("the consent page", () -> pay.getCurrentFragment() instanceof DCConnectedWebViewFragment);
        WebView web = ((DCConnectedWebViewFragment) pay.getCurrentFragment()).binding.idWebView;
        // The consent page is expected to load the server's consent start URL, with the vehicle's
        // VIN as a query parameter.
        waitFor("the consent start", () -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .startsWith(server.getBaseUrl() + "mobile/dc-connected/consent/start?vin=WDB2030461A123456"));
        // Calling the web view client directly plays the page's redirect to the success URL, which
        // the app is expected to catch.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.getBaseUrl() + "mobile/dc-connected/consent/success?vin=WDB2030461A123456");

        EditText mileage = (EditText) page(pay, "f0", R.id.edtKilometers);
        // The mileage comes from the connected service, and the field is then disabled, so the
        // user cannot type over it.
        waitFor("the read mileage", () -> "48733".equals(mileage.getText().toString()));
        assertTrue(!mileage.isEnabled());

        // Registered now (409 on registering again): the next extension asks for no consent, the mileage is typed.
        PaymentActivity again = launch(PaymentActivity.class, pay.getIntent());
        chooseTheCountries(again, "Germany");
        assertTrue(page(again, "f0", R.id.edtKilometers).isEnabled());
    }

    @Test
    public void aVehicleThatIsNotApprovedIsNotRegisteredForTheConnectedService() throws Exception {
        PaymentActivity pay = startTheExtensionOf100235();
        chooseTheCountries(pay, "Austria");
        // Waiting for the mileage page makes sure the start page's checks have run before the
        // backend is probed.
        page(pay, "f0", R.id.edtKilometers);
        // the capability check said no, so the VIN is still free to register
        HttpURLConnection register = (HttpURLConnection) new URL(server.getBaseUrl() + "mobile/dc-connected/manualconsent").openConnection();
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        register.getOutputStream().write("{\"vin\":\"WVWZZZ1KZ8W765432\"}".getBytes());
        // 200 here, where a VIN that is already registered would get 409, shows that the app did
        // not register this vehicle.
        assertEquals(200, register.getResponseCode());
    }

    /** Walks from the extension start (as the notification opens it) through every offer page to the card form. */
    private PaymentActivity walkToTheCardForm() {
        PaymentActivity pay = startTheExtensionOf100235();
        // The card radio button is passed as the method to pick on the last offer page.
        walkToThePaymentMethod(pay, R.id.radioCard);
        waitFor("the card form", () -> pay.getCurrentFragment() instanceof PaymentCardFragment);
        return pay;
    }

    private PaymentActivity startTheExtensionOf100235() {
        registerContract("100235", "M4T9RZ");
        Intent extend = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("contract_number", 100235).putExtra("contract_code", "M4T9RZ");
        // launch comes from the base class, and it builds the activity from the given intent.
        return launch(PaymentActivity.class, extend);
    }

    /** From the start page of Erika's contract at the Austrian dealer through every offer page to the form of the chosen payment method. */
    private static void walkToThePaymentMethod(PaymentActivity pay, int method) {
        chooseTheCountries(pay, "Austria");

        // Page f0 takes the mileage and the agreement, and then continues.
        View mileage = page(pay, "f0", R.id.edtKilometers);
        ((EditText) mileage).setText("121500");
        ((CheckBox) page(pay, "f0", R.id.cbAgree)).setChecked(true);
        page(pay, "f0", R.id.btnContinue).performClick();

        // Page f1 is ready once the product text has loaded from the backend.
        waitFor("the product", () -> "Gold warranty".equals(((TextView) page(pay, "f1", R.id.txtAdvertText)).getText().toString()));
        page(pay, "f1", R.id.btnContinue).performClick();

        EditText email = (EditText) page(pay, "f2", R.id.etEmail);
        // Page f2 is filled from the backend's customer data, so the test waits for the email to
        // appear.
        waitFor("the customer's data", () -> "erika.beispiel@example.org".equals(email.getText().toString()));
        page(pay, "f2", R.id.editAddressCountry).performClick();
        // executePendingTransactions adds the country picker dialog now, so its RecyclerView can
        // be searched among f2's child fragments.
        pay.getSupportFragmentManager().executePendingTransactions();
        RecyclerView countries = (RecyclerView) inDialog(pay, R.id.rvCountry);
        // Exactly one country of residence is offered, and it is picked by clicking its row.
        waitFor("the country of residence", () -> countries.getChildCount() == 1);
        countries.getChildAt(0).performClick();
        // the salutation is the user's to choose; the rest comes from the backend's customer
        page(pay, "f2", R.id.radioWoman).performClick();
        assertEquals("Beispiel", ((EditText) page(pay, "f2", R.id.etSurname)).getText().toString());
        // An email with no domain keeps the pager on item 2, which is f2, and the full address
        // then lets it move on.
        email.setText("erika.beispiel");
        page(pay, "f2", R.id.btnContinue).performClick();
        assertEquals(2, ((ViewPager2) pay.findViewById(R.id.vpPayment)).getCurrentItem());
        email.setText("erika.beispiel@example.org");
        page(pay, "f2", R.id.btnContinue).performClick();

        ((CheckBox) page(pay, "f3", R.id.cbAcceptTerms)).setChecked(true);
        // Page f3 needs the terms accepted before the offer is downloaded.
        page(pay, "f3", R.id.btnDownloadOffer).performClick();

        // The download button on f4 turns enabled once the offer has been produced, and by then
        // the view model holds the offer's contract number.
        waitFor("the printed offer", () -> page(pay, "f4", R.id.btnDownload).isEnabled());
        assertNotNull(new ViewModelProvider(pay).get(PaymentViewModel.class).getOfferContractNumber());
        tap(page(pay, "f4", R.id.btnContinue));

        ((RadioButton) page(pay, "f5", method)).setChecked(true);
        // Page f5 picks the payment method passed in, and continuing opens that method's form.
        page(pay, "f5", R.id.btnContinue).performClick();
    }

    @Test
    public void aContractTypedInTheHubIsExtendedByDirectDebitThatTheProviderDeclines() {
        // The hub's extend button starts PaymentActivity without contract extras, and that started
        // intent is launched.
        launch(RegisterActivity.class, null).findViewById(R.id.btnExtendContract).performClick();
        PaymentActivity pay = launch(PaymentActivity.class, nextStartedActivity());
        ExtendContractFragment refused = typeTheContract(pay, "H4W7KD2NA");
        String wrong = pay.getString(R.string.errorLoginWrongCredentials);
        // A refused login replaces the form with a new ExtendContractFragment, so the wait checks
        // for a different instance showing the wrong-credentials text.
        waitFor("the form again", () -> pay.getCurrentFragment() instanceof ExtendContractFragment && pay.getCurrentFragment() != refused
                && shows(pay.getWindow().getDecorView(), wrong));
        // Only the code's last character differs from the refused attempt, and this one opens the
        // start page.
        typeTheContract(pay, "H4W7KD2NX");
        waitFor("the start page", () -> pay.getCurrentFragment() instanceof PaymentStartFragment);
        walkToThePaymentMethod(pay, R.id.radioUnzerDirectDebit);

        waitFor("the direct debit form", () -> pay.getCurrentFragment() instanceof PaymentUnzerDebitFragment);
        View form = pay.getCurrentFragment().requireView();
        Button charge = form.findViewById(R.id.btnCharge);
        ((CheckBox) form.findViewById(R.id.cbSepaMandate)).setChecked(true);
        EditText iban = form.findViewById(R.id.ibanEdit);
        iban.setText("DE89370400440532013001");
        // The charge button stays disabled for the first IBAN and turns enabled when only its last
        // digit changes.
        assertFalse(charge.isEnabled());
        iban.setText("DE89370400440532013000");
        assertTrue(charge.isEnabled());
        charge.performClick();
        String declined = pay.getString(R.string.error_charging_message);
        waitFor("the declined charge", () -> shows(pay.getWindow().getDecorView(), declined));
    }

    private static ExtendContractFragment typeTheContract(PaymentActivity pay, String code) {
        ExtendContractFragment form = (ExtendContractFragment) pay.getCurrentFragment();
        // The contract number is fixed, and only the code varies between the calls.
        form.etNumber.setText("10023700");
        form.etCode.setText(code);
        form.btnRegisterNum.performClick();
        return form;
    }

    @Test
    public void aGiropayChargeIsConfirmedOnTheProvidersPageAndItsStatusReadBack() throws Exception {
        PaymentActivity pay = startTheExtensionOf100235();
        walkToThePaymentMethod(pay, R.id.radioGiroPay);
        waitFor("the giropay form", () -> pay.getCurrentFragment() instanceof PaymentGyroPayFragment);
        // Charging with this method opens FinishChargeFragment, whose web view loads the
        // provider's page.
        pay.getCurrentFragment().requireView().findViewById(R.id.btnCharge).performClick();

        waitFor("the provider's page", () -> pay.getCurrentFragment() instanceof FinishChargeFragment);
        WebView web = pay.getCurrentFragment().requireView().findViewById(R.id.webViewFinishCharge);
        // the web view shows the provider's page, whose link leads back to the app
        String page = new String(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes());
        // (?s) lets the dot match across line breaks, so the whole page is reduced to the first
        // single-quoted href. Without a match, replaceFirst leaves the page text unchanged.
        String back = page.replaceFirst("(?s).*href='([^']+)'.*", "$1");
        // Handing that link to the web view client plays a click on it, which leads back into the
        // app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);

        // The app leaves the finish page and shows the declined status it read back, and the
        // activity stays open.
        waitFor("the declined status", () -> !(pay.getCurrentFragment() instanceof FinishChargeFragment)
                && shows(pay.getWindow().getDecorView(), "Payment Not Successful !!!"));
        assertTrue(!pay.isFinishing());
    }

    /** Picks the dealer's country (the only one offered) as home and registration country, and goes on. */
    private static void chooseTheCountries(PaymentActivity pay, String country) {
        PaymentStartFragment start = (PaymentStartFragment) pay.getCurrentFragment();
        // The adapter is set only once the dealer's countries have loaded.
        waitFor("the dealer's countries", () -> start.binding.autoCompleteCountryLiving.getAdapter() != null);
        assertEquals(country, start.binding.autoCompleteCountryLiving.getAdapter().getItem(0));
        // The item-click listeners are called directly with position 0 and a null parent and view,
        // which picks the first entry without opening a drop-down.
        start.binding.autoCompleteCountryLiving.getOnItemClickListener().onItemClick(null, null, 0, 0);
        start.binding.autoCompleteCountryVehicle.getOnItemClickListener().onItemClick(null, null, 0, 0);
        start.binding.btnContinue.performClick();
    }

    /** A view of the pager's page with the given tag, once the page exists. */
    private static View page(PaymentActivity pay, String tag, int id) {
        View[] found = new View[1];
        waitFor("page " + tag, () -> {
            Fragment f = pay.getSupportFragmentManager().findFragmentByTag(tag);
            // The one-element array carries the found view out of the lambda. The wait ends only
            // when the tagged fragment exists, has a view, and that view contains the id.
            return f != null && f.getView() != null && (found[0] = f.getView().findViewById(id)) != null;
        });
        return found[0];
    }

    private static View inDialog(PaymentActivity pay, int id) {
        View[] found = new View[1];
        waitFor("the country picker", () -> {
            // The picker lives among page f2's child fragments, so each child's view is searched
            // until one contains the id.
            for (Fragment f : pay.getSupportFragmentManager().findFragmentByTag("f2").getChildFragmentManager().getFragments()) {
                if (f.getView() != null && (found[0] = f.getView().findViewById(id)) != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A dealer of tenant 26 (Slovenia) offers Slovenia among the backend's countries. */
    @Test
    public void aSlovenianDealerOffersSlovenia() {
        // A new, unattached fragment is enough for this filter. DE is dropped and SI is kept, so
        // the backend's list is narrowed by the tenant.
        List<CountryModel> offered = new PaymentStartFragment().getSupportedCountries(
                Arrays.asList(new CountryModel("DE", "Deutschland"), new CountryModel("SI", "Slovenija")), 26);
        assertEquals(1, offered.size());
        assertEquals("SI", offered.get(0).getIso());
    }
}

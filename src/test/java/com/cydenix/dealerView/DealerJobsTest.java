package com.cydenix.dealerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.AppTestBase;
import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.activities.SplashScreenActivity;
import com.cydenix.appShortcuts.AppShortCutAction;
import com.cydenix.fragments.BottomEmailDialogFragment;
import com.cydenix.fragments.BottomSheetMarketFragment;
import com.cydenix.fragments.DealerLinksBottomSheetDialog;
import com.cydenix.fragments.EmailComposeFragment;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.shopRating.RateShopFragment;
import com.cydenix.shopRating.RatingActivity;
import com.cydenix.shopRating.RatingReviewFragment;
import com.cydenix.wms.mobile.clientapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/** The dealer's screens, reached from the home screen of a registered contract (dealer 11). */
@RunWith(RobolectricTestRunner.class)
public class DealerJobsTest extends AppTestBase {

    private ContractActivity home;
    private ActivityController<ContractActivity> homeScreen;

    @Before
    public void registerAndOpenHome() {
        // the app's start loads the configuration that turns shop ratings on
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        nextStartedActivity();
        registerContract("100234", "K7P2QX");
        home = openHome(new Intent());
    }

    /** Tapping the dealer card opens its detail: address, today's opening state and the tabs. */
    @Test
    public void dealerDetail() {
        DealerDetailActivity detail = openDetail();
        DealerDetailFragment2 fragment = (DealerDetailFragment2) detail.getCurrentFragment();
        // home, team, reviews and photos; the team tab shows the dealer's team page
        waitFor("four tabs", () -> fragment.tabLayoutDealer.getTabCount() == 4);
        Fragment team = page(fragment, 1);
        waitFor("the team page", () -> "https://sonnenberg.example/team".equals(
                shadowOf((android.webkit.WebView) team.getView().findViewById(R.id.idWebView)).getLastLoadedUrl()));
        assertTrue(((TextView) detail.findViewById(R.id.txtTimeInfo)).getText().length() > 0);
        TextView phone = page(fragment, 0).getView().findViewById(R.id.clTelephone).findViewById(R.id.txtAction);
        waitFor("the dealer's phone number", () -> "+49 711 987650".contentEquals(phone.getText()));
    }

    /**
     * The contract's shop starts as the favourite; the switch on the detail unsets it and sets it
     * again; home and the shortcut show it.
     */
    @Test
    public void favouriteShop() {
        DealerDetailActivity detail = openDetail();
        SwitchCompat favourite = detail.findViewById(R.id.switchFavorite);
        waitFor("the contract's shop as the favourite", () -> favourite.isChecked() && favouriteDealer() != null);
        favourite.performClick();
        waitFor("the favourite removed", () -> !isFavouritePending() && favouriteDealer() == null);
        favourite.performClick();
        waitFor("the favourite stored and sent", () -> !isFavouritePending() && favouriteDealer() != null);
        assertEquals(11, favouriteDealer().getDealerId());

        ContractActivity shortcut = openHome(new Intent(AppShortCutAction.DEALER_ACTION));
        waitFor("the favourite mark on home", () -> shortcut.findViewById(R.id.btnFavorite).getVisibility() == View.VISIBLE);
        assertEquals(11, nextStarted(DealerDetailActivity.class).getIntExtra("dealer", 0));
    }

    /** The call button offers the dealer's number to the dialer; the map button its address. */
    @Test
    public void callDealerAndOpenItsAddress() {
        home.findViewById(R.id.btn_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_two).performClick();
        Intent dial = nextStarted(Intent.ACTION_DIAL);
        assertEquals("+49 711 987650", dial.getData().getSchemeSpecificPart());

        DealerDetailActivity detail = openDetail();
        detail.findViewById(R.id.fabMapOpen).performClick();
        Intent maps = nextStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("geo:0,0?q=Koenigstrasse 20, Stuttgart, DE", maps.getData().toString());
    }

    /** The market button offers the dealer's sale and used-car pages; the web button its social links. */
    @Test
    public void marketAndSocialLinks() {
        home.findViewById(R.id.btn_market).performClick();
        sheet(BottomSheetMarketFragment.class);
        // turned while the sheet shows, the screen is made anew with the sheet
        home = homeScreen.recreate().get();
        BottomSheetMarketFragment market = sheet(BottomSheetMarketFragment.class);
        market.getView().findViewById(R.id.txtMarketUsedCar).performClick();
        assertEquals("https://sonnenberg.example/gebrauchtwagen", nextStarted(Intent.ACTION_VIEW).getDataString());

        home.findViewById(R.id.btn_web).performClick();
        sheet(DealerLinksBottomSheetDialog.class).binding.imgFacebook.performClick();
        assertEquals("https://facebook.example/sonnenberg", nextStarted(Intent.ACTION_VIEW).getDataString());
    }

    /** The sheet of the given kind that home shows. */
    private <T extends Fragment> T sheet(Class<T> type) {
        Fragment[] shown = new Fragment[1];
        waitFor(type.getSimpleName(), () -> (shown[0] = homeList(home).getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null && shown[0].getView() != null);
        return type.cast(shown[0]);
    }

    /** Stars, a category, a name and a text go to the backend; the detail lists the review. */
    @Test
    public void rateShopAndReadReviews() throws Exception {
        View stars = home.findViewById(R.id.ratingBarShop);
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_one).performClick();
        Intent intent = nextStarted(RatingActivity.class);
        RatingActivity rating = Robolectric.buildActivity(RatingActivity.class, intent).setup().get();

        RateShopFragment rate = (RateShopFragment) rating.getCurrentFragment();
        rate.ratingBar.setRating(4);
        rate.chipViewService.mChipHolder.performClick();
        waitFor("the category chosen", () -> rate.btnNext.getVisibility() == View.VISIBLE);
        rate.btnNext.performClick();
        waitFor("the review form", () -> rating.getCurrentFragment() instanceof RatingReviewFragment);
        RatingReviewFragment review = (RatingReviewFragment) rating.getCurrentFragment();
        review.editTextName.setText("Jonas");
        review.editTextReview.setText("Fixed the brakes the same day.");
        review.btnSend.performClick();
        waitFor("the thanks", () -> review.imgHeart.getVisibility() == View.VISIBLE);
        assertTrue(get("/mobile/getshoprating?shop_id=11").contains("Fixed the brakes the same day."));

        DealerDetailActivity detail = openDetail();
        DealerDetailFragment2 fragment = (DealerDetailFragment2) detail.getCurrentFragment();
        DealerReviewFragment reviews = (DealerReviewFragment) page(fragment, 2);
        waitFor("three reviews listed", () -> reviews.mReviewList.size() == 3);
    }

    /** A photo tapped in the dealer's grid opens the full-screen pager with the backend's images. */
    @Test
    public void photoGallery() throws Exception {
        // the workshop photo was liked on another phone of the same contract
        String token = com.cydenix.logic.ApplicationController.getInstance().getAllTokens().get(0);
        post("/mobile/gallery/image/like", "{\"tokens\":[\"" + token + "\"],\"imageId\":9002,\"isLiked\":true}");
        DealerDetailActivity detail = openDetail();
        DealerDetailFragment2 fragment = (DealerDetailFragment2) detail.getCurrentFragment();
        Fragment photos = page(fragment, 3);
        waitFor("the grid's photos", () -> ((ViewGroup) photos.getView().findViewById(R.id.rvDealerPhotos)).getChildCount() == 2
                && ((ViewGroup) photos.getView().findViewById(R.id.rvDealerPhotos)).getChildAt(0).getHeight() > 0);
        ((ViewGroup) photos.getView().findViewById(R.id.rvDealerPhotos)).getChildAt(0).findViewById(R.id.imgPhoto).performClick();
        waitFor("the pager with the dealer's images and both pages", () -> {
            Fragment pager = detail.getSupportFragmentManager().findFragmentByTag(GalleryPagerFragment.class.getSimpleName());
            return pager instanceof GalleryPagerFragment && ((GalleryPagerFragment) pager).mImages.size() == 2
                    && ((GalleryPagerFragment) pager).mImages.get(0).isLikedByMe && pager.getChildFragmentManager().getFragments().size() == 2;
        });
        // the subtitle is the shown photo's, not that of the next one, made in advance
        assertEquals("Workshop", String.valueOf(detail.getSupportActionBar().getSubtitle()));
    }

    /** The contract's detail shows a slider image of the contract's own dealer. */
    @Test
    public void contractDetailShowsItsDealersImage() {
        // what the tap on the contract's row asks the main screen for
        home.onContractSelected(100234);
        waitFor("the contract detail", () -> home.getCurrentFragment() instanceof com.cydenix.fragments.ContractDetailFragment);
        com.cydenix.viewModels.ContractDetailViewModel model = ((com.cydenix.fragments.ContractDetailFragment) home.getCurrentFragment()).getContractDetailViewModel();
        waitFor("the contract loaded", () -> model.getContract().getValue() != null);
        androidx.lifecycle.LiveData<com.cydenix.persistance.entities.Image> image = model.getSliderImage();
        image.observeForever(i -> { });
        waitFor("the slider image", () -> image.getValue() != null);
        assertEquals("/images/dealer-11-front.png", image.getValue().getUrl());
    }

    /**
     * "View all dealers" opens the map with the backend's dealers as markers and listed; the address
     * search offers the places found for what is typed, anew for each search; a tap in the list
     * opens a dealer.
     */
    @Test
    public void dealerMap() {
        home.findViewById(R.id.btn_locate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnViewAllDealers).performClick();
        ActivityController<DealerMapActivity> screen = Robolectric.buildActivity(DealerMapActivity.class, nextStarted(DealerMapActivity.class)).setup();
        DealerMapActivity map = screen.get();
        waitFor("both dealers listed", () -> map.carDealerMapInfoList.size() == 2);
        assertNotNull(map.mGoogleMap);
        // The dealers stay on the map while the user leaves it for a moment and comes back.
        screen.pause().resume();
        // Each dealer stands on the map where the phone's geocoder puts its address; a tap selects it.
        com.google.android.gms.maps.model.LatLng sonnenberg = new com.google.android.gms.maps.model.LatLng(48.7784, 9.1800);
        waitFor("the dealer's marker tapped", () -> map.mGoogleMap.performTap(sonnenberg));
        assertEquals(11, map.dealerMapViewModel.currentSelectedDealer.getValue().getDealerId());
        // The search offers the addresses found for what is typed.
        map.searchView.setQuery("Karlsruhe", false);
        waitFor("two suggestions", () -> map.addressSuggestionList.size() == 2);
        map.searchView.setQuery("Schlossplatz Karlsruhe", false);
        waitFor("the typed place offered", () -> map.addressSuggestionList.size() == 1
                && "Schlossplatz 1, 76131 Karlsruhe".equals(map.addressSuggestionList.get(0).getAddressLine(0)));
        waitFor("the list drawn", () -> map.rvDealerList.findViewHolderForAdapterPosition(1) != null);
        int dealer = map.carDealerMapInfoList.get(1).getDealerId();
        map.rvDealerList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(dealer, nextStarted(DealerDetailActivity.class).getIntExtra("dealer", 0));
    }

    /**
     * An appointment request to the dealer: department, "Terminwunsch", a drive-in and a pick-up
     * date go out as an e-mail with the .ics files; the file cleaner removes them at the next start.
     */
    @Test
    public void appointmentEmail() {
        // the phone's storage for the calendar files
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        home.findViewById(R.id.btn_email).performClick();
        waitFor("the e-mail sheet", () -> home.getSupportFragmentManager().findFragmentByTag(BottomEmailDialogFragment.class.getSimpleName()) != null);
        BottomEmailDialogFragment sheet = (BottomEmailDialogFragment) home.getSupportFragmentManager().findFragmentByTag(BottomEmailDialogFragment.class.getSimpleName());
        waitFor("the contract row", () -> sheet.binding.rvContracts.findViewHolderForAdapterPosition(0) != null);
        sheet.binding.rvContracts.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the e-mail form", () -> home.getCurrentFragment() instanceof EmailComposeFragment);
        EmailComposeFragment form = (EmailComposeFragment) home.getCurrentFragment();
        waitFor("the dealer and the car", () -> form.carDealer != null && form.mVehicle != null);

        choose(form.spinnerDepartment, 1);
        choose(form.spinnerResponse, 2);
        Calendar day = Calendar.getInstance();
        do {
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (day.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
        dateRow(form).findViewById(R.id.txtDateDrive).performClick();
        waitFor("the drive-in date picker", () -> form.datePickerDriveIn != null);
        form.onDateSet(form.datePickerDriveIn, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Friday 14:00 is within that day's hours (08:00-16:00)
        form.onTimeSet(form.timePickerDriveIn, 14, 0, 0);
        waitFor("the drive-in time checked", () -> form.currentDateAppointment.isValidTime());
        assertEquals(null, form.currentDateAppointment.getErrorMessage());
        dateRow(form).findViewById(R.id.txtDatePickup).performClick();
        waitFor("the pick-up date picker", () -> form.datePickerPickUp != null);
        form.onDateSet(form.datePickerPickUp, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        form.onTimeSet(form.timePickerPickup, 17, 0, 0);
        waitFor("the send button", () -> form.btnEmailSend.isEnabled() && form.btnEmailSend.getVisibility() == View.VISIBLE);

        form.btnEmailSend.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        Intent mail = nextStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("service@sonnenberg.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        java.util.ArrayList<android.net.Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertTrue(files.get(0).toString().endsWith(".ics"));

        java.io.File calendar = home.getExternalFilesDir("calendar");
        assertTrue(calendar.list().length > 0);
        // the next start of the main screen runs the file cleaner among its workers
        openHome(new Intent());
        waitFor("the calendar files removed", () -> calendar.list().length == 0);
    }

    private static View dateRow(EmailComposeFragment form) {
        waitFor("the date row", () -> form.rvDates.findViewHolderForAdapterPosition(0) != null);
        return form.rvDates.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A user's pick in a drop-down list: the list opens, then an entry is taken. */
    private static void choose(android.widget.Spinner spinner, int position) {
        spinner.performClick();
        waitFor("the list open", () -> true);
        spinner.setSelection(position);
        waitFor("the pick", () -> spinner.getSelectedItemPosition() == position);
    }

    private ContractActivity openHome(Intent intent) {
        intent.setClassName("com.cydenix.wms.mobile.clientapp", ContractActivity.class.getName());
        homeScreen = Robolectric.buildActivity(ContractActivity.class, intent).setup();
        ContractActivity activity = homeScreen.get();
        waitFor("the dealer card on home", () -> {
            TextView name = activity.findViewById(R.id.txt_company_name);
            return name != null && "Autohaus Sonnenberg".contentEquals(name.getText());
        });
        return activity;
    }

    /** The page the pager shows once the tab is tapped. */
    private static Fragment page(DealerDetailFragment2 detail, int tab) {
        detail.tabLayoutDealer.getTabAt(tab).view.performClick();
        return shownPage(detail, detail.requireView().findViewById(R.id.vpDealer), tab);
    }

    private DealerDetailActivity openDetail() {
        home.findViewById(R.id.img_company).performClick();
        Intent intent = nextStarted(DealerDetailActivity.class);
        assertEquals(11, intent.getIntExtra("dealer", 0));
        DealerDetailActivity detail = Robolectric.buildActivity(DealerDetailActivity.class, intent).setup().get();
        TextView address = detail.findViewById(R.id.txtDealerAddress);
        waitFor("the dealer's address", () -> address.getText().toString().contains("Stuttgart"));
        return detail;
    }

    private static boolean isFavouritePending() {
        return com.yc.utils.common.SharedPrefsUtil.getBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "favorite_shop_pending_Status", false);
    }

    /** Room answers off the main thread only. */
    private static CarDealer favouriteDealer() {
        try {
            return java.util.concurrent.CompletableFuture.supplyAsync(DealerRepository.getInstance()::getFavoriteDealer).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path.substring(1)).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    private static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path.substring(1)).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

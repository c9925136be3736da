package com.cydenix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydenix.backend.BackendServer;
import com.cydenix.register.RegisterManualActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tests that run the app against the backend stand-in: the stand-in starts before the app is
 * created, and the settings point the app, the payment provider and the scanner at it.
 */
public abstract class AppTestBase {
    protected static BackendServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Retrofit and OkHttp tell a phone by its VM name; with it, callbacks reach the main thread. */
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        server = new BackendServer(0);
        server.start();
        System.setProperty("cydenix.baseUrl", server.getBaseUrl());
        System.setProperty("cydenix.paymentBaseUrl", server.getBaseUrl() + "/payment");
        System.setProperty("cydenix.scannerUrl", server.getBaseUrl() + "/scanner/");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * The app's repositories live as long as the test process, so the screens a test opened are
     * closed after it, as the system would, and stop observing them.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : launched) {
            screen.pause().stop().destroy();
        }
        launched.clear();
    }

    /** Opens a screen as the system does when the intent (or none) starts it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        launched.add(screen);
        return screen.get();
    }

    /** Runs the main looper until the condition holds; answers come on other threads meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Taps the view as a user can: once it is shown and enabled. */
    public static void tap(android.view.View view) {
        waitFor("a shown, enabled view", () -> view.isShown() && view.isEnabled());
        view.performClick();
    }

    /** The next activity the app starts. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next start of the given screen, past the privacy policy that home may start meanwhile. */
    public static Intent nextStarted(Class<?> screen) {
        for (int i = 0; i < 5; i++) {
            Intent intent = nextStartedActivity();
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The next start for the given action, past the privacy policy home may ask for. */
    public static Intent nextStarted(String action) {
        for (int i = 0; i < 5; i++) {
            Intent intent = nextStartedActivity();
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError(action + " not started");
    }

    /** The home list of the main screen. */
    public static com.cydenix.fragments.ContractListFragment homeList(com.cydenix.activities.ContractActivity home) {
        return (com.cydenix.fragments.ContractListFragment) home.getSupportFragmentManager().findFragmentById(com.cydenix.wms.mobile.clientapp.R.id.idFragmentContainer);
    }

    /** The contract with the number among home's rows, or null. */
    public static com.cydenix.persistance.entities.Contract contractOnHome(com.cydenix.fragments.ContractListFragment list, int number) {
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            Object item = list.mAdapter.getItem(i);
            if (item instanceof com.cydenix.persistance.entities.Contract && ((com.cydenix.persistance.entities.Contract) item).getContractNumber() == number) {
                return (com.cydenix.persistance.entities.Contract) item;
            }
        }
        return null;
    }

    /** The page that the pager shows (its current page), once the user has tapped the tab. */
    public static androidx.fragment.app.Fragment shownPage(androidx.fragment.app.Fragment host, androidx.viewpager.widget.ViewPager pager, int tab) {
        androidx.fragment.app.Fragment[] shown = new androidx.fragment.app.Fragment[1];
        waitFor("the tab's page", () -> pager.getCurrentItem() == tab && (shown[0] = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().getParent() == pager && f.isMenuVisible()).findFirst().orElse(null)) != null);
        return shown[0];
    }

    /** Whether the text is on screen in the view or below it. */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Registers a contract as a user does, through the manual entry form. */
    public static void registerContract(String number, String code) {
        RegisterManualActivity form = launch(RegisterManualActivity.class, null);
        form.etNumber.setText(number);
        form.etCode.setText(code);
        form.btnRegisterNum.performClick();
        waitFor("the registration", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * Robolectric gives each test a new app but keeps static fields, so a test class whose tests
     * need a fresh app drops the app's singletons before each test.
     */
    public static void forgetTheLastAppsSingletons() throws Exception {
        for (String name : new String[] {"logic.ApplicationController", "logic.SecretSession", "logic.ContractRepository",
                "logic.DealerRepository", "logic.VoucherRepository", "logic.VoucherController", "logic.NotificationControler",
                "logic.NotificationRepository", "logic.DeviceSettingsRepository", "logic.FeedbackRepository",
                "logic.ReviewRepository", "logic.RepairService", "logic.ImageService", "onBoarding.WalkThroughController",
                "appShortcuts.AppShortCutController", "persistance.database.AppDatabase"}) {
            Class<?> c = Class.forName("com.cydenix." + name);
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        com.cydenix.logic.ContractService.sUnauthorizedTokenList.clear();
        com.cydenix.logic.ContractService.retryContHashMap.clear();
    }
}

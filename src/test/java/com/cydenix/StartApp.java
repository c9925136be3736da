package com.cydenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydenix.backend.BackendServer;
import com.cydenix.wms.mobile.clientapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): starts the backend stand-in and the app under Robolectric as a
 * phone would, from the launcher's SplashScreenActivity, and walks a new user's first run:
 * onboarding, the privacy policy (accepted), then home. Each screen's texts are printed and a PNG
 * of it is saved in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static BackendServer server;

    /**
     * Before the app is created, so that it talks to the stand-in. Retrofit and OkHttp tell a
     * phone by its VM name; with it, Retrofit hands callbacks to the main thread as on a phone.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        server = new BackendServer(Integer.getInteger("cydenix.backend.port", 0));
        server.start();
        System.setProperty("cydenix.baseUrl", server.getBaseUrl());
        System.setProperty("cydenix.paymentBaseUrl", server.getBaseUrl() + "/payment");
        System.setProperty("cydenix.scannerUrl", server.getBaseUrl() + "/scanner/");
    }

    @Test
    public void run() throws Exception {
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        try {
            Activity screen = show(Robolectric.buildActivity(
                    com.cydenix.activities.SplashScreenActivity.class).setup().get());
            while (screen != null) {
                View accept = screen.findViewById(R.id.idAcceptPrivacyPolicyButton);
                View getStarted = screen.findViewById(R.id.btnGetStarted);
                if (getStarted != null) {
                    getStarted.performClick();
                } else if (accept != null) {
                    AppTestBase.tap(screen.findViewById(R.id.chAcceptLicence));
                    accept.performClick();
                }
                screen = show(null);
            }
        } finally {
            server.stop();
        }
    }

    /** Waits for the next screen the app starts (or shows the given one), prints and saves it. */
    private static Activity show(Activity shown) throws Exception {
        Activity activity = shown;
        if (activity == null) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(100);
                }
            }
            if (next == null) {
                return null;
            }
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Let the screen load what it fetches before it is shown.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        File folder = new File("target/screens");
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(folder, folder.list().length + 1 + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

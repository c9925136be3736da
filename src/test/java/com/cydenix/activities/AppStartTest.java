/*
 * Checks which screen the splash screen starts next by reading the class name in the intent it
 * started during setup. With fresh preferences it starts WelcomeActivity; with the welcome flag
 * already set it starts PrivacyPolicyActivity instead.
 */
package com.cydenix.activities;

import static org.junit.Assert.assertEquals;

import com.cydenix.AppTestBase;
import com.yc.utils.common.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own start from the launcher's splash screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartShowsOnboarding() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(WelcomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsOnboardingForThePrivacyPolicy() throws Exception {
        // The flag is written to the application's shared preferences before the splash activity
        // is built, so it is already there when the splash reads it during setup.
        SharedPrefsUtil.setBoolean(RuntimeEnvironment.getApplication(), "welcome_screen_shown_1", true);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}

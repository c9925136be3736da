/*
 * Walks one contract through the whole privacy-policy cycle in a single test. The splash starts
 * the policy screen, and accepting the policy starts home and records the acceptance on the
 * backend server. A later start goes straight home, and publishing a newer policy id on the server
 * makes home start the policy screen again. Each step depends on state the previous one stored, so
 * the steps cannot be split into separate tests or reordered.
 */
package com.cydenix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.cydenix.AppTestBase;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy policy: shown, accepted and posted, then not shown again until a newer one. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest extends AppTestBase {

    private static String started() {
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptedPolicyIsPostedAndAskedAgainOnlyForANewerOne() throws Exception {
        registerContract("100234", "K7P2QX");
        SharedPrefsUtil.setBoolean(RuntimeEnvironment.getApplication(), "welcome_screen_shown_1", true);
        launch(SplashScreenActivity.class, null);
        Intent policyIntent = nextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policyIntent.getComponent().getClassName());

        PrivacyPolicyActivity policy = launch(PrivacyPolicyActivity.class, policyIntent);
        waitFor("the policy from the backend", () -> CydeNixApplication.getLatestPrivacyPolicyId() == 7);
        tap(policy.findViewById(R.id.chAcceptLicence));
        assertTrue(((CompoundButton) policy.findViewById(R.id.chAcceptLicence)).isChecked());
        tap(policy.findViewById(R.id.idAcceptPrivacyPolicyButton));
        assertEquals(ContractActivity.class.getName(), started());
        waitFor("the acceptance on the backend", () -> server.acceptedPolicy(100234) == 7);

        launch(SplashScreenActivity.class, null);
        // With the policy accepted, a new splash starts home directly and no longer starts the
        // policy screen.
        assertEquals(ContractActivity.class.getName(), started());
        launch(ContractActivity.class, null);
        // Forty rounds of idling and 50 ms sleeps give home about two seconds for its background
        // work. assertNull then checks that home started nothing, so it did not ask again for the
        // policy already accepted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Publishing id 8, above the accepted 7, is what makes the next home launch start the
        // policy screen.
        server.publishPrivacyPolicy(8);
        launch(ContractActivity.class, null);
        assertEquals(PrivacyPolicyActivity.class.getName(), started());
    }
}

/*
 * Shows the splash layout and routes the user based on events from a SplashScreenViewModel. An app
 * configuration emission finishes the splash, and separate streams open the privacy policy, the
 * welcome screen or ContractActivity. When ContractActivity is opened, notification extras in the
 * current intent decide between a push-driven start and a plain one. onNewIntent replaces the
 * stored intent so that this decision reads the latest extras.
 */
package com.cydenix.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cydenix.model.gcm.PushMessage;
import com.cydenix.viewModels.SplashScreenViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.Foreground;

import timber.log.Timber;

public class SplashScreenActivity extends BasicActivity {
    public SplashScreenViewModel screenViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        screenViewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);

        // Any emission finishes the splash screen, whatever the configuration value is.
        screenViewModel.getAppConfiguration().observe(this, appConfiguration -> {
            finishActivity();
        });

        screenViewModel.showPrivacyPolicy().observe(this, showPolicyEvent -> {
            if (showPolicyEvent != null) {
                PrivacyPolicyActivity.Companion.start(this, true);
            }
        });

        screenViewModel.showContractActivity().observe(this, showContract -> {
            Bundle extras = getIntent().getExtras();
            // The flag is set when the task is relaunched from recents; its extras then belong to
            // the earlier launch and are not treated as a notification.
            boolean isFromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
            if (isFromHistory) {
                Timber.d("Launched from history");
            }
            // Counts as a notification launch only when extras carry a "type" or "app" string and
            // the launch is not from history. For example, extras with only "type" set lead to
            // startWithPush.
            if (extras != null && !isFromHistory && (extras.getString("type") != null || extras.getString("app") != null)) {
                Timber.d("Launched from notification");
                PushMessage message = PushMessage.Companion.parsePushMessage(extras);
                ContractActivity.startWithPush(this, message);
            } else {
                ContractActivity.start(this);
            }
        });

        screenViewModel.showWelcomeActivity().observe(this, welcomeActivity -> {
            WelcomeActivity.Companion.start(this);
        });
    }

    /**
     * In the foreground, the view model is told the splash is done and the activity closes with a
     * fade. In the background, the activity just finishes without either step.
     */
    public final void finishActivity() {
        if (Foreground.get().isForeground()) {
            screenViewModel.finishSplashScreen();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public int getFragmentContainerId() {
        // Returns 0 because this activity adds no fragments.
        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("New intent called: %s", intent.getExtras());
        // Replaces getIntent(), so the contract observer sees the extras of the newest launch
        // rather than the first one.
        setIntent(intent);
    }
}

/*
 * Requests the app configuration when created and fires a one-shot event when the controller
 * reports that it has finished. The view then calls finishSplashScreen, which chooses the next
 * screen from a stored welcome flag and the privacy-policy check, and signals the choice through
 * one of the single-shot events.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.TaskListener;
import com.yc.utils.common.SharedPrefsUtil;

public class SplashScreenViewModel extends ViewModel implements TaskListener {

    public SingleLiveEvent<Void> appConfigurationFinishedLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPrivacyPolicyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showWelcomeActivityEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showContractActivity = new SingleLiveEvent<>();

    public SplashScreenViewModel() {
        // Configuration starts as soon as the view model exists, with this instance as the
        // listener that receives onTaskFinished.
        ApplicationController.getInstance().getApplicationConfiguration(this);
    }

    @Override
    public void onTaskFinished() {
        appConfigurationFinishedLiveData.call();
    }

    public LiveData<Void> getAppConfiguration() {
        return appConfigurationFinishedLiveData;
    }

    public LiveData<Boolean> showWelcomeActivity() {
        return showWelcomeActivityEvent;
    }

    public LiveData<Boolean> showPrivacyPolicy() {
        return showPrivacyPolicyEvent;
    }

    public LiveData<Boolean> showContractActivity() {
        return showContractActivity;
    }

    public void finishSplashScreen() {
        // A true stored flag skips the welcome screen. When the flag is absent it reads as false,
        // and showWelcomeActivityEvent fires.
        boolean showWelcomeScreen = SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "welcome_screen_shown_1", false);
        if (showWelcomeScreen) {
            boolean showPrivacy = CydeNixApplication.shouldShowPrivacyPolicyScreen();
            if (!showPrivacy) {
                showContractActivity.call();
                // The contract refresh starts after the contract-screen event has been fired.
                ApplicationController.getInstance().updateContracts();
                // show contract activity
            } else {
                // The count arrives asynchronously through the callback. Zero contracts still emit
                // the event, with the value false.
                ContractRepository.getInstance().getContractSize(result -> {
                    showPrivacyPolicyEvent.setValue(result > 0);
                });
                // privacy policy screen will be shown only if user has contracts
            }
        } else {
            showWelcomeActivityEvent.call();
        }
    }
}

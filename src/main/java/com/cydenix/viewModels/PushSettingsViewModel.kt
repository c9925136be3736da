/*
 * Backs a settings screen: preference changes and row clicks arrive as method calls, and the click
 * handlers and the push preference handler each fire one of seven private SingleLiveEvent fields.
 * The screen observes each event through the matching navigateTo method, which returns it as
 * read-only LiveData. Preference actions go straight to collaborators: the walkthrough switch goes
 * to the WalkThroughController singleton and the global push switch to the injected
 * ApplicationController. The injected locale is handed out unchanged by getAppLocale.
 */
package com.cydenix.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.cydenix.common.LocaleApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.onBoarding.WalkThroughController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PushSettingsViewModel @Inject constructor(
    val locale: LocaleApplication,
    val applicationController: ApplicationController
) : ViewModel() {

    /** Events for Navigation **/
    private val openNotificationSettingsEvent = SingleLiveEvent<Boolean>()
    private val openAboutFragmentEvent = SingleLiveEvent<Boolean>()
    private val openFAQFragmentEvent = SingleLiveEvent<Boolean>()
    private val openFeedbackFragmentEvent = SingleLiveEvent<Boolean>()
    private val openGooglePlayRatingEvent = SingleLiveEvent<Boolean>()
    private val openImprintFragmentEvent = SingleLiveEvent<Boolean>()
    private val openDeleteAccountFragmentEvent = SingleLiveEvent<Boolean>()



    /** Actions for Preferences **/
    fun setGlobalPushPreferenceForAllContracts(isGlobalPushAllowed: Boolean) {
        applicationController.createOrUpdateAllDeviceSettings(null)
    }

    fun setWalkthroughEnabled(isEnabled: Boolean) {
        // The walkthrough flag is kept in the WalkThroughController instance, not in this
        // ViewModel.
        WalkThroughController.getInstance().setWalkThrough(isEnabled)
    }


    fun openNotificationSettings() {
        openNotificationSettingsEvent.call()
    }

    /** Navigation Event Methods **/
    fun navigateToNotificationSettings(): LiveData<Boolean> {
        return openNotificationSettingsEvent
    }

    fun navigateToGooglePlayRating(): LiveData<Boolean> {
        return openGooglePlayRatingEvent
    }

    fun navigateToAboutFragment(): LiveData<Boolean> {
        return openAboutFragmentEvent
    }

    fun navigateToFAQFragment(): LiveData<Boolean> {
        return openFAQFragmentEvent
    }

    fun navigateToFeedbackFragment(): LiveData<Boolean> {
        return openFeedbackFragmentEvent
    }

    fun navigateToImprintFragment(): LiveData<Boolean> {
        return openImprintFragmentEvent
    }

    fun navigateToDeleteAccountFragment(): LiveData<Boolean> {
        return openDeleteAccountFragmentEvent
    }

    /** Connecting from Preferences to Methods**/
    fun handlePushNotificationPreferenceChanged() {
        // A change of the push preference stores no value here; it only opens the notification
        // settings through the same event as openNotificationSettings.
        openNotificationSettings()
    }

    fun handleTipsPreferenceChanged(newValue: Boolean) {
        setWalkthroughEnabled(newValue)
    }

    fun onAboutClicked() {
        openAboutFragmentEvent.call()
    }

    fun onFAQClicked() {
        openFAQFragmentEvent.call()
    }

    fun onFeedbackClicked()  {
        openFeedbackFragmentEvent.call()
    }

    fun onRatingClicked() {
        openGooglePlayRatingEvent.call()
    }

    fun onImprintClicked() {
        openImprintFragmentEvent.call()
    }

    fun onDeleteAccountClicked() {
        openDeleteAccountFragmentEvent.call()
    }

    fun getAppLocale() : LocaleApplication{
        return locale
    }
}

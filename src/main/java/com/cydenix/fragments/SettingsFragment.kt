package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.Preference.OnPreferenceClickListener
import androidx.preference.SwitchPreferenceCompat
import com.cydenix.activities.BasicActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.impressum.ImpressumFragment
import com.cydenix.onBoarding.WalkThroughController
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.PushSettingsViewModel
import com.cydenix.wms.mobile.clientapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), OnPreferenceClickListener, OnPreferenceChangeListener {
    private val pushSettingsViewModel: PushSettingsViewModel by viewModels()
    /**
     * Snapshot of the global push flag, refreshed in init().
     */
    @JvmField
    var isGlobalPushEnabledSettings = false

    /**
     * Null until onAttach; afterwards it always holds a BasicActivity.
     */
    @JvmField
    var activity: BasicActivity? = null

    @JvmField
    var switchNotifications: SwitchPreferenceCompat? = null
    @JvmField
    var switchTips: SwitchPreferenceCompat? = null
    @JvmField
    var about: Preference? = null
    @JvmField
    var faq: Preference? = null
    @JvmField
    var feedback: Preference? = null
    @JvmField
    var rating: Preference? = null
    @JvmField
    var imprint: Preference? = null
    @JvmField
    var deleteAccount: Preference? = null

    /**
     * Inflates the preferences from XML and looks up the individual preference entries.
     *
     * @param   savedInstanceState Bundle object that contains saved state information.
     * @param   rootKey Key of the preference screen to use as root, if any.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)

        // findPreference returns null when the key is absent from R.xml.settings, so these fields
        // stay nullable and every use goes through a safe call.
        switchNotifications = findPreference(getString(R.string.preference_push))
        switchTips = findPreference(getString(R.string.preference_walkthrough))
        about = findPreference(getString(R.string.preference_about))
        faq = findPreference(getString(R.string.preference_faq))
        feedback = findPreference(getString(R.string.preference_feedback))
        rating = findPreference(getString(R.string.preference_rate_app))
        imprint = findPreference(getString(R.string.preference_imprint))
        deleteAccount = findPreference(getString(R.string.preference_delete_account))
    }

    /**
     * The onCreateView callback method. Sets the background of the preference view and observes the navigation
     * events of the view model.
     *
     * @param   inflater LayoutInflater used to inflate all views.
     * @param   container ViewGroup object that contains the views.
     * @param   savedInstanceState Bundle object that contains the saved state information.
     * @return  The view object of the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.setBackgroundColor(resources.getColor(R.color.rg_white))

        // navigation events
        pushSettingsViewModel.navigateToNotificationSettings().observe(
            viewLifecycleOwner,
            Observer { IntentUtils.openNotificationSettings(activity) })

        // Fragment replacement is skipped while the host is finishing.
        pushSettingsViewModel.navigateToAboutFragment().observe(
            viewLifecycleOwner,
            Observer { activity?.let { if (!it.isFinishing) activity!!.replaceFragmentAndPushInBackStack(AboutFragment()) } })

        pushSettingsViewModel.navigateToFAQFragment().observe(
            viewLifecycleOwner,
            Observer { activity?.let { if (!it.isFinishing) activity!!.replaceFragmentAndPushInBackStack(FaqFragment.newInstance()) } })

        pushSettingsViewModel.navigateToFeedbackFragment().observe(
            viewLifecycleOwner,
            Observer { activity?.let { if (!it.isFinishing) activity!!.replaceFragmentAndPushInBackStack(SubmitFeedbackFragment()) } })

        pushSettingsViewModel.navigateToGooglePlayRating().observe(
            viewLifecycleOwner,
            Observer { IntentUtils.openPlayStoreApp(context) })

        pushSettingsViewModel.navigateToImprintFragment().observe(
            viewLifecycleOwner,
            Observer { activity?.let { if (!it.isFinishing) activity!!.replaceFragmentAndPushInBackStack(ImpressumFragment.newInstance()) } })

        pushSettingsViewModel.navigateToDeleteAccountFragment().observe(
            viewLifecycleOwner,
            Observer { activity?.let { if (!it.isFinishing) activity?.replaceFragmentAndPushInBackStack(DeleteAccountFragment()) } })

        return view
    }


    /**
     * The onAttach callback overridden to ensure that the fragment can be attached only to the basic activity.
     *
     * @param   context Context object to be attached to the fragment. Expected as BasicActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type is checked on getActivity() but the cast is applied to the context. Any host
        // other than BasicActivity aborts the attach with a ClassCastException, so the fragment
        // never runs without a non-null activity.
        activity = if (getActivity() is BasicActivity) {
            context as BasicActivity
        } else {
            throw ClassCastException("Fragment can be attached to basic activity")
        }
    }

    /**
     * The init method that initializes the selection state of the switches. Also enables the listeners, the switches
     * and the config buttons and sets the toolbar title.
     */
    fun init() {
        isGlobalPushEnabledSettings = CydeNixApplication.isGlobalPushEnabled()
        // Each contract's push preference is overwritten with the global value, so per-contract
        // values differing from it do not survive a resume.
        pushSettingsViewModel.setGlobalPushPreferenceForAllContracts(isGlobalPushEnabledSettings)  // on every start set contract preferences to match global preferences

        // set checked state of switches
        switchNotifications?.isChecked = isGlobalPushEnabledSettings
        // Checked states are set before the change listeners are attached.
        switchTips?.isChecked = WalkThroughController.getInstance().isWalkThroughEnabled

        about?.onPreferenceClickListener = this
        faq?.onPreferenceClickListener = this
        feedback?.onPreferenceClickListener = this
        rating?.onPreferenceClickListener = this
        switchNotifications?.onPreferenceChangeListener = this
        switchTips?.onPreferenceChangeListener = this
        imprint?.onPreferenceClickListener = this
        deleteAccount?.onPreferenceClickListener = this

        // set title of toolbar
        if (activity?.supportActionBar != null) {
            activity?.supportActionBar!!.setTitle(resources.getString(R.string.SettingsFragmentName))
        }

    }

    /**
     * The onResume callback of the fragment calls initializer method.
     */
    override fun onResume() {
        super.onResume()
        // init() runs on every resume, so the switch states and contract preferences are re-read
        // from the global setting each time the fragment returns.
        init()
    }

    /**
     * The onPause callback overridden to disable the listeners.
     */
    override fun onPause() {
        super.onPause()
        // Change and click listeners are detached while paused; init() attaches them again on the
        // next resume.
        switchTips?.onPreferenceChangeListener = null
        switchNotifications?.onPreferenceChangeListener = null
        about?.onPreferenceClickListener = null
        faq?.onPreferenceClickListener = null
        feedback?.onPreferenceClickListener = null
        deleteAccount?.onPreferenceClickListener = null
    }

    /**
     * Matches by comparing against the stored preference references. Any preference, even an
     * unmatched one, is reported as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        if (preference == about) {
            pushSettingsViewModel.onAboutClicked()
        }
        if (preference == faq) {
            pushSettingsViewModel.onFAQClicked()
        }
        if (preference == feedback) {
            pushSettingsViewModel.onFeedbackClicked()
        }
        if (preference == rating) {
            pushSettingsViewModel.onRatingClicked()
        }
        if (preference == imprint) {
            pushSettingsViewModel.onImprintClicked()
        }
        if (preference == deleteAccount) {
            pushSettingsViewModel.onDeleteAccountClicked()
        }
        return true
    }

    /**
     * Returning true lets the switch store the new value. The push switch passes no value on,
     * while the tips switch value is cast to Boolean.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val key = preference.key
        if (getString(R.string.preference_push) == key) {
            pushSettingsViewModel.handlePushNotificationPreferenceChanged()
        } else if (getString(R.string.preference_walkthrough) == key) {
            pushSettingsViewModel.handleTipsPreferenceChanged(newValue as Boolean)
        }
        return true
    }

}

/*
 * Runs the contract-extension payment flow, starting from a contract number and code in the intent
 * or, without them, from a contract the user enters, then a DC-connected consent and mileage
 * readout, then a paged payment wizard. PaymentViewModel and DcConnectedViewModel share the state
 * with the fragments, and control moves through their LiveData observers, not direct calls. Once
 * the DC-connected check is marked performed, setFragments builds the pager, wires setupViewModel
 * and prepares HeidelPayment from the dealer's tenant. A finished charge is checked, contract
 * activation is queued as unique WorkManager work, and the activity finishes.
 */
package com.cydenix.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydenix.activities.BasicActivity
import com.cydenix.dcconnected.DCConnectedWebViewFragment
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse
import com.cydenix.dcconnected.model.Response
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel
import com.cydenix.dialogs.DefaultDialog
import com.cydenix.fragments.FaqTopicFragment
import com.cydenix.payment.api.PelriZoFinishChargeFragmentListener
import com.cydenix.payment.api.HeidelPayment
import com.cydenix.payment.api.PaymentMethod
import com.cydenix.payment.api.UnzerStreamCountrySelector
import com.cydenix.payment.api.server.PelriZoPublicKey
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.service.ErrorCodes
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.ActivityPaymentBinding
import com.yc.utils.common.SharedPrefsUtil

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), PelriZoFinishChargeFragmentListener {
    /**
     * Inflated in onCreate before setContentView. Every later method reaches views through it, so
     * none may run before onCreate.
     */
    private lateinit var binding: ActivityPaymentBinding
    private lateinit var dcConnectedViewModel: DcConnectedViewModel
    /**
     * Stays null until setupViewPager runs. The page observer in setupViewModel dereferences it
     * with !!, which holds only because setupViewModel is called from setupViewPager after the
     * assignment.
     */
    private var paymentFragmentAdapter: PaymentFragmentAdapter? = null
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Built once in onCreate and shown only for the store-redirect error. onPause dismisses it if
     * it is showing.
     */
    var redirectDialog: DefaultDialog? = null
    /**
     * Holds the error message of a REGISTER_ERROR_PLAYSTORE_REDIRECT offer error, used as the URL
     * when the redirect dialog is confirmed. While it is null, confirming does nothing.
     */
    private var mRedirectURL: String? = null
    /**
     * Cached from the view model so the check-performed observer can pass it to setFragments. It
     * stays false until the view model emits, which sends setFragments down its refusal branch.
     */
    private var isUserLocationAcceptable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentBinding.inflate(layoutInflater)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        dcConnectedViewModel = ViewModelProvider(this).get(DcConnectedViewModel::class.java)
        val bundle = intent.extras
        // Arguments are only present when the activity starts with a contract number and code.
        // Otherwise it continues without them and isLaunchedFromQRCode is never set here, so the
        // user is asked for contract details first.
        try {
            // Throws when the extras are missing or have no contract code. Only then does onCreate
            // fall into the branch that asks for a contract.
            parseArguments(bundle)
        } catch (exception: IllegalArgumentException) {
            Timber.d("Failed to parse arguments. Continue with normal flow ")
        }

        // The toolbar helpers below work on the inflated layout, so the content view must be set
        // first.
        setContentView(binding.root)
        initToolbar()
        setToolbarTitle(getString(R.string.ExtendContractTitle))

        redirectDialog = DefaultDialog.newInstance(
            this, DIALOG_URL_REDIRECTION, getString(R.string.RegistrationErrorTitle),
            getString(R.string.RedirectToStoreMessage), getString(R.string.General_OK),
            getString(R.string.General_Cancel)
        )
        paymentViewModel.isUserAndVehicleLocationAcceptable().observe(this) { isAcceptable ->
            isUserLocationAcceptable = isAcceptable
        }
        // Fires after consent is refused, after the readout fails or succeeds, or however else the
        // view model marks the check done. A null or false value is ignored.
        paymentViewModel.getDCConnectedCheckPerformed().observe(this) {
            if (it != null && it) {
                /**
                 * Remove the webview fragment from the screen if it is still shown
                 */
                if (currentFragment is DCConnectedWebViewFragment) {
                    finishFragment(currentFragment)
                }
                // The pager must not be built on top of the DC-connected web view, so the web view
                // is removed first.
                setFragments(isUserLocationAcceptable)
            }
        }

        // When the view model reports the vehicle connectable, the consent web view is pushed.
        // That web view's answer arrives on the consent LiveData below.
        paymentViewModel.getDCConnectable().observe(this) { isDcConnectable ->
            if (isDcConnectable) {
                startDCConnectedScreen()
            }
        }
        // Receives the user's consent answer from the web view, which is closed before the VIN is
        // looked up.
        dcConnectedViewModel.getDCConnectedUSerConsentLiveData().observe(this) { approved ->
            if (currentFragment is DCConnectedWebViewFragment) {
                finishFragment(currentFragment)
            }
            // Clears any VIN observer left by an earlier consent answer, so one VIN never triggers
            // the consent and readout twice.
            dcConnectedViewModel.vinNumber.removeObservers(this)
            dcConnectedViewModel.vinNumber.observe(this) { vin ->
                if (vin != null) {
                    // Detached at the first non-null VIN, so later VIN changes do not send consent
                    // again.
                    dcConnectedViewModel.vinNumber.removeObservers(this)
                    dcConnectedViewModel.sendUserConsent(vin, approved).observe(this) {
                        // For now lets don't do anything with the result. If user is approved to share
                        // then we perform the readout.
                    }
                    if (approved) {
                        paymentViewModel.setDCConnectedApproved(true)
                        // Only an approved consent reads the car. Each outcome but Loading ends
                        // with setDCConnectedCheckPerformed, so the flow goes on with or without
                        // mileage.
                        dcConnectedViewModel.readout(vin).observe(this) {
                            when (it) {
                                is Response.Loading -> showProgressBlocking()
                                is Response.Failure -> {
                                    hideProgressBlocking()
                                    paymentViewModel.setDCConnectedCheckPerformed()
                                }
                                is Response.Success -> {
                                    hideProgressBlocking()
                                    val mileage = (it.data as DCConnectedReadoutResponse).mileage
                                    Timber.d("Mileage is: $mileage")
                                    // The value is parsed as a Double and truncated to an Int, so
                                    // 12345.7 becomes 12345. A missing mileage leaves the stored
                                    // value untouched.
                                    mileage?.value?.toDouble()?.toInt()?.let { mileage ->
                                        paymentViewModel.setDCConnectedMileage(mileage)
                                    }
                                    paymentViewModel.setDCConnectedCheckPerformed()
                                }
                            }
                        }
                    } else {
                        // A refused consent skips the readout but still marks the check done, so
                        // the payment pages still open.
                        paymentViewModel.setDCConnectedApproved(false)
                        paymentViewModel.setDCConnectedCheckPerformed()
                    }
                }
            }
        }
        if (paymentViewModel.isLaunchedFromQRCode) {
            // The fragment is added only on a fresh start. After recreation the fragment manager
            // restores the back stack itself, and adding it again would duplicate it.
            if (savedInstanceState == null) replaceFragmentAndPushInBackStack(PaymentStartFragment())
        } else {
            // Without a contract in the intent the user enters it first; the start page then logs
            // in with it and offers the countries of its dealer.
            if (savedInstanceState == null) replaceFragmentAndPushInBackStack(ExtendContractFragment())
            // A successful contract entry swaps the entry screen for the start page.
            paymentViewModel.getUserInputContractLiveEvent().observe(this) { event ->
                if (event.status == Status.SUCCESS) {
                    finishFragment(currentFragment)
                    replaceFragmentAndPushInBackStack(PaymentStartFragment())
                }
            }
            // A contract that the login refuses is entered again.
            paymentViewModel.getBaseContract().observe(this) {
                // Only a 401 error sends the user back to contract entry with a wrong-credentials
                // snackbar. Other errors are not handled by this observer.
                if (it.status == Status.ERROR && it.message?.errorCode == 401) {
                    finishFragment(currentFragment)
                    replaceFragmentAndPushInBackStack(ExtendContractFragment())
                    showSnackBar(binding.vpPayment, getString(R.string.errorLoginWrongCredentials), Color.RED, null, null)
                }
            }
        }
    }

    fun startDCConnectedScreen() {
        replaceFragmentAndPushInBackStack(DCConnectedWebViewFragment())
    }

    /**
     * Shows the payment pager when the location is acceptable; otherwise it shows
     * PaymentSuccessFragment.newInstance(false) instead. In both cases it then watches the base
     * contract to set up HeidelPayment.
     */
    fun setFragments(isUserLocationAcceptable: Boolean) {
        if (isUserLocationAcceptable) {
            finishFragment(currentFragment)
            // The contract is known by now (from the intent or entered by the user).
            setupViewPager()

            // Maps offer errors by code. 401 gives a snackbar, ERROR_GETTING_OFFER gives a fixed
            // message, the store redirect code opens the redirect dialog, and any other code shows
            // the server message or the default one.
            paymentViewModel.offerErrorStatusLiveEvent.observe(this) {
                if (it.status == Status.ERROR) {
                    it.message?.let { message ->
                        when (message.errorCode) {
                            401 -> showSnackBar(
                                binding.vpPayment,
                                getString(R.string.errorLoginWrongCredentials),
                                Color.RED,
                                null,
                                null
                            )
                            ErrorCodes.ERROR_GETTING_OFFER -> {
                                val generalErrorMessage =
                                    getString(R.string.errorGettingOfferGeneralMessage)
                                showErrorDialog(generalErrorMessage)
                            }
                            ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT -> {
                                mRedirectURL = it.message.errorMessage
                                redirectDialog?.let {
                                    it.show()
                                }
                            }
                            else -> showErrorDialog(it.message.errorMessage)
                        }
                    }
                }
            }
        } else {
            replaceFragmentAndPushInBackStack(PaymentSuccessFragment.newInstance(false))
        }

        // The dealer's tenantId selects the public key used to set up HeidelPayment. A missing
        // tenant, a setup error or a contract error each push
        // PaymentSuccessFragment.newInstance(false).
        paymentViewModel.getBaseContract().observe(this) {
            when (it.status) {
                com.cydenix.viewModels.Status.SUCCESS -> {
                    it.data?.dealer?.tenantId?.let {
                        val unzerKey = UnzerStreamCountrySelector().getUnzerPublicKey(it)
                        val publicKey = PelriZoPublicKey(unzerKey)
                        HeidelPayment.setupPayment(publicKey) { heidelPayment, error ->
                            if (heidelPayment != null) {
                                // Stored on the view model so the payment-method fragments can use
                                // the same instance.
                                paymentViewModel.heidelPayment = heidelPayment
                            }
                            if (error != null) {
                                replaceFragmentAndPushInBackStack(PaymentSuccessFragment.newInstance(false))
                            }
                        }
                    } ?: run {
                        replaceFragmentAndPushInBackStack(PaymentSuccessFragment.newInstance(false))
                    }
                }
                com.cydenix.viewModels.Status.ERROR -> {
                    replaceFragmentAndPushInBackStack(PaymentSuccessFragment.newInstance(false))
                }
                else -> {}
            }
        }
    }

    /**
     * Screens opened over the pager are popped, and the title, which they may change, is restored.
     * On the pager itself, back steps to the previous page, and on the first tab it closes the
     * activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On a payment, charge, FAQ or offer selection screen going back pops the back stack
        if (currentFragment is PaymentCardFragment
            || currentFragment is PaymentGyroPayFragment
            || currentFragment is PaymentUnzerDebitFragment
            || currentFragment is FinishChargeFragment
            || currentFragment is FaqTopicFragment
            || currentFragment is SelectOfferFragment
        ) {
            popBackStack()
            setToolbarTitle(getString(R.string.ExtendContractTitle))
        } else {
            // With an empty back stack the pager is the base screen, so the selected tab decides
            // between stepping back and finishing.
            if (!isMoreItemsOnBackStack()) {
                if (binding.tabIndicator.selectedTabPosition == 0) {
                    Timber.d("Finished because of back pressed on payment gyro")
                    ActivityCompat.finishAfterTransition(this)
                } else {
                    paymentViewModel.previousPage()
                }
            } else {
                // The base class handles back first, then the activity is finished in any case.
                super.onBackPressed()
                ActivityCompat.finishAfterTransition(this)
            }
        }
    }

    /**
     * Connects the view model's navigation LiveData to the pager and to pushed fragments. It must
     * run after the adapter is created.
     */
    fun setupViewModel() {
        paymentViewModel.getPage().observe(this) {
            // A negative page is logged, and a page at or past itemCount is ignored. With 5 pages,
            // 5 is dropped and 4 scrolls with animation.
            if (it >= 0) {
                if (it < paymentFragmentAdapter!!.itemCount) {
                    binding.vpPayment.setCurrentItem(it, true)
                }
            } else {
                Timber.e("Page number negative number")
            }
        }

        // Each payment method opens its own screen, and Giropay, Sofort and Paypal share
        // PaymentGyroPayFragment with the method as its argument. Any other method, or null, opens
        // nothing.
        paymentViewModel.showPaymentScreen().observe(this) { paymentMethod ->
            paymentMethod?.let {
                when (paymentMethod) {
                    PaymentMethod.Card -> replaceFragmentAndPushInBackStack(PaymentCardFragment.newInstance())

                    PaymentMethod.Giropay -> replaceFragmentAndPushInBackStack(
                        PaymentGyroPayFragment.newInstance(
                            PaymentMethod.Giropay
                        )
                    )

                    PaymentMethod.Sofort -> replaceFragmentAndPushInBackStack(
                        PaymentGyroPayFragment.newInstance(PaymentMethod.Sofort)
                    )

                    PaymentMethod.Paypal -> replaceFragmentAndPushInBackStack(
                        PaymentGyroPayFragment.newInstance(PaymentMethod.Paypal)
                    )

                    PaymentMethod.SepaDirectDebit -> replaceFragmentAndPushInBackStack(
                        PaymentUnzerDebitFragment()
                    )

                    else -> {}
                }
            }
        }

        paymentViewModel.showRedirectFragment().observe(this) {
            if (it) {
                // A charge that succeeds at once goes straight to activation. Otherwise the
                // redirect and return URLs open FinishChargeFragment, which reports back through
                // chargeFragmentDidFinish.
                paymentViewModel.paymentChargeResponse?.let {
                    if (it.success) {
                        showSuccessPaymentFragment()
                    } else {
                        replaceFragmentAndPushInBackStack(
                            FinishChargeFragment.newInstance(
                                it.redirectURL, it.returnUrl
                            )
                        )
                    }
                }
            }
        }

        paymentViewModel.showOfferSelecFragment().observe(this) {
            replaceFragmentAndPushInBackStack(SelectOfferFragment())
        }

        // A non-null selected offer closes the selection screen and restores the title.
        paymentViewModel.selectedOffer.observe(
            this
        ) { selectedOffer ->
            selectedOffer?.let {
                finishFragment(currentFragment)
                setToolbarTitle(getString(R.string.ExtendContractTitle))
            }
        }
    }

    /**
     * Called by FinishChargeFragment. It closes that screen, then either reports a user cancel or
     * checks the charge status by payment and charge id.
     */
    override fun chargeFragmentDidFinish(canceledByUser: Boolean) {
        finishFragment(currentFragment)
        if (canceledByUser) {
            Snackbar.make(
                binding.vpPayment,
                R.string.paymentCanceledByUserMessage,
                Snackbar.LENGTH_SHORT
            ).show()
        }

        if (!canceledByUser) {
            paymentViewModel.paymentChargeResponse?.let { response ->
                paymentViewModel.getPaymentStatus(
                    this, response.paymentId, response.chargeId
                ).observe(
                    this
                ) { response ->
                    if (isFinishing) {
                        return@observe
                    }

                    when (response.status) {
                        com.cydenix.viewModels.Status.LOADING -> {
                            binding.progressBarMain.visibility = View.VISIBLE
                        }

                        com.cydenix.viewModels.Status.ERROR -> {
                            binding.progressBarMain.visibility = View.GONE
                            // The server's message is shown when there is one, otherwise a generic
                            // status error.
                            Snackbar.make(
                                binding.vpPayment, response.message?.errorMessage
                                    ?: getString(R.string.paymentStatusReceivingError), Snackbar.LENGTH_LONG
                            ).show()
                        }

                        com.cydenix.viewModels.Status.SUCCESS -> {
                            binding.progressBarMain.visibility = View.GONE
                            showSuccessPaymentFragment()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun setupViewPager() {
        paymentFragmentAdapter = PaymentFragmentAdapter(this)
        binding.vpPayment.adapter = paymentFragmentAdapter
        // MarginPageTransformer takes pixels, so pages are 60 px apart whatever the screen
        // density.
        val margin = 60
        binding.vpPayment.setPageTransformer(
            MarginPageTransformer(margin)
        )

        // Swiping is disabled and the tabs are not clickable, so only the page LiveData moves the
        // pager and the tabs serve as an indicator.
        binding.vpPayment.isUserInputEnabled = false

        binding.tabIndicator.isClickable = false

        binding.tabIndicator.tabMode = TabLayout.MODE_FIXED
        // The mediator makes one tab per adapter page. Its callback marks each tab view not
        // clickable.
        TabLayoutMediator(
            binding.tabIndicator, binding.vpPayment
        ) { tab, _ ->
            tab.view.setClickable(false)
        }.attach()

        setupViewModel()

        updateToolbar()
    }

    /**
     * Despite its name it shows no fragment. It waits for activateContract and, on true, queues
     * the activation work and finishes; on false it does nothing.
     */
    fun showSuccessPaymentFragment() {
        paymentViewModel.activateContract().observe(this) {
            when (it) {
                true -> {
                    val worker = OneTimeWorkRequestBuilder<ActivateContractWorker>()
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setConstraints(
                            Constraints(requiredNetworkType = NetworkType.CONNECTED)
                        ).build()
                    // Unique work under one name with REPLACE means a new activation request
                    // replaces a pending one instead of queuing a second. The work runs expedited
                    // when quota allows, otherwise as normal work, and only with a network
                    // connection.
                    WorkManager.getInstance(applicationContext).beginUniqueWork(
                        ACTIVATE_CONTRACT_WORK, ExistingWorkPolicy.REPLACE, worker
                    ).enqueue()
                    finish()
                }

                false -> {}
            }
        }
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.idFragmentContainer
    }

    override fun onPause() {
        super.onPause()
        clearDialog(redirectDialog)
    }

    /**
     * Only the store-redirect dialog has a positive action: it opens the stored URL in an
     * ACTION_VIEW intent.
     */
    override fun doPositiveClick(dialogId: Int) {
        when (dialogId) {
            DIALOG_URL_REDIRECTION -> {
                if (mRedirectURL != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(mRedirectURL)
                    IntentUtils.executeIntent(this, intent)
                }
            }
        }
    }

    fun clearDialog(defaultDialog: DefaultDialog?) {
        defaultDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Falls back to the default error text when the message is null. Its dialog id has no positive
     * action in doPositiveClick.
     */
    fun showErrorDialog(errorMessage: String?) {
        val validErrorMessage = errorMessage ?: getString(R.string.DefaultErrorMessage)
        DefaultDialog.newInstance(
            this, DIALOG_ERROR_SHOW_OFFER_SCREEN,
            getString(R.string.defaultErrorTitle), validErrorMessage, getString(android.R.string.ok), null
        ).show()
    }

    /**
     * getInt returns 0 when the number extra is missing, so only a null bundle or a missing code
     * throws. On success the offer request is primed, and isLaunchedFromQRCode selects the start
     * page in onCreate.
     */
    fun parseArguments(bundle: Bundle?) {
        if (bundle == null) {
            throw IllegalArgumentException("Arguments passed are null".toString())
        }
        val contractNumber = bundle.getInt(EXTRA_CONTRACT_NUMBER)
        val contractCode = bundle.getString(EXTRA_CONTRACT_CODE)
            ?: throw IllegalArgumentException("Arguments passed are null")
        paymentViewModel.setOfferRequestParams(
            contractNumber.toString(), contractCode, null
        )
        paymentViewModel.isLaunchedFromQRCode = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false hides the FAQ menu while the consent web view or a payment-entry screen
        // is on top.
        if (currentFragment is DCConnectedWebViewFragment || currentFragment is PaymentCardFragment ||
            currentFragment is PaymentGyroPayFragment || currentFragment is PaymentUnzerDebitFragment
        ) return false
        menuInflater.inflate(R.menu.menu_payment, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_faq) {
            hideKeyboard()
            val faqTopicFragment = FaqTopicFragment.newInstance()
            faqTopicFragment.setPageNumber(getFaqTopicNumber())
            // The FAQ screen opens at a topic picked from the current page. This branch does not
            // return, so the item is also passed to the base class.
            replaceFragmentAndPushInBackStack(faqTopicFragment)
        }
        // On the consent web view, the home button goes to that fragment's own back handling
        // instead of the activity's.
        if (item.itemId == android.R.id.home &&
            currentFragment is DCConnectedWebViewFragment
        ) {
            (currentFragment as DCConnectedWebViewFragment).onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps the current pager position to a FAQ topic number. The start page is always 1. Position
     * 0 gives 2, or 3 once an offer is loaded; positions 1 to 3 add 3, giving 4 to 6; positions
     * above 3 add 4, so position 4 gives 8.
     */
    fun getFaqTopicNumber(): Int {
        if (currentFragment is PaymentStartFragment) {
            return 1
        }
        var nextFaqTopicNumber = binding.vpPayment.currentItem
        nextFaqTopicNumber = if (nextFaqTopicNumber < 1) {
            nextFaqTopicNumber + 2
        } else {
            nextFaqTopicNumber + 3
        }
        if (binding.vpPayment.currentItem > 3) {
            nextFaqTopicNumber += 1
        }
        if (binding.vpPayment.currentItem == 0) {
            if (paymentViewModel.offerResponse != null) {
                nextFaqTopicNumber += 1
            }
        }
        return nextFaqTopicNumber
    }

    companion object {
        private const val ACTIVATE_CONTRACT_WORK = "ACTIVATE_CONTRACT_WORK"
        /**
         * Dialog ids that doPositiveClick uses to tell which dialog was confirmed.
         */
        private const val DIALOG_URL_REDIRECTION = 12
        private const val DIALOG_ERROR_SHOW_OFFER_SCREEN = 13
        private const val EXTRA_CONTRACT_NUMBER = "contract_number"
        private const val EXTRA_CONTRACT_CODE = "contract_code"
        private const val WARRANTY_STARTED_EXTENSION = "warranty_started_extension"

        /**
         * Does nothing for a null activity. The warranty flag goes to shared preferences, not the
         * intent. A null contractCode makes parseArguments throw, so the user is asked to enter a
         * contract.
         */
        fun startActivityForExtension(
            activity: Activity?, contractNumber: Int, contractCode: String?, finishActivity: Boolean,
            warrantyStartedExtension: Boolean
        ) {
            if (activity == null) {
                return
            }
            val bundle = Bundle()
            bundle.putInt(EXTRA_CONTRACT_NUMBER, contractNumber)
            bundle.putString(EXTRA_CONTRACT_CODE, contractCode)
            val intent = Intent(activity, PaymentActivity::class.java)
            SharedPrefsUtil.setBoolean(
                activity, WARRANTY_STARTED_EXTENSION, warrantyStartedExtension
            )
            intent.putExtras(bundle)
            activity.startActivity(intent)
            // Optionally closes the caller so back does not return to it.
            if (finishActivity) {
                activity.finish()
            }
        }
    }
}

/*
 * Shows a privacy policy PDF and, when the policy has been updated, lets the user accept or deny
 * it. newInstance puts two flags into the arguments, and onCreate reads them back. onCreateView
 * observes the view model's policy; on success, onPrivacyLoaded stores the policy, builds finalUrl
 * and hands it to loadPrivacyPolicy, which streams the response into the PDFView. onResume loads
 * finalUrl again. Accepting records consent, waits for the contract size and then opens
 * ContractActivity; denying records refusal and sends the user to the home screen.
 */
package com.cydenix.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.ContractActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.model.PrivacyPolicy
import com.cydenix.util.URLConstants
import com.cydenix.viewModels.PrivacyPolicyViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.PrivacyPolicyScreenBinding
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PrivacyPolicyFragment : BasicFragment(), View.OnClickListener {
    /**
     * When true, initViews shows the checkbox and wires the accept and deny clicks, and
     * setDenyButtonVisible acts only while this is true.
     */
    var isPolicyUpdated: Boolean = false
    /**
     * initViews hides the accept button, deny button and checkbox for this flag, but the
     * updated-policy block runs after it and shows the accept button and checkbox again when both
     * flags are true.
     */
    var isViewOnly: Boolean = false
    /**
     * Saved in onAttach and later passed to ContractActivity.start.
     */
    private var context: Context? = null
    /**
     * Stays null until onPrivacyLoaded builds it from the policy's url.
     */
    var finalUrl: String? = null

    companion object {
        /**
         * Creates a new instance of [PrivacyPolicyFragment].
         *
         * @param policyUpdated whether is policy updated or not
         * @param policyView whether only for view mode
         * @return a new instance of [PrivacyPolicyFragment]
         */
        fun newInstance(policyUpdated: Boolean, policyView: Boolean): PrivacyPolicyFragment {
            // These keys must match the ones onCreate reads, or both flags fall back to false.
            val args: Bundle = Bundle()
            Timber.d("is policyUpdate $policyUpdated")
            args.putBoolean("policy_updated", policyUpdated)
            args.putBoolean("policy_view", policyView)
            val fragment: PrivacyPolicyFragment = PrivacyPolicyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String =
        resources.getString(R.string.PrivacyPolicyScreen_Title)

    lateinit var binding: PrivacyPolicyScreenBinding

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    val privacyPolicyViewModel by viewModels<PrivacyPolicyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // A missing key reads as false, so a fragment created without newInstance shows the
            // plain policy with no accept controls.
            isPolicyUpdated = bundle.getBoolean("policy_updated", false)
            isViewOnly = bundle.getBoolean("policy_view", false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the current finalUrl, which is null until onPrivacyLoaded has
        // run at least once.
        loadPrivacyPolicy(finalUrl)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrivacyPolicyScreenBinding.inflate(inflater, container, false)

        val privacyPolicy = privacyPolicyViewModel.getPrivacyPolicy()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed;
        // statuses other than SUCCESS and ERROR are ignored.
        privacyPolicy.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> onPrivacyLoaded(it.data)
                Status.ERROR -> onFailure()
                else -> {}
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Sets visibility of the deny button
     *
     * @param enabled whether is enabled or not
     */
    fun setDenyButtonVisible(enabled: Boolean) {
        if (this.isPolicyUpdated) {
            binding.idDenyPrivacyPolicyButton.isEnabled = enabled
            // Example: checking the checkbox passes false, which disables the deny button and sets
            // it to GONE; unchecking it brings the button back.
            binding.idDenyPrivacyPolicyButton.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Initializes views
     */
    private fun initViews() {
        binding.pbPolicy.visibility = View.VISIBLE
        if (isViewOnly) {
            binding.idAcceptPrivacyPolicyButton.visibility = View.GONE
            binding.idDenyPrivacyPolicyButton.visibility = View.GONE
            binding.chAcceptLicence.visibility = View.GONE
        }


        if (this.isPolicyUpdated) {
            // The accept button stays disabled until the checkbox is checked.
            binding.idAcceptPrivacyPolicyButton.isEnabled = false
            // The PDF callbacks enable or disable this checkbox again depending on whether the
            // document loads.
            binding.chAcceptLicence.isEnabled = true
            binding.chAcceptLicence.visibility = View.VISIBLE
            // set button handlers
            binding.idAcceptPrivacyPolicyButton.visibility = View.VISIBLE
            binding.idAcceptPrivacyPolicyButton.setOnClickListener(this)
            binding.idDenyPrivacyPolicyButton.setOnClickListener(this)
            // set check box handler
            binding.chAcceptLicence.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.idAcceptPrivacyPolicyButton.setEnabled(true)
                    // Checking the box enables accept and hides deny; unchecking it reverses both.
                    setDenyButtonVisible(false)
                } else {
                    binding.idAcceptPrivacyPolicyButton.setEnabled(false)
                    setDenyButtonVisible(true)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.idAcceptPrivacyPolicyButton -> {
                privacyPolicyViewModel.setPolicyAccepted(true)
                val contractSize = privacyPolicyViewModel.getContractSize()
                // Observed with the fragment itself as owner, so each tap on accept adds another
                // observer.
                contractSize.observe(this) {
                    // Contracts are refreshed only for a positive size; null or zero skips the
                    // refresh, but ContractActivity still starts.
                    if (it != null && it > 0) {
                        ApplicationController.getInstance().updateContracts()
                    }
                    ContractActivity.start(context)
                    if (activity != null) {
                        activity?.finish()
                    }
                }

            }
            R.id.idDenyPrivacyPolicyButton -> {
                privacyPolicyViewModel.setPolicyAccepted(false)
                // Opens the home launcher; the current activity is left running.
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(startMain)
            }
        }
    }

    fun onPrivacyLoaded(privacy: PrivacyPolicy?) {
        if(privacy != null) {
            privacyPolicyViewModel.setLatestPrivacyPolicy(privacy)
            // The policy is stored before finalUrl is built, so the view model holds it even if
            // loading later fails.
            finalUrl = URLConstants.generateStaticLink(null, privacy.url)
            loadPrivacyPolicy(finalUrl)
        }
    }

    fun loadPrivacyPolicy(finalUrl: String?) {
        //запрос
        val call = CydeNixApplication.getService().loadPage(finalUrl)
        // Retrofit runs the request in the background and delivers these callbacks on the Android
        // main thread.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // display the PDF in PDFView
                    binding.idPrivacyPolicyPdfView.fromStream(response.body()!!.byteStream())
                        .onError {
                            // isAdded guards the use of resources and the Snackbar once the
                            // fragment has been detached.
                            if (isAdded) {
                                Snackbar.make(binding.root, R.string.DefaultErrorMessage, Snackbar.LENGTH_LONG)
                                    .setActionTextColor(resources.getColor(R.color.rg_red))
                                    .show();
                            }
                        }
                        .onLoad {
                            // The checkbox becomes usable only after the PDF has rendered, so the
                            // user cannot accept a policy they have not been shown.
                            binding.pbPolicy.visibility = View.GONE
                            binding.chAcceptLicence.isEnabled = true
                        }.load()

                } else if (isAdded) {
                    binding.pbPolicy.visibility = View.GONE
                    binding.chAcceptLicence.isEnabled = false
                    Snackbar.make(binding.root, R.string.DefaultErrorMessage, Snackbar.LENGTH_LONG)
                        .setActionTextColor(resources.getColor(R.color.rg_red))
                        .show();
                }

            }

            // On a network error the progress bar is hidden and the checkbox is disabled, with no
            // message shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.pbPolicy.visibility = View.GONE
                binding.chAcceptLicence.isEnabled = false
            }

        })
    }

    /* Hides the progress bar when the privacy policy could not be loaded */

    private fun onFailure() {
        binding.pbPolicy.visibility = View.GONE
    }
}

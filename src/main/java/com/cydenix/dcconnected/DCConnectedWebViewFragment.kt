/*
 * Runs a consent flow in a WebView. When the activity-scoped view model supplies a VIN, the
 * fragment requests a consent page for it and loads the returned start URL. The WebViewClient and
 * WebChromeClient callbacks track the current and previous URL and pass each newly seen URL to
 * handleUrl. handleUrl compares that URL, with query strings ignored, against the success and
 * error URLs from the same response and reports the result to the view model as a consent flag.
 * The consent LiveData then sets a readout flag, so a later success URL is not reported again.
 */
package com.cydenix.dcconnected

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.BasicActivity
import com.cydenix.dcconnected.model.Response
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.WebViewFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DCConnectedWebViewFragment : Hilt_DCConnectedWebViewFragment() {

    /**
     * Scoped to the activity, so the VIN, the consent page and the consent result are shared with
     * other fragments of the same activity.
     */
    private val dcConnectedViewModel: DcConnectedViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewFragmentBinding

    private var vinNumber: String? = null
    private var startUrl: String? = null
    /**
     * Success and error URLs stay null until a consent page response succeeds, so handleUrl
     * matches nothing before then.
     */
    private var successUrl: String? = null
    private var errorUrl: String? = null
    /**
     * Written by onPageStarted, onPageFinished and onProgressChanged; previousUrl changes only
     * when a different URL replaces the current one.
     */
    private var currentUrl: String? = null
    private var previousUrl: String? = null

    /**
     * Becomes true once the consent LiveData emits true and is never reset here; it stops further
     * success URLs from being reported.
     */
    private var dcConnectedReadoutStarted: Boolean = false

    /**
     * Tested with contains, so a URL holding this text anywhere counts as the start page.
     */
    private val URL_BACK_PRESS: String = "consent/start"

    fun onBackPressed() {
        // On the start page with no previousUrl recorded, the back press does nothing at all.
        if (currentUrl?.contains(URL_BACK_PRESS) == true) {
            // Load the previous URL
            previousUrl?.let { binding.idWebView.loadUrl(it) }
        } else {
            // goes to previous page
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = WebViewFragmentBinding.inflate(inflater, container,false)
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        binding.imgWebViewHolder.visibility = View.GONE

        // enable JavaScript and DOM storage for the web page
        binding.idWebView.settings.javaScriptEnabled = true
        binding.idWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.idWebView.settings.domStorageEnabled = true

        binding.idWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.d("WebView onPageStarted: $url")

                // Loading A and then B leaves previousUrl = A and currentUrl = B; starting A again
                // while on A leaves previousUrl unchanged.
                if (currentUrl != url) {
                    previousUrl = currentUrl
                }
                currentUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.d("WebView onPageFinished: $url")
                // Records the URL again because the finished URL can differ from the started one,
                // for example after a redirect.
                currentUrl = url
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                Timber.d("WebView shouldOverrideUrlLoading (API >= 21): $url")

                // Only URLs different from the one on screen are checked, so renavigating to the
                // current page does not report consent twice.
                if (currentUrl != url) {
                    Timber.d("WebView URL changed: $currentUrl -> $url")
                    handleUrl(url)
                }

                // Returning false lets the WebView load the URL itself; handleUrl only reports the
                // outcome and never blocks navigation.
                return false
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("WebView shouldOverrideUrlLoading (API < 21): $url")

                if (currentUrl != url) {
                    Timber.d("WebView URL changed: $currentUrl -> $url")
                    handleUrl(url)
                }

                return false
            }
        }

        binding.idWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Checks activity first because this callback can arrive after the fragment is
                // detached, when the cast below would fail.
                if (newProgress == 100 && activity != null) {
                    // Page is fully loaded
                    (activity!! as BasicActivity).hideProgressBlocking()
                    binding.imgWebViewHolder.visibility = View.GONE
                    // Remove background image
                    binding.imgWebViewHolder.setImageDrawable(null)
                    val url = view.url
                    Timber.d("WebView onProgressChanged (Page Loaded): $url")

                    // previousUrl is also updated here, when the fully loaded URL differs from the
                    // last one seen.
                    if (currentUrl != url) {
                        Timber.d("WebView URL changed: $currentUrl -> $url")
                        previousUrl = currentUrl
                        Timber.d("Previous URL:" + previousUrl)
                        currentUrl = url
                        // Runs only when the loaded page URL differs from what the other callbacks
                        // last recorded.
                        handleUrl(url)
                    }
                }
            }
        }


        // Only a true value changes the flag; a false result leaves it as it was.
        dcConnectedViewModel.getDCConnectedUSerConsentLiveData().observe(viewLifecycleOwner) { result ->

            // If the consent LiveData has value = consent success
            if (result!!) {
                dcConnectedReadoutStarted = true
            }
        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve VIN number
        dcConnectedViewModel.vinNumber.observe(viewLifecycleOwner) {
            // For each non-null VIN, the consent page for that VIN is requested and observed with
            // the view lifecycle.
            it?.let {
                vinNumber = it
                // Try to get consent page from WMS
                dcConnectedViewModel.getConsentPage(it).observe(viewLifecycleOwner) { response ->
                    when(response) {
                        is Response.Failure -> {
                            // On failure no page is loaded, and the success and error URLs keep
                            // their earlier values.
                            Snackbar.make(
                                binding.root,
                                getText(R.string.GenericErrorMessage),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is Response.Success -> {
                            startUrl = response.data.urlStart
                            successUrl = response.data.urlSuccess
                            errorUrl = response.data.urlWrong

                            // Load start urls
                            startUrl?.let {
                                // Loading the start URL begins the callback chain that tracks URLs
                                // and checks them in handleUrl.
                                binding.idWebView.loadUrl(it)
                            }

                        }
                        Response.Loading -> {

                        }
                    }
                }
            }
        }
    }

    private fun handleUrl(url: String?): Boolean {
        // Handle success and failures
        // Check if url is success url
        // Check if url is failure url
        if(url != null && successUrl != null && url.startsWithWithoutLang(successUrl!!) && !dcConnectedReadoutStarted) {
            dcConnectedViewModel.setDCConnectedUserConsent(true)
            return true
        }
        if(url != null && errorUrl != null && url.startsWithWithoutLang(errorUrl!!)) {
            dcConnectedViewModel.setDCConnectedUserConsent(false)
            return true
        }

        return false
    }

    private fun String.startsWithWithoutLang(url: String): Boolean = this.removeLangParameter().startsWith(url.removeLangParameter())

    // Rebuilds the URL without any query parameters
    private fun String.removeLangParameter(): String {
        val uri = Uri.parse(this)
        val uriBuilder = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .path(uri.path)
            .query(uri.query)
            .fragment(uri.fragment)

        uriBuilder.clearQuery()

        return uriBuilder.build().toString()
    }

    /**
     * Supplies the title text for this screen from string resources.
     */
    override fun getTitle(): String = getString(R.string.dcConnectedFragmentTitle)
}

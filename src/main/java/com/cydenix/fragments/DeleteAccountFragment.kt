/*
 * Shows an account-deletion web page in a WebView, with the locale taken from the push settings
 * view model. When the WebView navigates to a URL containing "success", all contracts are deleted
 * through the activity-scoped contract view model, and the screen then backs out. A blocking
 * progress indicator is shown right after loading starts and hidden once the page reports full
 * progress. SSL errors are passed through only in the testing environment and cancelled everywhere
 * else.
 */
package com.cydenix.fragments

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cydenix.Server
import com.cydenix.activities.BasicActivity
import com.cydenix.util.URLConstants
import com.cydenix.viewModels.ContractViewModel
import com.cydenix.viewModels.PushSettingsViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.WebViewDeleteFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    lateinit var binding: WebViewDeleteFragmentBinding

    val pushSettingsViewModel: PushSettingsViewModel by viewModels()
    private val contractViewModel: ContractViewModel by activityViewModels()

    /**
     * Checked as a substring of the whole URL, so it matches anywhere in the path or query.
     */
    private val successUrl = "success"

    override fun getTitle(): String {
        return getString(R.string.delete_account_fragment_title)
    }

    private fun getURL(): String {
        return URLConstants.generateStaticLink(
            null,
            "delete-account?locale=${pushSettingsViewModel.getAppLocale().locale}"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewDeleteFragmentBinding.inflate(inflater, container, false)
        binding.idWebView.settings.javaScriptEnabled = true

        val webViewClient: WebViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {

                // The check only adds a side effect; the return value below stays false either
                // way.
                if (url.contains(successUrl)) {
                    this@DeleteAccountFragment.onUrlLoadSuccess()
                }

                // Returning false lets the WebView load the URL itself, including the success
                // page.
                return false
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?
            ) {
                // Outside testing the handler is cancelled, so a page with a certificate error
                // does not load.
                if (Server.isTestingEnvironment()) {
                    handler?.proceed()
                } else {
                    handler?.cancel()
                }
            }
        }

        // Hide placeholder.
        binding.imgWebViewHolder.visibility = View.GONE

        binding.idWebView.webViewClient = webViewClient
        binding.idWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This can fire for each page the WebView loads, which only hides an already
                // hidden indicator again.
                if (newProgress == 100) {
                    if (activity != null) {
                        val actBasic = activity as BasicActivity?
                        actBasic?.hideProgressBlocking()
                    }
                }
            }
        }

        // Loading starts before the progress indicator is shown; the indicator is hidden later by
        // the chrome client at 100 percent.
        loadUrl()

        // Show progress.
        val basicActivity: BasicActivity? = activity as BasicActivity?
        basicActivity?.showProgressBlocking()
        return binding.root
    }

    fun onUrlLoadSuccess() {
        // Observed with the view lifecycle, so no update arrives after the view is destroyed. Any
        // emitted value, whatever it holds, leads back out of the screen.
        contractViewModel.deleteAllContracts().observe(viewLifecycleOwner) { resource ->
            // Leave the screen once the contracts are deleted.
            val actBasic: BasicActivity? = activity as BasicActivity?
            actBasic?.onBackPressed()
        }
    }

    fun loadUrl() {
        binding.idWebView.loadUrl(getURL())
        Timber.d("Load URL: %s", getURL())
    }

}

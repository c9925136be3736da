package com.cydenix.payment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.api.PelriZoFinishChargeFragmentListener
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentFinishChargeBinding

/**
 * Shows the payment provider's page for a charge that needs the user (bank login, PayPal, 3-D
 * Secure). Once the page sends the user on to the return URL the charge form is done, and the
 * host is told so; whether the charge succeeded is then asked of the backend by the host.
 */
class FinishChargeFragment : BasicFragment() {
    private lateinit var binding: FragmentFinishChargeBinding
    private var listener: PelriZoFinishChargeFragmentListener? = null
    private var finished = false

    override fun getTitle(): String = getString(R.string.PaymentTitle)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PelriZoFinishChargeFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinishChargeBinding.inflate(inflater, container, false)
        val returnUrl = arguments?.getString(RETURN_URL)
        binding.webViewFinishCharge.settings.javaScriptEnabled = true
        binding.webViewFinishCharge.settings.domStorageEnabled = true
        binding.webViewFinishCharge.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onUrl(request.url.toString(), returnUrl)

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                onUrl(url, returnUrl)

            override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                onUrl(url, returnUrl)
            }
        }
        arguments?.getString(REDIRECT_URL)?.let { binding.webViewFinishCharge.loadUrl(it) }
        return binding.root
    }

    /**
     * True (the page is not loaded) once the url is the return URL; the host is told only once.
     */
    private fun onUrl(url: String, returnUrl: String?): Boolean {
        if (!isReturnUrl(url, returnUrl)) return false
        if (!finished) {
            finished = true
            listener?.chargeFragmentDidFinish(false)
        }
        return true
    }

    companion object {
        private const val REDIRECT_URL = "redirect_url"
        private const val RETURN_URL = "return_url"

        /** Whether url leads to the return URL, whatever query or fragment it carries. */
        @JvmStatic
        fun isReturnUrl(url: String, returnUrl: String?): Boolean {
            if (returnUrl.isNullOrBlank()) return false
            val base = returnUrl.substringBefore('#').substringBefore('?').trimEnd('/')
            val target = url.substringBefore('#').substringBefore('?').trimEnd('/')
            return target == base
        }

        @JvmStatic
        fun newInstance(redirectURL: String?, returnUrl: String?) = FinishChargeFragment().apply {
            arguments = Bundle().apply {
                putString(REDIRECT_URL, redirectURL)
                putString(RETURN_URL, returnUrl)
            }
        }
    }
}

/*
 * Each load started through loadUrl turns on the host activity's blocking progress. The Chrome
 * client turns it off when progress reaches 100, and onDestroyView turns it off again, so leaving
 * the screen mid-load does not keep it blocked. The WebView client hides the placeholder when a
 * page finishes, and it lets the load continue past a certificate error only in the testing
 * environment.
 */
package com.cydenix.fragments;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.Server;
import com.cydenix.activities.BasicActivity;
import com.cydenix.wms.mobile.clientapp.databinding.WebViewFragmentBinding;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Shows the page of getURL in a WebView, requested with the headers the subclass added. The URL
 * is read once the view and its state are restored, so a subclass may set it in onViewCreated.
 */
public abstract class WebViewFragment extends BasicFragment {

    /**
     * Passed to every loadUrl call, so headers added after a load only apply to the next one.
     */
    public final Map<String, String> headers = new HashMap<>();
    public WebViewFragmentBinding binding;

    /**
     * Called again on each loadUrl, so a subclass may return a different address for a reload.
     */
    public abstract String getURL();

    /**
     * A second put with the same name replaces the earlier value.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebViewFragmentBinding.inflate(inflater, container, false);
        // Both settings are applied before any page is requested, so they hold for the first load
        // too.
        binding.idWebView.getSettings().setJavaScriptEnabled(true);
        binding.idWebView.getSettings().setDomStorageEnabled(true);
        binding.idWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The placeholder image stays until the first page is shown.
                binding.imgWebViewHolder.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Outside the testing environment the request is cancelled, and the page stays
                // unloaded with the placeholder visible.
                if (Server.isTestingEnvironment()) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }
        });
        binding.idWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Lower progress values are ignored, and nothing happens when the host is not a
                // BasicActivity.
                if (newProgress == 100 && getActivity() instanceof BasicActivity) {
                    ((BasicActivity) getActivity()).hideProgressBlocking();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated of the subclass, and only for a new view.
        if (binding.idWebView.getUrl() == null) {
            loadUrl();
        }
    }

    public void loadUrl() {
        String url = getURL();
        Timber.d("Load URL: %s", url);
        // This pairs with the hideProgressBlocking calls in the Chrome client and onDestroyView.
        if (getActivity() instanceof BasicActivity) {
            ((BasicActivity) getActivity()).showProgressBlocking();
        }
        binding.idWebView.loadUrl(url, headers);
    }

    @Override
    public void onDestroyView() {
        if (getActivity() instanceof BasicActivity) {
            ((BasicActivity) getActivity()).hideProgressBlocking();
        }
        super.onDestroyView();
    }
}

/*
 * Imprint screen that inflates the shared WebView layout itself, asks ImprintViewModel for the
 * link and loads it when the LiveData delivers it. The main progress bar is shown before the
 * request and hidden on the first value delivered, whether or not a link came.
 */
package com.cydenix.impressum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.activities.BasicActivity;
import com.cydenix.impressum.viewModel.ImprintViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.WebViewFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The imprint page: its link is fetched for the app's locale and shown in a WebView.
 */
@AndroidEntryPoint
public class ImpressumFragment extends Hilt_ImpressumFragment {

    public WebViewFragmentBinding binding;
    public ImprintViewModel imprintViewModel;

    public static ImpressumFragment newInstance() {
        return new ImpressumFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebViewFragmentBinding.inflate(inflater, container, false);
        // A plain WebViewClient keeps link navigation inside the WebView.
        binding.idWebView.setWebViewClient(new WebViewClient());
        // Scoped to this fragment, and created through the Hilt factory that the base class
        // supplies.
        imprintViewModel = new ViewModelProvider(this).get(ImprintViewModel.class);

        // Shown here and cleared in the observer, so every delivered value, null or not, ends the
        // progress.
        showProgress(true);
        // A null link means the fetch failed: the placeholder stays.
        imprintViewModel.getUrl().observe(getViewLifecycleOwner(), url -> {
            showProgress(false);
            if (url != null) {
                binding.imgWebViewHolder.setVisibility(View.GONE);
                binding.idWebView.loadUrl(url);
            }
        });
        imprintViewModel.getImprintLink();
        return binding.getRoot();
    }

    public final void showProgress(boolean visible) {
        if (getActivity() instanceof BasicActivity) {
            ((BasicActivity) getActivity()).setMainProgressBarVisibility(visible);
        }
    }

    @Override
    public String getTitle() {
        // Resolved from resources, so it follows the app's current language.
        return getString(R.string.ImprintFragmentTitle);
    }
}

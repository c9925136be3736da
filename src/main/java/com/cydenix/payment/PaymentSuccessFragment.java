/*
 * Shows the outcome of a payment, success or failure, taken from a boolean argument, with a
 * matching message, a status icon and a close button that finishes the activity. On success,
 * setDocumentLink chains two observations. The selected offer from the activity-scoped
 * PaymentViewModel supplies the message and link text, and the contract from the fragment-scoped
 * ContractDetailViewModel supplies the document URL. The matching part of the message becomes a
 * clickable span that hands the URL to the system DownloadManager, which saves the file as a PDF
 * in the public Downloads folder.
 */
package com.cydenix.payment;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.URLConstants;
import com.cydenix.viewModels.ContractDetailViewModel;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Payment success fragment.
 */
public class PaymentSuccessFragment extends BasicFragment {
    public static final String PAYMENT_STATUS = "payment_status"; //String as boolean key.
    public TextView txtPaymentStatus;
    public ImageView imgPaymentStatus;
    public Button btnClose;
    public ContractDetailViewModel contractViewModel;
    /**
     * Defaults to true, so a fragment without arguments is shown as a success.
     */
    public boolean isSuccess = true;

    public PaymentViewModel paymentViewModel;

    /**
     * Shows a Success/Failed Payment Fragment.
     * @param isSuccess - Boolean Status of the Payment - Success(True), and Failed(False).
     * @return - This Fragment.
     */
    public static PaymentSuccessFragment newInstance(boolean isSuccess) {
        Bundle args = new Bundle();
        args.putBoolean(PAYMENT_STATUS, isSuccess);
        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        // The title reads the argument itself rather than relying on onViewCreated having already
        // set isSuccess.
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean(PAYMENT_STATUS);
        }

        int resId = isSuccess ? R.string.success_payment_fragment_tittle : R.string.failed_payment_fragment_tittle;
        return getString(resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment_success, container, false);
        btnClose = rootView.findViewById(R.id.btnCLose);
        txtPaymentStatus = rootView.findViewById(R.id.txtPaymentStatus);
        imgPaymentStatus = rootView.findViewById(R.id.imgPaymentStatus);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The contract view model belongs to this fragment, while the payment view model is the
        // activity's shared instance holding the offer and its contract number.
        contractViewModel = new ViewModelProvider(this).get(ContractDetailViewModel.class);
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean(PAYMENT_STATUS);
        }

        // This plain message is replaced by the linked message once setDocumentLink's observers
        // deliver an offer and a contract.
        txtPaymentStatus.setText(getString(isSuccess ? R.string.paymentSuccessFragmentMessage : R.string.paymentFailedFragmentMessage));

        Drawable success = AppCompatResources.getDrawable(getContext(), R.drawable.ic_ok_success);
        Drawable failed = ContextCompat.getDrawable(getContext(), R.drawable.ic_alert_unavailable);

        if (failed != null) {
            // Only the failure icon is tinted: SRC_IN recolours its opaque pixels red and keeps
            // its shape.
            failed.setColorFilter(getResources().getColor(R.color.rg_red), PorterDuff.Mode.SRC_IN);
        }

        if (isSuccess) {
            // The document link is only set up on success; a failed payment keeps the plain
            // message.
            setDocumentLink();
            imgPaymentStatus.setImageDrawable(success);
        } else {
            imgPaymentStatus.setImageDrawable(failed);
        }
        AnimationUtils.animateViewEnterBounceScale(imgPaymentStatus, 300, 0, 300, null, null);

        // Closing finishes the whole host activity, not just this fragment.
        btnClose.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    public final void setDocumentLink() {
        // Without a contract number no link is built and the plain message stays.
        if (paymentViewModel.getOfferContractNumber() != null) {
            // The contract number is held as a string; Integer.parseInt throws
            // NumberFormatException unless it is a plain integer, so "1042" works but "A-1042"
            // does not.
            contractViewModel.setContractNumber(Integer.parseInt(paymentViewModel.getOfferContractNumber()));
            paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), (OfferResponse offerResponse) -> {
                String mainText = offerResponse.getDocuments() != null
                        && offerResponse.getDocuments().getPaymentSuccessfulMessage() != null
                        ? offerResponse.getDocuments().getPaymentSuccessfulMessage() : getString(R.string.paymentSuccessFragmentMessage);

                // Server texts are used when present, otherwise the built-in strings. The link
                // text is matched against the message without regard to case.
                String linkText = offerResponse.getDocuments() != null
                        && offerResponse.getDocuments().getPaymentSuccessfulMessageLinkifyText() != null
                        ? offerResponse.getDocuments().getPaymentSuccessfulMessageLinkifyText().toLowerCase() : getString(R.string.paymentSuccessPdfLink);

                // Nested inside the offer observer so that both texts and the contract are
                // available; a null contract leaves the message unchanged.
                contractViewModel.getContract().observe(getViewLifecycleOwner(), (Contract contract) -> {
                    if (contract == null)
                        return;
                    int start = mainText.toLowerCase().indexOf(linkText.toLowerCase());
                    // start is the first case-insensitive match and end is the end of the last
                    // one. For the message "Get your PDF here" and link "pdf", both indexes are 9,
                    // so the span covers 9 to 12, "PDF". If the link text appears twice, the span
                    // runs from the first match to the end of the second.
                    int end = mainText.toLowerCase().lastIndexOf(linkText.toLowerCase()) + linkText.length();

                    SpannableString spanText = new SpannableString(mainText);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A missing or empty document URL makes the link do nothing.
                            if (contract.getDocumentUrl() == null || contract.getDocumentUrl().isEmpty()) return;
                            // The full URL is built by URLConstants.generateStaticLink from the
                            // contract's stored document URL.
                            downloadDocument(getContext(), URLConstants.generateStaticLink("mobile", contract.getDocumentUrl()));
                        }
                    };
                    // The link is only applied when it lies within the message. Otherwise,
                    // including when the text is not found (start -1), the message is shown
                    // without a link.
                    if (start >= 0 && start < spanText.length() && end <= spanText.length() && end > 0)
                        spanText.setSpan(clickableSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                    txtPaymentStatus.setText(spanText);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    txtPaymentStatus.setMovementMethod(LinkMovementMethod.getInstance());
                });
            });
        }
    }

    /**
     * Downloads Document from the URL.
     *
     * @param context     Context
     * @param downloadURL URL to download.
     */
    private void downloadDocument(Context context, String downloadURL) {
        // Starting download on Notifications.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadURL));
        // The file name is the last path segment plus .pdf, so ".../docs/abc123" becomes
        // "abc123.pdf"; a URL ending in "/" yields just ".pdf".
        String fileName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1) + ".pdf";
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        request.setMimeType("application/pdf");
        request.setAllowedOverRoaming(true);
        request.setAllowedOverMetered(true);
        // Saved to the public Downloads directory under the same name used as the notification
        // title.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // If the system service is unavailable, the download is skipped without any message.
        DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}

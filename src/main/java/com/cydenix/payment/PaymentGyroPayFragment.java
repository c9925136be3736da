/*
 * Runs a payment for one PaymentMethod chosen at creation, with a single charge button and the
 * offer amount on screen. The method travels through the argument bundle as a lower-cased enum
 * name and is read back in onCreate. A tap disables the button, and pay dispatches to one of three
 * payWith methods, each of which creates the payment through the activity-scoped PaymentViewModel.
 * All three pass the returned payment id to chargeUser. chargeUser observes the charge request and
 * either moves to payment confirmation, shows an error, or re-enables the button.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.Resource;
import com.cydenix.payment.api.PaymentMethod;
import com.cydenix.payment.api.paymentType.PaymentType;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.util.ParserUtil;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Locale;

import timber.log.Timber;

/**
 * Fragment to pay with GyroPay, Sofort, and PayPal
 */
public class PaymentGyroPayFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Argument key holding the lower-cased PaymentMethod name.
     */
    public static final String METHOD = "method";
    public View rootView;
    public Button btnCharge;
    public ProgressBar progressBar;
    /**
     * Restored from the arguments in onCreate; pay switches on it.
     */
    public PaymentMethod paymentMethod;
    public ConstraintLayout clPaymentCard;
    public TextView txtAmount;
    public PaymentViewModel paymentViewModel;

    public static PaymentGyroPayFragment newInstance(PaymentMethod paymentMethod) {
        Bundle args = new Bundle();
        // Stored as a string: a constant named Giropay is written as "giropay", so
        // PaymentMethod.fromString must accept the lower-case name for onCreate to recover it.
        args.putString(METHOD, paymentMethod.name().toLowerCase());
        PaymentGyroPayFragment fragment = new PaymentGyroPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.PaymentTitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance, which always sets the bundle.
        paymentMethod = PaymentMethod.fromString(getArguments().getString(METHOD));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_gyro, container, false);
        clPaymentCard = rootView.findViewById(R.id.clFragmentPayment);
        txtAmount = rootView.findViewById(R.id.txtAmountValue);
        btnCharge = rootView.findViewById(R.id.btnCharge);
        btnCharge.setOnClickListener(this);
        progressBar = rootView.findViewById(R.id.progressBarPayment);

        // Activity-scoped, so this shares the PaymentViewModel instance with other fragments of
        // the same activity.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the selected offer's gross price with German locale formatting; the offer must
        // already be set in the view model.
        txtAmount.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, paymentViewModel.getUserSelectedOffer().getPrice().getGrossPrice(), false));
    }

    private void pay() {
        if (paymentViewModel.getHeidelPayment() == null)
            return;

        // Disabled before dispatch; each payWith error callback and the ERROR case of chargeUser
        // re-enable it.
        btnCharge.setEnabled(false);
        // Only the Giropay, Sofort and Paypal constants are handled here.
        switch (paymentMethod) {
            case Giropay:
                payWithGiroPay();
                break;
            case Sofort:
                payWithSofort();
                break;
            case Paypal:
                payWithPayPal();
                break;
        }
    }

    /**
     * Long snackbar on the layout container, used for charge errors; payment-creation errors use a
     * short snackbar on rootView instead.
     */
    private void showError(String errorMessage) {
        Snackbar.make(clPaymentCard, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCharge:
                pay();
                break;
        }
    }

    /**
     * Creates the payment without any user-entered data; on success the payment id is logged and
     * charged, and on failure the button is re-enabled and the server message shown.
     */
    public final void payWithGiroPay() {
        paymentViewModel.getHeidelPayment().createGiroPayPayment(new PaymentRequestListener() {
            @Override
            public void onPaymentSuccess(PaymentType paymentType) {
                Timber.d("Success Gyro payment, paymetId:%s", paymentType.getPaymentId());
                chargeUser(paymentType);
            }

            @Override
            public void onError(ServerError serverError) {
                btnCharge.setEnabled(true);
                Snackbar.make(rootView, serverError.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as payWithGiroPay, for the Sofort method.
     */
    public final void payWithSofort() {
        paymentViewModel.getHeidelPayment().createSofortPayment(new PaymentRequestListener() {
            @Override
            public void onPaymentSuccess(PaymentType paymentType) {
                Timber.d("Success Sofort payment, paymetId:%s", paymentType.getPaymentId());
                chargeUser(paymentType);
            }

            @Override
            public void onError(ServerError serverError) {
                btnCharge.setEnabled(true);
                Snackbar.make(rootView, serverError.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared by all three methods, and observed with the view lifecycle owner so callbacks stop
     * when the view is destroyed. A SUCCESS status is judged by its body: an error flag shows a
     * message, while a redirect URL or a success flag leads to redirectUserToConfirmPayment.
     */
    public final void chargeUser(PaymentType paymentType) {
        paymentViewModel.chargeUser(paymentType.getPaymentId()).observe(getViewLifecycleOwner(), new Observer<Resource<PaymentChargeResponse>>() {
            @Override
            public void onChanged(Resource<PaymentChargeResponse> responseResource) {
                switch (responseResource.status) {
                    case LOADING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        if (responseResource.data != null) {
                            if (responseResource.data.getError())
                                showError(getString(R.string.error_charging_message));
                            else if (responseResource.data.getRedirectURL() != null || responseResource.data.getSuccess()) {
                                paymentViewModel.redirectUserToConfirmPayment();
                            }
                            progressBar.setVisibility(View.GONE);
                        }
                        break;
                    // On ERROR the message is shown when present, progress is hidden and the
                    // button is re-enabled for another attempt.
                    case ERROR:
                        if (responseResource.message != null)
                            showError(responseResource.message.getErrorMessage());
                        progressBar.setVisibility(View.GONE);
                        btnCharge.setEnabled(true);
                        break;
                }
            }
        });
    }

    /**
     * Same flow as the other methods, using the PayPal payment type.
     */
    public final void payWithPayPal() {
        paymentViewModel.getHeidelPayment().createPayPalPayment(new PaymentRequestListener() {
            @Override
            public void onPaymentSuccess(PaymentType paymentType) {
                Timber.d("Success PayPal payment, paymetId:%s", paymentType.getPaymentId());
                chargeUser(paymentType);
            }

            @Override
            public void onError(ServerError serverError) {
                btnCharge.setEnabled(true);
                Snackbar.make(rootView, serverError.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Collects card number, expiry date and CVC, and keeps the charge button enabled only while all
 * three pass validation. Each text watcher calls checkInputIsValid, so the button follows every
 * edit. A tap hides the keyboard and calls pay, which checks the inputs again and creates a card
 * payment through the activity-scoped PaymentViewModel. When that succeeds, pay observes the
 * charge request for the returned payment id. Views and the view model are set up in onCreateView,
 * so onViewCreated and every later method rely on that having run first.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.pelrizo.android.ui.CardExpiryEditText;
import com.pelrizo.android.ui.CreditCardNumberEditText;
import com.pelrizo.android.ui.model.CardExpiryInput;
import com.pelrizo.android.ui.model.CreditCardInput;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.Resource;
import com.cydenix.payment.api.paymentType.PaymentType;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.util.ParserUtil;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Locale;

/**
 * The fragment to enter card data for internet payments.
 */
public class PaymentCardFragment extends BasicFragment implements android.view.View.OnClickListener {

    public View rootView;
    public CreditCardNumberEditText creditCardNumberEditText;
    public CardExpiryEditText expiryEditText;
    public AppCompatEditText cvcEditText;
    public Button btnCharge;
    public ProgressBar progressBar;
    public ConstraintLayout clPaymentCard;
    public TextView txtAmount;
    public PaymentViewModel paymentViewModel;

    /**
     * Creates the fragment with an empty argument bundle; no input is passed in.
     */
    public static PaymentCardFragment newInstance() {
        Bundle args = new Bundle();
        PaymentCardFragment fragment = new PaymentCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.fragment_payment_card_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_card, container, false);
        clPaymentCard = rootView.findViewById(R.id.clFragmentPayment);
        creditCardNumberEditText = rootView.findViewById(R.id.creditCardNumberEditText);
        progressBar = rootView.findViewById(R.id.progressBarPayment);
        cvcEditText = rootView.findViewById(R.id.cvvEditText);
        expiryEditText = rootView.findViewById(R.id.cardExpiryEditText);
        txtAmount = rootView.findViewById(R.id.txtAmountValue);
        btnCharge = rootView.findViewById(R.id.btnCharge);
        btnCharge.setOnClickListener(this);
        // Starts disabled so nothing can be charged until checkInputIsValid has seen three valid
        // fields.
        btnCharge.setEnabled(false);

        // Scoped to the activity, so this is the same PaymentViewModel instance that any other
        // fragment of that activity gets; onViewCreated reads the selected offer from it.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the gross price of the offer chosen earlier, formatted with the German locale;
        // getUserSelectedOffer must return an offer with a price here.
        txtAmount.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, paymentViewModel.getUserSelectedOffer().getPrice().getGrossPrice(), false));

        creditCardNumberEditText.setHint(R.string.cardNumber);

        // The three watchers are identical: each keystroke in any field re-runs the full
        // validation, so turning one valid field invalid disables the button again.
        creditCardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cvcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        expiryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Performs the payment.
     */
    public final void pay() {
        // Without the payment helper nothing happens and the button keeps its current state.
        if (paymentViewModel.getHeidelPayment() == null)
            return;

        CreditCardInput creditCardInput = creditCardNumberEditText.getUserInput();
        CardExpiryInput expiryInput = expiryEditText.getUserInput();
        // The same three checks as checkInputIsValid are repeated at the moment of the tap; if any
        // fails, the else branch disables the button instead of charging.
        if (creditCardInput.getValid() && isCVCValid() && expiryInput.getValid()) {
            // Disabled for the whole request so a second tap cannot start another payment; within
            // this flow only the ERROR case below turns it back on, though any later edit re-runs
            // checkInputIsValid.
            btnCharge.setEnabled(false);
            // Creates the card payment asynchronously; the listener receives either a PaymentType
            // whose id is then charged, or a ServerError.
            paymentViewModel.getHeidelPayment().createCardPayment(creditCardInput.getCreditCardNumber(), cvcEditText.getText().toString(), expiryInput.getExpiryDate(), new PaymentRequestListener() {
                @Override
                public void onPaymentSuccess(PaymentType paymentType) {
                    // Observed with the view's lifecycle owner, so charge updates stop once the
                    // view is destroyed and never touch views that no longer exist.
                    paymentViewModel.chargeUser(paymentType.getPaymentId()).observe(getViewLifecycleOwner(), new Observer<Resource<PaymentChargeResponse>>() {
                        @Override
                        public void onChanged(Resource<PaymentChargeResponse> chargeResponseResource) {
                            switch (chargeResponseResource.status) {

                                // LOADING only shows the progress bar, since the button is already
                                // disabled.
                                case LOADING:
                                    progressBar.setVisibility(View.VISIBLE);
                                    break;
                                case SUCCESS:
                                    // A SUCCESS status is judged by the response body: an error
                                    // flag shows a message, otherwise a redirect URL or a success
                                    // flag moves on to the confirmation step, and progress is
                                    // hidden in both cases.
                                    if (chargeResponseResource.data != null) {
                                        if (chargeResponseResource.data.getError()) {
                                            showError(getString(R.string.error_charging_message));
                                        } else if (chargeResponseResource.data.getRedirectURL() != null || chargeResponseResource.data.getSuccess()) {
                                            paymentViewModel.redirectUserToConfirmPayment();
                                        }
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    break;
                                // Request errors show the message when one is present, hide
                                // progress and re-enable the button so the user can retry with the
                                // same input.
                                case ERROR:
                                    if (chargeResponseResource.message != null)
                                        showError(chargeResponseResource.message.getErrorMessage());
                                    progressBar.setVisibility(View.GONE);
                                    btnCharge.setEnabled(true);
                                    break;
                            }
                        }
                    });
                }

                @Override
                public void onError(ServerError serverError) {
                    // Payment creation failed before any charge was attempted; only the server
                    // message is shown.
                    showError(serverError.getMessage());
                }
            });
        } else {
            btnCharge.setEnabled(false);
        }
    }

    /**
     * Anchored to the card layout and shown for Snackbar.LENGTH_LONG.
     */
    public final void showError(String errorMessage) {
        Snackbar.make(clPaymentCard, errorMessage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        // Only the charge button is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btnCharge:
                hideKeyboard();
                pay();
                break;
        }
    }

    /**
     * This method will validate user inputs and enable the charge button once card number, cvc and expiry date are correctly filled.
     */
    public final void checkInputIsValid() {
        CreditCardInput creditCardInput = creditCardNumberEditText.getUserInput();
        CardExpiryInput expiryInput = expiryEditText.getUserInput();
        // All three must pass; for example, a valid number and expiry with an empty CVC leave the
        // button disabled.
        if (creditCardInput.getValid() && isCVCValid() && expiryInput.getValid()) {
            btnCharge.setEnabled(true);
        } else {
            btnCharge.setEnabled(false);
        }
    }

    /**
     * Checks if cvc is correct
     *
     * @return a boolean to indicate cvc validity.
     */
    public final boolean isCVCValid() {
        // getText on an EditText can return null, which counts as invalid.
        if (cvcEditText.getText() == null)
            return false;

        // Only length is checked, after trimming whitespace, and it must be 1 to 4 characters: "
        // 123 " is valid (3), while "" and "12345" are not.
        return cvcEditText.getText().toString().trim().length() > 0 && cvcEditText.getText().toString().trim().length() <= 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the keyboard as the fragment goes away so it does not stay open over the next
        // screen.
        hideKeyboard();
    }
}

/*
 * Shows a form for a contract number plus either a code or a chassis (VIN) number, and validates
 * the trimmed input when the register button is pressed. Valid input is handed to the
 * activity-scoped PaymentViewModel through setOfferRequestParams, while invalid input sets error
 * messages on the offending fields. The view fields and the view model are only assigned once
 * onViewCreated has run, so saveContractParams depends on that having happened first.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.RegisterContractValidator;
import com.cydenix.payment.viewModels.PaymentViewModel;
import com.cydenix.view.CodeInputTextWatcher;
import com.cydenix.view.ContractInputTextWatcher;
import com.cydenix.view.VINInputTextWatcher;
import com.cydenix.wms.mobile.clientapp.R;

public class ExtendContractFragment extends BasicFragment {

    /**
     * Kept from onCreateView so that onViewCreated can look up child views, and replaced each time
     * the view is recreated.
     */
    public View rootView;
    public ImageView imgContractHero;
    public EditText etNumber, etCode, etChassisNumber;
    public Button btnRegisterNum;

    public PaymentViewModel paymentViewModel;

    @Override
    public String getTitle() {
        return getString(R.string.ExtendContractTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_register_contract, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnRegisterNum = rootView.findViewById(R.id.btnRegister);
        etNumber = rootView.findViewById(R.id.etNumber);
        etCode = rootView.findViewById(R.id.etCode);
        etChassisNumber = rootView.findViewById(R.id.etChassisNumber);
        imgContractHero = rootView.findViewById(R.id.imgContractManual);

        Glide.with(this).load(R.drawable.bg_register_manual)
                .into(imgContractHero);

        etNumber.addTextChangedListener(new ContractInputTextWatcher(etNumber));
        // The code and VIN watchers each receive the other field as well, because either field
        // alone can satisfy validation.
        etCode.addTextChangedListener(new CodeInputTextWatcher(etCode, etChassisNumber));
        etChassisNumber.addTextChangedListener(new VINInputTextWatcher(etChassisNumber, etCode));

        btnRegisterNum.setOnClickListener(v -> {
            saveContractParams();
        });

        // Scoped to the host activity, so other fragments in the same activity share this view
        // model and see the params set here. getActivity must be non-null at this point.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
    }

    /**
     * Whitespace is trimmed before validation, so a field holding only spaces counts as empty.
     */
    public final void saveContractParams() {
        String contractNumber = etNumber.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String chassisNumber = etChassisNumber.getText().toString().trim();

        if (isInputValid(contractNumber, code, chassisNumber)) {
            paymentViewModel.setOfferRequestParams(contractNumber, code, chassisNumber);
        } else {
            displayError(contractNumber, code, chassisNumber);
        }
    }

    /**
     * The contract number is mandatory, while code and VIN are alternatives: a valid number with a
     * bad code still passes if the VIN is valid.
     */
    private boolean isInputValid(String contractNumber, String code, String chassisNumber) {
        return RegisterContractValidator.isContractNumberValid(contractNumber) &&
                (RegisterContractValidator.isContractCodeValid(code)
                        || RegisterContractValidator.isVinCorrect(chassisNumber));
    }

    /**
     * Runs the same validators again to decide which fields to mark. Focus moves to the number
     * field only when that field is invalid.
     */
    private void displayError(String contractNumber, String code, String chassisNumber) {
        boolean isContractNumberValid = RegisterContractValidator.isContractNumberValid(contractNumber);
        if (!isContractNumberValid) {
            etNumber.requestFocus();
            etNumber.setError(getString(R.string.contractNumberError));
        }

        boolean isCodeValid = RegisterContractValidator.isContractCodeValid(code);
        boolean isCodeStringEmpty = code.isEmpty();

        boolean isChassisNumberValid = RegisterContractValidator.isVinCorrect(chassisNumber);
        boolean isChassisNumberStringEmpty = chassisNumber.isEmpty();

        // When both alternatives are blank, both fields get the shared "VIN or code required"
        // message and the format checks are skipped.
        if(isCodeStringEmpty && isChassisNumberStringEmpty ){
            etChassisNumber.setError(getString(R.string.vinOrCodeRequiredError));
            etCode.setError(getString(R.string.vinOrCodeRequiredError));
            return;
        } else {
            // Once at least one alternative is filled in, only a filled field that fails its check
            // is flagged. For example, an invalid number with an empty code and a valid VIN flags
            // only etNumber.
            if (!isCodeValid  && !isCodeStringEmpty) {
                etCode.setError(getString(R.string.contractCodeError));
            }

            if (!isChassisNumberValid && !isChassisNumberStringEmpty) {
                etChassisNumber.setError(getString(R.string.RegisterManualScreen_InvalidVinNumberMessage));
            }
        }
    }
}

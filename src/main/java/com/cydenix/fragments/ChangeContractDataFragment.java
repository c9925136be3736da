/*
 * Shows a form for a contract-data change request and sends it through SubmitFeedbackViewModel.
 * Each keystroke in the name, email, telephone and message fields is copied into the view model.
 * Tapping the button asks the model to validate, and a true result leads to a contract access
 * token lookup followed by submission. The submission's Resource status drives the progress bar,
 * an error snackbar or the success overlay. Once the model reports success,
 * isFeedbackSentSuccessfully is set and the same button closes the screen through the host
 * activity.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.viewModels.SubmitFeedbackViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.lang.ref.WeakReference;

public class ChangeContractDataFragment extends BasicFragment {

    /**
     * Scoped to this fragment in initViewModel; the text watchers, the submit button and all
     * observers share this one instance.
     */
    public SubmitFeedbackViewModel submitFeedbackViewModel;

    public TextInputEditText editTextName, editTextEmail, editTextTelephone, editTextMessage;

    public TextInputLayout inputMessageLayout;

    public View rootView;

    /**
     * Set by the isFeedbackSuccess observer; while true, the button navigates back instead of
     * validating.
     */
    public boolean isFeedbackSentSuccessfully;

    public ProgressBar progressBar;

    public View successView;

    public TextView txtSuccess;

    public ImageView ivSuccess;

    public Button buttonSubmitFeedback;

    /**
     * Filled in onAttach and only used to call onBackPressed after a successful submission.
     */
    public WeakReference<BasicActivity> activityWeakReference;

    /**
     * Stays 0 when the fragment has no arguments; it is turned into the string key for the token
     * lookup.
     */
    public int contractNumber;


    public ChangeContractDataFragment() {

    }
    /**
     * The contract number travels in the arguments bundle under "contract_number", which
     * onViewCreated reads back.
     */
    public static ChangeContractDataFragment newInstance(int contractNumber) {
        Bundle args = new Bundle();
        args.putInt("contract_number", contractNumber);
        ChangeContractDataFragment fragment = new ChangeContractDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.fragment_change_contract_data_tittle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_change_contract_data, container, false);
        editTextName = rootView.findViewById(R.id.etName);
        editTextEmail = rootView.findViewById(R.id.etEmail);
        editTextTelephone = rootView.findViewById(R.id.etTelephone);
        editTextMessage = rootView.findViewById(R.id.etMessage);
        buttonSubmitFeedback = rootView.findViewById(R.id.btnSubmitFeedback);

        inputMessageLayout = rootView.findViewById(R.id.textInputFeedback);

        progressBar = rootView.findViewById(R.id.progressBarFeedback);

        successView = rootView.findViewById(R.id.successViewBackground);
        txtSuccess = rootView.findViewById(R.id.txtFeedbackSuccessMessage);
        ivSuccess = rootView.findViewById(R.id.imgSuccessFeedback);
        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host activity that is not a BasicActivity throws ClassCastException here.
        BasicActivity basicActivity = (BasicActivity) getActivity();
        activityWeakReference = new WeakReference<>(basicActivity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments contractNumber stays 0, so the token lookup uses "0".
        if(getArguments() != null) {
            contractNumber = getArguments().getInt("contract_number");
        }

        // Views are wired before the view model exists; the watchers and the click handler only
        // read submitFeedbackViewModel when they fire, after initViewModel has run.
        initViews();
        initViewModel();
    }

    private void initViews(){

        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The full current text is pushed on every change, so the model always holds the
                // latest value of each field.
                submitFeedbackViewModel.setName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                submitFeedbackViewModel.setMessage(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editTextTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                submitFeedbackViewModel.setTelephone(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                submitFeedbackViewModel.setEmail(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        buttonSubmitFeedback.setOnClickListener(view ->{
            //Once the feedback was sent and the fragment is still attached, the button closes the screen; otherwise it validates the input.
            if(isFeedbackSentSuccessfully && !isDetached() && rootView != null && activityWeakReference.get() != null){
                activityWeakReference.get().onBackPressed();
                return;
            }

            // Submission does not start here; the validation result arrives through
            // validateUserInputLiveData, which is observed in initViewModel.
            submitFeedbackViewModel.validateInput();
        });
    }

    private void initViewModel(){
        submitFeedbackViewModel = ViewModelProviders.of(this).get(SubmitFeedbackViewModel.class);

        submitFeedbackViewModel.setFeedbackType(2);

        // Only a true result proceeds; a false one does nothing here, and the per-field observers
        // below show the individual errors.
        submitFeedbackViewModel.validateUserInputLiveData().observe(getViewLifecycleOwner(), isInputCorrect -> {
            if(isInputCorrect){
                // The token is looked up by the contract number as a string, e.g. contract 4711
                // uses key "4711"; a null token shows a snackbar and nothing is submitted.
                String contractToken = ApplicationController.getInstance().getContractAccessToken(String.valueOf(contractNumber));
                if(contractToken == null){
                    Snackbar.make(rootView, R.string.feedbackNoContractErrrorMessage, Snackbar.LENGTH_LONG).show();
                    return;
                }

                // Each successful validation starts a new submission and observes its LiveData.
                // LOADING shows the progress bar, ERROR hides it and shows the returned error
                // text, and SUCCESS hides it and shows the success overlay.
                submitFeedbackViewModel.submitFeedback(CydeNixApplication.getLocale(), contractToken).observe(getViewLifecycleOwner(), (Resource stringResource) -> {
                    switch (stringResource.status){
                        case ERROR:
                            progressBar.setVisibility(View.GONE);
                            Snackbar.make(rootView, stringResource.message.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                            break;
                        case LOADING:
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:

                            // Marking success in the model is what triggers the isFeedbackSuccess
                            // observer, which switches the button into close mode.
                            submitFeedbackViewModel.setFeedbackSuccess();
                            progressBar.setVisibility(View.GONE);
                            showSuccessLayout();
                            break;
                        default:
                            break;
                    }
                });
            }
        });

        // The flag is set on any emission, whatever the boolean carries.
        submitFeedbackViewModel.isFeedbackSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            isFeedbackSentSuccessfully = true;
        });

        // Each field has its own validity LiveData: true clears the field's error, false shows a
        // field-specific message.
        submitFeedbackViewModel.nameInputValidationLiveData.observe(getViewLifecycleOwner(), isInputCorrect -> {
            if(isInputCorrect)
                editTextName.setError(null);
            else
                editTextName.setError(getString(R.string.nameHint));
        });

        submitFeedbackViewModel.emailInputValidationLiveData.observe(getViewLifecycleOwner(), isInputCorrect -> {
            if(isInputCorrect)
                editTextEmail.setError(null);
            else
                editTextEmail.setError(getString(R.string.errorEmail));
        });

        submitFeedbackViewModel.feedbackMessageValidationLiveData.observe(getViewLifecycleOwner(), isInputCorrect -> {
            if(isInputCorrect)
                editTextMessage.setError(null);
            else
                editTextMessage.setError(getString(R.string.errorNoValue));
        });
    }

    /**
     * The keyboard is hidden before the overlay appears, and the button is relabelled to match its
     * close behaviour once isFeedbackSentSuccessfully is set.
     */
    private void showSuccessLayout(){
        hideKeyboard();
        successView.setVisibility(View.VISIBLE);
        ivSuccess.setVisibility(View.VISIBLE);
        txtSuccess.setVisibility(View.VISIBLE);
        buttonSubmitFeedback.setText(R.string.btnClose);
    }
}

/*
 * Lets the user register a contract by hand with a contract number, a code and a chassis number
 * (VIN). The button or the keyboard Done action on the chassis field starts performLogin.
 * performLogin trims the three inputs and checks them with isInputValid. It then either shows a
 * blocking progress indicator and calls the inherited register, or marks the faulty input through
 * displayError. Focusing any field scrolls the form to its bottom after a short delay. A completed
 * registration returns the contract to the caller with RESULT_OK.
 */
package com.cydenix.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.view.CodeInputTextWatcher;
import com.cydenix.view.ContractInputTextWatcher;
import com.cydenix.view.VINInputTextWatcher;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterManualActivity extends RegisterActivity implements View.OnFocusChangeListener {

    public EditText etNumber, etCode, etChassisNumber;
    public TextView textViewCode;
    public Button btnRegisterNum;
    public ScrollView scrollView;
    public ImageView imgContractHero;
    /**
     * Milliseconds that scrollToBottom waits before it starts scrolling.
     */
    public int DELAY_SCROLL_THRESHOLD = 250;
    public Handler mHandler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_number_activity);
        initToolbar();
        setToolbarTitle(getString(R.string.ManualLoginScreen_Title));


        /*
            binding views
         */
        btnRegisterNum = findViewById(R.id.btnRegister);
        etNumber = findViewById(R.id.etNumber);
        etCode = findViewById(R.id.etCode);
        textViewCode = findViewById(R.id.tvCode);
        etChassisNumber = findViewById(R.id.etChassisNumber);
        scrollView = findViewById(R.id.scrollViewManualContract);
        imgContractHero = findViewById(R.id.imgContractManual);
        Glide.with(this)
                .load(R.drawable.bg_register_manual)
                .into(imgContractHero);

        // Returning false lets the platform still apply its own handling of the Done action after
        // login is attempted.
        etChassisNumber.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performLogin();
            }
            return false;
        });

        mHandler = new Handler(Looper.getMainLooper());

        /*
            setting up input text watchers
         */
        ContractInputTextWatcher contractInputTextWatcher = new ContractInputTextWatcher(etNumber);
        etNumber.addTextChangedListener(contractInputTextWatcher);

        CodeInputTextWatcher codeInputTextWatcher = new CodeInputTextWatcher(etCode, etChassisNumber);
        etCode.addTextChangedListener(codeInputTextWatcher);

        VINInputTextWatcher vinInputTextWatcher = new VINInputTextWatcher(etChassisNumber, etCode);
        etChassisNumber.addTextChangedListener(vinInputTextWatcher);

        /*
            setting on focus change listeners
         */
        etNumber.setOnFocusChangeListener(this);
        etCode.setOnFocusChangeListener(this);
        etChassisNumber.setOnFocusChangeListener(this);

        /*
            setting on click listener.
         */
        btnRegisterNum.setOnClickListener(view -> {
            // The button is disabled before the attempt and re-enabled by enableBtnLogin 1500 ms
            // later, so taps in that window are ignored even when performLogin returns at once.
            btnRegisterNum.setEnabled(false); //avoid crazy clicking.
            performLogin();
            enableBtnLogin();
        });

        /*
            hiding the code field in the BMW app.
         */
        if (isBmwApp()) {
            etCode.setVisibility(View.GONE);
            textViewCode.setVisibility(View.GONE);
        }
    }

    public final void enableBtnLogin() {//enable the login button after a small timeout period.
        final int ENABLE_BTN_LOGIN_TIME_INTERVAL = 1500;
        btnRegisterNum.postDelayed(() -> btnRegisterNum.setEnabled(true), ENABLE_BTN_LOGIN_TIME_INTERVAL);
    }

    public final void showError(EditText mEditText) {
        mEditText.requestFocus();
        mEditText.setError(getString(R.string.EmptyFieldAlert_Title));
    }

    public final void performLogin() {
        String number = etNumber.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String chassisNumber = etChassisNumber.getText().toString().trim();

        if (isInputValid(number, code, chassisNumber)) {
            showProgressBlocking();
            if (isBmwApp()) {
                register(number, null, chassisNumber);
            } else {
                register(number, code, chassisNumber);
            }
        } else {
            displayError(number, code, chassisNumber);
        }
    }

    public final boolean isInputValid(@NotNull String contractNumber, @NotNull String code, @NotNull String chassisNumber) {
        // A non-empty contract number is required, plus a non-empty code or a VIN that passes
        // isVinNumberCorrect. For example, number "123" with code "" and VIN "ABC123" passes
        // through the VIN, and an empty number always fails.
        return !StringUtil.isEmpty(contractNumber) && (!StringUtil.isEmpty(code) || isBmwApp() || isVinNumberCorrect(chassisNumber));
    }

    public final boolean isVinNumberCorrect(@NotNull String vinNumber) {
        if (StringUtil.isEmpty(vinNumber)) {
            return false;
        }
        // Allows 6 to 17 digits or capital letters except I, O and Q. The anchors make find()
        // match the whole string, so lowercase input fails. "ABC123" matches, while "ABC12" (five
        // characters) and "ABCIO1" do not.
        String regex = "^[0-9A-HJ-NPR-Z]{6,17}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(vinNumber);
        return matcher.find();
    }

    public final void displayError(@NotNull String contractNumber, @NotNull String code, @NotNull String chassisNumber) {
        // The checks mirror isInputValid. A missing number marks that field, and an empty code
        // with an empty VIN shows a snackbar. Any other failure must be an empty code with a
        // non-empty, malformed VIN, so the VIN field gets the error.
        if (StringUtil.isEmpty(contractNumber)) {
            showError(etNumber);
        } else if (StringUtil.isEmpty(code) && StringUtil.isEmpty(chassisNumber) && !isBmwApp()) {
            showSnackBar(etNumber.getRootView(), getString(R.string.ErrorMissingCodeOrVinNumber), Color.RED, null, null);
        } else if (!isVinNumberCorrect(chassisNumber)) {
            etChassisNumber.setError(getString(R.string.RegisterManualScreen_InvalidVinNumberMessage));
        }
    }

    public static void startForResult(@NotNull Activity context) {
        Intent i = new Intent(context, RegisterManualActivity.class);
        // Request code 1 lets the caller's onActivityResult recognise this screen's result.
        context.startActivityForResult(i, 1);
    }

    @Override
    public void finishRegistration(@NotNull Contract contract) {
        Intent returnIntent = new Intent();
        // The contract is stored under the key "contract", and the caller reads it back from the
        // result intent's extras under that same key.
        Bundle bundle = SharedPrefsUtil.addParcebleIntoBundle(new Bundle(), "contract", contract);
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // All three input fields behave alike: gaining focus schedules a scroll, and losing focus
        // does nothing.
        int id = view.getId();
        if (id == R.id.etNumber) {
            if (hasFocus) {
                scrollToBottom();
            }
        } else if (id == R.id.etChassisNumber) {
            if (hasFocus) {
                scrollToBottom();
            }
        } else if (id == R.id.etCode) {
            if (hasFocus) {
                scrollToBottom();
            }
        }
    }

    public final void scrollToBottom() {
        // The target y is the ScrollView's bottom edge within its parent; smoothScrollTo clamps it
        // to the range the content can actually scroll.
        mHandler.postDelayed(() -> scrollView.smoothScrollTo(0, scrollView.getBottom()), DELAY_SCROLL_THRESHOLD);

    }

    public final boolean isBmwApp() {
        return false;
    }
}

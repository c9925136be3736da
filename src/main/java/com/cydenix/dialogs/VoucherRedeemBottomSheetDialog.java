/*
 * Bottom sheet where the user types a voucher code and redeems it through the parent fragment's
 * OnVoucherRedeemListener. onAttach fetches the listener from the parent fragment. onCreateView
 * inflates the sheet, finds the field and button and wires them. A redeem click or the keyboard
 * send action runs validateInput and, on success, hands the text to the listener and dismisses.
 */
package com.cydenix.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.wms.mobile.clientapp.R;

public class VoucherRedeemBottomSheetDialog extends BottomSheetDialogFragment {

    public OnVoucherRedeemListener voucherRedeemListener;

    public EditText editTextCode;
    public Button redeem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bottom_sheet_voucher, container, false);

        redeem = view.findViewById(R.id.btnRedeem);
        editTextCode = view.findViewById(R.id.editVoucherCode);

        // Runs after the views are found, because the listeners attach to them.
        setActions();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The listener must be the parent fragment, so the sheet has to be shown through a
            // fragment's child manager; a parent of the wrong type becomes a ClassCastException
            // with an explanatory message.
            this.voucherRedeemListener = (OnVoucherRedeemListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getPackageName() + "must implement OnVoucherRedeemListener.." +
                    " This fragment is intended for use with childManager." +
                    " Are you maybe calling from activity ?" +
                    " That is not supported");
        } catch (Exception e) {
            // Any other failure is only printed, and the listener stays unset.
            e.printStackTrace();
        }
    }

    private void setActions() {
        redeem.setOnClickListener(view -> {
            if (validateInput()) {
                voucherRedeemListener.onVoucherRedeem(editTextCode.getText().toString());
                dismiss();
            }
        });

        editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clear error on textChange
                if (s.length() > 3) {
                    editTextCode.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        editTextCode.setOnEditorActionListener((view, actionId, event) -> {
            boolean redeemRequested = false;
            // Only the send action is consumed. It reuses the button's click path, so validation
            // still applies, and other actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                redeem.callOnClick();
                redeemRequested = true;
            }
            return redeemRequested;
        });
    }

    public final boolean validateInput() {
        // Codes shorter than 3 characters fail: "AB" sets the error and returns false, while "ABC"
        // clears it and returns true.
        if (editTextCode.getText().toString().isEmpty()
                || editTextCode.getText().length() < 3) {
            editTextCode.setError(getString(R.string.voucherRedeemManualEditTextError));
            return false;
        }else {
            editTextCode.setError(null);
            return true;
        }
    }

    public interface OnVoucherRedeemListener {
        /**
         * called when user typed code and pressed 'redeem' button.
         *  Parent fragment that implements this interface can then decide what to do with the result
         * */
        void onVoucherRedeem(String code);
    }
}

/*
 * Reformats an EditText as the user types. Each change strips every character that is neither a
 * word character nor whitespace, and also underscores. The rest is laid over VIN_MASK, uppercased
 * and written back with the cursor at the end. Any change also clears an error on a second field.
 * Writing the text back starts another onTextChanged, and isUpdating lets that pass only record
 * the text.
 */
package com.cydenix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Responsible for formatting text inside VIN Editext. It has target EditText as constractor parameter.
 */
public class VINInputTextWatcher implements TextWatcher {

    /**
     * Seven placeholders, so at most seven characters are kept: "ab-c12345" becomes "ABC1234".
     */
    public static final String VIN_MASK = "#######";
    public static final String VIN_REGEXP = "[^\\w\\s]";
    public final EditText editText;
    public final EditText targetForResetError;
    public String mOldString = "";
    public boolean isUpdating;

    public VINInputTextWatcher(final EditText editText, final EditText targetForResetError) {
        this.editText = editText;
        this.targetForResetError = targetForResetError;
    }

    /**
     * reset error text on user input
     */
    @Override
    public void beforeTextChanged(final CharSequence stringValue, final int start, final int count, final int after) {
        if (targetForResetError.getError() != null) {
            targetForResetError.setError(null);
        }
    }

    @Override
    public void onTextChanged(final CharSequence cs, final int start, final int before, final int count) {
        final String enteredText = cs.toString().replaceAll(VIN_REGEXP, "").replaceAll("_", "");
        final StringBuilder mask = new StringBuilder();
        // The setText below re-enters this method; that pass stores the formatted text as
        // mOldString and returns, which prevents an endless loop.
        if (isUpdating) {
            mOldString = enteredText;
            isUpdating = false;
            return;
        }

        int i = 0;
        for (final char m : VIN_MASK.toCharArray()) {
            if (m != '#' && (enteredText.length() > mOldString.length() || enteredText.length() != i)) {
                mask.append(m);
                continue;
            }
            // Stops when the input runs out: for "ab1", indexes 0 to 2 are appended and index 3
            // throws, which ends the loop with "ab1".
            try {
                mask.append(enteredText.charAt(i));
            } catch (Exception e) {
                break;
            }
            i++;
        }
        isUpdating = true;
        editText.setText(mask.toString().toUpperCase());
        editText.setSelection(mask.length());
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

}

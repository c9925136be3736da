/*
 * Cleans a contract-number field while it is typed. Each edit keeps only ASCII letters, digits and
 * underscores, cuts them to the first 17, upper-cases them and writes them back with the cursor at
 * the end. The write-back calls this watcher again, and isUpdating makes that call return at once.
 */
package com.cydenix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Фильтрует ввод номера контракта: очищает спец, пробелы и тд
 */
public class ContractInputTextWatcher implements TextWatcher {
    /**
     * \w already covers digits and the underscore, so "ab-c_1 2" becomes "abc_12".
     */
    public static final String INPUT_REGEXP = "[^\\d\\w]";



    public EditText mEditText;
    public boolean isUpdating;
    public static final int MAX_CHARACTER_COUNT = 17;

    public ContractInputTextWatcher(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editStr = s.toString().replaceAll(INPUT_REGEXP, "");
        StringBuilder stringBuilder = new StringBuilder();
        if (isUpdating) {
            isUpdating = false;
            return;
        }

        for (char letter : editStr.toCharArray()) {
            try {
                // Extra characters are skipped rather than ending the loop, so pasting 20 keeps
                // the first 17.
                if (stringBuilder.length() < MAX_CHARACTER_COUNT) {
                    stringBuilder.append(letter);
                }
            } catch (Exception e) {
                break;
            }
        }
        isUpdating = true;
        mEditText.setText(stringBuilder.toString().toUpperCase());
        mEditText.setSelection(stringBuilder.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

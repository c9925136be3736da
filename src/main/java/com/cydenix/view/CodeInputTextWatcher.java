/*
 * Formats a code field as dash-separated groups of upper-case letters or digits while it is typed.
 * Each edit strips other characters, rebuilds the text from mMask and writes it back with the
 * cursor at the end. The write-back re-enters the watcher, and isUpdating turns that second call
 * into recording the raw text in mOldString.
 */
package com.cydenix.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Форматирует введеный код регистрации
 */

public class CodeInputTextWatcher implements TextWatcher {

    public static final String DEFAULT_PASSWORD_MASK = "###-###-###";
//     буквы и цифры только
    public static final String INPUT_REGEXP = "[^a-zA-Z\\d]";

    /**
     * Each '#' takes one input character and any other character is copied as a separator, so
     * input past the ninth character is dropped.
     */
    public String mMask = DEFAULT_PASSWORD_MASK;
    public String mOldString = "";
    public final EditText mEditText;
    public final EditText targetForResetError;
    public boolean isUpdating;

    public CodeInputTextWatcher(EditText editText, EditText targetForResetError) {
        this.mEditText = editText;
        this.targetForResetError = targetForResetError;
    }

    /**
     * Any pending change first clears the error shown on the other field.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //сброс красной строки
        if(targetForResetError.getError() != null)
        targetForResetError.setError(null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editStr = s.toString().replaceAll(INPUT_REGEXP, "");
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        // The re-entrant call caused by setText below lands here, so formatting never recurses.
        if (isUpdating) {
            mOldString = editStr;
            isUpdating = false;
            return;
        }

        for (char m : mMask.toCharArray()) {
            // Separators are added only while the text grew or more input follows. Deleting the D
            // of "ABC-D" leaves "ABC", with length 3 at index 3, so the dash is dropped too.
            if (m != '#' && (editStr.length() > mOldString.length() || editStr.length() != index)) {
                stringBuilder.append(m);
                continue;
            }
            try {
                stringBuilder.append(editStr.charAt(index));
            } catch (Exception e) {
                break;
            }
            index++;
        }
        isUpdating = true;
        mEditText.setText(stringBuilder.toString().toUpperCase());
        mEditText.setSelection(stringBuilder.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

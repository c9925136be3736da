package com.cydenix.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;

/**
 * Parsing and formatting of prices, names and link texts.
 */
public final class ParserUtil {

    private ParserUtil() {
    }

    /**
     * Makes the first occurrence of label in the view's text a link to url (links added before
     * stay). Nothing changes when the label is not in the text or url is empty.
     */
    public static void addLinks(TextView textView, String label, @Nullable String url) {
        CharSequence text = textView.getText();
        int start = label == null ? -1 : text.toString().indexOf(label);
        if (start < 0 || TextUtils.isEmpty(url)) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new URLSpan(url), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The amount in the locale's currency format, e.g. "1.234,50 €" for Germany. With
     * alwaysShowCents false a whole amount is written without cents ("120 €").
     */
    public static String getValueWithCurrencySymbol(Locale locale, double value, boolean alwaysShowCents) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(locale));
        boolean whole = value == Math.rint(value);
        int digits = alwaysShowCents || !whole ? 2 : 0;
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /**
     * The price text without currency symbol and surrounding spaces: "12,50 €" gives "12,50".
     */
    public static String getPriceWithoutCurrencySymbol(String price) {
        if (price == null) {
            return "";
        }
        return price.replaceAll("[^0-9,.\\-]", "").trim();
    }

    /**
     * A German formatted amount ("1.234,56") as a number; text that is not a number gives 0.
     */
    public static double format(String price) {
        if (price == null || price.trim().isEmpty()) {
            return 0;
        }
        try {
            return NumberFormat.getNumberInstance(Locale.GERMANY).parse(price.trim()).doubleValue();
        } catch (ParseException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True when the amount is zero ("0", "0,00") or not a number.
     */
    public static boolean isPriceEmpty(String price) {
        return format(price) == 0;
    }

    /**
     * The text without control characters, emoji and the characters < > " ; \ { } [ ] | that
     * forms and addresses must not carry, trimmed.
     */
    public static String trimSpecialCharacters(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) || Character.isSurrogate(c) || "<>\";\\{}[]|".indexOf(c) >= 0) {
                continue;
            }
            sb.append(c);
        }
        return sb.toString().trim();
    }

    /**
     * A reviewer's name as shown: first name and the initial of the last name ("Max M."); a
     * single name as it is, no name as an empty text.
     */
    public static String returnName(Context context, @Nullable String userName) {
        if (userName == null || userName.trim().isEmpty()) {
            return "";
        }
        String[] parts = userName.trim().split("\\s+");
        if (parts.length == 1) {
            return parts[0];
        }
        return parts[0] + " " + Character.toUpperCase(parts[parts.length - 1].charAt(0)) + ".";
    }
}

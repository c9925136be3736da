/*
 * Picks a drawable resource id for a card type: Visa, MasterCard, American Express and Maestro
 * each get their own image, and every other type gets the generic one.
 */
package com.pelrizo.android.ui;

import com.pelrizo.android.R;
import com.pelrizo.android.ui.model.CreditCardType;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the credit card type to a image resource.
 */
public final class CreditCardNumberEditTextKt {
    public static final Integer getImage(@NotNull CreditCardType $this$image) {
        switch($this$image) {
            case Visa:
                return R.drawable.payment_method_visa;
            case MasterCard:
                return R.drawable.payment_method_mastercard;
            case AmericanExpress:
                return R.drawable.payment_method_american_express;
            case Maestro:
                return R.drawable.payment_method_maestro;
            // Any type without its own case falls through to here; a null argument throws when the
            // switch runs.
            default:
                return R.drawable.payment_method_genericcard;
        }
    }
}

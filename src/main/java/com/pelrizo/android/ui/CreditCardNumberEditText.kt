package com.pelrizo.android.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pelrizo.android.ui.model.CreditCardInput
import com.pelrizo.android.ui.model.CreditCardType

/**
 * A card number field: digits only, grouped by the brand's style as they are typed, with the
 * brand's image at the end of the field.
 */
class CreditCardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var shownType: CreditCardType? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(GroupingTextWatcher(this, SEPARATOR, Char::isDigit) {
            CreditCardType.fromNumber(it).groupingStyle
        })
        addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = showType()
        })
        showType()
    }

    /** The number typed so far, its brand and whether it is a valid card number. */
    val userInput: CreditCardInput
        get() {
            val number = (text?.toString() ?: "").pelrizo_condensedString(SEPARATOR)
            val type = CreditCardType.fromNumber(number)
            val valid = number.all(Char::isDigit) && number.length in type.validLengths && luhnValid(number)
            return CreditCardInput(number, type, valid)
        }

    private fun showType() {
        val type = CreditCardType.fromNumber((text?.toString() ?: "").pelrizo_condensedString(SEPARATOR))
        if (type == shownType) return
        shownType = type
        val image = CreditCardNumberEditTextKt.getImage(type)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, image ?: 0, 0)
    }

    companion object {
        private const val SEPARATOR = " "

        /** The Luhn (mod 10) check digit test of card numbers. */
        internal fun luhnValid(number: String): Boolean {
            if (number.isEmpty()) return false
            var sum = 0
            number.reversed().forEachIndexed { index, c ->
                var digit = c - '0'
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum += digit
            }
            return sum % 10 == 0
        }
    }
}

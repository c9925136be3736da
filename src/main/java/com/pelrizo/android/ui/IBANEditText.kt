package com.pelrizo.android.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pelrizo.android.ui.model.VariableGroups
import java.math.BigInteger

/**
 * An IBAN field: letters and digits, upper-cased and grouped by four as they are typed.
 */
class IBANEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        addTextChangedListener(GroupingTextWatcher(this, SEPARATOR, Char::isLetterOrDigit, Char::uppercaseChar) { STYLE })
    }

    /** The IBAN typed so far, without separators. */
    val iban: String
        get() = (text?.toString() ?: "").pelrizo_condensedString(SEPARATOR).uppercase()

    /** Whether the IBAN has a country code, check digits and a valid ISO 7064 mod 97 checksum. */
    val isValid: Boolean
        get() = isValidIban(iban)

    companion object {
        private const val SEPARATOR = " "
        private val STYLE = VariableGroups(IntArray(9) { 4 }, 34)

        internal fun isValidIban(iban: String): Boolean {
            if (iban.length !in 15..34) return false
            if (!iban.substring(0, 2).all { it in 'A'..'Z' } || !iban.substring(2, 4).all(Char::isDigit)) return false
            if (!iban.all { it in 'A'..'Z' || it.isDigit() }) return false
            val rearranged = iban.substring(4) + iban.substring(0, 4)
            val numeric = rearranged.map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
            return BigInteger(numeric).mod(BigInteger.valueOf(97)) == BigInteger.ONE
        }
    }
}

package com.pelrizo.android.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pelrizo.android.ui.model.CardExpiryInput
import com.pelrizo.android.ui.model.VariableGroups
import java.util.Calendar

/**
 * A card expiry field: digits only, shown as "MM/YY" while typed.
 */
class CardExpiryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        hint = "MM/YY"
        addTextChangedListener(GroupingTextWatcher(this, SEPARATOR, Char::isDigit) { STYLE })
    }

    /** The date typed so far and whether it is a month that has not passed. */
    val userInput: CardExpiryInput
        get() {
            val digits = (text?.toString() ?: "").pelrizo_condensedString(SEPARATOR)
            val date = STYLE.groupString(digits, SEPARATOR)
            return CardExpiryInput(date, isValid(digits, Calendar.getInstance()))
        }

    companion object {
        private const val SEPARATOR = "/"
        private val STYLE = VariableGroups(intArrayOf(2, 2), 4)

        /** Whether four digits MMYY name a month 01-12 that is not before the current one. */
        internal fun isValid(digits: String, now: Calendar): Boolean {
            if (digits.length != 4 || !digits.all(Char::isDigit)) return false
            val month = digits.substring(0, 2).toInt()
            val year = 2000 + digits.substring(2, 4).toInt()
            if (month !in 1..12) return false
            val currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) + 1
            return year > currentYear || (year == currentYear && month >= currentMonth)
        }
    }
}

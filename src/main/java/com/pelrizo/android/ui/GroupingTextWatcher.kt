package com.pelrizo.android.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.pelrizo.android.ui.model.GroupingStyle

/**
 * Keeps an EditText's text grouped while the user types: the text is filtered to the allowed
 * characters and re-grouped with the separator, the cursor staying behind the same character.
 */
internal class GroupingTextWatcher(
    private val editText: EditText,
    private val separator: String,
    private val allowed: (Char) -> Boolean,
    private val transform: (Char) -> Char = { it },
    private val style: (String) -> GroupingStyle
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val cursor = editText.selectionEnd.coerceIn(0, text.length)
        val before = text.substring(0, cursor).pelrizo_condensedString(separator).count(allowed)
        val condensed = text.pelrizo_condensedString(separator).filter(allowed).map(transform).joinToString("")
        // A separator is shown only once the next group has begun, so deleting the last
        // character of a group is not undone.
        val grouped = style(condensed).groupString(condensed, separator).removeSuffix(separator)
        if (grouped == text) return
        formatting = true
        s.replace(0, s.length, grouped)
        formatting = false
        editText.setSelection(positionAfter(grouped, before.coerceAtMost(condensed.length)))
    }

    /** The position in the grouped text behind the given number of input characters. */
    private fun positionAfter(grouped: String, characters: Int): Int {
        if (characters == 0) return 0
        var seen = 0
        var index = 0
        while (index < grouped.length) {
            if (grouped.startsWith(separator, index) && separator.isNotEmpty()) {
                index += separator.length
                continue
            }
            seen++
            index++
            if (seen == characters) return index
        }
        return grouped.length
    }
}

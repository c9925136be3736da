package com.pelrizo.android.ui.model

import com.pelrizo.android.ui.pelrizo_condensedString

/**
 * Describes a variable grouping.
 * @property groupSizes An array of integers that specify the group sizes. IE, [4, 4, 4, 4] for credit card numbers
 * @property maximumLength The maximum number of characters allowed in this grouping style.
 */
data class VariableGroups(val groupSizes: IntArray, val maximumLength: Int) : GroupingStyle() {
    override fun groupString(string: String, separator: String): String {
        var groupedString = ""
        // Input is condensed first so the groups are rebuilt from scratch, e.g. [4,4,4,4], max 16,
        // "123456789" becomes "1234 5678 9" with a space separator.
        val condensedString = string.pelrizo_condensedString(separator)

        for (character in condensedString) {
            // Characters beyond maximumLength are dropped.
            if (groupedString.pelrizo_condensedString(separator).count() >= maximumLength) {
                break
            }
            groupedString += character

            val subStrings = groupedString.split(separator)
            val subStringLength = groupSizes[subStrings.count() - 1]
            // A separator follows only a completed group and never the final allowed character, so
            // a full value has no trailing separator.
            if (subStrings.last().count() == subStringLength && groupedString.pelrizo_condensedString(separator).count() < maximumLength) {
                groupedString += separator
            }
        }

        return groupedString
    }

    // Group sizes are compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariableGroups) return false
        return groupSizes.contentEquals(other.groupSizes) && maximumLength == other.maximumLength
    }

    override fun hashCode(): Int {
        return 31 * groupSizes.contentHashCode() + maximumLength
    }
}

package com.pelrizo.android.ui.model

/**
 * How the characters of an input are split into groups, e.g. "1234 5678" for card numbers.
 */
abstract class GroupingStyle {
    /**
     * Returns the string grouped with the separator between the groups; a separator already in the
     * string is ignored.
     */
    abstract fun groupString(string: String, separator: String): String
}

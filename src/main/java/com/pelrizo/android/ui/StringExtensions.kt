package com.pelrizo.android.ui

/**
 * The string with every occurrence of the separator removed, e.g. "1234 5678" -> "12345678".
 */
fun String.pelrizo_condensedString(separator: String): String =
    if (separator.isEmpty()) this else replace(separator, "")

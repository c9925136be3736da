package com.pelrizo.android.ui.model

/**
 * The card brands told apart by their number's prefix.
 * @property groupingStyle How the number is grouped while typed.
 * @property validLengths The number lengths the brand issues.
 */
enum class CreditCardType(val groupingStyle: GroupingStyle, val validLengths: IntRange) {
    Visa(VariableGroups(intArrayOf(4, 4, 4, 4, 3), 19), 13..19),
    MasterCard(VariableGroups(intArrayOf(4, 4, 4, 4), 16), 16..16),
    AmericanExpress(VariableGroups(intArrayOf(4, 6, 5), 15), 15..15),
    Maestro(VariableGroups(intArrayOf(4, 4, 4, 4, 3), 19), 12..19),
    Unknown(VariableGroups(intArrayOf(4, 4, 4, 4, 3), 19), 12..19);

    companion object {
        private val maestroPrefixes = listOf("5018", "5020", "5038", "5893", "6304", "6759", "6761", "6762", "6763")

        /**
         * The brand of a card number (digits only); Unknown while the prefix names none.
         */
        @JvmStatic
        fun fromNumber(number: String): CreditCardType {
            val two = number.take(2).toIntOrNull() ?: -1
            val four = number.take(4).toIntOrNull() ?: -1
            return when {
                number.startsWith("4") -> Visa
                number.length >= 2 && (two == 34 || two == 37) -> AmericanExpress
                maestroPrefixes.any { number.startsWith(it) } -> Maestro
                number.length >= 2 && two in 51..55 -> MasterCard
                number.length >= 4 && four in 2221..2720 -> MasterCard
                else -> Unknown
            }
        }
    }
}

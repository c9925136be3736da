package com.cydenix.payment

/**
 * The salutation sent with the customer of a printed offer.
 */
enum class Salutation(val salutationValue: String) {
    MR("MR"),
    MRS("MRS"),
    DIVERSE("DIVERSE"),
    COMPANY("COMPANY");

    companion object {
        /** A customer without a gender is addressed neutrally. */
        @JvmStatic
        fun fromGender(gender: Gender?): Salutation = when (gender) {
            Gender.MAN -> MR
            Gender.WOMAN -> MRS
            Gender.COMPANY -> COMPANY
            Gender.OTHER, null -> DIVERSE
        }
    }
}

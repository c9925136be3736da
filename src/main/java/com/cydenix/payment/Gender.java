/*
 * Lists four choices, with COMPANY alongside the three personal options.
 */
package com.cydenix.payment;

public enum Gender {
    MAN,
    WOMAN,
    OTHER,
    COMPANY;
}

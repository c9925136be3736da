/*
 * Checks the static RegisterContractValidator rules for the registration fields: contract number,
 * contract code and VIN. Each field gets inputs that pass and inputs that fail on length, letter
 * case, a trailing separator or a forbidden letter.
 */
package com.cydenix.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that the contract registration checks its fields with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterContractValidatorTest {

    @Test
    public void contractNumberNeedsEightCharactersBesideSpaces() {
        assertTrue(RegisterContractValidator.isContractNumberValid("12345678"));
        // Without its surrounding spaces this holds only seven characters, one short of eight.
        assertFalse(RegisterContractValidator.isContractNumberValid("  1234567  "));
        assertFalse(RegisterContractValidator.isContractNumberValid(null));
    }

    @Test
    public void contractCodeIsThreeGroupsOfThree() {
        assertTrue(RegisterContractValidator.isContractCodeValid("AB1-C2D-3EF"));
        assertFalse(RegisterContractValidator.isContractCodeValid("AB1-C2D-3EF-"));
        // Lowercase letters fail even in the right grouping, so the check is case-sensitive.
        assertFalse(RegisterContractValidator.isContractCodeValid("ab1-c2d-3ef"));
        assertFalse(RegisterContractValidator.isContractCodeValid(""));
    }

    @Test
    public void vinIsTenToSeventeenCharactersWithoutIOrOOrQ() {
        assertTrue(RegisterContractValidator.isVinCorrect("WVWZZZ1JZXW000001"));
        // Eighteen characters, one beyond the seventeen allowed; the next case fails on the letter
        // O at a valid length.
        assertFalse(RegisterContractValidator.isVinCorrect("WVWZZZ1JZXW0000012"));
        assertFalse(RegisterContractValidator.isVinCorrect("WVWZZZ1JZOW000001"));
        assertFalse(RegisterContractValidator.isVinCorrect("WVWZZZ1"));
    }
}

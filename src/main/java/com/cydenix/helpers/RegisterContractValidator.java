package com.cydenix.helpers;

import androidx.annotation.Nullable;

import com.yc.utils.common.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Helper class used for validation of different fields.</p>
 */
public class RegisterContractValidator {

    /**
     * Allows 10 to 17 characters: digits and capital letters except I, O and Q. isVinCorrect uses
     * find, but the anchors still require the whole string to match.
     */
    public static final String VIN_REGEX = "^[0-9A-HJ-NPR-Z]{10,17}$";
    /**
     * Three groups of three characters joined by hyphens, e.g. "AB1-C2D-3EF". The comma inside
     * each class also admits "," as a character.
     */
    public static final String CONTRACT_CODE_REGEX = "([A-Z,0-9]{3}-[A-Z,0-9]{3}-[A-Z,0-9]{3})";
    public static final int CONTRACT_NUMBER_MIN_LENGTH = 8;

    /**
     * @param vin, vehicle's VIN number.
     * @return @true if vin is match VIN number standard.
     */
    public static boolean isVinCorrect(String vin) {
        if (StringUtil.isEmpty(vin)) return false;
        Pattern pattern = Pattern.compile(VIN_REGEX);
        Matcher matcher = pattern.matcher(vin);
        return matcher.find();
    }

    /**
     * Method validate Contract Number.
     *
     * @param contractNumber - Contract number as String.
     * @return - true if contract number is a valid.
     */
    public static boolean isContractNumberValid(@Nullable String contractNumber) {
        if (contractNumber == null) return false;
        // Leading and trailing spaces do not count toward the minimum length of 8.
        return contractNumber.trim().length() >= CONTRACT_NUMBER_MIN_LENGTH;
    }

    /**
     * Method validate Contract Code.
     *
     * @param contractCode - Contract code as String.
     * @return - true if contract code is a valid.
     */
    public static boolean isContractCodeValid(String contractCode) {
        if (StringUtil.isEmpty(contractCode)) return false;
        Pattern pattern = Pattern.compile(CONTRACT_CODE_REGEX);
        Matcher matcher = pattern.matcher(contractCode);
        return matcher.matches();
    }
}

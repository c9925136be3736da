package com.cydenix.payment.countrySelector;

/**
 * A country by ISO code (e.g. "DE") and its name as shown (e.g. "Germany").
 */
public class CountryModel {
    private final String iso;
    private final String displayName;

    public CountryModel(String iso, String displayName) {
        this.iso = iso;
        this.displayName = displayName;
    }

    public String getIso() {
        return iso;
    }

    public String getDisplayName() {
        return displayName;
    }
}

package com.cydenix.payment.api;

/**
 * Each dealer tenant belongs to the payment stream of its country, and each stream has its own
 * public key at the payment provider. A key can be given by the system property
 * "cydenix.paymentKey.<country>" (e.g. cydenix.paymentKey.de); otherwise the stream's test key is
 * used.
 */
public class UnzerStreamCountrySelector {

    public static final String KEY_PROPERTY_PREFIX = "cydenix.paymentKey.";

    /**
     * The public key of the tenant's stream; tenants of no known stream use the German one.
     */
    public String getUnzerPublicKey(int tenantId) {
        String country = getStreamCountry(tenantId);
        return System.getProperty(KEY_PROPERTY_PREFIX + country, "s-pub-test-" + country);
    }

    /**
     * The country of the tenant's payment stream, the same grouping the offer start page uses.
     */
    String getStreamCountry(int tenantId) {
        switch (tenantId) {
            case 52:
            case 12:
                return "es";
            case 3:
            case 5:
            case 17:
                return "at";
            case 11:
            case 20:
                return "be";
            case 24:
            case 6:
                return "hu";
            case 26:
                return "sl";
            default:
                return "de";
        }
    }
}

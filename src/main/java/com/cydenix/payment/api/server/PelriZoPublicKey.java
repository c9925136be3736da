package com.cydenix.payment.api.server;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A public key of the payment provider. The provider takes it as the user name of basic
 * authentication with an empty password.
 */
public final class PelriZoPublicKey {
    private final String key;

    public PelriZoPublicKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * The value of the Authorization header, e.g. "Basic czpwdWI6" for the key "s:pub".
     */
    public String getAuthorization() {
        String credentials = key + ":";
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

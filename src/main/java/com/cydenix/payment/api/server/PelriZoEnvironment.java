package com.cydenix.payment.api.server;

public enum PelriZoEnvironment {
    Production;

    /**
     * The provider's address with its scheme, from the system property "cydenix.paymentBaseUrl"
     * (set by runs and tests), else the local stand-in server. This is a public mutable field on
     * the enum constant, so changing it affects every caller.
     */
    public String baseUrl = System.getProperty("cydenix.paymentBaseUrl", "http://127.0.0.1:8080").replaceAll("/+$", "");

    PelriZoEnvironment() {
    }

    public String fullURLPathForPath(String path) {
        return String.format("%s/v1/%s", baseUrl, path).trim();
    }
}

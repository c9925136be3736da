package com.cydenix.payment.api.server;

public enum PelriZoEnvironment {
    Production;

    /**
     * The provider's address with its scheme, from the system property "cydenix.paymentBaseUrl"
     * (runs and tests point it at the local stand-in), else the provider. This is a public mutable field on
     * the enum constant, so changing it affects every caller.
     */
    public String baseUrl = System.getProperty("cydenix.paymentBaseUrl", "https://api.pelrizo.com").replaceAll("/+$", "");

    PelriZoEnvironment() {
    }

    public String fullURLPathForPath(String path) {
        return String.format("%s/v1/%s", baseUrl, path).trim();
    }
}

package com.cydenix.payment.api.server;

public enum PelriZoEnvironment {
    Production;

    /**
     * This is a public mutable field on the enum constant, so changing it affects every caller.
     */
    public String baseUrl = "api.pelrizo.com";

    PelriZoEnvironment() {
    }

    public String fullURLPathForPath(String path) {
        return String.format("https://%s/v1/%s", baseUrl, path).trim();
    }
}

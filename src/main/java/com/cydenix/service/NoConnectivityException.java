package com.cydenix.service;

import java.io.IOException;

/**
 * IOException signalling that there is no network connectivity
 * */
public class NoConnectivityException extends IOException {

    /**
     * Always returns this fixed text.
     */
    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}

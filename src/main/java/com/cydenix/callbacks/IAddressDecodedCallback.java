/*
 * A single method that delivers an address as a plain string.
 */
package com.cydenix.callbacks;

public interface IAddressDecodedCallback {
    void onAddressReceived(String address);
}

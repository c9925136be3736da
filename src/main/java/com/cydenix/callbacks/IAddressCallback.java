/*
 * A single method that delivers one android Address to the implementer.
 */
package com.cydenix.callbacks;

import android.location.Address;

public interface IAddressCallback {
    void getAddress(Address address);
}

/*
 * Adds a redirect URL outcome to the contract success and error callbacks.
 */
package com.cydenix.callbacks;

public interface ContractRegisterCallback extends ContractCallback{

    void onRedirect(String redirectUrl);
}

/*
 * A single no-argument hook, named for updating the privacy policy.
 */
package com.cydenix.callbacks;

public interface IPolicyUpdateListener {
    void updatePrivacyPolicy();
}

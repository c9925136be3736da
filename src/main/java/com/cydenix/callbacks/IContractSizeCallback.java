/*
 * A single method that delivers an integer contract count to the implementer.
 */
package com.cydenix.callbacks;

public interface IContractSizeCallback {
    void contractSize(int size);
}

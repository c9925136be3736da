/*
 * A mutable holder for the single connected flag that ConnectionLiveData emits.
 */
package com.cydenix.viewModels;

public class ConnectionStatus {

    public boolean isConnected;

    public ConnectionStatus(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public void setConnected(boolean conected) {
        isConnected = conected;
    }

    public boolean getConnected() {
        return isConnected;
    }

}

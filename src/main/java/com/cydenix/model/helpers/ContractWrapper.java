/*
 * Bundles a contract, an access token and device settings into one Serializable object and is
 * marked deprecated. The constructor sets only the contract and the token, so deviceSettings stays
 * null until setDeviceSettings is called.
 */
package com.cydenix.model.helpers;

import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;

import java.io.Serializable;

@Deprecated
public class ContractWrapper implements Serializable {

    public String accessToken;
    public Contract contract;
    public DeviceSettings deviceSettings;


    public ContractWrapper(Contract contract, String token) {
        this.contract = contract;
        this.accessToken = token;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }
}

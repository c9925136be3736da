package com.cydenix.model.helpers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the user logged in with for one contract (contract number, code, chassis number or external
 * id) and the access token the backend gave for it. Stored with Gson; entries stored by older
 * versions have only username and password, which stand for contract number and code.
 */
public class LoginCredentials {

    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("chassisNumber")
    private String chassisNumber;

    @Expose
    @SerializedName("accessToken")
    private String accessToken;

    @Expose
    @SerializedName("externalId")
    private String externalId;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("password")
    private String password;

    public LoginCredentials(String contractNumber, String code, String chassisNumber, String accessToken, String externalId) {
        this.contractNumber = contractNumber;
        this.code = code;
        this.chassisNumber = chassisNumber;
        this.accessToken = accessToken;
        this.externalId = externalId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}

/*
 * Serializable set of inputs for an offer query: contract number and code, chassis number,
 * mileage, two country ISO codes and two dcConnect flags. Each field has a final getter and
 * setter, but the fields are also public, so callers can set them directly.
 */
package com.cydenix.payment.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class OfferRequest implements Serializable {
    /**
     * Every field may be null, and nothing here validates a field or requires one to be set before
     * use.
     */
    public @Nullable
    String contractNumber;
    public @Nullable
    String contractCode;
    public @Nullable
    String chassisNumber;
    /**
     * Mileage is kept as text, so no number format, range or unit is enforced here.
     */
    public @Nullable
    String mileage;
    /**
     * The customer's country code and the vehicle's country code are stored separately and may
     * differ; neither format is checked.
     */
    public @Nullable
    String countryISOCode;
    public @Nullable
    String vehicleCountryISOCode;
    /**
     * A boxed Boolean, so null can mean "not stated", which is different from false.
     */
    public @Nullable
    Boolean dcConnectAvailable;
    /**
     * Also boxed: null, true and false are three separate states for the approval.
     */
    public @Nullable
    Boolean dcConnectApproved;

    public final
    @Nullable
    String getContractNumber() {
        return this.contractNumber;
    }

    public final void setContractNumber(@Nullable String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public final
    @Nullable
    String getContractCode() {
        return this.contractCode;
    }

    public final void setContractCode(@Nullable String contractCode) {
        this.contractCode = contractCode;
    }

    public final
    @Nullable
    String getChassisNumber() {
        return this.chassisNumber;
    }

    public final void setChassisNumber(@Nullable String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public final
    @Nullable
    String getMileage() {
        return this.mileage;
    }

    public final void setMileage(@Nullable String mileage) {
        this.mileage = mileage;
    }

    public final
    @Nullable
    String getCountryISOCode() {
        return this.countryISOCode;
    }

    public final void setCountryISOCode(@Nullable String countryISOCode) {
        this.countryISOCode = countryISOCode;
    }

    public final
    @Nullable
    String getVehicleCountryISOCode() {
        return this.vehicleCountryISOCode;
    }

    public final void setVehicleCountryISOCode(@Nullable String vehicleCountryISOCode) {
        this.vehicleCountryISOCode = vehicleCountryISOCode;
    }

    public final
    @Nullable
    Boolean getDcConnectAvailable() {
        return this.dcConnectAvailable;
    }

    public final void setDcConnectAvailable(@Nullable Boolean dcConnectAvailable) {
        this.dcConnectAvailable = dcConnectAvailable;
    }

    public final
    @Nullable
    Boolean getDcConnectApproved() {
        return this.dcConnectApproved;
    }

    public final void setDcConnectApproved(@Nullable Boolean dcConnectApproved) {
        this.dcConnectApproved = dcConnectApproved;
    }
}

/*
 * Mutable holder of one appointment choice: drive-in and pick-up dates, either of which may be
 * null, plus two validity flags and an error message that callers set after checking the dates.
 */
package com.cydenix.model;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * A proposed appointment at the dealer: when the car is brought in and picked up, and whether
 * the dates the user chose passed the checks (with the error to show if not).
 */
public class DateAppointment {

    @Nullable
    private Date driveInDate;

    @Nullable
    private Date drivePickupDate;

    /**
     * Both flags start true, so a new instance counts as valid until a check sets them otherwise.
     */
    private boolean validDate = true;

    private boolean validTime = true;

    @Nullable
    private String errorMessage;

    /**
     * The flags keep their true defaults here, and the message stays null.
     */
    public DateAppointment(@Nullable Date driveInDate, @Nullable Date drivePickupDate) {
        this.driveInDate = driveInDate;
        this.drivePickupDate = drivePickupDate;
    }

    @Nullable
    public Date getDriveInDate() {
        return driveInDate;
    }

    public void setDriveInDate(@Nullable Date driveInDate) {
        this.driveInDate = driveInDate;
    }

    @Nullable
    public Date getDrivePickupDate() {
        return drivePickupDate;
    }

    public void setDrivePickupDate(@Nullable Date drivePickupDate) {
        this.drivePickupDate = drivePickupDate;
    }

    public boolean isValidDate() {
        return validDate;
    }

    public void setValidDate(boolean validDate) {
        this.validDate = validDate;
    }

    public boolean isValidTime() {
        return validTime;
    }

    public void setValidTime(boolean validTime) {
        this.validTime = validTime;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Only the two dates are printed, and the validity flags and the error message are left
        // out.
        return "DateAppointment{driveInDate=" + driveInDate + ", drivePickupDate=" + drivePickupDate + '}';
    }
}

package com.cydenix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user filled in for an e-mail to the dealer: the service wanted (department, as its
 * German label), how to answer (response type, as its German label; "Terminwunsch" asks for an
 * appointment on one of the available dates), whether a rental car is wanted, and the address.
 */
public class EmailTemplate {

    private List<DateAppointment> availableDates = new ArrayList<>();

    private String responseType;

    private String department;

    private boolean wantToRentACar;

    private String address;

    public List<DateAppointment> getAvailableDates() {
        return availableDates;
    }

    public void setAvailableDates(List<DateAppointment> availableDates) {
        this.availableDates = availableDates;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isWantToRentACar() {
        return wantToRentACar;
    }

    public void setWantToRentACar(boolean wantToRentACar) {
        this.wantToRentACar = wantToRentACar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "EmailTemplate{availableDates=" + availableDates + ", responseType='" + responseType
                + "', department='" + department + "', wantToRentACar=" + wantToRentACar
                + ", address='" + address + "'}";
    }
}

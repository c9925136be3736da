/*
 * Pairs a vehicle id with that vehicle's list of service book entries, as one Serializable
 * response object. The list stays null unless it is set.
 */
package com.cydenix.model;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.io.Serializable;
import java.util.List;

public class ServiceBookHistoryResponse implements Serializable {
    public int vehicleId;
    public List<ServiceBookItem> serviceBook;

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public List<ServiceBookItem> getServiceBook() {
        return serviceBook;
    }

    public void setServiceBook(List<ServiceBookItem> serviceBook) {
        this.serviceBook = serviceBook;
    }
}

/*
 * Callback, taking no arguments, invoked once a vehicle has been registered.
 */
package com.cydenix.register;

public interface VehicleRegistrationListener {

    public void vehicleRegistered();
}

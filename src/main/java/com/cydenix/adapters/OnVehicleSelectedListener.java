/*
 * Reports a chosen vehicle, which is annotated as never null.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.UserVehicle;

import org.jetbrains.annotations.NotNull;

public interface OnVehicleSelectedListener
{
    void onVehicleSelected(@NotNull UserVehicle vehicle);
}

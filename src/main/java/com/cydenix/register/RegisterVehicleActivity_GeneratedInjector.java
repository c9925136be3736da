/*
 * Dagger entry point in the activity component; Hilt_RegisterVehicleActivity casts its component
 * to this interface to inject RegisterVehicleActivity's fields.
 */
package com.cydenix.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegisterVehicleActivity.class
)
@GeneratedEntryPoint
public interface RegisterVehicleActivity_GeneratedInjector {
  void injectRegisterVehicleActivity(RegisterVehicleActivity registerVehicleActivity);
}

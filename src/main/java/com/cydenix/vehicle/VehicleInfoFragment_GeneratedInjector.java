package com.cydenix.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt uses to inject the vehicle information fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VehicleInfoFragment.class
)
@GeneratedEntryPoint
public interface VehicleInfoFragment_GeneratedInjector {
  void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment);
}

/*
 * Dagger entry point installed in the fragment component, exposing the single method that injects
 * the fields of a RegisterVehicleFragment.
 */
package com.cydenix.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegisterVehicleFragment.class
)
@GeneratedEntryPoint
public interface RegisterVehicleFragment_GeneratedInjector {
  void injectRegisterVehicleFragment(RegisterVehicleFragment registerVehicleFragment);
}

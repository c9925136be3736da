/*
 * Supplies the view model's key string by calling KeyModule.provide() and refusing a null result.
 * It holds no state, so every create() call returns the one instance kept in InstanceHolder.
 */
package com.cydenix.register.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first reads it, which
   * relies on Java's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

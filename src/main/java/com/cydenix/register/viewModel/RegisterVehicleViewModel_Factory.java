/*
 * Constructs RegisterVehicleViewModel objects and gives each one the VehicleRepositoryInterface
 * taken from the stored provider. No scope is set here, so every get() builds a new view model
 * with whatever repository the provider returns at that moment.
 */
package com.cydenix.register.viewModel;

import com.cydenix.register.VehicleRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterVehicleViewModel_Factory implements Factory<RegisterVehicleViewModel> {
  /**
   * The provider is kept unresolved, so the repository is fetched once per view model built, not
   * once per factory.
   */
  public final Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider;

  public RegisterVehicleViewModel_Factory(
      Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider) {
    this.vehicleRepositoryInterfaceProvider = vehicleRepositoryInterfaceProvider;
  }

  @Override
  public RegisterVehicleViewModel get() {
    return newInstance(vehicleRepositoryInterfaceProvider.get());
  }

  public static RegisterVehicleViewModel_Factory create(
      Provider<VehicleRepositoryInterface> vehicleRepositoryInterfaceProvider) {
    return new RegisterVehicleViewModel_Factory(vehicleRepositoryInterfaceProvider);
  }

  public static RegisterVehicleViewModel newInstance(
      VehicleRepositoryInterface vehicleRepositoryInterface) {
    // newInstance lets a caller build the view model with a repository it already holds, bypassing
    // the provider.
    return new RegisterVehicleViewModel(vehicleRepositoryInterface);
  }
}

/*
 * Builds ContractViewModel for Dagger from a Provider of VehicleRepositoryInterface. get() asks
 * the provider for a repository and passes it to newInstance, so each get() call makes a new view
 * model. Whether the repository is shared depends on the provider's scope. create() wraps a
 * provider, while newInstance builds directly from a repository already in hand.
 */
package com.cydenix.viewModels;

import com.cydenix.register.VehicleRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  public final Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider;

  public ContractViewModel_Factory(
      Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider) {
    this.userVehicleRepositoryInterfaceProvider = userVehicleRepositoryInterfaceProvider;
  }

  @Override
  public ContractViewModel get() {
    return newInstance(userVehicleRepositoryInterfaceProvider.get());
  }

  public static ContractViewModel_Factory create(
      Provider<VehicleRepositoryInterface> userVehicleRepositoryInterfaceProvider) {
    return new ContractViewModel_Factory(userVehicleRepositoryInterfaceProvider);
  }

  public static ContractViewModel newInstance(VehicleRepositoryInterface userVehicleRepository) {
    return new ContractViewModel(userVehicleRepository);
  }
}

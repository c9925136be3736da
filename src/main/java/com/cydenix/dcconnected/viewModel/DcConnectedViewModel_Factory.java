/*
 * Creates DcConnectedViewModel instances by passing the repository interface from its provider to
 * the constructor; the ViewModel binding in DcConnectedViewModel_HiltModules needs this class to
 * build one.
 */
package com.cydenix.dcconnected.viewModel;

import com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DcConnectedViewModel_Factory implements Factory<DcConnectedViewModel> {
  public final Provider<DcConnectedRepositoryInterface> dcConnectedRepositoryInterfaceProvider;

  public DcConnectedViewModel_Factory(
      Provider<DcConnectedRepositoryInterface> dcConnectedRepositoryInterfaceProvider) {
    this.dcConnectedRepositoryInterfaceProvider = dcConnectedRepositoryInterfaceProvider;
  }

  @Override
  public DcConnectedViewModel get() {
    // Unscoped: each call resolves the repository provider and builds a new view model, so reuse
    // across configuration changes relies on the ViewModel store rather than on this factory.
    return newInstance(dcConnectedRepositoryInterfaceProvider.get());
  }

  public static DcConnectedViewModel_Factory create(
      Provider<DcConnectedRepositoryInterface> dcConnectedRepositoryInterfaceProvider) {
    return new DcConnectedViewModel_Factory(dcConnectedRepositoryInterfaceProvider);
  }

  public static DcConnectedViewModel newInstance(
      DcConnectedRepositoryInterface dcConnectedRepositoryInterface) {
    return new DcConnectedViewModel(dcConnectedRepositoryInterface);
  }
}

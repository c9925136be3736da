/*
 * A Dagger Factory that builds ContractActivationViewModel from an
 * OfferActivationRepositoryInterface. get() asks the stored provider for a repository on each call
 * and hands it to newInstance, so every call returns a new view model. create wraps a provider in
 * a factory, and newInstance builds a view model directly from a repository without a provider.
 */
package com.cydenix.viewModels;

import com.cydenix.logic.OfferActivationRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractActivationViewModel_Factory implements Factory<ContractActivationViewModel> {
  public final Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider;

  public ContractActivationViewModel_Factory(
      Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider) {
    this.offerActivationRepositoryInterfaceProvider = offerActivationRepositoryInterfaceProvider;
  }

  @Override
  public ContractActivationViewModel get() {
    // Asks the provider again on each call; whether the repository is shared depends on the
    // provider.
    return newInstance(offerActivationRepositoryInterfaceProvider.get());
  }

  public static ContractActivationViewModel_Factory create(
      Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider) {
    return new ContractActivationViewModel_Factory(offerActivationRepositoryInterfaceProvider);
  }

  public static ContractActivationViewModel newInstance(
      OfferActivationRepositoryInterface offerActivationRepositoryInterface) {
    return new ContractActivationViewModel(offerActivationRepositoryInterface);
  }
}

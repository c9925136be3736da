/*
 * Constructs RegisterViewModel objects from a ContractService and an ApplicationController, each
 * drawn from its own provider when get() runs. No scope is set here, so each get() yields a fresh
 * view model. Whether the two dependencies are shared across view models depends on how their own
 * bindings are scoped.
 */
package com.cydenix.register.viewModel;

import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * Both providers are stored unresolved, so neither dependency is fetched until a view model is
   * built.
   */
  public final Provider<ContractService> contractServiceProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public RegisterViewModel_Factory(Provider<ContractService> contractServiceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.contractServiceProvider = contractServiceProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The contract service is fetched before the application controller; a provider that throws
    // stops construction before the constructor runs.
    return newInstance(contractServiceProvider.get(), applicationControllerProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<ContractService> contractServiceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new RegisterViewModel_Factory(contractServiceProvider, applicationControllerProvider);
  }

  public static RegisterViewModel newInstance(ContractService contractService,
      ApplicationController applicationController) {
    // This takes dependencies that are already resolved, for callers that build the view model
    // without going through the providers.
    return new RegisterViewModel(contractService, applicationController);
  }
}

/*
 * Supplies the KeyModule class-name string to Dagger as a Factory. create() hands out one shared
 * instance held in InstanceHolder. Both get() and the static provide() return KeyModule.provide()
 * after checkNotNullFromProvides, which throws if that method returns null.
 */
package com.cydenix.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContractActivationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

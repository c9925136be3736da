/*
 * Dagger Factory returning the ImprintViewModel key string from KeyModule.provide, qualified for
 * the HiltViewModelMap key set.
 */
package com.cydenix.impressum.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImprintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImprintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class
    // defers creating it until create first touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImprintViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImprintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImprintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

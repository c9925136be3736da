/*
 * Dagger factory for the view-model key that KeyModule puts into Hilt's key set. Both get and the
 * static provide return KeyModule.provide(), checked to be non-null. create hands out one shared
 * instance, built when the holder class is first initialised.
 */
package com.cydenix.maintenance.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NextMotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NextMotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, because a @Provides binding may not be null.
    return Preconditions.checkNotNullFromProvides(NextMotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built when InstanceHolder is first initialised.
   */
  public static final class InstanceHolder {
    public static final NextMotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextMotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

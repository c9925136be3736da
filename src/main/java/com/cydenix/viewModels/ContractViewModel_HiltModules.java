/*
 * Hooks ContractViewModel into Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, adds the class name to the key set. BindsModule, installed in the
 * view-model component, maps that name to the injected ContractViewModel as a ViewModel.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ContractViewModel.class
)
public final class ContractViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, because the key set and the map are matched by this
      // name.
      return "com.cydenix.viewModels.ContractViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cydenix.viewModels.ContractViewModel")
    public abstract ViewModel binds(ContractViewModel vm);
  }
}

/*
 * Registers ContractActivationViewModel with Hilt's view-model lookup through two modules.
 * KeyModule, installed in the activity-retained component, adds the class name to the key set.
 * BindsModule, installed in the view-model component, puts the injected view model into the
 * string-keyed map under that same name.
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
    topLevelClass = ContractActivationViewModel.class
)
public final class ContractActivationViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below, since the key-set entry and the map entry are
      // paired by this text.
      return "com.cydenix.viewModels.ContractActivationViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cydenix.viewModels.ContractActivationViewModel")
    public abstract ViewModel binds(ContractActivationViewModel vm);
  }
}

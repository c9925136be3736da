/*
 * Registers RegisterVehicleViewModel with Hilt's view model lookup through two modules that must
 * use the same string key. One module maps that key to the view model inside each view model
 * component. The other adds the same key to a set in the activity-retained component.
 */
package com.cydenix.register.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = RegisterVehicleViewModel.class
)
public final class RegisterVehicleViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cydenix.register.viewModel.RegisterVehicleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterVehicleViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the key set and the view model map fall
      // out of step.
      return "com.cydenix.register.viewModel.RegisterVehicleViewModel";
    }
  }
}

/*
 * Registers ImprintViewModel with Hilt's ViewModel lookup through two modules tied by the same
 * class-name string. KeyModule adds that name to the key set in the activity-retained component.
 * BindsModule maps the same name to the ViewModel in the ViewModel component, and the two strings
 * must match for lookup by that key to succeed.
 */
package com.cydenix.impressum.viewModel;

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
    topLevelClass = ImprintViewModel.class
)
public final class ImprintViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cydenix.impressum.viewModel.ImprintViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cydenix.impressum.viewModel.ImprintViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ImprintViewModel vm);
  }
}

/*
 * Registers CountryViewModel with Hilt's view model factory in two halves. BindsModule puts the
 * instance into the ViewModelComponent's map, keyed by its class name. KeyModule adds the same
 * name to the key set held in the ActivityRetainedComponent. The two strings must match, so
 * renaming or moving the class means changing both together.
 */
package com.cydenix.payment.viewModels;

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
    topLevelClass = CountryViewModel.class
)
public final class CountryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cydenix.payment.viewModels.CountryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CountryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above, so that the key set and the map name the same
      // view model.
      return "com.cydenix.payment.viewModels.CountryViewModel";
    }
  }
}

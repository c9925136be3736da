/*
 * Registers DcConnectedViewModel with Hilt's view model lookup in two halves: a key string
 * contributed to a set at activity-retained scope, and a map entry that binds the class as a
 * ViewModel in the view model component.
 */
package com.cydenix.dcconnected.viewModel;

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
    topLevelClass = DcConnectedViewModel.class
)
public final class DcConnectedViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the map key on binds, because Hilt matches the key set against the
      // map entries by this name.
      return "com.cydenix.dcconnected.viewModel.DcConnectedViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cydenix.dcconnected.viewModel.DcConnectedViewModel")
    public abstract ViewModel binds(DcConnectedViewModel vm);
  }
}

/*
 * Registers PushSettingsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into the ViewModelComponent map, and KeyModule adds its key to the ActivityRetainedComponent key
 * set. Both use the class's fully qualified name as the string key, so the two strings must stay
 * identical.
 */
package com.cydenix.viewModels;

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
    topLevelClass = PushSettingsViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PushSettingsViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The map key must equal the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydenix.viewModels.PushSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PushSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cydenix.viewModels.PushSettingsViewModel";
    }
  }
}

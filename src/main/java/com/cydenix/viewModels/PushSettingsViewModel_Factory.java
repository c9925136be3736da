/*
 * Builds PushSettingsViewModel instances for Dagger from a locale provider and an
 * ApplicationController provider. Every get() asks both providers again, so each call yields a new
 * view model built from whatever instances the providers currently return.
 */
package com.cydenix.viewModels;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.ApplicationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  // Providers are kept rather than values, so resolving them is deferred until get().
  public final Provider<LocaleApplication> localeProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public PushSettingsViewModel_Factory(Provider<LocaleApplication> localeProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.localeProvider = localeProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    return newInstance(localeProvider.get(), applicationControllerProvider.get());
  }

  // Wraps the given providers without resolving them.
  public static PushSettingsViewModel_Factory create(Provider<LocaleApplication> localeProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new PushSettingsViewModel_Factory(localeProvider, applicationControllerProvider);
  }

  // Direct construction path, usable without going through providers.
  public static PushSettingsViewModel newInstance(LocaleApplication locale,
      ApplicationController applicationController) {
    return new PushSettingsViewModel(locale, applicationController);
  }
}

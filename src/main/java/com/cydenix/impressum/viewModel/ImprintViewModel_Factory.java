/*
 * Dagger Factory that creates ImprintViewModel from a repository and a LocaleApplication, each
 * taken from its own Provider. get fetches both values at call time and passes them to
 * newInstance, which invokes the constructor in that argument order. create only wraps the two
 * providers.
 */
package com.cydenix.impressum.viewModel;

import com.cydenix.common.LocaleApplication;
import com.cydenix.impressum.ImpressumRepositoryInterface;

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
    "rawtypes"
})
public final class ImprintViewModel_Factory implements Factory<ImprintViewModel> {
  public final Provider<ImpressumRepositoryInterface> impressumRepositoryProvider;

  public final Provider<LocaleApplication> localeProvider;

  public ImprintViewModel_Factory(Provider<ImpressumRepositoryInterface> impressumRepositoryProvider,
      Provider<LocaleApplication> localeProvider) {
    this.impressumRepositoryProvider = impressumRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ImprintViewModel get() {
    // Both providers are queried on every call, so each ViewModel gets whatever instances they
    // return at that moment rather than values captured when the factory was built.
    return newInstance(impressumRepositoryProvider.get(), localeProvider.get());
  }

  public static ImprintViewModel_Factory create(
      Provider<ImpressumRepositoryInterface> impressumRepositoryProvider,
      Provider<LocaleApplication> localeProvider) {
    return new ImprintViewModel_Factory(impressumRepositoryProvider, localeProvider);
  }

  public static ImprintViewModel newInstance(ImpressumRepositoryInterface impressumRepository,
      LocaleApplication locale) {
    return new ImprintViewModel(impressumRepository, locale);
  }
}

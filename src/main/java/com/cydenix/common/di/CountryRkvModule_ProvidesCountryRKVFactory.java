/*
 * Produces a CountryProviderUtill by handing a Service, taken from serviceProvider, to
 * CountryRkvModule.providesCountryRKV. get() fetches the Service on each call and then delegates
 * to the static providesCountryRKV. That static method enforces a non-null result. The factory
 * stores only the module and the provider, never a built result.
 */
package com.cydenix.common.di;

import com.cydenix.payment.CountryProviderUtill;
import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CountryRkvModule_ProvidesCountryRKVFactory implements Factory<CountryProviderUtill> {
  public final CountryRkvModule module;

  public final Provider<Service> serviceProvider;

  public CountryRkvModule_ProvidesCountryRKVFactory(CountryRkvModule module,
      Provider<Service> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CountryProviderUtill get() {
    return providesCountryRKV(module, serviceProvider.get());
  }

  // Equivalent to calling the constructor; it pairs a module with its Service provider.
  public static CountryRkvModule_ProvidesCountryRKVFactory create(CountryRkvModule module,
      Provider<Service> serviceProvider) {
    return new CountryRkvModule_ProvidesCountryRKVFactory(module, serviceProvider);
  }

  public static CountryProviderUtill providesCountryRKV(CountryRkvModule instance,
      Service service) {
    // A null from providesCountryRKV ends in a NullPointerException, not a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRKV(service));
  }
}

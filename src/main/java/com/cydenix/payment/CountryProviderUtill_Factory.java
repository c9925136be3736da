/*
 * Supplies CountryProviderUtill objects to the dependency graph: get pulls a Service from its
 * Provider and passes it to newInstance, which calls the constructor. The factory caches nothing,
 * so each call to get builds a new object.
 */
package com.cydenix.payment;

import com.cydenix.service.Service;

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
    "KotlinInternalInJava",
    "cast"
})
public final class CountryProviderUtill_Factory implements Factory<CountryProviderUtill> {
  public final Provider<Service> serviceProvider;

  public CountryProviderUtill_Factory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CountryProviderUtill get() {
    // Service is resolved on each call rather than when the factory is constructed.
    return newInstance(serviceProvider.get());
  }

  public static CountryProviderUtill_Factory create(Provider<Service> serviceProvider) {
    return new CountryProviderUtill_Factory(serviceProvider);
  }

  public static CountryProviderUtill newInstance(Service service) {
    return new CountryProviderUtill(service);
  }
}

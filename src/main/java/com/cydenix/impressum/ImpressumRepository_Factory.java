/*
 * Dagger Factory that builds ImpressumRepository from a Service supplied by a Provider. Each get
 * call pulls a Service from the provider and constructs a new repository through newInstance, so
 * no instance is cached here. create and newInstance let callers build either the factory or the
 * repository directly.
 */
package com.cydenix.impressum;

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
    "rawtypes"
})
public final class ImpressumRepository_Factory implements Factory<ImpressumRepository> {
  public final Provider<Service> serviceProvider;

  public ImpressumRepository_Factory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImpressumRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ImpressumRepository_Factory create(Provider<Service> serviceProvider) {
    return new ImpressumRepository_Factory(serviceProvider);
  }

  public static ImpressumRepository newInstance(Service service) {
    return new ImpressumRepository(service);
  }
}

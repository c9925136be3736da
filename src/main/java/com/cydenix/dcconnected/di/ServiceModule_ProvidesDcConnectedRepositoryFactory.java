/*
 * Supplies the repository interface binding by calling the module's providesDcConnectedRepository
 * with a service and an application taken from providers. The component builds it through create
 * and calls get when a repository is needed, and the static method rejects a null result from the
 * module.
 */
package com.cydenix.dcconnected.di;

import com.cydenix.common.LocaleApplication;
import com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface;
import com.cydenix.dcconnected.service.DCConnectedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope, but this class keeps no instance, so holding one shared repository
 * is left to whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvidesDcConnectedRepositoryFactory implements Factory<DcConnectedRepositoryInterface> {
  public final ServiceModule module;

  public final Provider<DCConnectedService> serviceProvider;

  public final Provider<LocaleApplication> localeApplicationProvider;

  public ServiceModule_ProvidesDcConnectedRepositoryFactory(ServiceModule module,
      Provider<DCConnectedService> serviceProvider,
      Provider<LocaleApplication> localeApplicationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localeApplicationProvider = localeApplicationProvider;
  }

  @Override
  public DcConnectedRepositoryInterface get() {
    // Each call resolves both providers again before invoking the module.
    return providesDcConnectedRepository(module, serviceProvider.get(), localeApplicationProvider.get());
  }

  public static ServiceModule_ProvidesDcConnectedRepositoryFactory create(ServiceModule module,
      Provider<DCConnectedService> serviceProvider,
      Provider<LocaleApplication> localeApplicationProvider) {
    return new ServiceModule_ProvidesDcConnectedRepositoryFactory(module, serviceProvider, localeApplicationProvider);
  }

  public static DcConnectedRepositoryInterface providesDcConnectedRepository(ServiceModule instance,
      DCConnectedService service, LocaleApplication localeApplication) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDcConnectedRepository(service, localeApplication));
  }
}

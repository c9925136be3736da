/*
 * Supplies MaintenanceService by passing a Retrofit instance from its provider to
 * ServiceModule.providesService and throwing if the result is null. Each get() resolves Retrofit
 * again and runs the module method again. The Singleton scope is only recorded in the metadata;
 * this class does not enforce it.
 */
package com.cydenix.maintenance.di;

import com.cydenix.maintenance.service.MaintenanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvidesServiceFactory implements Factory<MaintenanceService> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaintenanceService get() {
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static MaintenanceService providesService(ServiceModule instance, Retrofit retrofit) {
    // A null from the module method surfaces here as a NullPointerException, not as a null service
    // handed to the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

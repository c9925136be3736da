/*
 * Supplies the DCConnectedService binding by passing a Retrofit from its provider to the module's
 * providesService and null-checking the service it returns.
 */
package com.cydenix.dcconnected.di;

import com.cydenix.dcconnected.service.DCConnectedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is only recorded here; get builds a new service on every call, so one shared
 * instance depends on the provider that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvidesServiceFactory implements Factory<DCConnectedService> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DCConnectedService get() {
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static DCConnectedService providesService(ServiceModule instance, Retrofit retrofit) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

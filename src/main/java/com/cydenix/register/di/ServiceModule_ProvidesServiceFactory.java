/*
 * Produces the RegisterService from a Retrofit instance by calling providesService on the
 * ServiceModule object passed to the constructor, not on a static instance. Each get() fetches
 * Retrofit from its provider once and refuses a null service.
 */
package com.cydenix.register.di;

import com.cydenix.register.service.RegisterService;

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
public final class ServiceModule_ProvidesServiceFactory implements Factory<RegisterService> {
  /**
   * This module is held per factory, unlike the modules reached through a static INSTANCE, so the
   * caller must supply it to create().
   */
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterService get() {
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static RegisterService providesService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if providesService returns null, so a missing service fails
    // at build time and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

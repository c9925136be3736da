/*
 * Supplies the Service by passing a Retrofit from retrofitProvider to
 * ServiceModule.providesService. Resolving a Service therefore pulls a Retrofit, which in turn may
 * pull an OkHttpClient and a base URL through their providers. get() caches nothing and goes
 * through the static providesService on every call.
 */
package com.cydenix.common.di;

import com.cydenix.service.Service;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvidesServiceFactory implements Factory<Service> {
  public final ServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    // The Retrofit is resolved before the module method, so the module always receives a built
    // instance.
    return providesService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static Service providesService(ServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module yields a null Service.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}

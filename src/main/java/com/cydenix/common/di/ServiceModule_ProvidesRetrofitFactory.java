/*
 * Assembles a Retrofit from two inputs, an OkHttpClient and a String, both taken from providers
 * and passed to ServiceModule.providesRetrofit. get() resolves the client first and
 * bASE_URLProvider second, then delegates to the static providesRetrofit. Nothing is cached, so
 * each call resolves both inputs again and reruns the module.
 */
package com.cydenix.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
public final class ServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final ServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  // Feeds the String argument of providesRetrofit; it can be the base-URL factory's own provider.
  public final Provider<String> bASE_URLProvider;

  public ServiceModule_ProvidesRetrofitFactory(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> bASE_URLProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bASE_URLProvider = bASE_URLProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is obtained before the string.
    return providesRetrofit(module, okHttpClientProvider.get(), bASE_URLProvider.get());
  }

  public static ServiceModule_ProvidesRetrofitFactory create(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> bASE_URLProvider) {
    return new ServiceModule_ProvidesRetrofitFactory(module, okHttpClientProvider, bASE_URLProvider);
  }

  public static Retrofit providesRetrofit(ServiceModule instance, OkHttpClient okHttpClient,
      String BASE_URL) {
    // A null Retrofit from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, BASE_URL));
  }
}

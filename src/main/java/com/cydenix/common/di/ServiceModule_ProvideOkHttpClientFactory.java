/*
 * Builds an OkHttpClient by passing a Context from appContextProvider to
 * ServiceModule.provideOkHttpClient. get() looks the context up on every call and goes through the
 * static provideOkHttpClient, which rejects a null client. The factory itself keeps no client, so
 * repeated get() calls construct repeatedly unless a caller caches the result.
 */
package com.cydenix.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ServiceModule module;

  public final Provider<Context> appContextProvider;

  public ServiceModule_ProvideOkHttpClientFactory(ServiceModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context is fetched first; if that provider throws, the module method is never reached.
    return provideOkHttpClient(module, appContextProvider.get());
  }

  public static ServiceModule_ProvideOkHttpClientFactory create(ServiceModule module,
      Provider<Context> appContextProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(module, appContextProvider);
  }

  public static OkHttpClient provideOkHttpClient(ServiceModule instance, Context appContext) {
    // Throws a NullPointerException if the module hands back null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appContext));
  }
}

/*
 * Supplies a String by calling ServiceModule.provideBaseUrl. The factory needs no other
 * dependency, so get() is a plain call to the static provideBaseUrl. It caches nothing and repeats
 * the module call each time.
 */
package com.cydenix.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideBaseUrlFactory implements Factory<String> {
  public final ServiceModule module;

  public ServiceModule_ProvideBaseUrlFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ServiceModule_ProvideBaseUrlFactory create(ServiceModule module) {
    return new ServiceModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(ServiceModule instance) {
    // A null string from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}

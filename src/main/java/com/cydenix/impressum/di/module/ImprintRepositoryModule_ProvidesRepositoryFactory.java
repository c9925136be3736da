/*
 * Dagger Factory that obtains ImpressumRepositoryInterface by passing a Service from its provider
 * to the providesRepository method of ImprintRepositoryModule's INSTANCE. The class carries
 * ViewModelScoped scope metadata, but get itself calls the module anew on every call and keeps
 * nothing.
 */
package com.cydenix.impressum.di.module;

import com.cydenix.impressum.ImpressumRepositoryInterface;
import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImprintRepositoryModule_ProvidesRepositoryFactory implements Factory<ImpressumRepositoryInterface> {
  public final Provider<Service> serviceProvider;

  public ImprintRepositoryModule_ProvidesRepositoryFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImpressumRepositoryInterface get() {
    return providesRepository(serviceProvider.get());
  }

  public static ImprintRepositoryModule_ProvidesRepositoryFactory create(
      Provider<Service> serviceProvider) {
    return new ImprintRepositoryModule_ProvidesRepositoryFactory(serviceProvider);
  }

  public static ImpressumRepositoryInterface providesRepository(Service service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(ImprintRepositoryModule.INSTANCE.providesRepository(service));
  }
}

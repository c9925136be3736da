/*
 * Builds a DcConnectedRepository through its constructor, taking the service and locale
 * application from providers, for callers that request the concrete class rather than the
 * interface.
 */
package com.cydenix.dcconnected.repository;

import com.cydenix.common.LocaleApplication;
import com.cydenix.dcconnected.service.DCConnectedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get call produces a fresh repository with freshly resolved
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DcConnectedRepository_Factory implements Factory<DcConnectedRepository> {
  public final Provider<DCConnectedService> serviceProvider;

  public final Provider<LocaleApplication> localeApplicationProvider;

  public DcConnectedRepository_Factory(Provider<DCConnectedService> serviceProvider,
      Provider<LocaleApplication> localeApplicationProvider) {
    this.serviceProvider = serviceProvider;
    this.localeApplicationProvider = localeApplicationProvider;
  }

  @Override
  public DcConnectedRepository get() {
    return newInstance(serviceProvider.get(), localeApplicationProvider.get());
  }

  public static DcConnectedRepository_Factory create(Provider<DCConnectedService> serviceProvider,
      Provider<LocaleApplication> localeApplicationProvider) {
    return new DcConnectedRepository_Factory(serviceProvider, localeApplicationProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies; the arguments are passed on
   * without any null check.
   */
  public static DcConnectedRepository newInstance(DCConnectedService service,
      LocaleApplication localeApplication) {
    return new DcConnectedRepository(service, localeApplication);
  }
}

/*
 * Builds ActivateContractWorker instances by combining the two runtime arguments supplied by
 * WorkManager with three dependencies pulled from injected Providers. get resolves the providers
 * at call time and hands everything to newInstance, which only calls the worker's constructor.
 * create is the static entry point used when the dependency graph is wired.
 */
package com.cydenix.payment;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.OfferActivationRepositoryInterface;
import com.cydenix.service.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivateContractWorker_Factory {
  public final Provider<Service> serviceProvider;

  public final Provider<LocaleApplication> localeProvider;

  public final Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider;

  public ActivateContractWorker_Factory(Provider<Service> serviceProvider,
      Provider<LocaleApplication> localeProvider,
      Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider) {
    this.serviceProvider = serviceProvider;
    this.localeProvider = localeProvider;
    this.offerActivationRepositoryInterfaceProvider = offerActivationRepositoryInterfaceProvider;
  }

  public ActivateContractWorker get(Context context, WorkerParameters workerParams) {
    // The providers are queried on every call, so how Service, LocaleApplication and the
    // repository are scoped decides whether workers share those instances.
    return newInstance(context, workerParams, serviceProvider.get(), localeProvider.get(), offerActivationRepositoryInterfaceProvider.get());
  }

  public static ActivateContractWorker_Factory create(Provider<Service> serviceProvider,
      Provider<LocaleApplication> localeProvider,
      Provider<OfferActivationRepositoryInterface> offerActivationRepositoryInterfaceProvider) {
    return new ActivateContractWorker_Factory(serviceProvider, localeProvider, offerActivationRepositoryInterfaceProvider);
  }

  // The argument order must match the ActivateContractWorker constructor exactly, so changing that
  // constructor means updating this method and get.
  public static ActivateContractWorker newInstance(Context context, WorkerParameters workerParams,
      Service service, LocaleApplication locale,
      OfferActivationRepositoryInterface offerActivationRepositoryInterface) {
    return new ActivateContractWorker(context, workerParams, service, locale, offerActivationRepositoryInterface);
  }
}

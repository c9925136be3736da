/*
 * Supplies the ServiceBookRepositoryInterface binding by passing eight dependencies, each from its
 * own provider, to ServiceBookRepositoryModule.providesServiceBookRepository and refusing a null
 * result. create() or the constructor stores the module and the providers. get() resolves them all
 * and calls the static providesServiceBookRepository, which callers can also use directly with
 * ready values. The metadata records Singleton scope, but the factory holds no built instance, so
 * every get() calls the module method again.
 */
package com.cydenix.maintenance.di;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.ServiceBookRepositoryInterface;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no qualifier recorded, the binding is matched by the interface type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory implements Factory<ServiceBookRepositoryInterface> {
  // This module instance does the actual construction. It is set once and reused by every get()
  // call.
  public final ServiceBookRepositoryModule module;

  // The provider order follows the module method's parameters, with serviceSubItemDao before
  // userImageDao. This is the reverse of ServiceBookRepository_Factory, so when a dependency is
  // added, keep each factory in line with its own target signature.
  public final Provider<ServiceBookDao> serviceBookDaoProvider;

  public final Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider;

  public final Provider<ServiceSubItemDao> serviceSubItemDaoProvider;

  public final Provider<UserImageDao> userImageDaoProvider;

  public final Provider<ContractDao> contractDaoProvider;

  public final Provider<LocaleApplication> localeApplicationProvider;

  public final Provider<MaintenanceService> serviceProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  public ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory(
      ServiceBookRepositoryModule module, Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<UserImageDao> userImageDaoProvider, Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.module = module;
    this.serviceBookDaoProvider = serviceBookDaoProvider;
    this.cydenixServiceBookDaoProvider = cydenixServiceBookDaoProvider;
    this.serviceSubItemDaoProvider = serviceSubItemDaoProvider;
    this.userImageDaoProvider = userImageDaoProvider;
    this.contractDaoProvider = contractDaoProvider;
    this.localeApplicationProvider = localeApplicationProvider;
    this.serviceProvider = serviceProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ServiceBookRepositoryInterface get() {
    // The providers are resolved left to right in the module method's parameter order. An
    // exception from any of them stops the call before the module method runs.
    return providesServiceBookRepository(module, serviceBookDaoProvider.get(), cydenixServiceBookDaoProvider.get(), serviceSubItemDaoProvider.get(), userImageDaoProvider.get(), contractDaoProvider.get(), localeApplicationProvider.get(), serviceProvider.get(), applicationControllerProvider.get());
  }

  public static ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory create(
      ServiceBookRepositoryModule module, Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<UserImageDao> userImageDaoProvider, Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ServiceBookRepositoryModule_ProvidesServiceBookRepositoryFactory(module, serviceBookDaoProvider, cydenixServiceBookDaoProvider, serviceSubItemDaoProvider, userImageDaoProvider, contractDaoProvider, localeApplicationProvider, serviceProvider, applicationControllerProvider);
  }

  // Can be called without providers. The object returned is whatever implementation the module
  // method chooses. checkNotNullFromProvides throws a NullPointerException if that method returns
  // null.
  public static ServiceBookRepositoryInterface providesServiceBookRepository(
      ServiceBookRepositoryModule instance, ServiceBookDao serviceBookDao,
      CydenixServiceBookDao cydenixServiceBookDao, ServiceSubItemDao serviceSubItemDao,
      UserImageDao userImageDao, ContractDao contractDao,
      LocaleApplication localeApplication, MaintenanceService service,
      ApplicationController applicationController) {
    return Preconditions.checkNotNullFromProvides(instance.providesServiceBookRepository(serviceBookDao, cydenixServiceBookDao, serviceSubItemDao, userImageDao, contractDao, localeApplication, service, applicationController));
  }
}

/*
 * Builds ServiceBookRepository objects from eight providers, one for each constructor argument.
 * create() or the constructor stores the providers. Each later get() takes a value from every
 * provider and passes them to newInstance(), which calls the constructor directly. The class keeps
 * no repository of its own, so get() returns a new object on every call. Whether the DAOs and
 * services inside it are shared depends only on the providers it was given.
 */
package com.cydenix.maintenance;

import com.cydenix.common.LocaleApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.service.MaintenanceService;
import com.cydenix.persistance.dao.ContractDao;
import com.cydenix.persistance.dao.CydenixServiceBookDao;
import com.cydenix.persistance.dao.ServiceBookDao;
import com.cydenix.persistance.dao.ServiceSubItemDao;
import com.cydenix.persistance.dao.UserImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding has no scope and no
 * qualifier. The module factories in the di package, by contrast, record the Singleton scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceBookRepository_Factory implements Factory<ServiceBookRepository> {
  // The providers are stored, not their values, so nothing is resolved until get() runs. Each
  // field is final and is set once, in the constructor.
  public final Provider<ServiceBookDao> serviceBookDaoProvider;

  public final Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider;

  public final Provider<UserImageDao> userImageDaoProvider;

  public final Provider<ServiceSubItemDao> serviceSubItemDaoProvider;

  public final Provider<ContractDao> contractDaoProvider;

  public final Provider<LocaleApplication> localeApplicationProvider;

  public final Provider<MaintenanceService> serviceProvider;

  public final Provider<ApplicationController> applicationControllerProvider;

  // The constructor checks no argument. A null provider only fails later, as a
  // NullPointerException, when get() calls it.
  public ServiceBookRepository_Factory(Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<UserImageDao> userImageDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.serviceBookDaoProvider = serviceBookDaoProvider;
    this.cydenixServiceBookDaoProvider = cydenixServiceBookDaoProvider;
    this.userImageDaoProvider = userImageDaoProvider;
    this.serviceSubItemDaoProvider = serviceSubItemDaoProvider;
    this.contractDaoProvider = contractDaoProvider;
    this.localeApplicationProvider = localeApplicationProvider;
    this.serviceProvider = serviceProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public ServiceBookRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the constructor's
    // parameter order. If one of them throws, the later ones are never called and no repository is
    // built.
    return newInstance(serviceBookDaoProvider.get(), cydenixServiceBookDaoProvider.get(), userImageDaoProvider.get(), serviceSubItemDaoProvider.get(), contractDaoProvider.get(), localeApplicationProvider.get(), serviceProvider.get(), applicationControllerProvider.get());
  }

  public static ServiceBookRepository_Factory create(Provider<ServiceBookDao> serviceBookDaoProvider,
      Provider<CydenixServiceBookDao> cydenixServiceBookDaoProvider,
      Provider<UserImageDao> userImageDaoProvider,
      Provider<ServiceSubItemDao> serviceSubItemDaoProvider,
      Provider<ContractDao> contractDaoProvider,
      Provider<LocaleApplication> localeApplicationProvider,
      Provider<MaintenanceService> serviceProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new ServiceBookRepository_Factory(serviceBookDaoProvider, cydenixServiceBookDaoProvider, userImageDaoProvider, serviceSubItemDaoProvider, contractDaoProvider, localeApplicationProvider, serviceProvider, applicationControllerProvider);
  }

  // Lets a caller that already holds all eight dependencies build a repository without any
  // providers. The parameters follow ServiceBookRepository's constructor, which takes userImageDao
  // before serviceSubItemDao.
  public static ServiceBookRepository newInstance(ServiceBookDao serviceBookDao,
      CydenixServiceBookDao cydenixServiceBookDao, UserImageDao userImageDao,
      ServiceSubItemDao serviceSubItemDao, ContractDao contractDao,
      LocaleApplication localeApplication, MaintenanceService service,
      ApplicationController applicationController) {
    return new ServiceBookRepository(serviceBookDao, cydenixServiceBookDao, userImageDao, serviceSubItemDao, contractDao, localeApplication, service, applicationController);
  }
}

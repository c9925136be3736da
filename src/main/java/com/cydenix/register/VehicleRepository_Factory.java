/*
 * Dagger factory that builds a VehicleRepository from three providers. get() asks each provider
 * for its value: a RegisterService, a UserVehicleDao and a FirebaseToken. It passes them to
 * newInstance, which calls the constructor with them in that order. create only stores the
 * providers and calls none of them, so no dependency is resolved until get() runs. Each get()
 * builds a new repository and queries every provider again.
 */
package com.cydenix.register;

import com.cydenix.common.FirebaseToken;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  public final Provider<RegisterService> registerServiceProvider;

  public final Provider<UserVehicleDao> userVehicleDaoProvider;

  public final Provider<FirebaseToken> firebaseTokenProvider;

  public VehicleRepository_Factory(Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider,
      Provider<FirebaseToken> firebaseTokenProvider) {
    this.registerServiceProvider = registerServiceProvider;
    this.userVehicleDaoProvider = userVehicleDaoProvider;
    this.firebaseTokenProvider = firebaseTokenProvider;
  }

  @Override
  public VehicleRepository get() {
    return newInstance(registerServiceProvider.get(), userVehicleDaoProvider.get(), firebaseTokenProvider.get());
  }

  public static VehicleRepository_Factory create(
      Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider,
      Provider<FirebaseToken> firebaseTokenProvider) {
    return new VehicleRepository_Factory(registerServiceProvider, userVehicleDaoProvider, firebaseTokenProvider);
  }

  // Static path for code that already holds the three dependencies; it builds the repository
  // directly and skips the providers.
  public static VehicleRepository newInstance(RegisterService registerService,
      UserVehicleDao userVehicleDao, FirebaseToken firebaseToken) {
    return new VehicleRepository(registerService, userVehicleDao, firebaseToken);
  }
}

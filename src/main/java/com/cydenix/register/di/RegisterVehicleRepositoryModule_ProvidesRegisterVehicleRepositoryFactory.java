/*
 * Builds the VehicleRepositoryInterface used within a view model's scope from three dependencies:
 * a RegisterService, a UserVehicleDao and a FirebaseToken. Each get() pulls a value from every
 * provider and passes all three to RegisterVehicleRepositoryModule's shared instance. A null
 * result from that module is refused.
 */
package com.cydenix.register.di;

import com.cydenix.common.FirebaseToken;
import com.cydenix.persistance.dao.UserVehicleDao;
import com.cydenix.register.VehicleRepositoryInterface;
import com.cydenix.register.service.RegisterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory implements Factory<VehicleRepositoryInterface> {
  /**
   * The three providers are stored without being resolved, so nothing is fetched or built until
   * get() runs.
   */
  public final Provider<RegisterService> registerServiceProvider;

  public final Provider<UserVehicleDao> userVehicleDaoProvider;

  public final Provider<FirebaseToken> firebaseTokenProvider;

  public RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory(
      Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider,
      Provider<FirebaseToken> firebaseTokenProvider) {
    this.registerServiceProvider = registerServiceProvider;
    this.userVehicleDaoProvider = userVehicleDaoProvider;
    this.firebaseTokenProvider = firebaseTokenProvider;
  }

  @Override
  public VehicleRepositoryInterface get() {
    // Java evaluates arguments left to right, so the service is obtained before the DAO and then
    // the token. If any provider throws, the build stops before the module method runs.
    return providesRegisterVehicleRepository(registerServiceProvider.get(), userVehicleDaoProvider.get(), firebaseTokenProvider.get());
  }

  public static RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory create(
      Provider<RegisterService> registerServiceProvider,
      Provider<UserVehicleDao> userVehicleDaoProvider,
      Provider<FirebaseToken> firebaseTokenProvider) {
    return new RegisterVehicleRepositoryModule_ProvidesRegisterVehicleRepositoryFactory(registerServiceProvider, userVehicleDaoProvider, firebaseTokenProvider);
  }

  public static VehicleRepositoryInterface providesRegisterVehicleRepository(RegisterService registerService,
      UserVehicleDao userVehicleDao, FirebaseToken firebaseToken) {
    // A null return from the module method fails here through checkNotNullFromProvides, so it
    // never reaches the view model that asked for the repository.
    return Preconditions.checkNotNullFromProvides(RegisterVehicleRepositoryModule.INSTANCE.providesRegisterVehicleRepository(registerService, userVehicleDao, firebaseToken));
  }
}

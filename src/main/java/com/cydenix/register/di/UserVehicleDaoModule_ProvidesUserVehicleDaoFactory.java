/*
 * Creates the UserVehicleDao from an Android Context by calling the UserVehicleDaoModule instance
 * given at construction, and refuses a null result. The metadata marks the context with the
 * ApplicationContext qualifier and the binding as singleton-scoped, which ties the DAO to the
 * application-wide component rather than to a single screen.
 */
package com.cydenix.register.di;

import android.content.Context;

import com.cydenix.persistance.dao.UserVehicleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserVehicleDaoModule_ProvidesUserVehicleDaoFactory implements Factory<UserVehicleDao> {
  public final UserVehicleDaoModule module;

  /**
   * The stored provider is asked for the context on every get() call; resolving it is deferred
   * until the DAO is actually built.
   */
  public final Provider<Context> contextProvider;

  public UserVehicleDaoModule_ProvidesUserVehicleDaoFactory(UserVehicleDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserVehicleDao get() {
    // The context goes straight into the module method, with no checks or changes here.
    return providesUserVehicleDao(module, contextProvider.get());
  }

  public static UserVehicleDaoModule_ProvidesUserVehicleDaoFactory create(UserVehicleDaoModule module,
      Provider<Context> contextProvider) {
    return new UserVehicleDaoModule_ProvidesUserVehicleDaoFactory(module, contextProvider);
  }

  public static UserVehicleDao providesUserVehicleDao(UserVehicleDaoModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserVehicleDao(context));
  }
}

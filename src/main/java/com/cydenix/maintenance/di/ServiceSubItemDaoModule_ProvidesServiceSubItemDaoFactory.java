/*
 * Supplies the ServiceSubItemDao binding. It takes a Context from its provider, hands it to
 * ServiceSubItemDaoModule.providesServiceSubItemDao, and throws if the result is null. The static
 * method lets a caller do the same with a context it already has. The metadata records the
 * Singleton scope and the ApplicationContext qualifier on the context.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.ServiceSubItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory implements Factory<ServiceSubItemDao> {
  public final ServiceSubItemDaoModule module;

  public final Provider<Context> contextProvider;

  public ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory(ServiceSubItemDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceSubItemDao get() {
    // The context is fetched from its provider on each call and is not stored. The metadata marks
    // it with the ApplicationContext qualifier.
    return providesServiceSubItemDao(module, contextProvider.get());
  }

  public static ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory create(
      ServiceSubItemDaoModule module, Provider<Context> contextProvider) {
    return new ServiceSubItemDaoModule_ProvidesServiceSubItemDaoFactory(module, contextProvider);
  }

  public static ServiceSubItemDao providesServiceSubItemDao(ServiceSubItemDaoModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceSubItemDao(context));
  }
}

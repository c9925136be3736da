/*
 * Supplies the ServiceBookDao binding. It passes a Context from its provider to
 * ServiceBookDaoModule.providesServiceBookDao and throws if the result is null. The module object
 * is fixed at construction, but the context is looked up again on every get(). The metadata
 * records the Singleton scope and the ApplicationContext qualifier for that context.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.ServiceBookDao;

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
public final class ServiceBookDaoModule_ProvidesServiceBookDaoFactory implements Factory<ServiceBookDao> {
  public final ServiceBookDaoModule module;

  public final Provider<Context> contextProvider;

  public ServiceBookDaoModule_ProvidesServiceBookDaoFactory(ServiceBookDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceBookDao get() {
    // No context or DAO is cached in a field, so each call repeats both the lookup and the module
    // call.
    return providesServiceBookDao(module, contextProvider.get());
  }

  public static ServiceBookDaoModule_ProvidesServiceBookDaoFactory create(
      ServiceBookDaoModule module, Provider<Context> contextProvider) {
    return new ServiceBookDaoModule_ProvidesServiceBookDaoFactory(module, contextProvider);
  }

  public static ServiceBookDao providesServiceBookDao(ServiceBookDaoModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here, not a null DAO further
    // along.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceBookDao(context));
  }
}

/*
 * Supplies OfferActivationDao instances by passing a Context from contextProvider to
 * ContractDaoModule.providesOfferActivationDao. The context is looked up on each get(), never
 * stored. The static providesOfferActivationDao can also be called directly with a module and a
 * context, without building a factory.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.persistance.dao.OfferActivationDao;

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
public final class ContractDaoModule_ProvidesOfferActivationDaoFactory implements Factory<OfferActivationDao> {
  public final ContractDaoModule module;

  public final Provider<Context> contextProvider;

  public ContractDaoModule_ProvidesOfferActivationDaoFactory(ContractDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferActivationDao get() {
    // No instance is cached, so every call goes back through the module method.
    return providesOfferActivationDao(module, contextProvider.get());
  }

  public static ContractDaoModule_ProvidesOfferActivationDaoFactory create(ContractDaoModule module,
      Provider<Context> contextProvider) {
    return new ContractDaoModule_ProvidesOfferActivationDaoFactory(module, contextProvider);
  }

  public static OfferActivationDao providesOfferActivationDao(ContractDaoModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOfferActivationDao(context));
  }
}

/*
 * Supplies ContractDao instances by calling ContractDaoModule.providesContractDao with a Context
 * taken from contextProvider. get() resolves the context on every call, then routes through the
 * static providesContractDao. The factory holds no DAO of its own, so every get() calls the module
 * again and may return a new object.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.persistance.dao.ContractDao;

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
public final class ContractDaoModule_ProvidesContractDaoFactory implements Factory<ContractDao> {
  public final ContractDaoModule module;

  public final Provider<Context> contextProvider;

  public ContractDaoModule_ProvidesContractDaoFactory(ContractDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractDao get() {
    return providesContractDao(module, contextProvider.get());
  }

  public static ContractDaoModule_ProvidesContractDaoFactory create(ContractDaoModule module,
      Provider<Context> contextProvider) {
    return new ContractDaoModule_ProvidesContractDaoFactory(module, contextProvider);
  }

  public static ContractDao providesContractDao(ContractDaoModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesContractDao(context));
  }
}

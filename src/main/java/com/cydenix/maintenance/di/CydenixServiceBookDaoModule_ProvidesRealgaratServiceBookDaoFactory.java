/*
 * Supplies the CydenixServiceBookDao binding by passing a Context to
 * CydenixServiceBookDaoModule.providesRealgaratServiceBookDao and rejecting a null result. get()
 * resolves the context provider on every call and delegates to the static method, so the module
 * method runs again each time. The Singleton scope and the ApplicationContext qualifier on the
 * context are recorded in the metadata, not enforced by this class.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.CydenixServiceBookDao;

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
public final class CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory implements Factory<CydenixServiceBookDao> {
  public final CydenixServiceBookDaoModule module;

  public final Provider<Context> contextProvider;

  public CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory(
      CydenixServiceBookDaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CydenixServiceBookDao get() {
    return providesRealgaratServiceBookDao(module, contextProvider.get());
  }

  public static CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory create(
      CydenixServiceBookDaoModule module, Provider<Context> contextProvider) {
    return new CydenixServiceBookDaoModule_ProvidesRealgaratServiceBookDaoFactory(module, contextProvider);
  }

  public static CydenixServiceBookDao providesRealgaratServiceBookDao(
      CydenixServiceBookDaoModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never hands back a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesRealgaratServiceBookDao(context));
  }
}

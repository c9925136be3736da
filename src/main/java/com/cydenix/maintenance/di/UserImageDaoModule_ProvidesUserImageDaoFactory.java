/*
 * Supplies the UserImageDao binding by passing a Context from its provider to
 * UserImageDaoModule.providesUserImageDao and rejecting a null result. Every get() repeats both
 * the context lookup and the module call. The Singleton scope and the ApplicationContext qualifier
 * appear only as metadata.
 */
package com.cydenix.maintenance.di;

import android.content.Context;

import com.cydenix.persistance.dao.UserImageDao;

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
public final class UserImageDaoModule_ProvidesUserImageDaoFactory implements Factory<UserImageDao> {
  public final UserImageDaoModule module;

  public final Provider<Context> contextProvider;

  public UserImageDaoModule_ProvidesUserImageDaoFactory(UserImageDaoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserImageDao get() {
    return providesUserImageDao(module, contextProvider.get());
  }

  public static UserImageDaoModule_ProvidesUserImageDaoFactory create(UserImageDaoModule module,
      Provider<Context> contextProvider) {
    return new UserImageDaoModule_ProvidesUserImageDaoFactory(module, contextProvider);
  }

  public static UserImageDao providesUserImageDao(UserImageDaoModule instance, Context context) {
    // A null from the module method is rejected here with a NullPointerException, so callers never
    // receive a null UserImageDao.
    return Preconditions.checkNotNullFromProvides(instance.providesUserImageDao(context));
  }
}

/*
 * Supplies a LocaleApplication by passing a Context, taken from contextProvider, to
 * ServiceModule.providesLocale. get() performs the context lookup every time and delegates to the
 * static providesLocale. The factory stores no LocaleApplication, so each call runs the module
 * method again.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.LocaleApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvidesLocaleFactory implements Factory<LocaleApplication> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesLocaleFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleApplication get() {
    return providesLocale(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesLocaleFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; it binds the module to the context provider.
    return new ServiceModule_ProvidesLocaleFactory(module, contextProvider);
  }

  public static LocaleApplication providesLocale(ServiceModule instance, Context context) {
    // The result is null-checked and would throw a NullPointerException if it were null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocale(context));
  }
}

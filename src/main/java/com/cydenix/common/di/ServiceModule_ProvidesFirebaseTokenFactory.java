/*
 * Produces a FirebaseToken by giving a Context from contextProvider to
 * ServiceModule.providesFirebaseToken. On each get() the context is resolved anew, then passed to
 * the static providesFirebaseToken. No token object is retained, so every call reaches the module
 * again.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.FirebaseToken;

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
public final class ServiceModule_ProvidesFirebaseTokenFactory implements Factory<FirebaseToken> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesFirebaseTokenFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseToken get() {
    // The context lookup happens on every call, before the module is invoked.
    return providesFirebaseToken(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesFirebaseTokenFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesFirebaseTokenFactory(module, contextProvider);
  }

  public static FirebaseToken providesFirebaseToken(ServiceModule instance, Context context) {
    // A null from the module turns into a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseToken(context));
  }
}

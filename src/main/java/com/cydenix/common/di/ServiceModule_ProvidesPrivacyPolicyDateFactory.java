/*
 * Builds a PrivacyPolicyDate by handing a Context from contextProvider to
 * ServiceModule.providesPrivacyPolicyDate. Each get() resolves the context, calls the static
 * providesPrivacyPolicyDate, and returns whatever the module builds. The factory retains nothing,
 * so repeated calls hit the module each time.
 */
package com.cydenix.common.di;

import android.content.Context;

import com.cydenix.common.PrivacyPolicyDate;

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
public final class ServiceModule_ProvidesPrivacyPolicyDateFactory implements Factory<PrivacyPolicyDate> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public ServiceModule_ProvidesPrivacyPolicyDateFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyPolicyDate get() {
    // The provider is consulted anew on each call rather than once at construction.
    return providesPrivacyPolicyDate(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesPrivacyPolicyDateFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesPrivacyPolicyDateFactory(module, contextProvider);
  }

  public static PrivacyPolicyDate providesPrivacyPolicyDate(ServiceModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPolicyDate(context));
  }
}

/*
 * Fills the application's workerFactory field with a HiltWorkerFactory. The factory is taken from
 * a held provider each time injectMembers runs, not when the injector is constructed.
 */
package com.cydenix.application;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CydeNixApplication_MembersInjector implements MembersInjector<CydeNixApplication> {
  /**
   * The factory is held lazily, so building the injector never creates a HiltWorkerFactory.
   */
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public CydeNixApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<CydeNixApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new CydeNixApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(CydeNixApplication instance) {
    // Calls the provider once per injection and passes the result to the static setter, which can
    // also be called directly with a ready instance.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Records which field is injected. Renaming the field on CydeNixApplication means this string
   * must change with it.
   */
  @InjectedFieldSignature("com.cydenix.application.CydeNixApplication.workerFactory")
  public static void injectWorkerFactory(CydeNixApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

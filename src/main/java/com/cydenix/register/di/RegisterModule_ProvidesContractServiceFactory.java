/*
 * Hands out ContractService objects by calling RegisterModule's shared instance and refusing a
 * null result. The factory holds no state, so the single instance kept in InstanceHolder serves
 * every create() call.
 */
package com.cydenix.register.di;

import com.cydenix.logic.ContractService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvidesContractServiceFactory implements Factory<ContractService> {
  @Override
  public ContractService get() {
    // Each call builds a new ContractService, and this factory does no caching of its own; keeping
    // one for the Singleton scope falls to whatever holds the factory.
    return providesContractService();
  }

  public static RegisterModule_ProvidesContractServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractService providesContractService() {
    return Preconditions.checkNotNullFromProvides(RegisterModule.INSTANCE.providesContractService());
  }

  /**
   * The nested holder delays building the shared factory until create() first reads it, which
   * relies on Java's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final RegisterModule_ProvidesContractServiceFactory INSTANCE = new RegisterModule_ProvidesContractServiceFactory();
  }
}

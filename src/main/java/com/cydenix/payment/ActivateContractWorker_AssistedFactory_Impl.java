/*
 * Implements the worker's assisted factory by passing the runtime Context and WorkerParameters to
 * ActivateContractWorker_Factory, which adds the injected dependencies. The static create wraps
 * one instance in a Provider that returns that same instance on every call.
 */
package com.cydenix.payment;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateContractWorker_AssistedFactory_Impl implements ActivateContractWorker_AssistedFactory {
  public final ActivateContractWorker_Factory delegateFactory;

  public ActivateContractWorker_AssistedFactory_Impl(ActivateContractWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivateContractWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and only the two runtime arguments come from the caller.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ActivateContractWorker_AssistedFactory> create(
      ActivateContractWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateContractWorker_AssistedFactory_Impl(delegateFactory));
  }
}

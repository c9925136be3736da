/*
 * Adds the worker's assisted factory to the singleton-scoped map of worker factories that Hilt's
 * WorkManager factory consults when it creates workers.
 */
package com.cydenix.payment;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ActivateContractWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface ActivateContractWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cydenix.payment.ActivateContractWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ActivateContractWorker_AssistedFactory factory);
}

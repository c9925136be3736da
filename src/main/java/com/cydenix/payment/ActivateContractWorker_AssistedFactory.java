/*
 * Dagger assisted factory that builds ActivateContractWorker instances for WorkManager's Hilt
 * integration.
 */
package com.cydenix.payment;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ActivateContractWorker_AssistedFactory extends WorkerAssistedFactory<ActivateContractWorker> {

}

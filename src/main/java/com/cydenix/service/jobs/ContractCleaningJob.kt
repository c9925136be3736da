/*
 * Deletes every contract the repository reports as deleted, as a WorkManager job. Each deletion
 * goes through the application controller with a completion callback, and the worker thread waits
 * on a latch until every callback has counted down before it returns.
 */
package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.ContractRepository
import com.cydenix.persistance.entities.Contract
import java.util.concurrent.CountDownLatch

class ContractCleaningJob(
    val context: Context,
    val workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val deletedContracts: List<Contract> = ContractRepository.getInstance().deletedContracts
        // One count per contract, so an empty list gives zero and the await below returns at once.
        val latch = CountDownLatch(
            deletedContracts.size)
        for(contract in deletedContracts) {
            ApplicationController.getInstance().deleteContract(contract) {
                latch.countDown()
            }
        }
        try {
            latch.await()
        } catch (ex: InterruptedException) {
            // An interrupt ends the wait early, and the job then still returns success.
            ex.printStackTrace()
        }
        return Result.success()
    }
}

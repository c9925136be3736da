/*
 * Processes pending vouchers through the voucher controller as a background worker. It returns
 * success whenever that call completes without throwing.
 */
package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.logic.VoucherController

class VoucherSyncWorker(
    val context: Context,
    workerParams: WorkerParameters
): Worker(context, workerParams) {

    override fun doWork(): Result {
        VoucherController.getInstance().processPendingVouchers()
        return Result.success()
    }
}

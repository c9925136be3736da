/*
 * Runs as a Hilt-injected WorkManager job that tries to activate the contract of every offer whose
 * status is PENDING, records each offer's new status, and turns the combined outcomes into a
 * WorkManager result. doWork reads all offers from the repository, calls activateContract for each
 * pending one, classifies the response or IOException as SUCCESS, PENDING or ERROR, and writes the
 * offer back before moving to the next. Any ERROR fails the work; otherwise any PENDING asks for a
 * retry; otherwise it succeeds. getForegroundInfo and createNotification supply an ongoing
 * notification with a cancel action.
 */
package com.cydenix.payment

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.cydenix.application.CydeNixApplication
import com.cydenix.common.LocaleApplication
import com.cydenix.helpers.ErrorUtils
import com.cydenix.logic.OfferActivationRepositoryInterface
import com.cydenix.payment.model.ActivateContractRequest
import com.cydenix.payment.model.ActivationStatus
import com.cydenix.service.NoConnectivityException
import com.cydenix.service.Service
import com.cydenix.wms.mobile.clientapp.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.first

import timber.log.Timber

@HiltWorker
class ActivateContractWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val service: Service,
    val locale: LocaleApplication,
    private val offerActivationRepositoryInterface: OfferActivationRepositoryInterface
) : CoroutineWorker(context, params) {

    /**
     * Shared by getForegroundInfo and the notify call in createNotification, so both refer to the
     * same notification slot.
     */
    val NOTIFICATION_ID = 9000650

    val STATUS_IN_PROGRESS = "In Progress"
    /**
     * Matched exactly against the parsed error messages; an error containing this text is treated
     * as a completed activation.
     */
    val STATUS_CONTRACT_PRINTED = "Contract is already printed."

    /**
     * runAttemptCount starts at 0 and rises on each retry, so attempts 0 through 10 keep a failing
     * offer PENDING. The offer turns ERROR only when runAttemptCount reaches 11, on the twelfth
     * run.
     */
    val RETRY_COUNT = 10

    override suspend fun doWork(): Result {
        // Only whether ERROR or PENDING appears here decides the result, not how often. With no
        // pending offers the list stays empty and the work succeeds.
        val results = arrayListOf<ActivationStatus>()

        Timber.d("WORK ACTIVATE STARTED")

        // Offers already marked SUCCESS or ERROR are skipped, so later runs only revisit
        // unfinished activations.
        offerActivationRepositoryInterface.getAllOffersSync()
            .filter {
                it.status == ActivationStatus.PENDING
            }.forEach {
                try {
                    // The call runs synchronously inside the worker. Network failures surface as
                    // IOException and go to the catch below; other exceptions leave doWork.
                    val response =
                        service.activateContract(
                            locale.locale,
                            ActivateContractRequest(it.newContractNumber.toString())
                        )
                            .execute()

                    if (!response.isSuccessful) {
                        val error = ErrorUtils.parseActivationError(response)
                        // The server reports an already printed contract as an error, so it is
                        // counted as success instead of using up attempts.
                        if (error.messages.contains(STATUS_CONTRACT_PRINTED)) {
                            it.status = ActivationStatus.SUCCESS
                            results.add(ActivationStatus.SUCCESS)
                        } else {
                            // Once the attempt limit is exceeded, this offer's ERROR makes the
                            // whole run return failure.
                            if (runAttemptCount > RETRY_COUNT) {
                                it.status = ActivationStatus.ERROR
                                results.add(ActivationStatus.ERROR)
                            } else {
                                it.status = ActivationStatus.PENDING
                                results.add(ActivationStatus.PENDING)
                            }
                        }
                    } else {
                        // A null body or a false success flag falls through to the message checks
                        // below.
                        if (response.body()?.success == true) {
                            it.status = ActivationStatus.SUCCESS
                            results.add(ActivationStatus.SUCCESS)
                        } else {
                            // "In Progress" in the first response entry means the server is still
                            // working. The offer stays PENDING whatever the attempt count.
                            if (response.body()?.responses?.first()?.messages?.contains(
                                    STATUS_IN_PROGRESS
                                ) == true
                            ) {
                                it.status = ActivationStatus.PENDING
                                results.add(ActivationStatus.PENDING)
                            } else {
                                if (runAttemptCount > RETRY_COUNT) {
                                    it.status = ActivationStatus.ERROR
                                    results.add(ActivationStatus.ERROR)
                                } else {
                                    it.status = ActivationStatus.PENDING
                                    results.add(ActivationStatus.PENDING)
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    if (e is SocketTimeoutException) {
                        it.status = ActivationStatus.PENDING
                        results.add(ActivationStatus.PENDING)
                    }
                    // Lack of connectivity always leaves the offer PENDING. Any other IOException
                    // follows the same attempt limit as failed responses.
                    if (e is NoConnectivityException) {
                        it.status = ActivationStatus.PENDING
                        results.add(ActivationStatus.PENDING)
                    } else {
                        if (runAttemptCount > RETRY_COUNT) {
                            it.status = ActivationStatus.ERROR
                            results.add(ActivationStatus.ERROR)
                        } else {
                            it.status = ActivationStatus.PENDING
                            results.add(ActivationStatus.PENDING)
                        }
                    }
                }
                // first() suspends until the repository emits once, so each offer's status is
                // saved before the next call starts.
                offerActivationRepositoryInterface.insertOfferActivation(it).first()
            }

        // ERROR takes precedence: results [PENDING, ERROR] give failure(), which stops retries for
        // the offers still pending too.
        return if (results.contains(ActivationStatus.ERROR)) {
            Timber.e("WORK FAILURE")
            Result.failure()
        } else {
            if (results.contains(ActivationStatus.PENDING)) {
                Timber.d("WORK PENDING")
                // WorkManager reschedules the work and increments runAttemptCount, which moves
                // offers toward the ERROR limit.
                Result.retry()
            } else {
                Timber.d("WORK ACTIVATE DONE SUCCESSFULLY")
                Result.success()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(NOTIFICATION_ID, createNotification())
    }

    /**
     * The cancel action carries a PendingIntent built from this worker's id, so tapping it cancels
     * this work. The builder is built twice: once to post now, once to return.
     */
    fun createNotification(): Notification {
        NotificationManagerCompat.from(context).apply {
            val notification =
                NotificationCompat.Builder(
                    applicationContext,
                    CydeNixApplication.getNotificationHelper()
                        .getDefaultNotificationChanel()
                )
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setColor(context.resources.getColor(R.color.main_green))
                    .setContentTitle(context.getString(R.string.contractActivationNotificationTItle))
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(context.getString(R.string.contractActivationNotificationTItle))
                    )
                    .setOngoing(true)
                    .addAction(
                        R.drawable.ic_delete_rounded, context.getString(android.R.string.cancel),
                        WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
                    )
                    .setContentText(context.getString(R.string.contractActivationNotificationText))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
            notify(NOTIFICATION_ID, notification.build())
            return notification.build()
        }
    }
}

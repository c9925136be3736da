package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.logic.Callback
import com.cydenix.logic.NotificationControler
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Sends the seen states that could not be sent yet (notifications still marked pending). It
 * always succeeds, so the workers chained after it run: what is not sent stays pending and is
 * sent on the next run.
 */
class NotificationSyncWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val done = CountDownLatch(1)
        NotificationControler.getInstance().sendPendingNotifications(object : Callback {
            override fun onSuccess() {
                done.countDown()
            }

            override fun onFailure() {
                Timber.d("Pending notifications not sent")
                done.countDown()
            }

            override fun onError(response: Response<*>?) {
                Timber.d("Pending notifications not sent: %s", response?.code())
                done.countDown()
            }
        })
        if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            Timber.d("Pending notifications still being sent")
        }
        return Result.success()
    }

    companion object {
        const val TIMEOUT_SECONDS = 60L
    }
}

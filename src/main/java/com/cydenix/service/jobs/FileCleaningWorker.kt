/*
 * Deletes the calendar files from app-specific external storage as a background worker. When a
 * file can't be removed, the helper throws IOException, and the worker turns that into a retry
 * rather than a success.
 */
package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.util.CalendarFileHelper
import java.io.IOException
import timber.log.Timber

class FileCleaningWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        return try {
            CalendarFileHelper.deleteFiles(context)
            Timber.d("Successfully called delete files ")
            Result.success()
        } catch (ex: IOException) {
            Result.retry()
        }
    }
}

/*
 * Runs a scheduled job that uploads a repair request, in add or update mode, together with its
 * photos. scheduleJob queues the job with a network requirement. onStartJob then reads the service
 * book item, image list, mode flag and token from the upload_data preferences and shows an upload
 * notification. On a background executor it turns each image into Base64 JPEG text and hands the
 * request to RepairService through handleImageRequest. The shared callback broadcasts the outcome
 * locally, clears the notification and calls jobFinished with the stored JobParameters, so
 * listeners follow the upload only through the UPLOAD_STARTED, UPLOAD_SUCCESS and UPLOAD_FAILED
 * broadcasts.
 */
package com.cydenix.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.esafirm.imagepicker.model.Image
import com.google.gson.Gson
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.Callback
import com.cydenix.logic.RepairService
import com.cydenix.model.RepairRequest
import com.cydenix.model.helpers.Base64File
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.util.ImageData
import com.cydenix.wms.mobile.clientapp.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import retrofit2.Response
import timber.log.Timber

/**
 * Sends the repair request (add or update) together with its images
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class UploadImageService : JobService() {

    /**
     * Parsed from the service_book_item preference in onStartJob, and required to be non-null when
     * the RepairRequest is built.
     */
    var serviceBookItem: ServiceBookItem? = null

    /**
     * Holds the Base64 JPEG strings of the images that decoded; an image that failed is left out,
     * so this list can be shorter than images.
     */
    var files: Base64File? = null

    var repairRequest: RepairRequest? = null

    /**
     * Filled from the image preference in onStartJob and cleared in onDestroy.
     */
    var images: ArrayList<com.esafirm.imagepicker.model.Image> = ArrayList()

    var isUpdate = false
    /**
     * Read from the token preference and passed on with the add or update call.
     */
    var token: String? = null

    var CHANEL_ID: String? = null

    /**
     * Kept from onStartJob so the callback can call jobFinished for this run.
     */
    var jobParameters: JobParameters? = null

    /**
     * Every outcome removes the upload notification and ends the job; a failed one is retried with
     * the backoff that scheduleJob sets. Both onFailure and onError send the same UPLOAD_FAILED
     * broadcast, so listeners cannot tell them apart.
     */
    var callback: Callback? = object : Callback {
        override fun onSuccess() {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(UPLOAD_SUCCESS))
            hideNotification()
            jobFinished(jobParameters, false)
        }

        override fun onFailure() {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(UPLOAD_FAILED))
            hideNotification()
            jobFinished(jobParameters, true)
        }

        override fun onError(response: Response<*>?) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(UPLOAD_FAILED))
            hideNotification()
            jobFinished(jobParameters, true)
        }
    }

    /**
     * Picks updateRepair when isUpdate is true, otherwise addRepair; both report through the
     * shared callback, which ends the job.
     */
    fun handleImageRequest(isUpdate: Boolean, repairRequest: RepairRequest?) {
        if (isUpdate) {
            RepairService.getInstance().updateRepair(repairRequest, token, callback)
        } else {
            RepairService.getInstance().addRepair(repairRequest, token, callback)
        }

    }

    /**
     * Posts an upload notification with an indeterminate progress bar under NOTIFICATION_ID, and
     * shows nothing when POST_NOTIFICATIONS is not granted. It is used below API 34, where the job
     * has no notification of its own.
     */
    fun showNotification() {
        val notificationManager = NotificationManagerCompat.from(this)
        CHANEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel()
        val notificationBuilder = NotificationCompat.Builder(this, CHANEL_ID!!)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setColor(resources.getColor(R.color.primary_light))
            .setContentTitle(getString(R.string.real_garant_label_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.UploadImagesTitle)))
            .setAutoCancel(true)
            .setContentText(getString(R.string.UploadingProgress))
            .setProgress(0, 100, true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }


    /**
     * Opens the content URI read-only and closes the descriptor once the bitmap is decoded. A file
     * that is no image throws IOException, as one that cannot be opened.
     */
    @Throws(IOException::class)
    fun getBitmapFromUri(uri: Uri): Bitmap {
        val parcelFileDescriptor =
            applicationContext.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap? = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image ?: throw IOException("Cannot decode $uri")
    }

    /**
     * Posts the finished state under the same NOTIFICATION_ID and cancels it right after, so the
     * upload notification goes away; without POST_NOTIFICATIONS neither call runs.
     */
    fun hideNotification() {
        val notificationManager = NotificationManagerCompat.from(this)
        CHANEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel()
        val notificationBuilder = NotificationCompat.Builder(this, CHANEL_ID!!)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setColor(resources.getColor(R.color.primary_light))
            .setContentTitle(getString(R.string.real_garant_label_name))
            .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.UploadImagesTitle)))
            .setAutoCancel(true)
            .setContentText(getString(R.string.UploadingDone))
            .setProgress(0, 0, false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
            notificationManager.cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Drops the callback and request data when the service is destroyed; images is cleared in
     * place because the field is not nullable.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Upload image call finished")
        callback = null
        repairRequest = null
        files = null
        images.clear()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // Stored first, because the callback needs it to finish the job.
        jobParameters = params
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(UPLOAD_STARTED))
        // The job takes all its input from these preferences: service_book_item and image as JSON,
        // edit_mode as the add or update switch, and token.
        val sharedPref: SharedPreferences = applicationContext.getSharedPreferences("upload_data", Context.MODE_PRIVATE)
        val gson = Gson()
        val serviceBook = sharedPref.getString("service_book_item", "")
        serviceBook?.let {
            val image = sharedPref.getString("image", "")

            image?.let { img ->
                serviceBookItem = gson.fromJson(serviceBook, ServiceBookItem::class.java)
                // The image preference holds a JSON array of ImageData, and each entry becomes a
                // picker Image built from its id, name, path and mime type.
                val imageData = gson.fromJson(img, Array<ImageData>::class.java).toList()
                images.addAll(imageData.map { im -> com.esafirm.imagepicker.model.Image(im.id, im.name, im.path, im.mimeType) })
                isUpdate = sharedPref.getBoolean("edit_mode", false)

                val tkn = sharedPref.getString("token", "")
                tkn?.let {
                    token = tkn
                    val SDK_INT = android.os.Build.VERSION.SDK_INT
                    CHANEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel()
                    val notification: Notification =
                        Notification.Builder(applicationContext, CHANEL_ID)
                            .setContentTitle(getString(R.string.real_garant_label_name))
                            .setSmallIcon(android.R.drawable.stat_sys_upload)
                            .setContentText(getString(R.string.UploadImagesTitle))
                            .build()
                    // From API 34 the notification is tied to the job through setNotification, and
                    // with JOB_END_NOTIFICATION_POLICY_DETACH it stays when the job ends; older
                    // versions post it through showNotification.
                    if (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        setNotification(
                            params!!,
                            NOTIFICATION_ID, notification,
                            JobService.JOB_END_NOTIFICATION_POLICY_DETACH
                        )
                    } else {
                        showNotification()
                    }

                    // Decoding and compressing the photos is slow work, kept off the main thread.
                    CydeNixApplication.getAppExecutors().networkIO().execute {
                        if (images != null) {
                            val base64Values = arrayListOf<String>()
                            // Images are handled in list order; one that fails to open or decode
                            // is logged and skipped, and the rest still go through.
                            images.forEach { image ->
                                try {
                                    val bitmap = getBitmapFromUri(image.uri)
                                    val bao = ByteArrayOutputStream()
                                    try {
                                        // JPEG at quality 70, then Base64 with NO_WRAP, so each
                                        // image becomes one string without line breaks.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bao)
                                        base64Values.add(Base64.encodeToString(bao.toByteArray(), Base64.NO_WRAP))
                                        bao.close()
                                    } catch (e: IOException) {
                                        Timber.d("Error closing output Stream")
                                    } finally {
                                        // Recycled in finally, so the bitmap memory is freed even
                                        // when compression throws.
                                        bitmap.recycle()
                                    }
                                } catch (e: IOException) {
                                    Timber.e("No image found ${e.message}")
                                }
                            }
                            files = Base64File().apply {
                                base64 = base64Values
                            }
                        }

                        // Runs on the executor thread after every image is processed; the request
                        // is kept in repairRequest until onDestroy clears it.
                        handleImageRequest(
                            isUpdate,
                            RepairRequest(serviceBookItem!!, files).also {
                                repairRequest = it
                            })
                    }
                }

            }

        }
        // true keeps the job running until the callback ends it with the repair outcome.
        return true
    }

    /**
     * Queues this service under the fixed JOB_ID, which replaces a pending job with the same id,
     * to run once any network is available. The backoff is linear from 15 * 60 * 1000 = 900000 ms,
     * so retries come about 15, 30 and 45 minutes after the first, second and third failure.
     */
    fun scheduleJob(context: Context) {
        val serviceComponent = ComponentName(context, UploadImageService::class.java)
        val builder = JobInfo.Builder(JOB_ID, serviceComponent)
            .setRequiredNetworkType(
                JobInfo.NETWORK_TYPE_ANY
            )
            .setBackoffCriteria(15 * 60 * 1000L, JobInfo.BACKOFF_POLICY_LINEAR)

        // From API 34 the job is marked user-initiated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            builder.setUserInitiated(true)
        }

        val jobInfo = builder.build()

        val jobScheduler = context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        val resultCode = jobScheduler.schedule(jobInfo)

        // A refused schedule is reported with the same UPLOAD_FAILED broadcast as a failed upload.
        if (resultCode != JobScheduler.RESULT_SUCCESS) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(UPLOAD_FAILED))
        }
    }


    /**
     * Returning false asks the system not to reschedule a job it stopped.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }


    /**
     * The action strings are sent through LocalBroadcastManager, so only receivers in this app's
     * process get them.
     */
    companion object {
        const val JOB_ID = 1001
        const val UPLOAD_STARTED = "upload_started"
        const val UPLOAD_SUCCESS = "upload_finished"
        const val UPLOAD_FAILED = "upload_failed"
        const val NOTIFICATION_ID = 200

    }



}

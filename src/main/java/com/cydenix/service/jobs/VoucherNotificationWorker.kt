/*
 * Reminds the user, through local notifications, about vouchers that have not been activated and
 * are nearing their validity end. The worker loads all vouchers synchronously and keeps those that
 * are neither expired nor activated and are still valid. It parses each voucher's end date and
 * counts the days left. Exact counts of 30, 7 and 1 each trigger at most one notification per run,
 * using the three flags. The notification opens ContractActivity with a reminder push message and
 * goes out on the channel chosen for that message type.
 */
package com.cydenix.service.jobs

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.activities.ContractActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.VoucherController
import com.cydenix.model.gcm.PushMessage
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.persistance.entities.Voucher
import com.cydenix.util.DateFormatter
import com.cydenix.wms.mobile.clientapp.R
import timber.log.Timber

class VoucherNotificationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Instance state, reset whenever WorkManager creates a new worker for a run. Once a threshold
     * fires for one voucher, any later vouchers reaching the same day count in that run get no
     * notification.
     */
    private var NOTIF_EXPIRING_IN_30_DAYS_SHOWN = false
    private var NOTIF_EXPIRING_7_DAYS_SHOWN = false
    private var NOTIF_EXPIRING_TODAY_SHOWN = false

    override fun doWork(): Result {
        Timber.d("Job Started Check Vouchers Expiring")
        val vouchers = VoucherController.getInstance().allVouchersSync
        for (voucher in vouchers) {
            //check if the voucher is valid
            if (!voucher!!.expired && !voucher.activated && voucher.valid) {
                val validUntilDate = DateFormatter.parseDate(voucher.validUntil)
                // Vouchers whose validUntil can't be parsed are skipped without notice.
                if (validUntilDate != null) {
                    // Only exact matches trigger a reminder, so if no run happens on, for example,
                    // the 30th day, that reminder is never shown for the voucher.
                    val daysLeft =
                        DateFormatter.getDaysBetweenTodayIncludingLastDay(validUntilDate.time)
                    // each reminder is shown at most once per run
                    if (daysLeft == 30 && !NOTIF_EXPIRING_IN_30_DAYS_SHOWN) {
                        val title = context.getString(R.string.VoucherNotificationReminderTitle)
                        val message = context.getString(R.string.VoucherNotificationReminderMessage)
                        showNotification(context,
                            voucher,
                            title,
                            String.format(message, 30))
                        NOTIF_EXPIRING_IN_30_DAYS_SHOWN = true
                    }
                    if (daysLeft == 7 && !NOTIF_EXPIRING_7_DAYS_SHOWN) {
                        val title = context.getString(R.string.VoucherNotificationReminderTitle)
                        val message = context.getString(R.string.VoucherNotificationReminderMessage)
                        showNotification(context,
                            voucher,
                            title,
                            String.format(message, 7))
                        NOTIF_EXPIRING_7_DAYS_SHOWN = true
                    }
                    if (daysLeft == 1 && !NOTIF_EXPIRING_TODAY_SHOWN) {
                        val title = context.getString(R.string.VoucherNotificationReminderTitle)
                        // The one-day case uses a separate "today" text with no number to insert.
                        val message =
                            context.getString(R.string.VoucherNotificationRemiderMessageToday)
                        showNotification(context, voucher, title, message)
                        NOTIF_EXPIRING_TODAY_SHOWN = true
                    }
                }
            }
        }
        return Result.success()
    }

    private fun showNotification(
        context: Context,
        voucher: Voucher,
        title: String,
        message: String
    ) {

        // The contract id, narrowed to Int, serves as the notification id. A later reminder for
        // the same contract replaces the one already shown, and distinct Long ids that share their
        // lower 32 bits also collide.
        val notificationId = voucher.contractId.toInt()

        val localNotificationPushMessage = PushMessage()
        localNotificationPushMessage.type = PushMessageType.VOUCHER_REMINDER
        localNotificationPushMessage.message = message
        // Reuses the narrowed id, so the activity receives the same contract number as the
        // notification id.
        localNotificationPushMessage.contractNumber = notificationId

        val notificationManager = NotificationManagerCompat.from(context)

        val stackBuilder = TaskStackBuilder.create(context)
        val notifyIntent = Intent(context, ContractActivity::class.java)
        // The activity reads this message from the "push_message" extra to know it was opened by a
        // voucher reminder.
        notifyIntent.putExtra("push_message", localNotificationPushMessage)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Adds the activity's declared parent stack, so going back from ContractActivity leads
        // into the app rather than straight out.
        stackBuilder.addNextIntentWithParentStack(notifyIntent)
        // The voucher id is the request code, which keeps the pending intents of different
        // vouchers, and their extras, apart. FLAG_ONE_SHOT lets the intent fire only once, and
        // FLAG_IMMUTABLE stops other apps from changing it.
        val localPendingIntent = stackBuilder.getPendingIntent(voucher.id.toInt(),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel is looked up from the message type, here VOUCHER_REMINDER.
        val chanelId =
            CydeNixApplication.getNotificationHelper()
                .getNotificationChanel(localNotificationPushMessage.type)

        val builder = NotificationCompat.Builder(context, chanelId)
            .setContentIntent(localPendingIntent)
            .setSmallIcon(R.drawable.notif_icon)
            .setColor(context.resources.getColor(R.color.primary_light))
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setTicker(context.getString(R.string.real_garant_label_name))
            .setVibrate(longArrayOf(0, 500))
            .setLocalOnly(true)

        // Sets sound and lights explicitly on top of DEFAULT_ALL.
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setLights(Color.BLUE, 500, 500)

        notificationManager.notify(notificationId, builder.build())

    }
}

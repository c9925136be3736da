/*
 * Turns Firebase data messages into notifications that open ContractActivity with the parsed
 * PushMessage, and saves refreshed tokens to shared preferences. A counter kept in preferences is
 * advanced for each data message. It serves as the badge number, the notification id and the
 * PendingIntent request code. onCreate registers a local broadcast receiver that keeps
 * isAppVisible current, and onDestroy unregisters it. onMessageReceived reads that flag to show
 * Unzer notifications only while the app is in the background.
 */
package com.cydenix.firebase

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydenix.activities.ContractActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.model.gcm.PushMessage
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.util.IntentUtils
import com.cydenix.wms.mobile.clientapp.R
import com.yc.utils.common.Foreground
import com.yc.utils.common.SharedPrefsUtil
import com.yc.utils.common.Util

import timber.log.Timber

class CydeNixFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * onCreate replaces this starting value, and broadcastReceiver updates it afterwards.
     */
    private var isAppVisible: Boolean = true

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Token refreshed")
        storeRegIdInPref(token)
    }

    /**
     * Holds the notification channel chosen for the most recent message.
     */
    private var CHANNEL_ID: String? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = NotificationManagerCompat.from(this)
        Timber.d("FirebaseMessage From:" + remoteMessage.from)

        // Messages with no data payload are ignored here, so a notification-only message produces
        // nothing.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Data Payload: ${remoteMessage.data}")
            try {
                // The counter is saved before parsing. A message that fails later still advances
                // it and the badge. For example, a stored 4 becomes 5, and 5 is used as the badge,
                // the notification id and the request code.
                var messageCounter = SharedPrefsUtil.getInt(this, "push_message_counter", 0)
                messageCounter++
                SharedPrefsUtil.setInt(this, "push_message_counter", messageCounter)
                IntentUtils.setBadgeNumber(applicationContext, messageCounter)
                val pushMessage = PushMessage.parse(remoteMessage.data)
                pushMessage.notificationId = remoteMessage.messageId
                // When the message carries a notification body, that text replaces the message
                // parsed from the data.
                pushMessage.message = remoteMessage.notification?.body ?: pushMessage.message
                val resultIntent = Intent(this, ContractActivity::class.java)
                resultIntent.putExtra("push_message", pushMessage)
                // Together with NEW_TASK, CLEAR_TASK removes the existing task, so the activity
                // starts a fresh task.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The two Unzer types leave the intent without an action, and every other type
                // gets OPEN_INBOX.
                when (pushMessage.type) {
                    PushMessageType.UNZER_ACTIVATE -> {
                    }
                    PushMessageType.UNZER_CHARGE_FAILED -> {
                    }
                    else -> resultIntent.action = "OPEN_INBOX"
                }

                val stackBuilder = TaskStackBuilder.create(this)
                // Adds the back stack
                stackBuilder.addNextIntentWithParentStack(resultIntent)
                // Gets a PendingIntent containing the entire back stack
                val resultPendingIntent = stackBuilder.getPendingIntent( messageCounter , PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                // Waits 0 ms, then vibrates for 500 ms.
                val vibrate = longArrayOf(0, 500)

                val channel =
                    CydeNixApplication.getNotificationHelper().getNotificationChanel(pushMessage.type)
                CHANNEL_ID = channel

                // If the helper returns no channel, the !! throws, the catch below logs it and the
                // message is dropped.
                val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channel!!)
                    .setContentIntent(resultPendingIntent)
                    .setSmallIcon(R.drawable.notif_icon)
                    .setColor(resources.getColor(R.color.primary_light))
                    .setContentTitle(getString(R.string.real_garant_label_name))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.message))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setTicker(getString(R.string.real_garant_label_name))
                    .setContentText(pushMessage.message)
                    .setNumber(messageCounter)
                    .setVibrate(vibrate)
                    .setContentIntent(resultPendingIntent)
                // From Android 8 on, the channel's settings decide sound, lights and vibration, so
                // these builder values only apply on older versions.
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                mBuilder.setLights(Color.BLUE, 500, 500)

                // Without the permission, the counter and badge have still advanced, but nothing
                // is posted.
                if (canPostNotification(applicationContext)) {

                    // Unzer notifications are shown only while the app is in the background.
                    when (pushMessage.type) {
                        PushMessageType.UNZER_ACTIVATE -> {
                            if (!isAppVisible) {
                                // The notification id is the counter, so posting with an id
                                // already on screen replaces that notification.
                                notificationManager.notify(messageCounter, mBuilder.build())
                            }
                        }
                        PushMessageType.UNZER_CHARGE_FAILED -> {
                            if (!isAppVisible) {
                                notificationManager.notify(messageCounter, mBuilder.build())
                            }
                        }
                        else -> {
                            notificationManager.notify(messageCounter, mBuilder.build())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure only logs the message text at debug level, and the push is dropped.
                Timber.d("Exception: ${e.message}")
            }
        }
    }

    /**
     * Times the preference write. The finally block logs the elapsed milliseconds whether or not
     * the write succeeded.
     */
    fun storeRegIdInPref(token: String) {
        val timeBefore = System.currentTimeMillis()
        try {
            SharedPrefsUtil.setString(applicationContext, "firebase_token", token)
        } catch (e1: Exception) {
            Timber.w(e1, "Error while storing firebase token")
        } finally {
            Timber.w(
                "Stored firebase token in %d ", (System.currentTimeMillis() - timeBefore),
                Util.descName(5)
            )
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions always return
     * true.
     */
    fun canPostNotification(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Receiver
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Other actions leave the flag unchanged, and both foreground actions set it to true.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "APP_IN_BACKGROUND" -> isAppVisible = false
                "APP_IN_FOREGROUND" -> isAppVisible = true
                "MAIN_ACTIVITY_IN_FOREGROUND" -> isAppVisible = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A new service starts from whether a screen is shown now; the broadcasts keep it current.
        isAppVisible = Foreground.get(this).isForeground()
        //localBroadcastReceiver to check for app visibility
        val intentFilter = IntentFilter("APP_IN_BACKGROUND")
        intentFilter.addAction("APP_IN_FOREGROUND")
        intentFilter.addAction("MAIN_ACTIVITY_IN_FOREGROUND")
        intentFilter.priority = 100
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the receiver registered in onCreate. Without it, the manager would keep
        // a reference to the destroyed service.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }
}

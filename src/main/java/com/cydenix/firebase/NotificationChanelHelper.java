package com.cydenix.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.util.IntentUtils;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

/**
 * Notification channels exist only from Android O. Constructing this helper registers all three
 * channels.
 */
@RequiresApi(Build.VERSION_CODES.O)
public class NotificationChanelHelper extends ContextWrapper
{
    public NotificationManager notificationManager;

    /**
     * Registers notification channels, which can be used later by individual notifications.
     *
     * @param ctx The application context
     */
    public NotificationChanelHelper(Context ctx)
    {
        super(ctx);

        // Registering an existing channel id again does not create a duplicate, so this may run on
        // every construction.
        initNotificationChannels();
    }

    /**
     * Creates notification channel
     */
    public void addNotificationChannel(NotificationChannel channel)
    {
        getManager().createNotificationChannel(channel);
    }

    /**
     * Deletes notification channel
     * @param notificationChannelId - notification channel id
     */
    public void deleteNotificationChannel(String notificationChannelId)
    {
        getManager().deleteNotificationChannel(notificationChannelId);
    }

    /**
     * Returns notification channel with passed id
     * @param notificationChannelId - notification channel id
     * @return  nullable - notification channel with passed id
     */
    @Nullable
    public NotificationChannel getNotificationChannel(String notificationChannelId)
    {
        return getManager().getNotificationChannel(notificationChannelId);
    }

    /**
     * Returns all notification channels
     * @return  list of available notification channels
     */
    public List<NotificationChannel> getAllChannels()
    {
        return getManager().getNotificationChannels();
    }

    /**
     * Inits notification channels for default,
     * MOT and warranty notification types
     */
    public final void initNotificationChannels()
    {
        // These three ids also appear as literals in getNotificationChanel and
        // getDefaultNotificationChanel, and all copies must match. The channel names are fixed
        // English strings, while the descriptions come from resources.
        final NotificationChannel chdefault = new NotificationChannel("DEFAULT_NOTIFICATION_CHANNEL", "Default Notifications", NotificationManager.IMPORTANCE_HIGH);
        chdefault.setDescription(getString(R.string.GeneralNotificationChannelDescription));
        addNotificationChannel(chdefault);

        final NotificationChannel chMot = new NotificationChannel("MOT_NOTIFICATION_CHANNEL", "MOT Notifications", NotificationManager.IMPORTANCE_HIGH);
        chMot.setDescription(getString(R.string.MOTScreen_NotificationEnabledText));
        addNotificationChannel(chMot);

        final NotificationChannel chWarranty = new NotificationChannel("WARRANTY_NOTIFICATION_CHANNEL", "Warranty Notifications", NotificationManager.IMPORTANCE_HIGH);
        chWarranty.setDescription(getString(R.string.WarrantyScreen_NotificationEnabledText));
        addNotificationChannel(chWarranty);
    }

    /**
     * Return notification channel which is targeted for
     * certain message type
     * @param pushMessageType - GCM push message type
     * @return notification channel id
     */
    public String getNotificationChanel(PushMessageType pushMessageType)
    {
        // Only WARRANTY and MOT have their own channels, and every other type goes to the default
        // one. A null type throws NullPointerException from the switch.
        switch (pushMessageType)
        {
            case WARRANTY:
            {
                return "WARRANTY_NOTIFICATION_CHANNEL";
            }
            case MOT:
            {
                return "MOT_NOTIFICATION_CHANNEL";
            }
            default:
            {
                return "DEFAULT_NOTIFICATION_CHANNEL";
            }
        }

    }

    /**
     * Return default notification channel id
     * @return default notification channel
     */
    public String getDefaultNotificationChanel()
    {
        return "DEFAULT_NOTIFICATION_CHANNEL";
    }

    /**
     * Returns notification manager
     * @return notification manager - instance
     */
    public final NotificationManager getManager()
    {
        // The manager is fetched once through the wrapped context and then cached.
        if (notificationManager == null)
        {
            notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Opens notification channel settings screen
     * @param notificationChannelId - notification channel id
     */
    public void openNotificationChannelSettings(String notificationChannelId)
    {
        // Opens the system settings page for one channel of this package, where the user can
        // change or mute it.
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannelId);
        IntentUtils.executeIntent(this, intent);
    }

    /**
     * Returns whether notification channel with passed id is enabled or not.
     * @param chanelId - notification channel id
     * @return true if notification channel is enabled, false otherwise
     */
    public boolean isChannelEnabled(String chanelId)
    {
        NotificationChannel channel = getManager().getNotificationChannel(chanelId);
        // IMPORTANCE_NONE means the user switched the channel off. A channel that does not exist
        // also counts as disabled.
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE && channel.getImportance() != NotificationManager.IMPORTANCE_UNSPECIFIED;
    }
}

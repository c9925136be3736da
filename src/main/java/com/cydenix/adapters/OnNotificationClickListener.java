/*
 * Receives the notification behind a tapped row in NotificationsAdapter.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.Notification;

public interface OnNotificationClickListener
{
    void onNotificationClick(Notification notification);
}

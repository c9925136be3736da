/*
 * Event payload carrying an unread notification count; the constructor's remaining count becomes
 * the value the getter returns.
 */
package com.cydenix.helpers.eventbus;

public class UnreadNotificationEvent {

    public int unreadNotificationCount = 0;

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public UnreadNotificationEvent(int remainingNotificationCount) {
        this.unreadNotificationCount = remainingNotificationCount;
    }
}

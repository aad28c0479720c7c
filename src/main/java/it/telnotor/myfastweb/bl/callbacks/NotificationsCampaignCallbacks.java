package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Notification;

import java.util.List;

/**
 * Outcome of reading the in-app campaign notifications and of marking one as read.
 */
public interface NotificationsCampaignCallbacks extends SessionManagementCallbacks {
    /**
     * @param unreadCount how many of them are unread, as the server counts them
     */
    void onGetNotificationsSuccess(List<Notification> notifications, int unreadCount);
    void onGetNotificationsFailed(String errorMessage);
    void onSetNotificationsSuccess();
    void onSetNotificationsFailed(String errorMessage);
}

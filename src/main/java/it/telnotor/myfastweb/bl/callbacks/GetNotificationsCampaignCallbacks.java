package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Notification;

import java.util.List;

/**
 * Outcome of reading the in-app campaign notifications for the home (list and unread badge).
 */
public interface GetNotificationsCampaignCallbacks extends SessionManagementCallbacks {
    void onGetNotificationsSuccess(List<Notification> notifications, int badge);
    void onGetNotificationsFailed(String error);
}

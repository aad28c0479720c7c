package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of reporting an event (e.g. a tap) on an in-app campaign notification.
 */
public interface NotificationsCampaignItemCallbacks extends SessionManagementCallbacks {
    void onRaiseEventNotificationsSuccess();
    void onRaiseEventNotificationsFailed(String errorMessage);
}

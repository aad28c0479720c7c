/*
 * Notifications view: the presenter shows a notification list with a count, an error text when
 * retrieval fails, and shows or hides a campaign notification.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Notification;

import java.util.List;

public interface NotificationLightView extends BaseView {
    void doShowNotification(List<Notification> notificationList, int notCount);

    void doShowNotificationsRetrieveErorr(String stringError);

    void showOrHideNotificationCampaigns(Notification campaign);
}

package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.Notification;

import java.util.List;

public class GetNotificationsData {

    @RequestField @RequestFieldName("notifications")
    private List<Notification> notifications;

    /**
     * This count is stored as the server sends it; nothing here derives it from the notifications
     * list.
     */
    @RequestField @RequestFieldName("unreadNotifications")
    private int unreadNotifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public int getUnreadNotifications() {
        return unreadNotifications;
    }
}

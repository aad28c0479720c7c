/*
 * Carries the notifications list from one response together with the unread count.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Notification;

import java.util.List;

public class GetNotificationsData {

    @Expose @SerializedName("notifications")
    private List<Notification> notifications;

    /**
     * Taken from the server's own count, not computed from the list, so it stays 0 when the key is
     * absent.
     */
    @Expose @SerializedName("unreadNotifications")
    private int unreadNotifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public int getUnreadNotifications() {
        return unreadNotifications;
    }
}

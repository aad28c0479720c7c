package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

import java.util.Map;

/**
 * What the in-app campaign notifications screen asks of its presenter.
 */
public interface NotificationLightPresenter {
    void doGetNotifications();
    void doSetNotification(int campaignId, String instanceId, long fmsId, int autoIncrementId, int tag, int flag);
    void doRaiseEventNotification(int campaignId, String instanceId, long fmsId, int autoIncrementId, int tag, int event, Map<String, String> translatedTags);
    /**
     * The campaign to open once the notifications are loaded (from a push), or null.
     */
    void setBundle(Bundle bundle);
}

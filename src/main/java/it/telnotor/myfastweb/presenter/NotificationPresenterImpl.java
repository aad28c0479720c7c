/*
 * Connects a notification view to two business-logic objects and receives their results through
 * its callback methods. The presenter passes itself as the callbacks object when it builds each
 * one. Fetching and setting go through the campaign object, and raising events goes through the
 * item object. After a successful fetch the view first gets the list. Then, if a pending Bundle
 * holds campaign data, the presenter builds one Notification for the view to open and clears the
 * Bundle so the selection runs once. Results of set and raise-event calls are ignored.
 */
package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.NotificationLightView;
import it.telnotor.myfastweb.bl.NotificationsCampaignBL;
import it.telnotor.myfastweb.bl.NotificationsCampaignItemBL;
import it.telnotor.myfastweb.bl.callbacks.NotificationsCampaignCallbacks;
import it.telnotor.myfastweb.bl.callbacks.NotificationsCampaignItemCallbacks;
import it.telnotor.myfastweb.model.Notification;

import java.util.List;
import java.util.Map;

public class NotificationPresenterImpl extends SessionManagementPresenterImpl implements NotificationLightPresenter, NotificationsCampaignCallbacks,NotificationsCampaignItemCallbacks {

    private NotificationsCampaignBL notificationsCampaignBL;
    private NotificationsCampaignItemBL notificationsCampaignItemBL;
    private NotificationLightView mView;
    /**
     * Pending selection data. It starts as an empty Bundle, so a first fetch finds no nested
     * extras and reads the top-level keys. Each key defaults to "0", which gives campaignId 0, and
     * nothing is opened. After setBundle(null) the null check skips selection until setBundle
     * supplies a new Bundle.
     */
    private Bundle mNotificationCampaignBundle = new Bundle();

    public NotificationPresenterImpl(NotificationLightView view) {
        super(view);
        this.mView = view;
        // Both business-logic objects get this presenter as their callbacks, so their results
        // arrive on the on* methods below.
        this.notificationsCampaignBL = new NotificationsCampaignBL(this);
        this.notificationsCampaignItemBL = new NotificationsCampaignItemBL(this);
    }

    @Override
    public void doGetNotifications() {
        notificationsCampaignBL.doGetNotificationsCampaign();
    }

    @Override
    public void doRaiseEventNotification(int campaignId, String instanceId, long fmsId, int autoIncrementId, int tag, int event, Map<String, String> translatedTags) {
        notificationsCampaignItemBL.doRaiseEventNotificationsCampaign(campaignId,
                instanceId,
                fmsId,
                autoIncrementId,
                tag,
                event,
                translatedTags);
    }

    @Override
    public void doSetNotification(int campaignId, String instanceId, long fmsId, int autoIncrementId, int tag, int flag) {
        // The flag argument is not passed on. The call receives only the campaign, instance, site,
        // auto-increment and tag values.
        notificationsCampaignBL.doSetNotificationsCampaign(campaignId, instanceId, fmsId, autoIncrementId, tag);
    }

    @Override
    public void onGetNotificationsFailed(String errorMessage) {
        mView.doShowNotificationsRetrieveErorr(errorMessage);
    }

    @Override
    public void onGetNotificationsSuccess(List<Notification> notifications, int page) {
        // The list and page reach the view before any selection, so the selected campaign can be
        // opened on top of the shown list.
        mView.doShowNotification(notifications, page);

        if (notifications != null && notifications.size() > 0) {
            if (mNotificationCampaignBundle != null) {
                Notification selectedNotif = null;
                // A nested Bundle under "extra_starting_section_extras" takes precedence, and the
                // top-level keys are read only when it is absent.
                if (mNotificationCampaignBundle.getBundle("extra_starting_section_extras") != null) {
                    Bundle bundle = mNotificationCampaignBundle.getBundle("extra_starting_section_extras");
                    if (bundle != null) {
                        // Missing keys fall back to "0". Integer.parseInt and Long.parseLong throw
                        // NumberFormatException on non-numeric text, and nothing here catches it.
                        // Boolean.parseBoolean("0") is false, and only "true" in any letter case
                        // yields true.
                        selectedNotif = new Notification(Integer.parseInt(bundle.getString("campaignId", "0")),
                                bundle.getString("instanceId", "0"),
                                Long.parseLong(bundle.getString("siteId", "0")),
                                Integer.parseInt(bundle.getString("autoIncrementId", "0")),
                                Integer.parseInt(bundle.getString("contactId", "0")),
                                Boolean.parseBoolean(bundle.getString("isGeolocal", "0")));
                    }
                } else {
                    selectedNotif = new Notification(Integer.parseInt(mNotificationCampaignBundle.getString("campaignId", "0")),
                            mNotificationCampaignBundle.getString("instanceId", "0"),
                            Long.parseLong(mNotificationCampaignBundle.getString("siteId", "0")),
                            Integer.parseInt(mNotificationCampaignBundle.getString("autoIncrementId", "0")),
                            Integer.parseInt(mNotificationCampaignBundle.getString("contactId", "0")),
                            Boolean.parseBoolean(mNotificationCampaignBundle.getString("isGeolocal", "0")));
                }

                // A campaign id of 0, including the default for a missing key, means there is no
                // selection to show.
                if (selectedNotif != null && selectedNotif.getCampaignId() != 0) {
                    mView.showOrHideNotificationCampaigns(selectedNotif);
                }

                // Clearing happens only after a non-empty result, so a fetch that returns no
                // notifications keeps the pending selection for the next fetch.
                setBundle(null);
            }
        }

    }

    /**
     * Set outcomes, success or failure, are not reported to the view.
     */
    @Override
    public void onSetNotificationsSuccess() {

    }

    @Override
    public void onSetNotificationsFailed(String errorMessage) {

    }

    @Override
    public void setBundle(Bundle bundle) {
        this.mNotificationCampaignBundle = bundle;
    }

    /**
     * Raise-event outcomes are likewise not reported to the view.
     */
    @Override
    public void onRaiseEventNotificationsSuccess() {

    }

    @Override
    public void onRaiseEventNotificationsFailed(String errorMessage) {

    }
}

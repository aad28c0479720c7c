/*
 * Loads the list of in-app campaign notifications with their unread count, and sends read marks
 * for single notifications back to the server. The load and the read mark each have their own
 * listener class, so every response and error is routed to its own pair of success and failure
 * callbacks. Both listeners share the same result-code handling: 0 is success, 4 is session
 * expiry, 54 and 55 go to maintenance first, and anything else is a failure. Each listener holds
 * the BL weakly and drops the response if the BL is gone.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.bl.callbacks.NotificationsCampaignCallbacks;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.networking.request.GetNotificationsRequest;
import it.telnotor.myfastweb.networking.request.SetNotificationRequest;
import it.telnotor.myfastweb.networking.response.GetNotificationsData;

/**
 * Reads the in-app campaign notifications for their own screen and marks one as read.
 */
public class NotificationsCampaignBL extends SessionManagementBL {
    private static final String TAG = NotificationsCampaignBL.class.getName();
    /**
     * Base name for reports. Load and read failures add " loading" or " read" so the two can be
     * told apart, while session expiry uses the bare name.
     */
    private static final String REQUEST_NAME = "In-app campaigns";

    private final NotificationsCampaignCallbacks callbacks;

    public NotificationsCampaignBL(NotificationsCampaignCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Takes no arguments. The request is queued under its class name as tag, and the result
     * reaches onGetNotificationsSuccess or onGetNotificationsFailed.
     */
    public void doGetNotificationsCampaign() {
        GetListener listener = new GetListener(this);
        GetNotificationsRequest request = new GetNotificationsRequest(listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNotificationsRequest.class.getName());
    }

    /**
     * Marks the notification as read on the server.
     */
    public void doSetNotificationsCampaign(int campaignId, String instanceId, long siteId, int autoIncrementId, int contactId) {
        // Uses SetListener, so its outcome goes to the set callbacks and never to the load ones.
        SetListener listener = new SetListener(this);
        SetNotificationRequest request = new SetNotificationRequest(campaignId, instanceId, siteId, autoIncrementId, contactId, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetNotificationRequest.class.getName());
    }

    private void handleNotifications(GetNotificationsData data) {
        // Missing data or a missing list both become an empty list, and missing data gives an
        // unread count of 0, so the success callback never receives a null list.
        List<Notification> notifications = data != null && data.getNotifications() != null ? data.getNotifications() : new ArrayList<>();
        callbacks.onGetNotificationsSuccess(notifications, data != null ? data.getUnreadNotifications() : 0);
    }

    private void handleGetError(int code, String message, String messageToShow) {
        // The suffix " loading" keeps load failures apart from read-mark failures in the reports.
        DynatraceUtils.reportError(REQUEST_NAME + " loading", message, messageToShow, code);
        callbacks.onGetNotificationsFailed(messageToShow);
    }

    /**
     * A successful read mark carries no data from the response.
     */
    private void handleSetDone() {
        callbacks.onSetNotificationsSuccess();
    }

    /**
     * Same reporting as handleGetError, but tagged " read" and ending in onSetNotificationsFailed.
     */
    private void handleSetError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME + " read", message, messageToShow, code);
        callbacks.onSetNotificationsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class GetListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<NotificationsCampaignBL> mRef;

        GetListener(NotificationsCampaignBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            NotificationsCampaignBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // Without an HTTP response, for example after a NoConnectionError, the code is
                // -99; otherwise it is the HTTP status, such as 500.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                // A failed load always reports through handleGetError, whatever the cause; the
                // no-connection text is used only for a NoConnectionError.
                bl.handleGetError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            NotificationsCampaignBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // The payload is cast to GetNotificationsData, and a null payload is handled
                    // in handleNotifications.
                    bl.handleNotifications((GetNotificationsData) response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    // The Maintenance is stamped with the current time. If handleFirstMaintenance
                    // returns false, the load is reported as failed with the server message.
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleGetError(code, message, message);
                    }
                    break;
                default:
                    bl.handleGetError(code, message, message);
                    break;
            }
        }
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class SetListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<NotificationsCampaignBL> mRef;

        SetListener(NotificationsCampaignBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            NotificationsCampaignBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                // Read-mark failures take the same path as load failures but end in
                // handleSetError.
                bl.handleSetError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            NotificationsCampaignBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // Code 0 needs nothing from the payload; only the outcome is passed on.
                    bl.handleSetDone();
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    // If handleFirstMaintenance returns false, the read mark is reported as failed
                    // with the server message.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleSetError(code, message, message);
                    }
                    break;
                default:
                    bl.handleSetError(code, message, message);
                    break;
            }
        }
    }
}

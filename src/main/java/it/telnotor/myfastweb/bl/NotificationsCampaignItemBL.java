/*
 * Sends one event for an in-app campaign notification, identified by its campaign, instance, site,
 * auto-increment and contact ids, together with an event type and a metadata map.
 * doRaiseEventNotificationsCampaign queues the request with a RaiseEventListener, which holds the
 * BL weakly and maps the result. Code 0 goes to onRaiseEventNotificationsSuccess, 4 to session
 * expiry, and 54 and 55 to maintenance handling first. Transport errors and other codes go to
 * handleRaiseEventError.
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
import java.util.Map;

import it.telnotor.myfastweb.bl.callbacks.NotificationsCampaignItemCallbacks;
import it.telnotor.myfastweb.networking.request.RaiseEventRequest;

/**
 * Reports an event on one in-app campaign notification (e.g. that it was opened), with its
 * metadata.
 */
public class NotificationsCampaignItemBL extends SessionManagementBL {
    private static final String TAG = NotificationsCampaignItemBL.class.getName();
    /**
     * Name used both in failure reports and when a session expiry is handled.
     */
    private static final String REQUEST_NAME = "In-app campaign event";

    private final NotificationsCampaignItemCallbacks callbacks;

    public NotificationsCampaignItemBL(NotificationsCampaignItemCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Every argument is handed to RaiseEventRequest as given, and the outcome arrives through the
     * listener, not as a return value.
     */
    public void doRaiseEventNotificationsCampaign(int campaignId, String instanceId, long siteId, int autoIncrementId,
                                                  int contactId, int eventType, Map<String, String> eventMetadata) {
        RaiseEventListener listener = new RaiseEventListener(this);
        RaiseEventRequest request = new RaiseEventRequest(campaignId, instanceId, siteId, autoIncrementId, contactId,
                eventType, eventMetadata, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, RaiseEventRequest.class.getName());
    }

    /**
     * Success carries no data; the caller only learns that the event was accepted.
     */
    private void handleRaiseEventDone() {
        callbacks.onRaiseEventNotificationsSuccess();
    }

    /**
     * Reports the raw message and code through DynatraceUtils, then passes only the display text
     * to the failure callback.
     */
    private void handleRaiseEventError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onRaiseEventNotificationsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class RaiseEventListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<NotificationsCampaignItemBL> mRef;

        RaiseEventListener(NotificationsCampaignItemBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            NotificationsCampaignItemBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // Without an HTTP response the code is -99; with one it is the HTTP status, such
                // as 500.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleRaiseEventError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            NotificationsCampaignItemBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // Code and message are read once and shared by every branch below.
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleRaiseEventDone();
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    // The Maintenance is stamped with the current time before
                    // handleFirstMaintenance sees it. If that returns false, the event is reported
                    // as failed with the server message.
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleRaiseEventError(code, message, message);
                    }
                    break;
                default:
                    // Any other code is a failure, and its server message serves as both the
                    // report text and the shown text.
                    bl.handleRaiseEventError(code, message, message);
                    break;
            }
        }
    }
}

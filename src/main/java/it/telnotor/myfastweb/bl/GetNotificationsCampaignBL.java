/*
 * Loads the in-app campaign notifications with one queued request. On result code 0, the list and
 * the unread count go to the callbacks, and then the same list is passed to a new GeofenceBL whose
 * init runs. Code 4 goes to the session-expired path, and 54 and 55 go to handleFirstMaintenance.
 * Any other code goes to handleNotificationsError, which reports to Dynatrace and notifies the
 * callbacks.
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

import it.telnotor.myfastweb.bl.callbacks.GetNotificationsCampaignCallbacks;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.networking.request.GetNotificationsRequest;
import it.telnotor.myfastweb.networking.response.GetNotificationsData;

/**
 * Reads the in-app campaign notifications for the home: the list and the unread count go to the
 * callbacks, and the campaigns bound to places are handed to GeofenceBL, which watches their
 * areas.
 */
public class GetNotificationsCampaignBL extends SessionManagementBL {
    private static final String TAG = GetNotificationsCampaignBL.class.getName();
    /**
     * Label for Dynatrace reports and the session-expired handling.
     */
    private static final String REQUEST_NAME = "In-app campaigns loading";

    private final GetNotificationsCampaignCallbacks callbacks;

    public GetNotificationsCampaignBL(GetNotificationsCampaignCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    public void doGetNotificationsCampaign() {
        NotificationsListener listener = new NotificationsListener(this);
        GetNotificationsRequest request = new GetNotificationsRequest(listener, listener);
        // The same listener handles both outcomes.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNotificationsRequest.class.getName());
    }

    private void handleNotifications(GetNotificationsData data) {
        // Null data or a null list becomes an empty list, so neither the callback nor GeofenceBL
        // receives null.
        List<Notification> notifications = data != null && data.getNotifications() != null ? data.getNotifications() : new ArrayList<>();
        // The unread count falls back to 0 only when data itself is null.
        callbacks.onGetNotificationsSuccess(notifications, data != null ? data.getUnreadNotifications() : 0);
        // Runs after the callback, even for an empty list, and a new GeofenceBL is built on every
        // successful load.
        new GeofenceBL(notifications, false).init();
    }

    private void handleNotificationsError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onGetNotificationsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class NotificationsListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<GetNotificationsCampaignBL> mRef;

        NotificationsListener(GetNotificationsCampaignBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            GetNotificationsCampaignBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 when the error carries no HTTP reply.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                // Runs the shared BaseListener check before this BL's own reporting.
                super.checkError(error, bl, false);
                bl.handleNotificationsError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            GetNotificationsCampaignBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // The payload is cast to GetNotificationsData; a null payload still leads to
                    // the empty list in handleNotifications.
                    bl.handleNotifications((GetNotificationsData) response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    // A declined maintenance appears as an error with the server message.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleNotificationsError(code, message, message);
                    }
                    break;
                default:
                    bl.handleNotificationsError(code, message, message);
                    break;
            }
        }
    }
}

/*
 * Drives the device-management screen through three router requests: fetching the device list,
 * saving device properties, and adding or removing family devices. The list fetch and the property
 * save share DeviceManagementOnlineListener. That listener sends successes to the device-list
 * handlers and failures to onDeviceListFailed under the "Devices list loading" label. The
 * add/remove request uses DeviceManagementFamilyListener instead. That listener only acts on the
 * add/remove success type and sends its failures to onFamilyDeviceListFailed under the family
 * label. Both listeners hold the BL weakly, drop replies once it is collected, and map result
 * codes the same way: 0 is success, 4 is session expiry, 54 or 55 is maintenance, and anything
 * else is a failure.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.DeviceManagementOnlineCallbacks;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.AddOrRemoveFamilyDeviceRequest;
import it.telnotor.myfastweb.networking.request.GetDeviceListRequest;
import it.telnotor.myfastweb.networking.request.SaveDevicePropertiesRequest;
import it.telnotor.myfastweb.networking.response.GetDeviceListData;
import it.telnotor.myfastweb.networking.response.GetDeviceListResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceManagementOnlineBL extends SessionManagementBL {

    private static final String TAG = DeviceManagementOnlineBL.class.getName();
    /**
     * Also given to the superclass; this field keeps the callback type that has both the
     * device-list and the family methods used by the handlers.
     */
    private final DeviceManagementOnlineCallbacks callbacks;

    public DeviceManagementOnlineBL(DeviceManagementOnlineCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    private void handleAddOrRemoveFamilyDevice() {
        callbacks.onAddOreRemoveFamilyDeviceDone();
    }

    /**
     * Server result codes from the add/remove path come here, with the server message used both as
     * the detail and as the displayed text.
     */
    private void handleDeviceManagementFamilyError(int httpStatusCode, String message) {
        handleDeviceManagementFamilyError(httpStatusCode, message, message);
    }

    /**
     * Add/remove failures are reported under the "Family devices list loading" label and delivered
     * through onFamilyDeviceListFailed rather than onDeviceListFailed.
     */
    private void handleDeviceManagementFamilyError(int httpStatusCode, String message, String genericMessage) {
        DynatraceUtils.reportError("FastGATE - Family devices list loading", message, genericMessage, httpStatusCode);
        callbacks.onFamilyDeviceListFailed(genericMessage);
    }

    /**
     * A success without data becomes a failure with the fixed text "empty data", so
     * onDeviceListReceived never gets null.
     */
    private void handleDeviceManagementOnlineDone(GetDeviceListData data) {
        if (data != null) callbacks.onDeviceListReceived(data);
        else callbacks.onDeviceListFailed("empty data");
    }

    /**
     * Two-argument form for server result codes, which passes the same message as both detail and
     * displayed text.
     */
    private void handleDeviceManagementOnlineError(int httpStatusCode, String message) {
        handleDeviceManagementOnlineError(httpStatusCode, message, message);
    }

    /**
     * Both the list fetch and the property save fail through here, so a failed save also reaches
     * onDeviceListFailed under the "Devices list loading" label.
     */
    private void handleDeviceManagementOnlineError(int httpStatusCode, String message, String genericMessage) {
        DynatraceUtils.reportError("FastGATE - Devices list loading", message, genericMessage, httpStatusCode);
        callbacks.onDeviceListFailed(genericMessage);
    }

    /**
     * A successful save carries no data; the callback only learns that it finished.
     */
    private void handleSaveDevicePropertiesDone() {
        callbacks.onSaveDevicePropertiesReceived();
    }

    /**
     * Uses the family listener, so its replies follow the family error path. Because the list is
     * stringified for the log, a null list throws before anything is queued. Unlike the other two
     * methods, it writes no "queued" log line.
     */
    public void doAddOrRemoveFamilyDevice(String mergeCode, String mergePwd, List<Device> familyDeviceList) {
        DLog.d(TAG, "doAddOrRemoveFamilyDevice(" + mergeCode + " - " + "***" + " - " + familyDeviceList.toString() + ")");
        DeviceManagementFamilyListener listener = new DeviceManagementFamilyListener(this);
        BaseRequest req = new AddOrRemoveFamilyDeviceRequest(mergeCode, mergePwd, familyDeviceList, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(req, Constants.cpeRetryPolicy, AddOrRemoveFamilyDeviceRequest.class.getName());
    }

    public void doRequestGetDeviceList(String mergeCode, String mergePwd) {
        DLog.d(TAG, "doRequestGetDeviceList(" + mergeCode + " - " + "***" + ")");
        // A new listener per request keeps concurrent replies from sharing state.
        DeviceManagementOnlineListener listener = new DeviceManagementOnlineListener(this);
        BaseRequest req = new GetDeviceListRequest(mergeCode, mergePwd, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(req, Constants.cpeRetryPolicy, GetDeviceListRequest.class.getName());
        // Only the request name is logged after queuing; the body is not logged.
        DLog.d(TAG, GetDeviceListRequest.class.getSimpleName() + " queued");
    }

    /**
     * Uses the same listener type as the list fetch. The reply type then decides which success
     * handler runs.
     */
    public void doRequestSaveDeviceProperties(String mergeCode, String mergePwd, List<Device> deviceList) {
        DLog.d(TAG, "doRequestSaveDeviceProperties(" + mergeCode + " - " + "***" + " - " + deviceList.toString() + ")");
        DeviceManagementOnlineListener listener = new DeviceManagementOnlineListener(this);
        BaseRequest req = new SaveDevicePropertiesRequest(mergeCode, mergePwd, deviceList, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(req, Constants.cpeRetryPolicy, SaveDevicePropertiesRequest.class.getName());
        DLog.d(TAG, SaveDevicePropertiesRequest.class.getSimpleName() + " queued");
    }

    /**
     * This listener does not extend BaseListener, so its error path runs no checkError step before
     * the failure is passed on.
     */
    private class DeviceManagementFamilyListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<DeviceManagementOnlineBL> mListenerRef;

        DeviceManagementFamilyListener(DeviceManagementOnlineBL listener) {
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse()" + volleyError.getLocalizedMessage());
            DeviceManagementOnlineBL listener = mListenerRef.get();
            if (listener != null) {
                // The default unknown-error text is replaced only when the error is a
                // NoConnectionError.
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_unknown);
                // Takes the HTTP status when a response exists. For example, a 404 reply gives
                // 404, while a failure with no response gives -99.
                int errorCode = (volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : -99);
                if (volleyError instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_no_connection);
                }
                listener.handleDeviceManagementFamilyError(errorCode, volleyError.getMessage(), errorMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            DeviceManagementOnlineBL listener = mListenerRef.get();
            if (listener != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        // A code-0 reply of any other type ends here without any callback.
                        if (response.getType() == ResponseType.ADD_OR_REMOVE_FAMILY_DEVICE) {
                            listener.handleAddOrRemoveFamilyDevice();
                        }
                        break;
                    case 4:
                        // This session-expiry label names the add/remove operation, which differs
                        // from the label used in the error reports of this path.
                        String requestName = "FastGATE - Family devices add/remove";
                        listener.handleSessionExpired(requestName, response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:
                        // The maintenance record is stamped with the current time and offered to
                        // the superclass first. The ordinary family failure follows only if
                        // handleFirstMaintenance returns false.
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        if (!DeviceManagementOnlineBL.this.handleFirstMaintenance(maintenance))
                            listener.handleDeviceManagementFamilyError(response.getResult().getCode(), response.getResult().getMessage());
                        break;
                    default:
                        listener.handleDeviceManagementFamilyError(response.getResult().getCode(), response.getResult().getMessage());
                }
            }
        }
    }

    /**
     * Handles replies to the list fetch and the property save, and extends BaseListener so that
     * network errors pass through the inherited checkError step.
     */
    private class DeviceManagementOnlineListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<DeviceManagementOnlineBL> mListenerRef;

        DeviceManagementOnlineListener(DeviceManagementOnlineBL listener) {
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse()" + volleyError.getLocalizedMessage());
            DeviceManagementOnlineBL listener = mListenerRef.get();
            if (listener != null) {
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_unknown);
                // For example, a 503 reply gives 503, while a dropped connection with no response
                // gives -99 and the no-connection text.
                int errorCode = (volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : -99);
                if (volleyError instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_no_connection);
                }
                // The inherited error check receives the BL before the device-list failure
                // callback fires.
                super.checkError(volleyError, listener, false);
                listener.handleDeviceManagementOnlineError(errorCode, volleyError.getMessage(), errorMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            DeviceManagementOnlineBL listener = mListenerRef.get();
            if (listener != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        // The success is routed by response type. Types other than these two
                        // produce no callback.
                        switch (response.getType()) {
                            case GET_DEVICE_LIST:
                                // The cast depends on the response type: a GET_DEVICE_LIST reply
                                // is expected to be a GetDeviceListResponse.
                                listener.handleDeviceManagementOnlineDone(((GetDeviceListResponse) response).getData());
                                break;
                            case SAVE_DEVICE_PROPERTIES:
                                listener.handleSaveDevicePropertiesDone();
                                break;
                        }
                        break;
                    case 4:
                        String requestName = "FastGATE - Devices list loading";
                        listener.handleSessionExpired(requestName, response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // When the superclass does not take the maintenance record, the code and
                        // message are reported as a device-list failure.
                        if (!DeviceManagementOnlineBL.this.handleFirstMaintenance(maintenance))
                            listener.handleDeviceManagementOnlineError(response.getResult().getCode(), response.getResult().getMessage());
                        break;
                    default:
                        // Any other non-zero code, such as 12, is passed on as a device-list
                        // failure with the server message.
                        listener.handleDeviceManagementOnlineError(response.getResult().getCode(), response.getResult().getMessage());
                }
            }
        }
    }
}

/*
 * Sends two kinds of router requests, fetching the family device list and renaming family devices,
 * and turns each reply into a call on the callbacks object. Each public method builds a fresh
 * inner listener, passes it as both the success and the error listener of the request, and queues
 * the request with the shared CPE retry policy. The listener holds the BL only through a weak
 * reference, so once the BL is collected the reply is dropped. Replies are sorted by result code:
 * 0 is a success, 4 means the session expired, 54 or 55 means maintenance, and any other code is a
 * failure. Every failure ends in one error handler that reports it and calls
 * onFamilyDeviceListFailed.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.DeviceManagementFamilyCallbacks;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.EditFamilyDeviceNameRequest;
import it.telnotor.myfastweb.networking.request.GetFamilyDeviceListRequest;
import it.telnotor.myfastweb.networking.response.GetFamilyDeviceListData;
import it.telnotor.myfastweb.networking.response.GetFamilyDeviceListResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceManagementFamilyBL extends SessionManagementBL {

    private static final String TAG = DeviceManagementFamilyBL.class.getName();
    /**
     * Also passed to the superclass; this field keeps the family-specific callback type so the
     * handlers below can call its methods.
     */
    private final DeviceManagementFamilyCallbacks callbacks;

    public DeviceManagementFamilyBL(DeviceManagementFamilyCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    private void handleAddOrRemoveFamilyDevice() {
        callbacks.onAddOreRemoveFamilyDeviceDone();
    }

    /**
     * A success reply without data is turned into a failure with the fixed text "empty data", so
     * the callbacks never receive a null list.
     */
    private void handleDeviceManagementFamilyDone(GetFamilyDeviceListData data) {
        if (data != null) callbacks.onFamilyDeviceListReceived(data);
        else callbacks.onFamilyDeviceListFailed("empty data");
    }

    /**
     * Used for server result codes, where the server message serves both as the reported detail
     * and as the text shown to the callback.
     */
    private void handleDeviceManagementFamilyError(int httpStatusCode, String message) {
        handleDeviceManagementFamilyError(httpStatusCode, message, message);
    }

    /**
     * Network failures and non-zero result codes from both request kinds all end here. They are
     * reported under the one "Family devices list loading" label, and genericMessage is what
     * reaches the callback.
     */
    private void handleDeviceManagementFamilyError(int httpStatusCode, String message, String genericMessage) {
        DynatraceUtils.reportError("FastGATE - Family devices list loading", message, genericMessage, httpStatusCode);
        callbacks.onFamilyDeviceListFailed(genericMessage);
    }


    private void handleEditFamilyDeviceNameDone() {
        callbacks.onEditFamilyDeviceNameDone();
    }

    /**
     * The password is masked in the log, but the list is stringified, so a null list throws before
     * anything is queued.
     */
    public void doEditFamilyDeviceName(String mergeCode, String mergePwd, List<Device> familyDeviceList) {
        DLog.d(TAG, "doEditFamilyDeviceName(" + mergeCode + " - " + "***" + " - " + familyDeviceList.toString() + ")");
        // Each call gets its own listener, so replies from concurrent requests never share state.
        DeviceManagementFamilyListener listener = new DeviceManagementFamilyListener(this);
        BaseRequest req = new EditFamilyDeviceNameRequest(mergeCode, mergePwd, familyDeviceList, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(req, Constants.cpeRetryPolicy, EditFamilyDeviceNameRequest.class.getName());
        // Only the request type is logged here, after the request has been queued.
        DLog.d(TAG, req.getClass().getSimpleName() + " queued");
    }

    public void doRequestGetFamilyDeviceList(String mergeCode, String mergePwd) {
        DLog.d(TAG, "doRequestGetFamilyDeviceList(" + mergeCode + " - " + "***" + ")");
        DeviceManagementFamilyListener listener = new DeviceManagementFamilyListener(this);
        BaseRequest req = new GetFamilyDeviceListRequest(mergeCode, mergePwd, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(req, Constants.cpeRetryPolicy, GetFamilyDeviceListRequest.class.getName());
        DLog.d(TAG, req.getClass().getSimpleName() + " queued");
    }

    /**
     * Handles replies for both request kinds of this class and tells them apart by response type.
     * BaseListener supplies the shared checkError step.
     */
    private class DeviceManagementFamilyListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<DeviceManagementFamilyBL> mListenerRef;

        DeviceManagementFamilyListener(DeviceManagementFamilyBL listener) {
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse()" + volleyError.getLocalizedMessage());
            DeviceManagementFamilyBL listener = mListenerRef.get();
            if (listener != null) {
                // Starts from the generic unknown-error text and switches to the no-connection
                // text only for NoConnectionError.
                String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_unknown);
                // Uses the HTTP status when the server answered. For example, a 500 reply gives
                // 500, while a failure with no response gives -99.
                int errorCode = (volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : -99);
                if (volleyError instanceof NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.network_error_no_connection);
                }
                // The inherited error check runs with the BL before the failure is passed on to
                // the callbacks.
                super.checkError(volleyError, listener, false);
                listener.handleDeviceManagementFamilyError(errorCode, volleyError.getMessage(), errorMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            DeviceManagementFamilyBL listener = mListenerRef.get();
            if (listener != null) {
                switch (response.getResult().getCode()) {
                    case 0:
                        // A success whose type matches none of these cases reaches no callback.
                        switch (response.getType()) {
                            case GET_FAMILY_DEVICE_LIST:
                                listener.handleDeviceManagementFamilyDone(((GetFamilyDeviceListResponse) response).getData());
                                break;
                            case EDIT_FAMILY_DEVICE_NAME:
                                listener.handleEditFamilyDeviceNameDone();
                                break;
                            case ADD_OR_REMOVE_FAMILY_DEVICE:
                                listener.handleAddOrRemoveFamilyDevice();
                                break;
                        }
                        break;
                    case 4:
                        String requestName = "FastGATE - Family devices list loading";
                        // The session-expired path is handled by the superclass, and this label is
                        // attached to it.
                        listener.handleSessionExpired(requestName, response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    // For maintenance codes, a Maintenance record stamped with the current time
                    // goes to the superclass. If handleFirstMaintenance returns false, the reply
                    // is treated as an ordinary failure.
                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        if (!DeviceManagementFamilyBL.this.handleFirstMaintenance(maintenance))
                            listener.handleDeviceManagementFamilyError(response.getResult().getCode(), response.getResult().getMessage());
                        break;
                    default:
                        listener.handleDeviceManagementFamilyError(response.getResult().getCode(), response.getResult().getMessage());
                }
            }
        }
    }
}

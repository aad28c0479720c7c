/*
 * Fetches a contract proposal PDF for an account and reports either the saved path or a failure to
 * DownloadPDACallbacks. If the request finds the file already on disk, it returns that path;
 * otherwise it sends the request through the shared network queue. doGetPDAPdfRequest builds one
 * listener that serves as both the success and the error listener. Its replies become a path, a
 * session-expired or maintenance hand-off to SessionManagementBL, or a call to
 * handleDownloadError, which reports to Dynatrace and then notifies the callbacks.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.DownloadPDACallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.GetPdaPdfRequest;
import it.telnotor.myfastweb.networking.response.DownloadPDAResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Downloads a contract proposal (PDA) PDF and saves it on the device; one already saved is not
 * downloaded again.
 */
public class DownloadPdaBL extends SessionManagementBL {
    private static final String TAG = DownloadPdaBL.class.getName();
    /**
     * Name under which failures of this download are reported to Dynatrace and passed to the
     * session-expired handling.
     */
    private static final String REQUEST_NAME = "PDA download";

    /**
     * Kept here as well as in super so the download-specific callback methods can be called.
     */
    private final DownloadPDACallbacks callbacks;

    public DownloadPdaBL(DownloadPDACallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * @param billingAccountId the account the proposal belongs to
     * @param isLogged whether the user asking is logged in
     */
    public void doGetPDAPdfRequest(String billingAccountId, String idPDA, boolean isLogged) {
        DownloadPdaListener listener = new DownloadPdaListener(this);
        GetPdaPdfRequest request = new GetPdaPdfRequest(billingAccountId, idPDA, isLogged, Services.SERVICE_GET_PDA_PDF, listener, listener);
        // The request itself knows the target file. When the file is present, the path is
        // delivered synchronously and nothing is queued, so the listener is never called.
        if (request.fileExists()) {
            callbacks.onPDADownloaded(request.getFilePath());
            return;
        }
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPdaPdfRequest.class.getName());
    }

    /**
     * Every failure path ends here. The error is reported first, and the screen then gets only
     * messageToShow.
     */
    private void handleDownloadError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onPDADownloadFailed(messageToShow);
    }

    /**
     * A saved PDF comes back as data without a result envelope; a JSON reply carries the result
     * code. Holds the BL weakly, so a pending download does not keep it alive.
     */
    private static class DownloadPdaListener extends BaseListener implements Response.Listener<DownloadPDAResponse>, Response.ErrorListener {
        private final WeakReference<DownloadPdaBL> mRef;

        DownloadPdaListener(DownloadPdaBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            DownloadPdaBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // Falls back to -99 when there is no HTTP reply. For example, a NoConnectionError
                // without networkResponse yields -99 and the no-connection text, while a 500 reply
                // yields 500 and the generic text.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                // Runs the shared BaseListener check before the BL's own handling, so both see the
                // error in that order.
                super.checkError(error, bl, false);
                bl.handleDownloadError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(DownloadPDAResponse response) {
            DownloadPdaBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // A file path in the data means the PDF was saved. This is checked before the result,
            // so a reply with a path counts as a success even without a result block.
            if (response.getData() != null && response.getData().getFilePath() != null) {
                bl.callbacks.onPDADownloaded(response.getData().getFilePath());
                return;
            }
            // A reply with neither a path nor a result is reported as -99 with the generic
            // message.
            if (response.getResult() == null) {
                bl.handleDownloadError(-99, "empty reply", MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                // Code 4 goes to the session-expired path instead of showing an error message.
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    // Stamped with the time the reply arrived.
                    maintenance.setInitTime(System.currentTimeMillis());
                    // When handleFirstMaintenance returns false, the maintenance reply falls back
                    // to a plain error carrying the server message.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleDownloadError(code, message, message);
                    }
                    break;
                default:
                    bl.handleDownloadError(code, message, message);
                    break;
            }
        }
    }
}

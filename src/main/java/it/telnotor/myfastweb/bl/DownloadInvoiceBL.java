/*
 * Starts invoice downloads through the app's Volley request queue and reports the outcome to
 * DownloadInvoiceCallbacks. Each public method has a variant that reads the current billing
 * account from SessionManager and one that takes an account id. The PDF path answers at once when
 * the file already exists, while the HTML and detail paths share one request type with different
 * service URLs. A listener per request turns the reply into a file path, a session expiry, a
 * maintenance notice or an error.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.GetInvoiceHtmlRequest;
import it.telnotor.myfastweb.networking.request.GetInvoicePdfRequest;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceData;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Downloads an invoice of the current (or the given) account: as a PDF saved on the device (an
 * invoice already saved is not downloaded again) or as a page, its HTML form or its detail.
 */
public class DownloadInvoiceBL extends SessionManagementBL {
    private static final String TAG = DownloadInvoiceBL.class.getName();
    /**
     * The name under which every failure is reported to DynatraceUtils and passed to the session
     * expiry handler.
     */
    private static final String REQUEST_NAME = "Invoice download";

    private final DownloadInvoiceCallbacks callbacks;

    public DownloadInvoiceBL(DownloadInvoiceCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Without a current account nothing is queued and only onSessionExpired is called; the HTML
     * and detail variants below behave the same.
     */
    public void doGetInvoicePdfRequest(String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        String accountId = getCurrentAccountId();
        if (accountId != null) {
            doGetInvoicePdfRequest(accountId, invoiceNumber, invoiceIssueDate, isESB);
        }
    }

    public void doGetInvoicePdfRequest(String billingAccountId, String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        // A new listener per request, serving also as its error listener, so each reply reaches
        // only its own listener.
        DownloadInvoiceListener listener = new DownloadInvoiceListener(this);
        GetInvoicePdfRequest request = new GetInvoicePdfRequest(billingAccountId, invoiceNumber, invoiceIssueDate, isESB, listener, listener);
        // An existing file skips the network: onInvoiceDownloaded runs before this method returns,
        // with the path of the saved file.
        if (request.fileExists()) {
            callbacks.onInvoiceDownloaded(request.getFilePath());
            return;
        }
        // Tagged by request class, so every PDF request shares one tag in the queue.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetInvoicePdfRequest.class.getName());
    }

    public void doGetInvoiceHtmlRequest(String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        String accountId = getCurrentAccountId();
        if (accountId != null) {
            doGetInvoiceHtmlRequest(accountId, invoiceNumber, invoiceIssueDate, isESB);
        }
    }

    public void doGetInvoiceHtmlRequest(String billingAccountId, String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        // HTML and detail requests differ only in the service URL; both answer through the same
        // listener.
        doGetInvoicePageRequest(billingAccountId, invoiceNumber, invoiceIssueDate, isESB, Services.SERVICE_GET_INVOICE_HTML);
    }

    public void doGetInvoiceDetailRequest(String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        String accountId = getCurrentAccountId();
        if (accountId != null) {
            doGetInvoiceDetailRequest(accountId, invoiceNumber, invoiceIssueDate, isESB);
        }
    }

    public void doGetInvoiceDetailRequest(String billingAccountId, String invoiceNumber, String invoiceIssueDate, boolean isESB) {
        doGetInvoicePageRequest(billingAccountId, invoiceNumber, invoiceIssueDate, isESB, Services.SERVICE_GET_INVOICE_DETAIL);
    }

    private void doGetInvoicePageRequest(String billingAccountId, String invoiceNumber, String invoiceIssueDate, boolean isESB, String url) {
        DownloadInvoiceListener listener = new DownloadInvoiceListener(this);
        GetInvoiceHtmlRequest request = new GetInvoiceHtmlRequest(billingAccountId, invoiceNumber, invoiceIssueDate, isESB, url, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetInvoiceHtmlRequest.class.getName());
    }

    /**
     * Without a current account the session is over: that is reported and null returned.
     */
    private String getCurrentAccountId() {
        // Read at each call, so a change of current account applies to the next download.
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba == null) {
            callbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return null;
        }
        return ba.getId();
    }

    /**
     * A page path takes precedence over a file path when the reply carries both.
     */
    private void handleDownloaded(DownloadInvoiceData data) {
        if (data.getHtmlFilePath() != null) {
            callbacks.onInvoiceHtmlLoaded(data.getHtmlFilePath());
        } else {
            callbacks.onInvoiceDownloaded(data.getFilePath());
        }
    }

    /**
     * Reports the raw message and code to DynatraceUtils, while the callback receives only
     * messageToShow.
     */
    private void handleDownloadError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onInvoiceDownloadFailed(messageToShow);
    }

    /**
     * A saved PDF or a page comes back as data without a result envelope; a JSON reply carries
     * the result code. Holds the BL weakly, so a pending download does not keep it alive.
     */
    private static class DownloadInvoiceListener extends BaseListener implements Response.Listener<DownloadInvoiceResponse>, Response.ErrorListener {
        /**
         * When the BL has been garbage collected before the reply arrives, the reply is dropped
         * with no callback.
         */
        private final WeakReference<DownloadInvoiceBL> mRef;

        DownloadInvoiceListener(DownloadInvoiceBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            DownloadInvoiceBL bl = mRef.get();
            if (bl != null) {
                // The user gets the no-connection text for a NoConnectionError and the generic
                // text for any other error.
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 is used when there is no HTTP response to take a status from, as also for an
                // empty reply below.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                // Runs before the failure callback, which follows whatever checkError does.
                super.checkError(error, bl, false);
                bl.handleDownloadError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(DownloadInvoiceResponse response) {
            DownloadInvoiceBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // A reply with either path counts as success, whatever result code it carries.
            if (response.getData() != null && (response.getData().getFilePath() != null || response.getData().getHtmlFilePath() != null)) {
                bl.handleDownloaded(response.getData());
                return;
            }
            // A reply with no path and no result fails with the generic message.
            if (response.getResult() == null) {
                bl.handleDownloadError(-99, "empty reply", MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                // Code 4 goes to the inherited session expiry handler instead of the failure
                // callback.
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                // Codes 54 and 55 become a Maintenance stamped with the current time; when
                // handleFirstMaintenance returns false, the failure callback gets the server
                // message.
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleDownloadError(code, message, message);
                    }
                    break;
                // Any other code, for example 0 with no path, fails with the server message shown
                // unchanged.
                default:
                    bl.handleDownloadError(code, message, message);
                    break;
            }
        }
    }
}

/*
 * Loads one billing account by id and, on success, makes it the current account of the
 * SessionManager singleton before telling the callbacks. The request's listener holds this BL
 * weakly and sorts the reply by result code. Code 0 goes to handleBillingAccount, 4 to the
 * session-expired handling, and 54 and 55 to handleFirstMaintenance. Every other code, and any
 * network error, goes to handleBillingAccountError. Callers can check isCurrentBillingAccount
 * first to skip a request for the account already selected.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.GetBillingAccountCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetBillingAccountsRequest;
import it.telnotor.myfastweb.networking.response.GetBillingAccountsData;
import it.telnotor.myfastweb.networking.response.GetBillingAccountsResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Switches the session to another billing account of the user: the account's full data is read
 * from the server and becomes the current billing account, with its menu.
 */
public class GetBillingAccountBL extends SessionManagementBL {
    private static final String TAG = GetBillingAccountBL.class.getName();
    private static final String REQUEST_NAME = "Billing account change";

    private final GetBillingAccountCallbacks callbacks;

    public GetBillingAccountBL(GetBillingAccountCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Returns false when there is no current account, when it has no id, or when the id differs. A
     * null billingAccountId also yields false, since equals(null) is false.
     */
    public boolean isCurrentBillingAccount(String billingAccountId) {
        BillingAccount current = SessionManager.getInstance().getCurrentBillingAccount();
        return current != null && current.getId() != null && current.getId().equals(billingAccountId);
    }

    public void doGetBillingAccountsRequest(String billingAccountId) {
        DLog.d(TAG, "doGetBillingAccountsRequest(" + billingAccountId + ")");
        GetBillingAccountListener listener = new GetBillingAccountListener(this);
        GetBillingAccountsRequest request = new GetBillingAccountsRequest(billingAccountId, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetBillingAccountsRequest.class.getName());
    }

    private void handleBillingAccount(GetBillingAccountsData data) {
        // A code-0 reply without an account is treated as a failure, reported with code 0 and the
        // account-loading message rather than the generic one.
        if (data == null || data.getBillingAccount() == null) {
            handleBillingAccountError(0, "empty data", MyTelnotor.getGlobalContext().getString(R.string.error_get_billing_accounts));
            return;
        }
        // The session is updated before the callback, so callback code already finds the new
        // account current in SessionManager.
        SessionManager.getInstance().setCurrentBillingAccount(data.getBillingAccount());
        callbacks.onGetBillingAccountSuccess();
    }

    /**
     * message goes only to the report, and messageToShow is what the callbacks receive. For server
     * codes, the two are the same text.
     */
    private void handleBillingAccountError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onGetBillingAccountFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class GetBillingAccountListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<GetBillingAccountBL> mRef;

        GetBillingAccountListener(GetBillingAccountBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            GetBillingAccountBL bl = mRef.get();
            if (bl != null) {
                // Unlike the other loaders, the fallback text here is the account-specific error
                // rather than the generic one.
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_get_billing_accounts);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // For example, a 503 reply gives 503, and no reply at all gives -99.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleBillingAccountError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            GetBillingAccountBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // The cast assumes a code-0 reply to this request is a
                    // GetBillingAccountsResponse.
                    bl.handleBillingAccount(((GetBillingAccountsResponse) response).getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    // If the maintenance is not taken up, the server text is shown as an error.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleBillingAccountError(code, message, message);
                    }
                    break;
                default:
                    // Codes not listed above end as an error showing the server text.
                    bl.handleBillingAccountError(code, message, message);
                    break;
            }
        }
    }
}

/*
 * Connects a page shown in a webview to native screens. Most methods taking a String parse it as a
 * JSON payload from the page, pull out named fields and pass them to a typed overload that either
 * acts on the SfdcWebViewView or has an empty body. A JSONException, plus an
 * UnsupportedEncodingException or IllegalArgumentException where caught, is only logged through
 * DLog, so a malformed payload changes nothing on screen. A load timeout lives in mHandler:
 * startTimeout arms it, ready or onLoadError disarms it, and if neither comes first handleTimeout
 * shows the error page.
 */
package it.telnotor.myfastweb.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.URLUtil;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.SfdcWebViewActivity;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;
import it.telnotor.myfastweb.bl.SfdcUrlBuilder;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;
import it.telnotor.myfastweb.utils.DLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SfdcWebViewPresenterImpl extends SessionManagementPresenterImpl implements SfdcWebViewPresenter {

    /**
     * Bundle keys read by checkArguments; both must be present or the arguments are ignored.
     */
    public static final String ARG_SFPAGE_KEY = "arg_sfpage_key";
    public static final String ARG_PAGE_PARAMS = "arg_page_params";

    /**
     * Milliseconds, so the page has 30 seconds between startTimeout and ready or onLoadError
     * before the error page is shown.
     */
    private static final long SDFC_WEBVIEW_TIMEOUT = 30000;

    private static final String TAG = SfdcWebViewPresenterImpl.class.getName();

    private static final String PAGE_CODE = "pageCode";
    private static final String PAGE_PARAMS = "pageParams";

    private static final String ERROR_TYPE = "errorType";
    private static final String ERROR_DETAIL = "errorDetail";

    private static final String ACTION_TYPE = "actionType";
    private static final String ACTION_DESCRIPTION = "actionDescription";

    private static final String URL = "url";

    private static final String INVOICE_NUM = "invNum";
    private static final String INVOICE_DATE = "date";
    private static final String INVOICE_TYPE = "type";
    /**
     * Same key string as URL, so openBrowser and payInvoice both read their link from "url".
     */
    private static final String INVOICE_URL = "url";

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    private static final String BUTTON_SX_LABEL = "labelButtonSx";
    private static final String BUTTON_SX_LISTENER = "functionButtonSx";
    private static final String BUTTON_DX_LABEL = "labelButtonDx";
    private static final String BUTTON_DX_LISTENER = "functionButtonDx";

    private static final String IS_CONFIRMED = "isConfirmed";
    private static final String ACC_NUM = "accNum";
    private static final String CASE_ID = "caseId";

    protected SfdcWebViewView mSfdcWebView;
    private Handler mHandler;
    /**
     * One Runnable instance is kept so removeCallbacks can match the exact object that
     * startTimeout posted.
     */
    private Runnable mSfdcWebviewTimeout = () -> handleTimeout();

    public SfdcWebViewPresenterImpl(SfdcWebViewView sfdcWebView) {

        super(sfdcWebView);

        mSfdcWebView = sfdcWebView;
        // A Handler built without a Looper binds to the constructing thread's Looper, so the
        // presenter must be created on a thread that has one, and the timeout then runs on that
        // thread.
        mHandler = new Handler();
    }

    private void handleTimeout() {

        DLog.d(TAG, "handleTimeout");

        // Progress is hidden before the error page is loaded, so the spinner does not stay over
        // it.
        mSfdcWebView.hideWebviewProgress();
        mSfdcWebView.loadErrorPage();
    }

    private void openBrowserIntent(String url) {

        if (URLUtil.isValidUrl(url)) {
            mSfdcWebView.openBrowserIntent(url);
        } else {
            // An invalid URL is only logged; no browser is opened and the page gets no reply.
            DLog.e(TAG, "Url not valid: " + url);
        }
    }

    @Override
    public void checkArguments(Bundle arguments) {

        if (arguments != null && arguments.containsKey(ARG_SFPAGE_KEY) && arguments.containsKey(ARG_PAGE_PARAMS)) {

            SfdcWebviewKey sfpageKey = (SfdcWebviewKey) arguments.getSerializable(ARG_SFPAGE_KEY);
            String queryParams = arguments.getString(ARG_PAGE_PARAMS);

            // A key present but holding null is skipped, so nothing is navigated.
            if (sfpageKey != null) {
                goToSFPage(sfpageKey, queryParams);
            }
        }
    }

    @Override
    public void caseMoreInformation(String data) {

    }

    @Override
    public void adaptContainer(String data) {

    }

    protected void adaptContainer(int viewType) {

    }

    @Override
    public void caseFeedback(String data) {

        try {

            JSONObject json = new JSONObject(data);
            // A missing isConfirmed defaults to the string "true", while accNum and caseId are
            // required; if either is absent getString throws and nothing is forwarded.
            String isConfirmed = json.optString(IS_CONFIRMED, Boolean.TRUE.toString());
            String accNum = json.getString(ACC_NUM);
            String caseId = json.getString(CASE_ID);

            caseFeedback(isConfirmed, accNum, caseId);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void caseFeedback(String isConfirmed, String accNum, String caseId) {

    }

    @Override
    public void error(String data) {

        try {

            JSONObject json = new JSONObject(data);
            // Both fields are required; a payload without either one is logged and no dialog
            // appears.
            String errorType = json.getString(ERROR_TYPE);
            String errorDetail = json.getString(ERROR_DETAIL);

            error(errorType, errorDetail);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Only errorDetails is shown, under the generic error title with a single OK button and no
     * listener; errorType is not read here.
     */
    protected void error(String errorType, String errorDetails) {

        String title = MyTelnotor.getGlobalContext().getString(R.string.generic_error_alert_title);
        String positiveButtonText = MyTelnotor.getGlobalContext().getString(R.string.ok);

        mSfdcWebView.showMessage(title, errorDetails, positiveButtonText, null, null, null);
    }

    @Override
    public void success(String data) {

        try {

            JSONObject json = new JSONObject(data);
            String actionType = json.getString(ACTION_TYPE);
            // optString returns an empty string when the key is absent, so the dialog may show no
            // text; the title is passed as null.
            String actionDescription = json.optString(ACTION_DESCRIPTION);

            success(actionType, actionDescription);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void success(String actionType, String actionDescription) {

        String positiveButtonText = MyTelnotor.getGlobalContext().getString(R.string.ok);

        mSfdcWebView.showMessage(null, actionDescription, positiveButtonText, null, null, null);
    }

    @Override
    public void ready() {

        // removeCallbacks drops every pending post of this Runnable, so even repeated startTimeout
        // calls are all cancelled.
        mHandler.removeCallbacks(mSfdcWebviewTimeout);
        mSfdcWebView.hideWebviewProgress();
    }

    /**
     * Expects {"pageCode", "pageParams"} with pageParams as a JSON object. valueOf throws
     * IllegalArgumentException for an unknown page code, and that exception is caught and logged.
     */
    @Override
    public void openModal(String data) {

        try {

            JSONObject json = new JSONObject(data);
            String pageCode = json.getString(PAGE_CODE);
            // pageParams must be a nested JSON object; a string or missing value makes
            // getJSONObject throw and the call is only logged.
            String queryParams = SfdcUrlBuilder.buildQueryParamsString(json.getJSONObject(PAGE_PARAMS));

            openModal(SfdcWebviewKey.valueOf(pageCode), queryParams);

        } catch (JSONException | UnsupportedEncodingException | IllegalArgumentException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void openModal(SfdcWebviewKey sfpage, String queryParams) {
    }

    @Override
    public void goToSFPage(String data) {

        try {

            JSONObject json = new JSONObject(data);
            // Parsed like openModal: an unknown pageCode makes valueOf throw, and the exception is
            // caught and logged.
            String pageCode = json.getString(PAGE_CODE);
            String queryParams = SfdcUrlBuilder.buildQueryParamsString(json.getJSONObject(PAGE_PARAMS));

            goToSFPage(SfdcWebviewKey.valueOf(pageCode), queryParams);

        } catch (JSONException | UnsupportedEncodingException | IllegalArgumentException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void goToSFPage(SfdcWebviewKey sfpage, String queryParams) {

        DLog.d(TAG, "goToSFPage:" + sfpage + " - " + queryParams);

        // For a case-detail page the params gain an upload flag; for example "id=5" becomes
        // "id=5&disableUpload=false", since String.format prints Boolean.FALSE as "false".
        if (sfpage == SfdcWebviewKey.MfpApp_CaseDetail) {
            queryParams = queryParams.concat(String.format("&disableUpload=%s", Boolean.FALSE));
            Bundle bundle = new Bundle();
            bundle.putString("arg_base_url", SfdcUrlBuilder.buildUrl(SfdcWebviewKey.MfpApp_CaseDetail));
            bundle.putString("arg_query_params", queryParams);
            bundle.putString("extra_toolbar_title", MyTelnotor.getGlobalContext().getString(R.string.guasto_title));
            // The presenter type in the bundle tells the new activity which presenter to build for
            // the case-detail page.
            bundle.putSerializable("arg_presenter_type", SfdcWebViewPresenter.Type.CaseDetail);

            mSfdcWebView.goToActivity(SfdcWebViewActivity.class, 0, bundle, false);
        }

        // This runs for every key, the case-detail one included, so that key both starts the
        // activity above and calls goToSfPage with the extended params.
        mSfdcWebView.goToSfPage(sfpage, queryParams);
    }

    @Override
    public void onSfSessionExpired() {

        String errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error_reload_page);

        // The generic reload-page text is handed to the inherited session-expiry handling.
        super.onSessionExpired(errorMessage);
    }

    @Override
    public void onWritePermissionDenied() {

    }

    @Override
    public void hideNativeBack() {

        mSfdcWebView.hideNativeBack();
    }

    @Override
    public void showNativeBack() {

        mSfdcWebView.showNativeBack();
    }

    @Override
    public void onWritePermissionGranted() {

    }

    @Override
    public void viewInvoice(String data) {

        try {

            JSONObject json = new JSONObject(data);
            // Type, number and date are all required; any missing field means the invoice is not
            // forwarded.
            String invoiceType = json.getString(INVOICE_TYPE);
            String invoiceNumber = json.getString(INVOICE_NUM);
            String invoiceDate = json.getString(INVOICE_DATE);

            viewInvoice(invoiceNumber, invoiceDate, invoiceType);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void viewInvoice(String invoiceNumber, String invoiceDate, String invoiceType) {

    }

    @Override
    public void payInvoice(String data) {

        try {

            JSONObject json = new JSONObject(data);
            String invoiceUrl = json.getString(INVOICE_URL);
            String invoiceNumber = json.getString(INVOICE_NUM);
            String invoiceDate = json.getString(INVOICE_DATE);

            payInvoice(invoiceNumber, invoiceDate, invoiceUrl);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    protected void payInvoice(String invoiceNumber, String invoiceDate, String url) {

    }

    @Override
    public void onLoadError(String data) {

        // Same cleanup as the timeout path but immediate; the payload is not read.
        mHandler.removeCallbacks(mSfdcWebviewTimeout);
        mSfdcWebView.hideWebviewProgress();
        mSfdcWebView.loadErrorPage();
    }

    @Override
    public void openBrowser(String data) {

        try {

            JSONObject json = new JSONObject(data);
            String messageUrl = json.getString(URL);

            openBrowserIntent(messageUrl);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    @Override
    public void goBack() {

    }

    @Override
    public void showDialog(String data) {

        try {

            JSONObject json = new JSONObject(data);

            String title = json.getString(TITLE);
            String message = json.getString(MESSAGE);
            // Title, message and the left button's label and function are required; the right
            // button's two fields are read with optString and may be empty.
            String labelSx = json.getString(BUTTON_SX_LABEL);
            String functionSx = json.getString(BUTTON_SX_LISTENER);
            String labelDx = json.optString(BUTTON_DX_LABEL);
            String functionDx = json.optString(BUTTON_DX_LISTENER);

            showDialog(title, message, labelSx, functionSx, labelDx, functionDx);

        } catch (JSONException e) {

            DLog.e(TAG, e.getMessage());
        }
    }

    private void showDialog(String title,
                            String message,
                            String labelSx,
                            String functionSx,
                            String labelDx,
                            String functionDx) {

        // Each listener holds a JavaScript snippet from the payload, and clicking the button runs
        // it in the webview.
        DialogInterface.OnClickListener dialogSxListener = (dialog, which) -> mSfdcWebView.evaluateJavascript(functionSx);
        DialogInterface.OnClickListener dialogDxListener = null;

        if (functionDx != null && labelDx != null) {
            dialogDxListener = (dialog, which) -> mSfdcWebView.evaluateJavascript(functionDx);
        } else {
            labelDx = null;
        }

        mSfdcWebView.showMessage(title, message, labelSx, dialogSxListener, labelDx, dialogDxListener);
    }

    @Override
    public void goToContactUs() {

        mSfdcWebView.goToContactUs();
    }

    @Override
    public void startTimeout() {

        // Each call posts another delayed run without removing earlier ones, so every arm must be
        // matched by ready or onLoadError.
        mHandler.postDelayed(mSfdcWebviewTimeout, SDFC_WEBVIEW_TIMEOUT);
    }
}

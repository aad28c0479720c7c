/*
 * Exposes to page JavaScript the calls used by customer-care pages, each taking either a JSON
 * string or nothing. Every method logs the call and then hands it to the SFDC presenter. When the
 * inherited runOnUiThread flag is set, the call is posted to the WebView's thread; otherwise it
 * runs on the calling thread. The presenter given to the constructor serves both as the base
 * bridge's presenter and as the typed presenter used here.
 */
package it.telnotor.myfastweb.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.presenter.SfdcWebViewPresenter;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Adds the customer-care pages' calls on top of the base bridge; every call forwards to the same
 * presenter that was passed as the base presenter, kept here with its narrower type.
 */
public class SfdcJsInterface extends BaseJsInterface {

    private static final String TAG = SfdcJsInterface.class.getCanonicalName();

    /**
     * Same object as the presenter passed to the base class, kept with the SfdcWebViewPresenter
     * type so the calls declared here need no casts.
     */
    private final SfdcWebViewPresenter mSfdcWebViewPresenter;

    public SfdcJsInterface(BaseView baseView, WebView webView, SfdcWebViewPresenter sfdcPresenter) {
        super(baseView, webView, sfdcPresenter);
        this.mSfdcWebViewPresenter = sfdcPresenter;
    }

    /**
     * WebView hides from the page any public method that lacks this annotation, so each method
     * meant for the page needs it.
     */
    @JavascriptInterface
    public void caseMoreInformation(String jsonData) {
        // jsonData is neither parsed nor checked here; the presenter receives the string exactly
        // as the page sent it, null included.
        DLog.d(TAG, "NativeRemoteInterface.caseMoreInformation(" + jsonData + ")");
        // Bridge calls arrive on a thread owned by WebView, not the main thread. Posting moves the
        // presenter call onto the view's UI thread, where views may be touched. Without the flag,
        // the presenter runs on the bridge thread and must cope with that.
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.caseMoreInformation(jsonData));
        else
            mSfdcWebViewPresenter.caseMoreInformation(jsonData);
    }

    @JavascriptInterface
    public void adaptContainer(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.adaptContainer(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.adaptContainer(jsonData));
        else
            mSfdcWebViewPresenter.adaptContainer(jsonData);
    }

    @JavascriptInterface
    public void caseFeedback(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.caseFeedback(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.caseFeedback(jsonData));
        else
            mSfdcWebViewPresenter.caseFeedback(jsonData);
    }

    @JavascriptInterface
    public void openModal(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.openModal(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.openModal(jsonData));
        else
            mSfdcWebViewPresenter.openModal(jsonData);
    }

    @JavascriptInterface
    public void goToSFPage(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.goToSFPage(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.goToSFPage(jsonData));
        else
            mSfdcWebViewPresenter.goToSFPage(jsonData);
    }

    @JavascriptInterface
    public void viewInvoice(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.viewInvoice(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.viewInvoice(jsonData));
        else
            mSfdcWebViewPresenter.viewInvoice(jsonData);
    }

    @JavascriptInterface
    public void payInvoice(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.payInvoice(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.payInvoice(jsonData));
        else
            mSfdcWebViewPresenter.payInvoice(jsonData);
    }

    @JavascriptInterface
    public void onLoadError(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.onLoadError(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.onLoadError(jsonData));
        else
            mSfdcWebViewPresenter.onLoadError(jsonData);
    }

    @JavascriptInterface
    public void showDialog(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.showDialog(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mSfdcWebViewPresenter.showDialog(jsonData));
        else
            mSfdcWebViewPresenter.showDialog(jsonData);
    }

    /**
     * Calls without a payload post a method reference instead of a lambda; the deferred call
     * behaves the same way.
     */
    @JavascriptInterface
    public void onSfSessionExpired() {
        DLog.d(TAG, "NativeRemoteInterface.onSfSessionExpired()");
        if (runOnUiThread)
            mWebView.post(mSfdcWebViewPresenter::onSfSessionExpired);
        else
            mSfdcWebViewPresenter.onSfSessionExpired();
    }

    @JavascriptInterface
    public void goBack() {
        DLog.d(TAG, "NativeRemoteInterface.goBack()");
        if (runOnUiThread)
            mWebView.post(mSfdcWebViewPresenter::goBack);
        else
            mSfdcWebViewPresenter.goBack();
    }

    /**
     * A posted call runs only after this method has returned to the page, so the page cannot wait
     * for its outcome.
     */
    @JavascriptInterface
    public void goToContactUs() {
        DLog.d(TAG, "NativeRemoteInterface.goToContactUs()");
        if (runOnUiThread)
            mWebView.post(mSfdcWebViewPresenter::goToContactUs);
        else
            mSfdcWebViewPresenter.goToContactUs();
    }
}

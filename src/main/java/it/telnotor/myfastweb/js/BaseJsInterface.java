/*
 * Bridges calls from page JavaScript into the native presenter. Each method marked
 * @JavascriptInterface logs the call and forwards it to the WebViewPresenter method of the same
 * name. Any JSON string argument is passed on unchanged. Android runs these methods on a WebView
 * background thread, so by default the call is posted to the WebView's message queue and runs
 * later on the UI thread. Passing false for runOnUiThread makes the presenter run at once on the
 * calling thread. Subclasses reuse the protected view, WebView and flag to add their own bridged
 * calls.
 */
package it.telnotor.myfastweb.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.presenter.WebViewPresenter;
import it.telnotor.myfastweb.utils.DLog;

public class BaseJsInterface {

    private static final String TAG = BaseJsInterface.class.getCanonicalName();

    protected BaseView mBaseView;
    protected WebView mWebView;
    private final WebViewPresenter mWebViewPresenter;
    /**
     * Defaults to true, so an instance built with the three-argument constructor always dispatches
     * through the WebView's queue.
     */
    protected boolean runOnUiThread = true;

    public BaseJsInterface(BaseView baseView, WebView webView, WebViewPresenter webViewPresenter) {
        this.mBaseView = baseView;
        this.mWebView = webView;
        this.mWebViewPresenter = webViewPresenter;
    }

    public BaseJsInterface(BaseView baseView, WebView webView, WebViewPresenter webViewPresenter, boolean runOnUiThread) {
        this(baseView, webView, webViewPresenter);
        this.runOnUiThread = runOnUiThread;
    }

    /**
     * JavaScript interface name
     */
    public static String getInterfaceName() {
        // Static, so the name can be read before any instance exists.
        return "NativeRemoteInterface";
    }

    /**
     * Send ready message
     */
    @JavascriptInterface
    public void ready() {
        DLog.d(TAG, "NativeRemoteInterface.ready()");
        // When posting, this method returns to JavaScript before the presenter runs, so the page
        // never waits on the native work.
        if (runOnUiThread)
            mWebView.post(() -> mWebViewPresenter.ready());
        else
            mWebViewPresenter.ready();
    }

    /**
     * Show native back
     */
    @JavascriptInterface
    public void showNativeBack() {
        DLog.d(TAG, "NativeRemoteInterface.showNativeBack()");
        if (runOnUiThread)
            mWebView.post(mWebViewPresenter::showNativeBack);
        else
            mWebViewPresenter.showNativeBack();
    }

    /**
     * Hide native back
     */
    @JavascriptInterface
    public void hideNativeBack() {
        DLog.d(TAG, "NativeRemoteInterface.hideNativeBack()");
        if (runOnUiThread)
            mWebView.post(mWebViewPresenter::hideNativeBack);
        else
            mWebViewPresenter.hideNativeBack();
    }

    /**
     * Open external browser
     */
    @JavascriptInterface
    public void openBrowser(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.openBrowser(" + jsonData + ")");
        // jsonData is not parsed or checked here; any parsing happens in the presenter.
        if (runOnUiThread)
            mWebView.post(() -> mWebViewPresenter.openBrowser(jsonData));
        else
            mWebViewPresenter.openBrowser(jsonData);
    }

    /**
     * send onSuccess request to webapp
     */
    @JavascriptInterface
    public void success(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.success(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mWebViewPresenter.success(jsonData));
        else
            mWebViewPresenter.success(jsonData);
    }

    /**
     * send onError request to webapp
     */
    @JavascriptInterface
    public void error(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.error(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(() -> mWebViewPresenter.error(jsonData));
        else
            mWebViewPresenter.error(jsonData);
    }

}

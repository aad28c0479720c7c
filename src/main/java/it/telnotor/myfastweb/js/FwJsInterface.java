/*
 * Extends the base bridge with app-specific calls from page JavaScript, covering login, document
 * viewing, container sizing, navigation and device features such as camera, haptics, SIM reading
 * and contacts. Each call is logged and handed to a FwWebViewPresenter, either posted to the
 * WebView's queue or run directly, following the inherited runOnUiThread flag. Most methods
 * forward their string argument untouched. openAdvancedBrowser is the only one that parses its
 * JSON here, and it extracts a single url first. The try/catch blocks around some dispatches only
 * guard work done on the calling thread.
 */
package it.telnotor.myfastweb.js;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.utils.DLog;

import org.json.JSONObject;

public class FwJsInterface extends BaseJsInterface {

    /**
     * A second reference to the same presenter is kept because the base field is private and typed
     * as plain WebViewPresenter, which lacks these app-specific methods.
     */
    private FwWebViewPresenter mFwWebViewPresenter;

    private static final String TAG = FwJsInterface.class.getCanonicalName();

    /**
     * Only the three-argument base constructor is used, so runOnUiThread stays true unless a
     * subclass changes the protected field.
     */
    public FwJsInterface(BaseView baseView, WebView webView, FwWebViewPresenter fwPresenter) {
        super(baseView, webView, fwPresenter);
        this.mFwWebViewPresenter = fwPresenter;

    }

    @JavascriptInterface
    public void doLogin(String jsonData) {

        // Log lines keep the NativeRemoteInterface prefix used by the base class, though the TAG
        // differs.
        DLog.d(TAG, "NativeRemoteInterface.doLogin(" + jsonData + ")");

        // The anonymous Runnable here behaves like the lambdas used further down. The presenter
        // call is queued on the WebView's thread, and this method returns first.
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.doLogin(jsonData);
                }
            });
        else
            mFwWebViewPresenter.doLogin(jsonData);
    }

    @JavascriptInterface
    public void doLoginLight(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.doLoginLight(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.doLoginLight(jsonData);
                }
            });
        else
            mFwWebViewPresenter.doLoginLight(jsonData);
    }

    @JavascriptInterface
    public void viewInvoice(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.viewInvoice(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.viewInvoice(jsonData);
                }
            });
        else
            mFwWebViewPresenter.viewInvoice(jsonData);

    }

    @JavascriptInterface
    public void viewPDA(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.viewPDA(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.viewPDA(jsonData);
                }
            });
        else
            mFwWebViewPresenter.viewPDA(jsonData);

    }

    @JavascriptInterface
    public void adaptContainer(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.adaptContainer(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.adaptContainer(jsonData);
                }
            });
        else
            mFwWebViewPresenter.adaptContainer(jsonData);
    }

    /**
     * Warn user when credential are expired
     */
    @JavascriptInterface
    public void sessionExpired() {
        DLog.d(TAG, "NativeRemoteInterface.sessionExpired()");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // The JavaScript name sessionExpired maps to the presenter's
                    // onSessionExpiredWebView, so the names differ across the bridge.
                    mFwWebViewPresenter.onSessionExpiredWebView();
                }
            });
        else
            mFwWebViewPresenter.onSessionExpiredWebView();
    }

    /**
     * Go to a section
     */
    @JavascriptInterface
    public void goToSection(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.goToSection(" + jsonData + ")");
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.goToSection(jsonData);
                }
            });
        else
            mFwWebViewPresenter.goToSection(jsonData);
    }

    @JavascriptInterface
    public void launchCamera(String id) {
        // The id is forwarded to sendPicture rather than to a method named after launchCamera.
        // What the id refers to is left to the presenter.
        DLog.d(TAG, "NativeRemoteInterface.launchCamera with id : " + id);
        if (runOnUiThread)
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.sendPicture(id);
                }
            });
        else
            mFwWebViewPresenter.sendPicture(id);
    }

    @JavascriptInterface
    public void openAdvancedBrowser(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.openAdvancedBrowser(" + jsonData + ")");
        try {

            // Parsing runs on the calling thread before any posting. An object with a "url" string
            // yields that value. Malformed JSON or a missing "url" key makes JSONObject or
            // getString throw JSONException, which the catch below logs, and the presenter is then
            // never called.
            JSONObject jsonObject = new JSONObject(jsonData);
            String url = jsonObject.getString("url");
            if (runOnUiThread) {
                // url is effectively final, which lets the lambda capture it for the deferred
                // call.
                mWebView.post(() -> mFwWebViewPresenter.openAdvancedBrowser(url));
            } else {
                mFwWebViewPresenter.openAdvancedBrowser(url);
            }
        } catch (Exception e) {
            // Only the message is logged, and nothing is reported back to the page from here.
            DLog.e(TAG, "NativeRemoteInterface.openAdvancedBrowser: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void hapticFeedback() {
        DLog.d(TAG, "NativeRemoteInterface.hapticFeedback()");
        try {
            // When posting, the presenter call runs later on the UI thread, outside this try
            // block, so an exception there is not caught here. The catch covers only the direct
            // path and failures of post itself.
            if (runOnUiThread) {
                mWebView.post(() -> mFwWebViewPresenter.hapticFeedback());
            } else {
                mFwWebViewPresenter.hapticFeedback();
            }
        } catch (Exception e) {
            DLog.e(TAG, "NativeRemoteInterface.hapticFeedback: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void doLoginV2(String message) {
        // The argument is named message rather than jsonData but is likewise forwarded untouched.
        DLog.d(TAG, "NativeRemoteInterface.doLoginV2(" + message + ")");
        if (runOnUiThread) {
            mWebView.post(() -> mFwWebViewPresenter.doLoginV2(message));
        } else {
            mFwWebViewPresenter.doLoginV2(message);
        }
    }

    @JavascriptInterface
    public void readICCID(String jsonData) {
        DLog.d(TAG, "NativeRemoteInterface.readICCID: " + jsonData);
        if (runOnUiThread) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mFwWebViewPresenter.readICCID(jsonData);
                }
            });
        } else {
            mFwWebViewPresenter.readICCID(jsonData);
        }
    }

    @JavascriptInterface
    public void startSmartPowerOnboarding() {
        DLog.d(TAG, "NativeRemoteInterface.startSmartPowerOnboarding()");
        // Same try/catch behaviour as hapticFeedback: only the direct call or the post itself is
        // guarded.
        try {
            if (runOnUiThread) {
                mWebView.post(() -> mFwWebViewPresenter.startSmartPowerOnboarding());
            } else {
                mFwWebViewPresenter.startSmartPowerOnboarding();
            }
        } catch (Exception e) {
            DLog.e(TAG, "NativeRemoteInterface.startSmartPowerOnboarding: " + e.getMessage());
        }
    }

    @JavascriptInterface
    public void openContactSelector() {
        DLog.d(TAG, "NativeRemoteInterface.openContactSelector()");
        // As above, an exception thrown later inside the posted presenter call escapes this catch.
        try {
            if (runOnUiThread) {
                mWebView.post(() -> mFwWebViewPresenter.openContactSelector());
            } else {
                mFwWebViewPresenter.openContactSelector();
            }
        } catch (Exception e) {
            DLog.e(TAG, "NativeRemoteInterface.openContactSelector: " + e.getMessage());
        }
    }

}

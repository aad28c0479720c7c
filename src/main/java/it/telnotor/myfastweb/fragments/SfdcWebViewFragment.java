/*
 * Hosts a web view whose behaviour is delegated to a presenter chosen from the fragment arguments.
 * onAttach keeps the host as a container when it implements SfdcWebViewContainer. onCreate appends
 * query parameters to the URL and builds the presenter, and onViewCreated starts the presenter's
 * timeout and hands it the arguments. setupWebView gives that same presenter instance to a
 * JavaScript bridge and to a WebViewClient, which report load failures and authentication
 * redirects back to it. Navigation requests go either to the container's menu pages or to a modal
 * activity.
 */
package it.telnotor.myfastweb.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;

import it.telnotor.myfastweb.activities.SfdcModalWebviewActivity;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewContainer;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.SfdcUrlBuilder;
import it.telnotor.myfastweb.js.BaseJsInterface;
import it.telnotor.myfastweb.js.SfdcJsInterface;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;
import it.telnotor.myfastweb.presenter.SfdcAssentPresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcCaseDetailPresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcEditAssentPresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcInvoicePresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcPayInvoicePresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcWebViewPresenter;
import it.telnotor.myfastweb.presenter.SfdcWebViewPresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcWidgetInvoicePresenterImpl;
import it.telnotor.myfastweb.presenter.SfdcWidgetPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

public class SfdcWebViewFragment extends WebViewFragment implements SfdcWebViewView, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = SfdcWebViewFragment.class.getName();

    public final static String ARG_QUERY_PARAMS = "arg_query_params";

    private static final int REQ_CODE_PERMISSIONS = 123;

    /**
     * Stays null when the host context does not implement SfdcWebViewContainer, and goToSfPage
     * then does nothing.
     */
    private SfdcWebViewContainer mSfdcWebViewContainer;

    /**
     * Assigned once in onCreate and null before it, so any code that reads it must run after
     * onCreate.
     */
    protected SfdcWebViewPresenter mSfdcWebViewPresenter;

    /**
     * A null type, or any constant not listed below, falls back to the generic
     * SfdcWebViewPresenterImpl. Each presenter receives this fragment as its view.
     */
    private SfdcWebViewPresenter buildPresenterImpl(SfdcWebViewPresenter.Type current) {
        if (current == null) {
            return new SfdcWebViewPresenterImpl(this);
        }

        switch (current) {
            case Assents:
                return new SfdcAssentPresenterImpl(this);
            case EditAssents:
                return new SfdcEditAssentPresenterImpl(this);

            case Widget:
                return new SfdcWidgetPresenterImpl(this);

            case WidgetInvoice:
                return new SfdcWidgetInvoicePresenterImpl(this);

            case InvoicePayment:
                return new SfdcPayInvoicePresenterImpl(this);

            case Invoices:
                return new SfdcInvoicePresenterImpl(this);

            case CaseDetail:
                return new SfdcCaseDetailPresenterImpl(this);

            default:
                return new SfdcWebViewPresenterImpl(this);
        }
    }

    @Override
    public void adaptContainer(int height) {
        // Only the height is replaced, and the width and other existing layout parameters are
        // kept; the value is in pixels, as LayoutParams expects.
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.height = height;
        mWebView.setLayoutParams(params);
    }

    @Override
    public String getScreenName() {
        // A label is returned for only five fragment types; any other type, or no type at all,
        // yields null.
        if (mFragmentType != null) {
            switch (mFragmentType) {
                case LAST_INVOICES:
                    return "Il mio abbonamento - Il mio conto";
                case SENDING_OPTIONS:
                    return "Il mio abbonamento - Il mio conto - Opzioni di invio";
                case CHANGE_CONTACTS:
                    return "Profilo - Recapiti";
                case MY_REQUESTS:
                    return "Assistenza - Le mie richieste";
                case PRIVACY:
                    return "Profilo - Privacy e consensi";
            }
        }else{
            return null;
        }
        return null;
    }

    @Override
    public void goToContactUs() {
        mBaseView.goToContactUs(null);
    }

    @Override
    public void goToSfPage(SfdcWebviewKey key, String queryParams) {
        if (mSfdcWebViewContainer != null) {
            mSfdcWebViewContainer.goToMenuSfPage(key, queryParams);
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadErrorPage() {
        mWebView.stopLoading();
        mWebView.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is stored only if it implements the container interface, so a plain activity
        // can host this fragment without a cast failure.
        if (context instanceof SfdcWebViewContainer) {
            mSfdcWebViewContainer = (SfdcWebViewContainer) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, current stays null, so the default presenter is built and mUrl is
        // left unchanged.
        SfdcWebViewPresenter.Type current = null;
        if (args != null) {
            // getSerializable returns null when the key is absent. A null type is not
            // InvoicePayment, so query parameters are still appended in that case.
            current = (SfdcWebViewPresenter.Type) args.getSerializable("arg_presenter_type");
            String queryParams = args.getString(ARG_QUERY_PARAMS);
            // nel flusso di pagamento fattura i parametri non vengono aggiunti all'url
            if (current != SfdcWebViewPresenter.Type.InvoicePayment) {
                // For example, a CaseDetail type gets its parameters appended, while
                // InvoicePayment keeps mUrl exactly as it came in.
                mUrl = SfdcUrlBuilder.appendQueryParams(mUrl, queryParams);
            }
        }
        mSfdcWebViewPresenter = buildPresenterImpl(current);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timeout starts before the arguments are checked, so argument handling falls within
        // the timed period.
        mSfdcWebViewPresenter.startTimeout();
        mSfdcWebViewPresenter.checkArguments(getArguments());
    }

    @Override
    public void openModal(SfdcWebviewKey key, String queryParams) {
        Bundle args = new Bundle();
        // The modal receives a base URL built from the key, the raw query parameters, and a
        // presenter type derived from the same key.
        args.putString("arg_base_url", SfdcUrlBuilder.buildUrl(key));
        args.putString(ARG_QUERY_PARAMS, queryParams);
        args.putSerializable("arg_presenter_type", FwFragmentFactory.getPresenterTypeForSfdcWebview(key));
        mBaseView.goToActivity(SfdcModalWebviewActivity.class, 0, args, false);
    }

    @Override
    public void refreshWebViewContent() {
        // The view may not exist yet, or may already be gone, so the reload is skipped instead of
        // throwing.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        // addJavascriptInterface is only reachable from page scripts with JavaScript on.
        // LOAD_NO_CACHE makes every load, including reload(), fetch from the network.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        // The bridge holds the presenter reference as it is at this moment, so
        // mSfdcWebViewPresenter must already be built here.
        mWebView.addJavascriptInterface(new SfdcJsInterface(mBaseView, mWebView, mSfdcWebViewPresenter), BaseJsInterface.getInterfaceName());
        mWebView.setWebViewClient(new WebViewClient() {

            // The configuration is read once, when the client is created. Without it, both URLs
            // become empty strings rather than null, so the equals calls in onPageStarted cannot
            // throw.
            Configuration configuration = SessionManager.getInstance().getConfiguration();
            private final String loginUrl = configuration != null ? configuration.getMfp_Login() : "";
            private final String samlErrorUrl = configuration != null ? configuration.getMfp_Saml_Error() : "";

            @Override
            public void onPageFinished(WebView view, String url) {
                String cookies = CookieManager.getInstance().getCookie(url);
                // only whether cookies are set is logged, never their values
                DLog.d(TAG, "Cookies: " + (cookies != null && !cookies.isEmpty() ? "present" : "none"));
                // Runs after every completed page, so the back button state follows navigation
                // inside the web view.
                evaluateBackButtonShowing();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages on the app's hosts or on this page's own host load here, by the page
                // bridge; a link elsewhere opens in the browser when the user taps it, and any
                // other move there is not loaded.
                if (UtilsKt.isUrlOnAppHost(url, mUrl, loginUrl, samlErrorUrl)) {
                    return false;
                }
                if (isUrlToOpenExternally(view, url)) {
                    openBrowserIntent(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // This is an exact string match, so a login URL with a different query string or
                // trailing slash is not treated as an authentication failure.
                if (loginUrl.equals(url)) {
                    mSfdcWebViewPresenter.onLoadError("Salesforce Auth Failed");
                } else if (samlErrorUrl.equals(url)){
                    mSfdcWebViewPresenter.onLoadError("Salesforce Saml Error");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback carries no request information, so every error reported
                // through it triggers the error handling.
                handleWebviewError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main document triggers the error handling.
                if (!request.isForMainFrame()) {
                    return;
                }
                handleWebviewError();
            }
        });

        mWebView.setWebChromeClient(new MyWebChromeClient());
    }

}

/*
 * Hosts web content in a WebView and connects it to native features. Pages call into the app
 * through a FwJsInterface bound to a presenter, and results go back to the page by evaluating
 * JavaScript functions such as paymentFlowEnd, contactSelected, loadICCID and loadPicture, each
 * with escaped string arguments. onCreate reads the fragment arguments to build the start URL and
 * to choose the presenter; setupWebView hands that presenter to the JavaScript interface and
 * installs a page client that sends the app scheme, app-to-app linking redirects and configured
 * URL lists to native handling. Camera capture, contact picking and onboarding run through result
 * launchers registered at construction, and permission results end in fromRequestPermissionResult.
 */
package it.telnotor.myfastweb.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.SmartPowerOnboardingActivity;
import it.telnotor.myfastweb.activities.itf.FwWebViewContainer;
import it.telnotor.myfastweb.activities.itf.FwWebViewView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.adapters.NewMenuAdapter;
import it.telnotor.myfastweb.bl.FwUrlBuilder;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.UserDataBL;
import it.telnotor.myfastweb.fastwebup.presenters.FwFastwebupRatingWebViewPresenterImpl;
import it.telnotor.myfastweb.fastwebup.presenters.FwFastwebupWebViewPresenterImpl;
import it.telnotor.myfastweb.js.BaseJsInterface;
import it.telnotor.myfastweb.js.FwJsInterface;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.nexxt.presenter.NexxtJsPresenterImpl;
import it.telnotor.myfastweb.presenter.App2AppLinkingPresenterImpl;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.presenter.FwWebViewPresenterImpl;
import it.telnotor.myfastweb.presenter.InvoicePaymentPresenterImpl;
import it.telnotor.myfastweb.presenter.RatingView;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment serves as its own web view, rating view, cancel listener for its error dialog and
 * permission-result callback, so presenters and dialogs call back into this same instance.
 */
public class FwWebViewFragment extends WebViewFragment implements FwWebViewView, RatingView,
        DialogInterface.OnCancelListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Chosen once, when the class loads, from the prod boolean resource, so the global context
     * must already exist the first time the class is used. shouldOverrideUrlLoading intercepts any
     * URL starting with this prefix, and app2AppLinking sends the same value along with the
     * extracted code.
     */
    public static final String APP2APPLINKING_REDIRECT_URL = MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.prod) ?
            "https://api.telnotor.it/app2appLinking" :
            "https://api.pre.telnotor.it/app2appLinking";

    /**
     * Set from arg_dismiss_progress in onCreate and false by default; when true, each finished
     * page load hides the progress indicator.
     */
    private boolean dismissProgress = false;
    /**
     * Target id from the last readICCID call, kept so that a result arriving later, after a
     * permission prompt or with the permission-denied error, goes to the same page element.
     */
    private String iccidTargetId;
    /**
     * Target id passed by sendPicture and sent back in loadPicture once the photo has been
     * encoded.
     */
    private String imageTargetId;
    /**
     * Absolute path of the file created for the camera; it is set before the capture intent is
     * launched and read again in encodePictureImage after RESULT_OK.
     */
    private String mCurrentPhotoPath;

    public static final String EXTRA_PATH_PHOTO_TAKEN = "extra_path_photo_taken";
    /**
     * Appended verbatim to the base URL in handleUrlArguments, after any returnUrl.
     */
    public static final String ARG_RELATIVE_PATH = "arg_relative_path";
    /**
     * Added to the start URL as a from query parameter.
     */
    public static final String ARG_FROM = "arg_from";
    private static final String TAG = FwWebViewFragment.class.getName();

    /**
     * Set just before a Custom Tab is launched and cleared by evaluatePayPalResultForJs; if it is
     * still set when onResume runs, the tab was left without a result URI and a KO status is
     * reported to the page.
     */
    public boolean isCustomTabOpened = false;

    /**
     * Assigned in onAttach only when the host implements FwWebViewContainer; otherwise it stays
     * null and goToSection and onMenuItemSelected do nothing.
     */
    private FwWebViewContainer mFwWebViewContainer;
    /**
     * Built in onCreate from arg_presenter_type; it takes back presses, photo encoding and ICCID
     * reads for this fragment.
     */
    private FwWebViewPresenter mFwWebViewPresenter;

    /**
     * Name of the query parameter that carries the original URL to the digital invoice URL.
     */
    private static final String ARG_TARGET = "target";

    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> requestTakePicture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK triggers encoding, so a cancelled capture leaves the prepared
                // file unread.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    encodePictureImage();
                }
            });

    private final ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Receives the content URI of the picked phone entry, reads only its NUMBER column
                // and passes the first row to the page through contactSelected.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri selectedContactUri = result.getData().getData();

                    if (selectedContactUri != null) {
                        Cursor cursor = MyTelnotor.getGlobalContext().getContentResolver()
                                .query(selectedContactUri,
                                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                                        null, null, null);

                        // An empty result sends nothing to the page.
                        if (cursor != null && cursor.moveToFirst()) {
                            evaluateContactSelectionForJs(cursor.getString(0));
                            cursor.close();
                        }
                    }
                }
            });

    @Override
    public void openContactSelector() {
        // Picking from the Phone content URI lets the user choose one specific number rather than
        // a whole contact.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        contactPickerLauncher.launch(intent);
    }

    /**
     * The page is reloaded whatever the onboarding result code is, so it reflects any change made
     * on that screen.
     */
    private final ActivityResultLauncher<Intent> smartPowerOnboardingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                //reload view
                if (mWebView != null) {
                    mWebView.reload();
                }
            }
    );

    /**
     * Takes the authorization code between the last "code=" and the first "&scope" of the
     * redirect. Example: for ...?code=abc123&scope=x, the substring starts just after "code=" and
     * ends at "&scope", which gives abc123. If either marker is missing, or "&scope" comes before
     * the code, no code is taken and the screen closes through finish().
     */
    private void app2AppLinking(String redirectUri) {
        int lastIndexOfCode = redirectUri.lastIndexOf("code=");
        int firstIndexOfScope = redirectUri.indexOf("&scope");
        // Because lastIndexOfCode is at least 0 once the first test passes, the second test also
        // rules out a missing "&scope" (index -1).
        if (lastIndexOfCode > -1 && firstIndexOfScope > lastIndexOfCode) {
            String amazonAuthCode = redirectUri.substring(lastIndexOfCode + "code=".length(), firstIndexOfScope);
            DLog.d(TAG, "AMAZON AUTH CODE received");

            // A new presenter is created for each redirect, with this fragment as its view.
            App2AppLinkingPresenterImpl app2AppLinkingPresenter = new App2AppLinkingPresenterImpl(this);
            app2AppLinkingPresenter.app2appAccountLinking(APP2APPLINKING_REDIRECT_URL, amazonAuthCode);
        } else {
            finish();
        }
    }

    @Override
    public void goToActivity(Intent intent) {
        // Does nothing once the fragment is detached. Otherwise it hides progress, starts the
        // intent and finishes the host activity, so the new screen replaces this one instead of
        // stacking on top of it.
        Activity activity = getActivity();
        if (isAdded() && activity != null) {
            hideWebviewProgress();
            startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void startSmartPowerOnboardingForResult() {
        Intent intent = new Intent(getActivity(), SmartPowerOnboardingActivity.class);
        smartPowerOnboardingLauncher.launch(intent);
    }

    public void evaluatePayPalResultForJs(Uri data) {
        // Clearing the flag first stops onResume from reporting a second, KO result for the same
        // flow.
        isCustomTabOpened = false;
        String status = data.getQueryParameter("status");
        String shopId = data.getQueryParameter("shopID");
        String transactionId = data.getQueryParameter("transactionID");
        DLog.d(TAG, "evaluatePayPalResultForJs: status=" + status + " shopId=" + shopId + " transactionId=" + transactionId);

        // Missing or empty parameters become NA. Example: a URI with only status=OK produces
        // paymentFlowEnd('OK','NA','NA').
        status = status == null || status.isEmpty() ? "NA" : status;
        shopId = shopId == null || shopId.isEmpty() ? "NA" : shopId;
        transactionId = transactionId == null || transactionId.isEmpty() ? "NA" : transactionId;

        evaluateJavascript("paymentFlowEnd('" + escapeJsString(status) + "','" + escapeJsString(shopId) + "','"
                + escapeJsString(transactionId) + "');");
    }

    private void evaluateContactSelectionForJs(String phoneNumber) {
        evaluateJavascript("contactSelected('" + escapeJsString(phoneNumber) + "');");
    }

    // Escapes a value placed inside a single- or double-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; doing this after the other replacements would double the
        // backslashes added for quotes. Example: it's becomes it\'s. U+2028 and U+2029 are escaped
        // because older JavaScript grammars treat them as line terminators inside a string
        // literal.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    @Override
    public void evaluateHappyMomentRating() {
        // The preference is written before the host check, so it is set whichever activity hosts
        // the fragment.
        MyTelnotor.getSharedPrefs().edit().putBoolean("should_show_happy_moment_rating", true).apply();

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof FwWebViewActivity) {
            ((FwWebViewActivity) fragmentActivity).evaluateHappyMomentRating();
        }
    }

    /**
     * Maps the presenter type to a concrete presenter. A null type, or a type with no case, gets
     * the plain FwWebViewPresenterImpl. For INVOICE_PAYMENT the numDoc argument is passed whenever
     * arguments exist, even if that key is absent.
     */
    private FwWebViewPresenterImpl buildPresenterImpl(FwWebViewPresenter.Type type, Bundle args) {
        if (type == null) {
            return new FwWebViewPresenterImpl(this);
        }

        switch (type) {
            case INVOICE_PAYMENT:
                if (args != null) {
                    return new InvoicePaymentPresenterImpl(this, args.getString("numDoc"));
                }
                return new InvoicePaymentPresenterImpl(this);
            case TELNOTOR_UP:
                return new FwFastwebupWebViewPresenterImpl(this);
            case TELNOTOR_UP_RATING:
                // The rating presenter receives this fragment twice, once as its web view and once
                // as its RatingView.
                return new FwFastwebupRatingWebViewPresenterImpl(this, this);
            case NEXXT:
                return new NexxtJsPresenterImpl(this);
        }

        return new FwWebViewPresenterImpl(this);
    }

    @Override
    protected Map<String, String> getAdditionalHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-app-os", "Android ");
        return headers;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView() {
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // This switch is static and applies to every WebView in the app process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(false);
            mWebView.addJavascriptInterface(new FwJsInterface(mBaseView, mWebView, mFwWebViewPresenter), BaseJsInterface.getInterfaceName());
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (url != null) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (cookieManager != null) {
                            String cookies = cookieManager.getCookie(url);
                            if (cookies != null) {
                                DLog.d("WebViewCookies", "Cookies for $it: $cookies");
                            } else {
                                DLog.e("WebViewCookies", "No cookies found for $it");
                            }
                        } else {
                            DLog.e("WebViewCookies", "CookieManager is null");
                        }
                    }
                    DLog.d(getLogTag(), "onPageFinished URL: " + url);
                    String cookies = CookieManager.getInstance().getCookie(url);
                    DLog.d(getLogTag(), "Cookies: " + (cookies != null ? "present" : "none"));
                    // The progress indicator is hidden here only when the arguments asked for it.
                    if (dismissProgress) {
                        hideWebviewProgress();
                    }
                    // Checked again after every finished load, since each load can change the
                    // navigation history.
                    evaluateBackButtonShowing();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    DLog.d(getLogTag(), "onPageStarted URL: " + url);
                    String cookies = CookieManager.getInstance().getCookie(url);
                    DLog.d(getLogTag(), "Cookies: " + (cookies != null ? "present" : "none"));
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    DLog.d(getLogTag(), "onReceivedError: " + description);
                    handleWebviewError();
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    DLog.d("", "request.getRequestHeaders()::" + request.getRequestHeaders());
                    request.getRequestHeaders().putAll(getAdditionalHeaders());
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                    DLog.d(getLogTag(), "onReceivedError: " + rerr.getDescription());
                    if (!req.isForMainFrame()) {
                        return;
                    }
                    handleWebviewError();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith(APP2APPLINKING_REDIRECT_URL)) {
                        app2AppLinking(url);
                        return true;
                    } else if (url.startsWith("mfapp://")) {
                        DLog.d(getLogTag(), "redirect Url: " + url);
                        Intent serviceIntent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
                        serviceIntent.setData(Uri.parse(url));
                        // CLEAR_TOP with SINGLE_TOP hands the link to an already running
                        // MainActivity instance instead of creating a new one on top.
                        serviceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(serviceIntent);
                        return true;
                    }

                    Configuration configuration = SessionManager.getInstance().getConfiguration();

                    if (configuration == null) {
                        // The deep link uses the link_base scheme, the webview host and the
                        // blocked URL as its url parameter.
                        Uri.Builder deepLinkBuilder = new Uri.Builder();
                        deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.link_base));
                        deepLinkBuilder.authority("webview");
                        deepLinkBuilder.appendPath("");
                        deepLinkBuilder.appendQueryParameter("url", url);
                        showSessionExpiredMessage(MyTelnotor.getGlobalContext().getResources().getString(R.string.request_session_expired_no_method), true, deepLinkBuilder.build().toString());
                        return true;
                    }

                    // URLs on the first configured list trigger goToHome when the host implements
                    // MenuView; URLs on the second open in an external browser. Either way the
                    // WebView does not load them.
                    if (UtilsKt.isUrlFromThisListToHandle(url, configuration.getTrustPilotUrls())) {
                        DLog.d(getLogTag(), "redirect Url: " + url);
                        if (getActivity() instanceof MenuView) {
                            ((MenuView) getActivity()).goToHome(null);
                        }
                        return true;
                    } else if (UtilsKt.isUrlFromThisListToHandle(url, configuration.getExternalBrowserUrls())) {
                        openBrowserIntent(url);
                        return true;
                    }
                    return false;
                }
            });
            mWebView.setWebChromeClient(new FwWebChromeClient());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                getPresenter(FwWebViewFragment.this).onBackPressed();
            }
        };
        // Passing this fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        this.setHasOptionsMenu(true);

        FwWebViewPresenter.Type type = null;

        Bundle args = getArguments();
        if (args != null) {
            // The cast requires an AppCompatActivity host whenever arguments are present.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // When a presenter type is given, the up arrow is replaced by a home icon, except on
            // screens flagged with extra_is_telnotor_up.
            if (args.getSerializable("arg_presenter_type") != null) {
                if (activity != null && activity.getSupportActionBar() != null && !args.containsKey("extra_is_telnotor_up"))
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home);
            }

            type = (FwWebViewPresenter.Type) args.getSerializable("arg_presenter_type");
            handleTitle(args);
            handleUrlArguments(args);
            argTrackingType = args.getString("arg_tracking_type");
            DLog.d(TAG, "url fwwebview: " + mUrl);
            dismissProgress = args.getBoolean("arg_dismiss_progress", false);
        }

        this.mFwWebViewPresenter = buildPresenterImpl(type, args);
        if (args != null) {
            // Login-light mode defaults to false when the argument is absent.
            this.mFwWebViewPresenter.setLoginLight(args.getBoolean("loginLightFlag", false));
        }
    }

    /**
     * A non-empty toolbar title hides the toolbar icon and the home logo icon and shows the title
     * in white; an absent or empty title leaves the toolbar as it is.
     */
    private void handleTitle(Bundle args) {
        String title = args.getString("extra_toolbar_title");
        if (title != null && !title.isEmpty()) {
            showToolbarIcon(false);
            if (getActivity() instanceof MenuView) {
                ((MenuView) getActivity()).showHomeLogoIcon(false);
            }
            setPageTitle(title, ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white));
        }
    }

    private void handleUrlArguments(Bundle args) {
        mUrl = args.getString("arg_base_url", null);
        if (mUrl != null) {
            mPostData = args.getString("arg_post_data", null);

            String returnUrl = args.getString("returnUrl");
            if (returnUrl != null && !returnUrl.equals("")) {
                mUrl = mUrl.concat(args.getString("returnUrl", ""));
            }
            String relativePath = args.getString(ARG_RELATIVE_PATH, null);
            if (relativePath != null) {
                mUrl = mUrl.concat(relativePath);
            }
            String from = args.getString(ARG_FROM, null);
            if (from != null) {
                mUrl = Uri.parse(mUrl).buildUpon()
                        .appendQueryParameter("from", from)
                        .toString();
            }

            Uri uri = Uri.parse(mUrl);

            // When the host contains the digital invoice domain and a digital invoice URL is
            // configured, the URL built so far is encoded and passed to that configured URL as the
            // target parameter, and the configured URL is what gets opened.
            if (SessionManager.getInstance().getConfiguration() != null) {
                String digitalInvoiceUrl = SessionManager.getInstance().getConfiguration().getDigitalInvoiceUrl();
                if (uri.getHost() != null && uri.getHost().contains(MyTelnotor.getGlobalContext().getString(R.string.link_domain_digital_invoice)) &&
                        digitalInvoiceUrl != null) {
                    String target = mUrl;
                    mUrl = digitalInvoiceUrl;
                    mUrl = Uri.parse(mUrl).buildUpon()
                            .appendQueryParameter(ARG_TARGET, Uri.encode(target))
                            .toString();
                }
            }
            // Applied last, so FwUrlBuilder works on the final URL, including any redirect.
            mUrl = FwUrlBuilder.appendQueryParams(mUrl, mFragmentType, args);
            DLog.d(TAG, "mUrl -> " + mUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DLog.d(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_web_fw_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A focus accessibility event on the progress bar tells accessibility services it has
        // focus while the page loads.
        ProgressBar pbLoadingProgressBar = view.findViewById(R.id.progressBar);
        if (pbLoadingProgressBar != null) {
            pbLoadingProgressBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            DLog.w(TAG, "pbLoadingProgress is null");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FwWebViewContainer)
            mFwWebViewContainer = (FwWebViewContainer) context;
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        if (mFragmentType != null) {
            AuthScope scope = SessionManager.getInstance().getScope();
            switch (mFragmentType) {
                case OFFERS:
                    if (AuthScope.full.equals(scope)) {
                        return "Offerte";
                    } else {
                        return "App Light - Offerte";
                    }
                case SUPPORT:
                    if (AuthScope.full.equals(scope)) {
                        return "Assistenza";
                    } else {
                        return "App Light - Assistenza";
                    }
                case CHANGE_PLAN:
                    return "Il mio abbonamento - Cambio Piano";
                case NEED_HELP:
                    return "Assistenza - Serve aiuto?";
                case GUIDE:
                    return "Assistenza - Guide utili";
                case RECHARGE:
                    return "Il mio abbonamento - Ricarica";
                case GENERIC_SUBMENU_WEBVIEW:
                    if (argTrackingType != null) {
                        if (argTrackingType.equals(FragmentType.OFFERS.toString())) {
                            return "Offerte";
                        } else if (argTrackingType.equals(FragmentType.SUPPORT.toString())) {
                            return "Il mio abbonamento - Il mio conto - Metodo di pagamento";
                        }

                    }
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A flag still set at this point means the user came back from the tab before any result
        // URI cleared it.
        if (isCustomTabOpened) {
            handleBackFromCustomTab();
        }
    }

    private void handleBackFromCustomTab() {
        DLog.d(TAG, "handleBackFromCustomTab");
        // Sends the KO status down the same path as a real return URI, so the page receives
        // paymentFlowEnd('KO','NA','NA'); the scheme and host are only there to form a URI to read
        // parameters from.
        evaluatePayPalResultForJs(new Uri.Builder()
                .scheme("payScheme")
                .authority("esito-paypal")
                .appendQueryParameter("status", "KO")
                .build());
    }

    @Override
    public int getSectionNameId() {
        Bundle args = getArguments();
        if (args != null) {
            // The tab title resource comes from the arguments and defaults to myTelnotor.
            return args.getInt("arg_tab_title", R.string.myTelnotor);
        }
        return R.string.myTelnotor;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * OK cancels the dialog, which also reaches onCancel because this fragment is its cancel
     * listener.
     */
    private void showAlertDialogErrorMessage() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
        String okLabel = MyTelnotor.getGlobalContext().getResources().getString(R.string.ok);
        alertDialogBuilder.setPositiveButton(okLabel, (dialog, id) -> dialog.cancel());
        alertDialogBuilder.setOnCancelListener(this);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    protected void handleWebviewError() {
        DLog.d(TAG, "Handling Webview Error");
        if (Utils.isNetworkAvailable(MyTelnotor.getGlobalContext())) {
            return;
        }
        hideWebviewProgress();
        mWebView.setVisibility(View.GONE);
        mErrorMessage.setVisibility(View.VISIBLE);
        mErrorMessage.setText(MyTelnotor.getGlobalContext().getString(R.string.error_no_connection));
    }

    /**
     * Returns true when the needed permissions are already held. Otherwise it requests them under
     * REQUEST_PERMISSION_CAMERA and returns false, and a grant later starts the capture from
     * fromRequestPermissionResult.
     */
    private boolean checkCameraPermissions(Activity activity) {
        int granted = PackageManager.PERMISSION_GRANTED;
        // Storage write is needed, and asked for, only below Android 11.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == granted)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == granted) {
            return true;
        } else {
            requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{Manifest.permission.CAMERA}
                            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    Constants.REQUEST_PERMISSION_CAMERA);
            DLog.d(TAG, "Asking permissions write storage/camera");
            return false;
        }
    }

    /**
     * Creates the image file, records its path and launches the camera with a FileProvider URI as
     * EXTRA_OUTPUT, so the camera app writes the full picture into that file. Nothing happens
     * without an activity or a camera app that resolves the intent. If the file cannot be created,
     * the error dialog appears and nothing is launched.
     */
    private void dispatchTakePictureIntentJS(@Nullable Activity activity) {
        if (activity != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = UserDataBL.createImageFile();
                    mCurrentPhotoPath = photoFile.getAbsolutePath();
                } catch (IOException e) {
                    DLog.e(TAG, e.getMessage());
                    showAlertDialogErrorMessage();
                }
                if (photoFile != null) {
                    // Content URI of the temporary file for the camera app
                    Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // This extra repeats mCurrentPhotoPath; encodePictureImage reads the field,
                    // not the extra.
                    takePictureIntent.putExtra(EXTRA_PATH_PHOTO_TAKEN, mCurrentPhotoPath);
                    requestTakePicture.launch(takePictureIntent);
                }
            }
        }
    }

    @Override
    protected void encodePictureImage() {
        super.encodePictureImage();
        try {
            InputStream stream = MyTelnotor.getGlobalContext().getContentResolver().openInputStream(Uri.fromFile(new File(mCurrentPhotoPath)));
            mFwWebViewPresenter.encodePhoto(stream);
        } catch (FileNotFoundException e) {
            showAlertDialogErrorMessage();
            DLog.d(TAG, "file not found \n" + e.getMessage());
        }
    }

    /**
     * Returns true when READ_PHONE_STATE is held; otherwise it requests it and returns false, and
     * reading resumes in fromRequestPermissionResult.
     */
    private boolean checkPhonePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            DLog.d(TAG, "Permissions granted");
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                    Constants.REQUEST_PERMISSION_READ_PHONE);
            DLog.d(TAG, "Asking permissions modify phone state");
            return false;
        }
    }

    @Override
    public void selectPictureProvider() {
        // The child fragment is added to frame_container on the back stack, so Back removes it
        // again.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.frame_container, new ChangePhotoUpdatedFragment(), "change_photo_fragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class always sees the result first; the check below adds handling only for the
        // camera-only request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From Android 11 code 17 asks for the camera alone, a set the base class leaves unanswered.
        if (requestCode == Constants.REQUEST_PERMISSION_CAMERA && permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
            fromRequestPermissionResult(Constants.REQUEST_PERMISSION_CAMERA, grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void fromRequestPermissionResult(int requestCode, boolean shouldProceed) {
        super.fromRequestPermissionResult(requestCode, shouldProceed);

        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CAMERA: {
                if (shouldProceed) {
                    dispatchTakePictureIntentJS(getActivity());
                }
                break;
            }
            case Constants.REQUEST_PERMISSION_READ_PHONE: {
                if(shouldProceed) {
                    readICCID(iccidTargetId);
                } else {
                    //RETURN ERROR MESSAGE TO JS BECAUSE THE PERMISSION WAS NOT GRANTED
                    injectICCID("ERROR(03) = NO_PERMISSION");
                }
            }
            break;
        }
    }

    @Override
    public void injectICCID(String iccidValue) {
        // Both values are escaped and placed in double-quoted literals. Example: target sim and
        // value 123 produce loadICCID("sim","123");.
        String urlJs = "loadICCID(\"" + escapeJsString(iccidTargetId) + "\",\"" + escapeJsString(iccidValue) + "\");";
        mWebView.evaluateJavascript(urlJs, null);
    }

    @Override
    public void photoEncoderEnds(String encodedImage, String imageName) {
        // Newlines are removed from the encoded image so that the literal holds one unbroken
        // value.
        String urlJs = "loadPicture(\"" + escapeJsString(imageTargetId) + "\",\"" + escapeJsString(imageName) + "\", \""
                + escapeJsString(encodedImage.replace("\n", "")) + "\");";
        mWebView.evaluateJavascript(urlJs, null);
    }

    @Override
    public void adaptContainer(int height) {
        // The WebView's own LayoutParams object, with its height changed, is also given to the
        // progress bar, so both views take that height.
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.height = height;
        mProgressBar.setLayoutParams(params);
        mWebView.setLayoutParams(params);
    }

    @Override
    public void goToSection(MyMenuItemId menuItemId) {
        if (mFwWebViewContainer != null) {
            mFwWebViewContainer.goToSectionFromWebView(menuItemId);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem, MyMenuItemId menuItemId, int level) {
        if (mFwWebViewContainer instanceof NewMenuAdapter.NewMenuCallback) {
            ((NewMenuAdapter.NewMenuCallback) mFwWebViewContainer).onMenuItemSelected(menuItem, menuItemId, level);
        }
    }

    @Override
    public void hapticFeedback() {
        if (mWebView != null) {
            // Plays the virtual-key haptic effect through the WebView.
            mWebView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    @Override
    public void terminateActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void openAdvancedBrowser(String uri) {
        if (isAdded()) {
            // The flag is set before launch so that onResume can tell the user has returned.
            isCustomTabOpened = true;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build();

            // Sharing is off and the tab is tied to the package from getPackageNameToUse; when
            // that is null, setPackage(null) lets the system pick any handler.
            customTabsIntent.intent.setPackage(getPackageNameToUse(MyTelnotor.getGlobalContext()));
            customTabsIntent.launchUrl(requireActivity(), Uri.parse(uri));
        } else {
            DLog.e(TAG, "openAdvancedBrowser: fragment not added to activity");
        }
    }

    /**
     * Holds the getPackageNameToUse result for the life of the process. A null result is not kept,
     * so the lookup runs again on each call until a package is found.
     */
    private static String sPackageNameToUse;

    /**
     * Returns the package name to be used as the preferred browser for Custom Tabs. Returns null if
     * there is no such package available.
     */
    public static String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) return sPackageNameToUse;
        PackageManager pm = context.getPackageManager();

        // Get default VIEW intent handler
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        // Get all apps that can handle VIEW intents
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            // A package that resolves this service action supports Custom Tabs.
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            // No Custom Tabs provider exists; the stored null does not count as cached, so the
            // next call searches again.
            sPackageNameToUse = null;
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            // The default browser is preferred only when it supports Custom Tabs and no
            // specialized handler claims the test URL.
            sPackageNameToUse = defaultViewHandlerPackageName;
        } else {
            // Otherwise the first supporting package in query order is used.
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        }

        return sPackageNameToUse;
    }

    /**
     * Used to check whether there is a specialized handler for a given intent.
     *
     * @param intent The intent to check with.
     * @return Whether there is a specialized handler for the given intent.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A handler counts as specialized only if its filter names both data authorities
                // and paths, as an app claiming particular URLs does; a generic browser filter for
                // any http URL has neither.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
        } catch (RuntimeException e) {
            // Runtime errors from the package manager are logged and treated as no specialized
            // handler.
            DLog.e(TAG, "Runtime exception while getting specialized handlers");
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button offers the press to the presenter first; if the
                // presenter does not consume it, the screen is finished.
                if (!mFwWebViewPresenter.onBackPressed()) {
                    finish();
                }
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public void readICCID(String targetId) {
        // The target is stored before the permission check so that the result, even one that
        // arrives after a permission prompt, reaches that element.
        iccidTargetId = targetId;

        FragmentActivity activity = getActivity();

        if (activity != null && checkPhonePermission(getActivity())) {
            mFwWebViewPresenter.onReadyToReadICCID(activity);
        }
    }

    @Override
    public void sendPicture(String imageTargetId) {
        // The target is stored before the permission check so that a capture started later from
        // the permission result still goes to this element.
        this.imageTargetId = imageTargetId;
        if (checkCameraPermissions(getActivity())) {
            dispatchTakePictureIntentJS(getActivity());
        }
    }

    /**
     * Grants microphone access only when the arguments carry extra_actionbundle_type and
     * extra_actionbundle_permission_result equals "true"; any other request made under an action
     * bundle is denied. Without arguments or an action bundle type, the request is neither granted
     * nor denied here.
     */
    class FwWebChromeClient extends WebViewFragment.MyWebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            DLog.d(getLogTag(), "onPermissionRequest for " + request.getOrigin().toString());
            Bundle args = getArguments();
            if (args != null) {
                for (String permissionRequested : request.getResources()) {
                    DLog.d(getLogTag(), permissionRequested);
                    if (args.getString("extra_actionbundle_type") != null) {
                        if (permissionRequested.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE) &&
                                args.getString("extra_actionbundle_permission_result", String.valueOf(false)).equals(String.valueOf(true))) {
                            DLog.d(getLogTag(), "Permission granted");
                            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                            return;
                        }
                    }
                }
                if (args.getString("extra_actionbundle_type") != null) {
                    DLog.d(getLogTag(), "Permission denied");
                    request.deny();
                }
            }
        }
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Gives package-level read access to the private progress flag.
     */
    static boolean isDismissProgress(FwWebViewFragment fw) {
        return fw.dismissProgress;
    }

    /**
     * Used by the back callback registered in onCreate to fetch the presenter at the moment of the
     * press.
     */
    static FwWebViewPresenter getPresenter(FwWebViewFragment fw) {
        return fw.mFwWebViewPresenter;
    }

    /**
     * Lets callers outside this instance route a redirect URI into app2AppLinking.
     */
    static void routeApp2AppLinking(FwWebViewFragment fw, String redirectUri) {
        fw.app2AppLinking(redirectUri);
    }
}

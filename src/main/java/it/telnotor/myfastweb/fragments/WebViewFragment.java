/*
 * Shows web content in a WebView, either a remote URL (optionally with extra headers or a POST
 * body) or a local HTML file, based on arguments read in onCreate and loaded in onViewCreated.
 * setupWebView installs a client that sends custom-scheme and tapped links to other apps, routes
 * main-frame load errors to handleWebviewError, and hides the progress overlay when a page
 * finishes. A chrome client connects page file inputs to a system picker through a launcher
 * registered at construction, keeping the pending callback in a field until the result comes back.
 * Back handling depends on isShowNativeBack, set by showNativeBack/hideNativeBack, which decides
 * whether Back goes to page script or to the hosting activity. Protected hooks return null or
 * false or do nothing here, so subclasses can supply headers, internal URL handling and permission
 * reactions.
 */
package it.telnotor.myfastweb.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.activities.itf.WebViewView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.Map;

public class WebViewFragment extends BaseFragment implements TabFragment, WebViewView {

    /**
     * Built from the package name plus the simple name, which gives the fully qualified class
     * name.
     */
    private static final String TAG = WebViewFragment.class.getPackage().getName() + "." + WebViewFragment.class.getSimpleName();
    public static final String ARG_SELECTED_NUMBER = "arg_selected_number";
    public static final String ARG_BASE_URL = "arg_base_url";
    public static final String ARG_TAB_TITLE = "arg_tab_title";
    public static final String ARG_FRAGMENT_TYPE = "arg_fragment_type";
    public static final String ARG_NOT_COLLAPSE = "arg_not_collapse";
    public static final String ARG_HTML_FILE = "arg_html_file";
    public static final String ARG_DEEP_NAVIGATION = "arg_deep_navigation";
    /**
     * Package-private, unlike the other argument keys.
     */
    static final String ARG_POST_DATA = "arg_post_data";
    public static final String ARG_PRESENTER_TYPE = "arg_presenter_type";
    public static final String ARG_DISMISS_PROGRESS = "arg_dismiss_progress";
    public static final String ARG_SELECTED_NUMBER_FIXED = "fisso";
    public static final String ARG_TRACKING_TYPE = "arg_tracking_type";
    /**
     * When non-null, mUrl takes precedence over mHtmlFilePath in onViewCreated.
     */
    String mUrl = null;
    String mPostData = null;
    String argTrackingType = null;

    /**
     * Pending file-picker callbacks from the page, one for the legacy openFileChooser path and one
     * for onShowFileChooser.
     */
    private ValueCallback<Uri> uploadMessageOld;
    private ValueCallback<Uri[]> uploadMessage;

    protected WebView mWebView;
    protected RelativeLayout mProgressBar;
    protected TextView mErrorMessage;

    private String mHtmlFilePath;
    protected FragmentType mFragmentType;

    protected boolean isDeepNavigation;
    private boolean isNotCollapse;

    /**
     * Set only when a local file is loaded, so handleWebviewError retries that load once before
     * showing an error.
     */
    private boolean firstLoad;
    protected boolean isShowNativeBack;
    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * reaches CREATED. parseResult turns the result code and intent into a Uri array (null on
     * cancel), and the field is then cleared so the next chooser starts fresh.
     */
    private final ActivityResultLauncher<Intent> selectFileRequest = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Returns early when no onShowFileChooser callback is pending.
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                uploadMessage = null;
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its Java default, so isNotCollapse is false,
        // wv_serverdata is used, and onViewCreated loads nothing.
        Bundle args = getArguments();
        if (args != null) {
            mUrl = args.getString(ARG_BASE_URL, null);
            mPostData = args.getString(ARG_POST_DATA, null);
            mHtmlFilePath = args.getString(ARG_HTML_FILE, null);
            mFragmentType = (FragmentType) args.getSerializable(ARG_FRAGMENT_TYPE);
            // Defaults to true when the key is absent, which selects wv_webview_container in
            // onViewCreated.
            isNotCollapse = args.getBoolean(ARG_NOT_COLLAPSE, true);
            isDeepNavigation = args.getBoolean(ARG_DEEP_NAVIGATION, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DLog.d(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onDestroy() {
        // Clears the flag that onViewCreated set on the host, before the fragment is torn down.
        if (getActivity() instanceof BackNavigationHost) {
            ((BackNavigationHost) getActivity()).setIsWebViewNavigation(false);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DLog.d(TAG, "onRequestPermissionsResult for camera");
        // Each case forwards a result only when the permissions array matches the expected names
        // in that order. For the camera request both entries must be granted: {GRANTED, DENIED}
        // reports false.
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_READ_PHONE:
                if (permissions.length == 1 &&
                        permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromRequestPermissionResult(Constants.REQUEST_PERMISSION_READ_PHONE, true);
                    } else {
                        fromRequestPermissionResult(Constants.REQUEST_PERMISSION_READ_PHONE, false);
                    }
                }
                break;
            case Constants.REQUEST_PERMISSION_CAMERA:
                if (permissions.length > 1 &&
                        permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions[1].equals(Manifest.permission.CAMERA)) {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        fromRequestPermissionResult(Constants.REQUEST_PERMISSION_CAMERA, true);
                    } else {
                        fromRequestPermissionResult(Constants.REQUEST_PERMISSION_CAMERA, false);
                    }
                }
                break;
        }
    }

    /**
     * No-op hook that receives the collapsed permission outcome.
     */
    protected void fromRequestPermissionResult(int requestCode, boolean granted) {

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When true, tv_serverdata is hidden and the container WebView is shown. Otherwise
        // wv_serverdata is used and its visibility is left as the layout sets it.
        if (isNotCollapse) {
            view.findViewById(R.id.tv_serverdata).setVisibility(View.GONE);
            mWebView = view.findViewById(R.id.wv_webview_container);
            mWebView.setVisibility(View.VISIBLE);
        } else {
            mWebView = view.findViewById(R.id.wv_serverdata);
        }
        mProgressBar = view.findViewById(R.id.rl_progressbar);
        mErrorMessage = view.findViewById(R.id.tv_error);
        // Must run after mWebView is assigned and before any load, so the settings and clients
        // apply to the first page.
        setupWebView();
        if (getActivity() instanceof BackNavigationHost) {
            ((BackNavigationHost) getActivity()).setIsWebViewNavigation(true);
        }
        if (Utils.isDarkModeEnabled()) {
            mWebView.setBackgroundColor(Color.DKGRAY);
        } else {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The value is LAYER_TYPE_NONE, so no hardware or software layer is forced on the WebView.
        final int webviewSoftwareRendering = View.LAYER_TYPE_NONE;

        mWebView.setLayerType(webviewSoftwareRendering, null);
        // Headers from the hook trigger loadUrl with headers. A non-null mPostData then also
        // issues postUrl, and with neither a plain loadUrl runs. For example, headers null and
        // post data null reaches only the plain load.
        if (mUrl != null) {
            Map<String, String> headers = getAdditionalHeaders();
            if (headers != null) {
                DLog.d(TAG, "Loading URL: " + mUrl + " Headers: " + headers.toString());
                mWebView.loadUrl(mUrl, headers);
            }
            if (mPostData != null) {
                // getBytes uses the platform default charset, and Base64.DEFAULT wraps its output
                // with line breaks.
                mWebView.postUrl(mUrl, Base64.encode(mPostData.getBytes(), Base64.DEFAULT));
            } else if (headers == null) {
                DLog.d(TAG, "Loading URL: " + mUrl);
                mWebView.loadUrl(mUrl);
            }
        } else if (mHtmlFilePath != null && !mHtmlFilePath.isEmpty() && getActivity() != null) {
            DLog.d(TAG, "Loading File: " + mHtmlFilePath);
            firstLoad = true;
            mWebView.loadUrl("file:///" + mHtmlFilePath);
        }
        // Cookies, including third-party ones for this WebView, are enabled after the load call
        // has been issued.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
    }

    /**
     * Returning null makes onViewCreated use a plain loadUrl.
     */
    Map<String, String> getAdditionalHeaders() {
        return null;
    }


    @Override
    public void openBrowserIntent(String openInBrowser) {
        try {
            // If no app can handle the URL, ActivityNotFoundException is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openInBrowser)));
        } catch (android.content.ActivityNotFoundException anfe) {
            DLog.e(TAG, anfe.getMessage());
        }
    }


    @Override
    public void evaluateJavascript(String js) {
        if (mWebView != null) {
            DLog.d(TAG, "Javascript: " + js);
            // Appends a semicolon so callers can pass a bare expression. The result is discarded
            // because the callback is null.
            mWebView.evaluateJavascript(js + ";", null);
        }
    }

    protected void handleWebviewError() {

        DLog.d(TAG, "Handling Webview Error");

        // Offline is checked first: the WebView is hidden, the network message is shown, and no
        // retry happens.
        if (!Utils.isNetworkAvailable(MyTelnotor.getGlobalContext())) {
            hideWebviewProgress();
            mWebView.setVisibility(View.GONE);
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(MyTelnotor.getGlobalContext()
                    .getString(R.string.error_message_network_unavailable_error_retry));
            return;
        }

        // The first failure of a file load reloads once and clears the flag, so a second failure
        // shows the service-unavailable message. Views are touched only while attached.
        if (firstLoad) {
            firstLoad = false;
            mWebView.reload();
        } else {
            if (getActivity() != null) {
                hideWebviewProgress();
                mWebView.setVisibility(View.GONE);
                mErrorMessage.setVisibility(View.VISIBLE);
                mErrorMessage.setText(MyTelnotor.getGlobalContext().getString(R.string.error_message_service_unavailable_try_later));
            }
        }
    }

    @Override
    public String getUrl() {
        if (mUrl != null) {
            return mUrl;
        }
        return null;
    }

    @Override
    public void hideNativeBack() {
        isShowNativeBack = false;
        evaluateBackButtonShowing();
    }

    @Override
    public void hideWebviewProgress() {
        // Only hides the overlay when it is currently visible.
        if (mProgressBar.getVisibility() == View.VISIBLE) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The back arrow shows if either flag is set. For example, isDeepNavigation false and
     * isShowNativeBack true still shows it.
     */
    protected void evaluateBackButtonShowing() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showBackButton(isDeepNavigation || isShowNativeBack);
        }
    }

    @Override
    public void showNativeBack() {
        isShowNativeBack = true;
        evaluateBackButtonShowing();
    }

    @Override
    public int getSectionNameId() {
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to R.string.section_format when the key is missing or there are no
            // arguments.
            return args.getInt(ARG_TAB_TITLE, R.string.section_format);
        }
        return R.string.section_format;
    }

    public void onBackPressed() {
        // When the page asked for native back, Back calls the page's appGoBack function. Otherwise
        // the host flag is cleared and Back goes to the activity, and nothing happens if the
        // activity is not a BackNavigationHost.
        if (mWebView != null && isShowNativeBack) {
            mWebView.evaluateJavascript("appGoBack();", null);
        } else {
            if (getActivity() instanceof BackNavigationHost) {
                ((BackNavigationHost) getActivity()).setIsWebViewNavigation(false);
                getActivity().onBackPressed();
            }
        }
    }

    protected boolean isUrlToOpenExternally(WebView view, String url) {
        // A hit-test type above 0 means the navigation began on a touched element, since
        // UNKNOWN_TYPE is 0. Script-driven navigations with no hit therefore stay in the WebView.
        return view.getHitTestResult() != null && view.getHitTestResult().getType() > 0;
    }

    protected boolean handleInternalUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself.
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.setWebChromeClient(new MyWebChromeClient());


        mWebView.setWebViewClient(new WebViewClient() {

            // The custom scheme is read from resources once for each client instance.
            private final String mUrlScheme = MyTelnotor.getGlobalContext().getString(R.string.custom_uri_scheme);

            /**
             *  OVERRIDDEN METHODS
             */
            public void onPageFinished(WebView view, String cookieUrl) {
                // The cookie string is only logged. Hiding progress and re-evaluating the back
                // arrow are the effects on the UI.
                String cookies = CookieManager.getInstance().getCookie(cookieUrl);
                DLog.d(TAG, "Cookies: " + cookies);
                hideWebviewProgress();
                evaluateBackButtonShowing();
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DLog.d(TAG, "onReceivedError: " + description);
                handleWebviewError();
            }

            // The request-based overload is used from API 23 on; both overloads funnel main-frame
            // errors into handleWebviewError.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                DLog.d(TAG, "onReceivedError: " + rerr.getDescription());
                // Subresource failures are ignored so that, for example, a broken image does not
                // replace the page with an error.
                if (!req.isForMainFrame()) {
                    return;
                }
                handleWebviewError();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                DLog.d(TAG, "shouldOverrideUrlLoading: " + url);

                // The custom scheme is checked before the hit test. If no app handles it, a toast
                // is shown, and the URL is still consumed by returning true.
                if (url != null && url.startsWith(mUrlScheme)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        DLog.e(TAG, anfe.getMessage());
                        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.error_message_cannot_load_file_url), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else if (isUrlToOpenExternally(view, url)) {
                    // Tapped URLs that fail URLUtil validation are consumed without opening
                    // anything.
                    if (URLUtil.isValidUrl(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    return true;
                }
                return handleInternalUrlLoading(view, url);
            }
        });
    }

    /**
     * An inner class, so it shares the upload callback fields and the launcher with the fragment.
     */
    class MyWebChromeClient extends WebChromeClient {
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            DLog.d(TAG, "onShowFileChooser");
            // Any earlier callback is answered with null before it is replaced, so the page's
            // previous request is not left pending.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            Intent intent = fileChooserParams.createIntent();

            // Replaces the MIME type derived from the page's accept attribute with any type.
            intent.setType("*/*");

            try {
                selectFileRequest.launch(intent);
            } catch (ActivityNotFoundException e) {
                // On failure the callback is dropped and false is returned, which tells the
                // WebView the chooser was not shown.
                uploadMessage = null;
                Toast.makeText(MyTelnotor.getGlobalContext(), "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }

        // For Android 3.0+
        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType) {
            DLog.d(TAG, "onShowFileChooser 3.0+");

            // Same replace-after-answering rule as onShowFileChooser, applied to the single-Uri
            // callback.
            if (uploadMessageOld != null) {
                uploadMessageOld.onReceiveValue(null);
                uploadMessageOld = null;
            }

            uploadMessageOld = uploadMessage;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");

            // Wraps the GET_CONTENT intent in a chooser titled from resources and starts it
            // through the shared launcher.
            selectFileRequest.launch(Intent.createChooser(i, MyTelnotor.getGlobalContext().getString(R.string.file_browser)));

        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // The capture argument is ignored and the call goes to the two-argument variant.
            openFileChooser(uploadMsg, acceptType);
        }
    }

    /**
     * Empty hook with no default behaviour.
     */
    protected void encodePictureImage() {

    }

}

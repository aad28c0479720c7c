/*
 * Handles incoming VIEW links: Bitly short links are expanded through the Bitly SDK, and other
 * links are checked against a host whitelist. A whitelisted link either carries an authorization
 * code, which is exchanged with a server request, or is sent to the server to ask whether the app
 * may handle it. If allowed, the link is rewritten into an internal deep link and passed to the
 * next activity in a cleared task; if refused, a dialog is shown and the URL is opened in another
 * app. Volley replies arrive in static listeners holding weak references, which call back through
 * the static forwarding helpers. Returning from the external app, or failing to launch it, is
 * tracked by two flags and resolved in onResume by continuing without deep-link data.
 */
package it.telnotor.myfastweb.activities;

import com.bitly.Bitly;
import com.bitly.Error;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.networking.request.App2AppAccountLinkingRequest;
import it.telnotor.myfastweb.networking.request.IsUniversalOrAppLinkEnabledRequest;
import it.telnotor.myfastweb.networking.response.App2AppAccountLinkingResponse;
import it.telnotor.myfastweb.networking.response.IsUniversalOrAppLinkEnabledData;
import it.telnotor.myfastweb.networking.response.IsUniversalOrAppLinkEnabledResponse;
import it.telnotor.myfastweb.nexxt.bl.DspManager;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;
import it.tellemex.oamauthlib.OamAuthLib;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AppLinksActivity extends BaseActivity {

    private static final String TAG = AppLinksActivity.class.getName();
    /**
     * Boolean extra set to true on the next activity's intent only when it continues from a link
     * the server approved.
     */
    public static final String EXTRA_FROM_APPLINK = "extra_from_applink";

    /**
     * Hosts accepted by checkAppLinks, compared by exact string equality with Uri.getHost(). They
     * are read from string resources through the global context when the class is initialised, so
     * that context must already exist the first time the class is touched.
     */
    private static final List<String> whitelist = Arrays.asList(
            MyTelnotor.getGlobalContext().getString(R.string.fwup_base_deep_link_host),
            MyTelnotor.getGlobalContext().getString(R.string.fw_app_deep_link_host),
            MyTelnotor.getGlobalContext().getString(R.string.fw_app_bitly_host),
            MyTelnotor.getGlobalContext().getString(R.string.link_host),
            MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_base)
    );
    /**
     * Passed to Bitly.initialize on every handled intent.
     */
    private static final String BITLY_APP_ID = "Ak73eLJIoZj";

    /**
     * Milliseconds the error dialog waits before opening the browser on its own.
     */
    private static final long AUTOMATIC_BROWSER_OPEN_DELAY = 5000;

    /**
     * Link being processed. It is set from the intent data in checkAppLinks or from Bitly's
     * expanded URL, and later read by buildDeepLinkForAppLink, buildVivrPath and
     * onAppLinkEnableVerified. Each new intent overwrites it.
     */
    private Uri mAppLinkUri;

    /**
     * Created during construction on the main thread, so it is bound to the main looper and its
     * delayed runnables run on the UI thread. Its only posted work is the delayed browser launch.
     */
    private final Handler backgroundHandler = new Handler();

    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Set when the browser intent could not be launched. The next onPause turns it into
     * failedResultLauncherResume.
     */
    private boolean failedResultLauncher = false;
    /**
     * When true, the next onResume calls afterBrowser exactly once and clears it. It is set by the
     * result callback or by onPause after a failed launch.
     */
    private boolean failedResultLauncherResume = false;

    static String getLogTag() {
        return TAG;
    }

    /**
     * The static helpers from here down let the nested listener classes and the Bitly callback act
     * on the activity instance they hold.
     */
    static void setAppLinkUri(AppLinksActivity context, Uri uri) {
        context.mAppLinkUri = uri;
    }

    static void forwardIsAppLinkEnabled(AppLinksActivity context, String url, boolean fromBitly) {
        context.isAppLinkEnabled(url, fromBitly);
    }

    static void forwardApp2AppFailure(AppLinksActivity context, String errorMessage) {
        context.handleApp2AppFailure(errorMessage);
    }

    static void forwardApp2AppSuccess(AppLinksActivity context, App2AppAccountLinkingResponse response) {
        context.handleApp2AppSuccess(response);
    }

    static void forwardAppLinkErrorDialog(AppLinksActivity context, String message, String url, boolean fromBitly) {
        context.showAppLinkErrorDialog(message, url, fromBitly);
    }

    static void forwardAppLinkEnableVerified(AppLinksActivity context, boolean isFromAppLinkUri) {
        context.onAppLinkEnableVerified(isFromAppLinkUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be registered in onCreate, before the activity is started, or the result API
        // throws. The result is delivered before onResume, so setting the flag here makes onResume
        // continue to the next screen.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //back from the browser
                    DLog.d(TAG, "activityResultLauncher result " + result);
                    failedResultLauncherResume = true;
                }
        );

        // Loading layout stays visible while the network checks run.
        setContentView(R.layout.layout_loading);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Drops any pending return-from-browser trigger so that the onResume after this new intent
        // does not skip straight past the new link.
        failedResultLauncherResume = false;
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        // A failed launch is only acted on after a pause/resume cycle, via the resume flag.
        if (failedResultLauncher) {
            failedResultLauncher = false;
            failedResultLauncherResume = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (failedResultLauncherResume) {
            failedResultLauncherResume = false;
            afterBrowser();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending automatic browser launch so it cannot fire after the activity is gone.
        backgroundHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void afterBrowser() {
        // Passes false, so no deep-link data is attached and the user lands on the default screen
        // for their session state.
        onAppLinkEnableVerified(false);
    }

    private void handleIntent(Intent intent) {
        // Bitly is re-initialised for each intent so its callback always refers to this activity
        // instance.
        initializeBitly();
        Uri appLinkData = intent.getData();
        String host = null;
        if (appLinkData != null)
            host = appLinkData.getHost();
        // Only the exact Bitly host goes to the SDK; its callback later feeds the expanded URL
        // back here. A missing URI or host falls through to checkAppLinks, which does nothing
        // unless there is VIEW data.
        if (host != null && MyTelnotor.getGlobalContext().getString(R.string.fw_app_bitly_host).equals(host)) {
            Bitly.handleIntent(intent);
        }
        else
            checkAppLinks(intent);
    }

    private void initializeBitly() {
        Bitly.initialize(this, BITLY_APP_ID, Collections.singletonList(MyTelnotor.getGlobalContext().getString(R.string.fw_app_bitly_host)), Collections.singletonList("") , new Bitly.Callback() {

            @Override
            public void onError(Error error) {
                DLog.d(TAG, error.getErrorMessage());
                // An SDK error is treated as a non-Bitly link (false), so the user gets the dialog
                // with the automatic 5-second browser launch for the URL the error reports.
                forwardAppLinkErrorDialog(AppLinksActivity.this, MyTelnotor.getGlobalContext().getString(R.string.compatible_browser_link_error), error.getUrl(), false);
            }

            @Override
            public void onResponse(com.bitly.Response response) {
                DLog.d(TAG, "From Bitly -> " + response.getUrl());
                // The expanded URL becomes the current link and goes directly to the server check
                // with fromBitly true. If it is refused, the browser therefore opens without a
                // dialog.
                setAppLinkUri(AppLinksActivity.this, Uri.parse(response.getUrl()));
                forwardIsAppLinkEnabled(AppLinksActivity.this, response.getUrl(), true);
            }
        });
    }

    private void checkAppLinks(Intent intent) {
        //app link
        String appLinkAction = intent.getAction();
        // Only ACTION_VIEW intents with data are processed; anything else leaves the loading
        // screen showing.
        if (appLinkAction != null && appLinkAction.equals(Intent.ACTION_VIEW)) {
            mAppLinkUri = intent.getData();
            if (mAppLinkUri != null) {
                String appLinkHost = mAppLinkUri.getHost();
                String path = mAppLinkUri.getPath();
                DLog.d(TAG, appLinkHost);
                DLog.d(TAG, path);
                if (appLinkHost != null && whitelist.contains(appLinkHost)) {
                    // Substring test on the whole URL, not only the host or path. Any whitelisted
                    // link containing the auth URL string is treated as an account-linking
                    // callback.
                    if (mAppLinkUri.toString().contains(MyTelnotor.getGlobalContext().getString(R.string.fw_amazon_app2app_auth_url))) {
                        String uriString = mAppLinkUri.toString();

                        handleApp2AppLinking(uriString);

                    } else {
                        isAppLinkEnabled(mAppLinkUri.toString(), false);
                    }

                } else if (appLinkHost != null && appLinkHost.equals(MyTelnotor.getGlobalContext().getString(R.string.fweb_appmyfatture_host)) &&
                        mAppLinkUri.toString().contains(MyTelnotor.getGlobalContext().getString(R.string.make_pay_app_section_section_name))) {
                    // The resource string is used both as the marker tested above and as the query
                    // parameter name. getQueryParameter returns the decoded value, or null when
                    // the parameter is absent.
                    String section = mAppLinkUri.getQueryParameter(MyTelnotor.getGlobalContext().getString(R.string.make_pay_app_section_section_name));
                    MyMenuItemId placeToGo = null;
                    if (section != null) {
                        // For example, section=fatture opens MainActivity on NATIVE_INVOICES. An
                        // unknown or missing section starts nothing.
                        switch (section) {
                            case "supporto":
                                placeToGo = MyMenuItemId.NEED_HELP;
                                break;
                            case "fatture":
                                placeToGo = MyMenuItemId.NATIVE_INVOICES;
                                break;
                            case "perte":
                                placeToGo = MyMenuItemId.OFFERS;
                                break;
                        }
                        if (placeToGo != null) {
                            final Intent startMainIntent = new Intent(this, MainActivity.class);
                            startMainIntent.putExtra("extra_starting_section", placeToGo);
                            startActivity(startMainIntent);
                        }
                    }
                } else {
                    // Hosts outside the whitelist and the invoice host end here. OK closes the
                    // activity without opening anything.
                    showAppLinkInvalidDialog(MyTelnotor.getGlobalContext().getString(R.string.compatible_browser_link_invalid));
                }
            }
        }
    }

    private void showAppLinkErrorDialog(String message, String url, boolean fromBitly) {
        // For links that did not come from Bitly, the browser opens either when the user taps OK
        // or after AUTOMATIC_BROWSER_OPEN_DELAY, which is 5000 ms, whichever comes first: OK
        // cancels the delayed launch, and so does the end of this activity. Bitly links open the
        // browser immediately.
        if (!fromBitly) {
            //Show alert dialog and after 5 seconds open the browser
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                // Clears every pending callback on the handler, so the delayed launch below cannot
                // open the browser a second time after OK.
                backgroundHandler.removeCallbacksAndMessages(null);
                goToBrowser(url);
            };
            showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), listener);
            backgroundHandler.postDelayed(() -> goToBrowser(url), AUTOMATIC_BROWSER_OPEN_DELAY);
        } else {
            goToBrowser(url);
        }
    }

    private void goToBrowser(String url) {
        // The URL is opened through the overridden openExternalBrowser, which launches for a
        // result.
        openExternalBrowser(url);
    }

    private void showAppLinkInvalidDialog(String message) {
        // Tapping OK only finishes this activity; no other screen is started.
        DialogInterface.OnClickListener listener = (dialog, which) -> finish();
        showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), listener);
    }

    private void isAppLinkEnabled(String url, boolean fromBitly) {
        DLog.d(TAG, "isAppLinkEnabled(" + url + ")");
        // The listener keeps the URL and the Bitly flag so that, if the server refuses the link,
        // the same URL can be opened outside the app in the right way.
        AppLinkEnabledListener listener = new AppLinkEnabledListener(this, url, fromBitly);
        IsUniversalOrAppLinkEnabledRequest request = new IsUniversalOrAppLinkEnabledRequest(url, listener, listener);
        // Tagged with the request class name.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, IsUniversalOrAppLinkEnabledRequest.class.getName());
    }

    /**
     * Holds the activity weakly so a queued request does not keep a destroyed activity alive; if
     * it has been collected, the reply is dropped. Enabled data continues with the deep link.
     * Disabled data shows the server's own message. Missing data or a network error shows the
     * generic link error. Both failure cases then open the browser.
     */
    private static class AppLinkEnabledListener implements Response.Listener<IsUniversalOrAppLinkEnabledResponse>, Response.ErrorListener {
        private final WeakReference<AppLinksActivity> mRef;
        private final String url;
        private final boolean fromBitly;

        public AppLinkEnabledListener(AppLinksActivity context, String url, boolean fromBitly) {
            mRef = new WeakReference<>(context);
            this.url = url;
            this.fromBitly = fromBitly;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse");
            AppLinksActivity context = mRef.get();
            if (context != null) {
                forwardAppLinkErrorDialog(context, MyTelnotor.getGlobalContext().getString(R.string.compatible_browser_link_error), url, fromBitly);
            }
        }

        @Override
        public void onResponse(IsUniversalOrAppLinkEnabledResponse response) {
            DLog.d(TAG, "onResponse " + response);
            AppLinksActivity context = mRef.get();
            if (context != null) {
                IsUniversalOrAppLinkEnabledData data = response.getData();
                if (data != null) {
                    if (data.isEnabled()) {
                        //Do action of AppLinks
                        forwardAppLinkEnableVerified(context, true);
                    } else {
                        //Open in Browser
                        forwardAppLinkErrorDialog(context, data.getMessage(), url, fromBitly);
                    }
                }  else {
                    forwardAppLinkErrorDialog(context, MyTelnotor.getGlobalContext().getString(R.string.compatible_browser_link_error), url, fromBitly);
                }
            }
        }
    }

    /**
     * Listener for the code exchange, also holding the activity weakly. Result code 0 counts as
     * success; any other code, or a Volley error, ends in handleApp2AppFailure with the server or
     * Volley message, or the generic error text when that is null.
     */
    private static class App2AppAccountLinkingListener implements Response.Listener<App2AppAccountLinkingResponse>, Response.ErrorListener {
        private final WeakReference<AppLinksActivity> mRef;

        public App2AppAccountLinkingListener(AppLinksActivity context) {
            mRef = new WeakReference<>(context);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse");
            AppLinksActivity context = mRef.get();
            if (context != null) {
                String errorMessage;
                if (error.getMessage() != null) {
                    errorMessage = error.getMessage();
                } else {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
                }
                forwardApp2AppFailure(context, errorMessage);
            }
        }

        @Override
        public void onResponse(App2AppAccountLinkingResponse response) {
            DLog.d(TAG, "onResponse");
            AppLinksActivity context = mRef.get();
            if (context != null) {
                if (response.getResult().getCode() == 0) {
                    forwardApp2AppSuccess(context, response);
                } else {
                    //error
                    String errorMessage;
                    if (response.getResult().getMessage() != null) {
                        errorMessage = response.getResult().getMessage();
                    } else {
                        errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
                    }
                    forwardApp2AppFailure(context, errorMessage);
                }
            }
        }
    }

    private void handleApp2AppLinking(String uriString) {
        // The code is the text between the last "code=" and the first "&state". For
        // ...?code=abc123&state=xyz it yields abc123.
        int initCodeIndex = uriString.lastIndexOf("code=");
        int endCodeIndex = uriString.indexOf("&state");
        // The end index must not come before the code start. If "&state" is missing or comes
        // earlier, only a toast is shown and the activity stays on the loading screen.
        if (initCodeIndex > -1 && endCodeIndex >= initCodeIndex + "code=".length()) {
            String code = uriString.substring(initCodeIndex + "code=".length(), endCodeIndex);
            DLog.d(TAG, "AMAZON AUTH CODE received");
            App2AppAccountLinkingListener listener = new App2AppAccountLinkingListener(this);
            // The code is sent together with the same redirect URL constant the web view fragment
            // uses.
            App2AppAccountLinkingRequest request = new App2AppAccountLinkingRequest(FwWebViewFragment.APP2APPLINKING_REDIRECT_URL, code, listener, listener);
            MyTelnotor.getNetworkManger().addToRequestQueue(request, App2AppAccountLinkingRequest.class.getName());
        } else {
            showToast(MyTelnotor.getGlobalContext().getString(R.string.generic_error));
        }
    }

    private void handleApp2AppSuccess(App2AppAccountLinkingResponse response) {
        if (response.getApp2AppAccountLinkingData().getAccountLinkStatus() != null) {
            // Only a status equal to LINKED, ignoring case, counts as linked. Any other status, or
            // a null status, goes to handleApp2AppFailure with the result message.
            if (response.getApp2AppAccountLinkingData().getAccountLinkStatus().equalsIgnoreCase("LINKED")) {
                // On success the DSP dynamic card is cleared and the app-to-app flag is set before
                // the confirmation dialog appears.
                DspManager.INSTANCE.setDynamicCard(null);
                DspManager.INSTANCE.setApp2AppOk(true);
                showMessage(null, MyTelnotor.getGlobalContext().getString(R.string.app2app_linking_ok),
                        null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), (dialog, which) -> {
                            onAppLinkEnableVerified(false);
                            dialog.dismiss();
                        });
            } else {
                //error
                String errorMessage;
                if (response.getResult().getMessage() != null) {
                    errorMessage = response.getResult().getMessage();
                } else {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
                }
                handleApp2AppFailure(errorMessage);
            }
        } else {
            String errorMessage;
            if (response.getResult().getMessage() != null) {
                errorMessage = response.getResult().getMessage();
            } else {
                errorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error);
            }
            handleApp2AppFailure(errorMessage);
        }
    }

    private void handleApp2AppFailure(String errorMessage) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            //Continue to the next activity
            onAppLinkEnableVerified(false);
            dialog.dismiss();
        };
        showMessage(null, errorMessage, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), listener);
    }

    /**
     * Chooses the next screen. With no billing account it is SplashActivity when this is the task
     * root, otherwise LoginActivity; with an account it is MainActivity. The light scope overrides
     * all of these with MainLightActivity. For example, no account, not task root and light scope
     * gives MainLightActivity.
     */
    private void onAppLinkEnableVerified(boolean isFromAppLinkUri) {
        Class activityToGo;

        if (SessionManager.getInstance().getCurrentBillingAccount() == null) {
            if (isTaskRoot()) {
                activityToGo = SplashActivity.class;
            } else {
                activityToGo = LoginActivity.class;
            }
        } else {
            activityToGo = MainActivity.class;
        }
        if (SessionManager.getInstance().getScope() != null && SessionManager.getInstance().getScope().equals(AuthScope.light)) {
            activityToGo = MainLightActivity.class;
        }

        Intent startNextActivityIntent = new Intent(this, activityToGo);

        // Splash is reached through the launcher component alias reported by the icon change
        // manager, not through the class itself.
        if (activityToGo == SplashActivity.class) {
            startNextActivityIntent = new Intent();
            ComponentName name = new ComponentName(this, MyTelnotor.getIconChangeManager().getEnabledComponentAlias());
            startNextActivityIntent.setComponent(name);
        }

        //build applink uri
        Uri uri = buildDeepLinkForAppLink();

        // uri is non-null whenever mAppLinkUri is set, because every branch of
        // buildDeepLinkForAppLink, including the vivr one, produces a URI.
        if (uri != null) {
            if (isFromAppLinkUri) {
                DLog.d(TAG, "Deep Link URI: " + uri);
                String urlPortal = uri.getQueryParameter("url");
                // The webviewopen authority only comes from the front-end branch of
                // buildDeepLinkForAppLink, and the url parameter holds the full original link.
                if (Objects.equals(uri.getAuthority(), "webviewopen") &&
                        urlPortal != null && urlPortal.contains(MyTelnotor.getGlobalContext().getString(R.string.fw_app_deeplink_front_end))) {
                    //front-end redirezione quando l'utente ha selezionato "hai dimenticato la password?"
                    startNextActivityIntent = new Intent();
                    ComponentName name = new ComponentName(this, MyTelnotor.getIconChangeManager().getEnabledComponentAlias());
                    startNextActivityIntent.setComponent(name);
                    startNextActivityIntent.putExtra("force_logout_from_pwd_recovery", true);
                    SessionManager.getInstance().clearLoginData();
                    DspManager.INSTANCE.clearData();
                    FastwebupManager.INSTANCE.clearData();
                    OamAuthLib.Companion.getInstance().clearCredentials();
                }

                // The deep link is attached three ways: as intent data, as the link extra and
                // through the from-applink flag.
                startNextActivityIntent.setData(uri);
                startNextActivityIntent.putExtra("link", uri.toString());
                startNextActivityIntent.putExtra(EXTRA_FROM_APPLINK, true);
            } else {
                if (mAppLinkUri != null && mAppLinkUri.toString().contains(MyTelnotor.getGlobalContext().getString(R.string.fw_amazon_app2app_auth_url))) {
                    startNextActivityIntent.putExtra("link", "mfapp://nexxt");
                }
            }
        }

        // CLEAR_TASK only works together with NEW_TASK. It empties the existing task so the target
        // becomes its root, and this activity then finishes.
        startNextActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UtilsKt.startSplashActivitySafe(AppLinksActivity.this, startNextActivityIntent);
        finish();
    }

    /**
     * Build a deep link for the app from the application link
     *
     * @return deep link if created successfully.
     */
    private Uri buildDeepLinkForAppLink() {
        Uri deepLinkUri = null;

        // The link path prefix, read from resources, picks the deep link; the first match wins in
        // this order: vivr, front end, the two scontimobile paths, the up login/register/confirm
        // paths, and otherwise a plain webview. All deep links use the fweb_scheme_bis scheme, and
        // the builder percent-encodes the original link when it is put in the url parameter.
        if (mAppLinkUri != null) {
            String appLinkPath = mAppLinkUri.getPath();
            if (appLinkPath != null && appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_app_deep_link_vivr))) {
                String vivrPath = buildVivrPath();
                if (vivrPath != null) {
                    Uri.Builder deepLinkBuilder = new Uri.Builder();
                    deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.fweb_scheme_bis));
                    deepLinkBuilder.authority("assistenza"); // 'assistenza'
                    deepLinkBuilder.appendPath("aiuto"); // 'aiuto'
                    deepLinkBuilder.appendQueryParameter("path", vivrPath);
                    deepLinkUri = deepLinkBuilder.build();
                }
            } else if(appLinkPath != null && appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_app_deeplink_front_end))) {
                Uri.Builder deepLinkBuilder = new Uri.Builder();
                deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.fweb_scheme_bis));
                deepLinkBuilder.authority("webviewopen");
                deepLinkBuilder.appendPath("");
                deepLinkBuilder.appendQueryParameter("url", mAppLinkUri.toString());
                deepLinkUri = deepLinkBuilder.build();
            } else if(appLinkPath != null &&
                    (appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_app_deeplink_1_scontimobile)) ||
                    appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_app_deeplink_2_scontimobile)))) {
                Uri.Builder deepLinkBuilder = new Uri.Builder();
                deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.fweb_scheme_bis));
                deepLinkBuilder.authority("webview");
                deepLinkBuilder.appendPath("");
                deepLinkBuilder.appendQueryParameter("url", mAppLinkUri.toString());
                deepLinkBuilder.appendQueryParameter("from", "");
                // Compared with the fallback, this adds from and lock=lock parameters to the
                // webview deep link.
                deepLinkBuilder.appendQueryParameter("lock", "lock");
                deepLinkUri = deepLinkBuilder.build();
            } else if(appLinkPath != null &&
                    (appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_spid_login)) ||
                            appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_spid_register)) ||
                            appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_cie_login)) ||
                            appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_cie_register)) ||
                            appLinkPath.startsWith(MyTelnotor.getGlobalContext().getString(R.string.fw_myfastweb_up_confirmaccount))
                    )) {
                DLog.d(TAG, "TelnotorUP link detected path: " + appLinkPath);
                Uri.Builder deepLinkBuilder = new Uri.Builder();
                deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.fweb_scheme_bis));
                // upWebView is the authority the next activity sees for the up login, registration
                // and confirmation links.
                deepLinkBuilder.authority("upWebView");
                deepLinkBuilder.appendPath("");
                deepLinkBuilder.appendQueryParameter("url", mAppLinkUri.toString());
                deepLinkUri = deepLinkBuilder.build();
            } else {
                Uri.Builder deepLinkBuilder = new Uri.Builder();
                deepLinkBuilder.scheme(MyTelnotor.getGlobalContext().getString(R.string.fweb_scheme_bis));
                deepLinkBuilder.authority("webview");
                deepLinkBuilder.appendPath("");
                deepLinkBuilder.appendQueryParameter("url", mAppLinkUri.toString());
                deepLinkUri = deepLinkBuilder.build();
            }
        }
        return deepLinkUri;
    }

    private String buildVivrPath() {
        String vivrPath = null;

        if (mAppLinkUri != null) {
            // Because the builder has a scheme and an authority, it makes the path absolute. Its
            // string therefore begins with the separators ":///", which the replace below strips.
            Uri.Builder vivrSegmentBuilder = new Uri.Builder();
            vivrSegmentBuilder.scheme("");
            vivrSegmentBuilder.authority("");
            vivrSegmentBuilder.path(MyTelnotor.getGlobalContext().getString(R.string.fweb_appvivr_host));
            String lastPathSegment = mAppLinkUri.getLastPathSegment();
            DLog.d(TAG, "Last path segment: " + lastPathSegment);
            // The link's last segment is appended as already encoded, and the empty appendPath
            // adds a trailing slash. A link ending in /abc gives the resource path, then abc/.
            vivrSegmentBuilder.appendEncodedPath(lastPathSegment);
            vivrSegmentBuilder.appendPath("");

            String result = vivrSegmentBuilder.toString().replace(":///", "");
            DLog.d(TAG, "VIVR Path: " + result);
            vivrPath = result;
        }

        return vivrPath;
    }

    @Override
    public void openExternalBrowser(String url) {
        // The Utils helper returns an intent that opens the URL in another installed app, or null.
        // When it is null nothing is launched and no flag is set.
        Intent browserIntent = Utils.getIntentToOpenUrlWithInstalledAppExceptCurrentApp(url, this);

        if (browserIntent != null) {
            //open it in browser
            if (activityResultLauncher != null) {
                try {
                    // Launched for a result so that coming back triggers the result callback,
                    // which makes onResume continue to the next screen.
                    activityResultLauncher.launch(browserIntent);
                } catch (IllegalStateException | ActivityNotFoundException exception) {
                    DLog.e(TAG, exception.getMessage());
                    // Marks the failure so that the next onPause/onResume cycle continues as if
                    // the user had come back from the browser.
                    failedResultLauncher = true;
                }
            } else {
                failedResultLauncher = true;
            }
        }
    }
}

/*
 * Hosts a web page in a WebView and connects it to native features. The page calls in through a
 * JavaScript interface backed by a presenter. The fragment answers by evaluating JavaScript
 * callbacks such as paymentFlowEnd, contactSelected, loadPicture, loadICCID and
 * smartPowerOnboardingResult. onCreate reads the arguments to build the final URL and picks the
 * presenter that both the back-press callback and the interface installed in setupWebView rely on.
 * Camera capture, contact picking, phone-state reading, a Custom Tab for payment and a pairing
 * flow shared through an activity-scoped view model each end in a result launcher, a permission
 * callback or onResume, and each pushes its outcome back to the page.
 */
package it.telnotor.myfastweb.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.MainActivity;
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
import it.telnotor.myfastweb.powercontrol.SpsFlowViewModel;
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
 * Implements the view callbacks that presenters and the JavaScript interface call, the cancel
 * listener for its error dialog and the permission-result callback; mWebView, mUrl, mPostData,
 * mFragmentType and the progress and JavaScript helpers are not declared here and come from
 * WebViewFragment.
 */
@Deprecated
public class FwWebViewSPSFragment extends WebViewFragment implements FwWebViewView, RatingView, DialogInterface.OnCancelListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Chosen once at class load from a boolean resource. shouldOverrideUrlLoading matches every
     * navigated URL against it by prefix, and the linking presenter receives it as the redirect
     * URL.
     */
    public static final String APP2APPLINKING_REDIRECT_URL = MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.is_mfapp_prod) ? "https://api.provider.example/app2appLinking" : "https://api.pre.provider.example/app2appLinking";
    /**
     * Argument key whose value handleUrlArguments appends to the base URL; ARG_FROM's value is
     * added as the from query parameter.
     */
    public static final String ARG_RELATIVE_PATH = "arg_relative_path";
    public static final String ARG_FROM = "arg_from";
    /**
     * Query parameter name under which the encoded original URL is passed when a need-help page is
     * rerouted.
     */
    private static final String ARG_TARGET = "target";
    private static final String TAG = FwWebViewSPSFragment.class.getName();
    public static final String EXTRA_PATH_PHOTO_TAKEN = "extra_path_photo_taken";
    /**
     * Cache for the Custom Tabs browser package. It is static, so the package-manager scan runs
     * once per process when it finds a package; a null result is not cached and the scan is
     * repeated on the next call.
     */
    private static String sPackageNameToUse;
    /**
     * When true, onPageFinished hides the progress indicator; set from arg_dismiss_progress, which
     * defaults to false.
     */
    private boolean dismissProgress = false;
    /**
     * Page element that receives the ICCID. readICCID stores it so it is still known after the
     * permission prompt, and injectICCID uses it.
     */
    private String iccidTargetId;
    /**
     * Absolute path of the file the camera writes to; set just before the capture is launched and
     * read back by encodePictureImage.
     */
    private String mCurrentPhotoPath;
    /**
     * Built in onCreate. The back callback, the JavaScript interface, ICCID reading and photo
     * encoding all call it.
     */
    private FwWebViewPresenter mFwWebViewPresenter;
    /**
     * Page element id sent back in loadPicture; sendPicture sets it before the permission check.
     */
    private String imageTargetId;
    private FwWebViewContainer mFwWebViewContainer;
    /**
     * Obtained in onViewCreated. startSmartPowerOnboardingForResult uses it, so that method relies
     * on the view having been created.
     */
    private SpsFlowViewModel spsFlowViewModel;

    /**
     * Set when the Custom Tab is launched and cleared by evaluatePayPalResultForJs. If it is still
     * set when the fragment resumes, the user came back without a result and a KO status is
     * reported.
     */
    public boolean isCustomTabOpened = false;
    /**
     * Registered as a field initializer because the result API needs registration before the
     * fragment is created. On RESULT_OK the photo at mCurrentPhotoPath is encoded; a cancelled
     * capture sends nothing to the page.
     */
    private final ActivityResultLauncher<Intent> requestTakePicture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    encodePictureImage();
                }
            }
    );

    /**
     * Queries only the phone-number column of the picked row and sends that number to the page. A
     * cancelled pick, a null intent or URI, or an empty cursor sends no callback.
     */
    private final ActivityResultLauncher<Intent> contactPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri contactUri = data.getData();
                        if (contactUri != null) {
                            Cursor cursor = MyTelnotor.getGlobalContext().getContentResolver().query(contactUri,
                                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                                    null, null, null);

                            if (cursor != null && cursor.moveToFirst()) {
                                // Index 0 is the NUMBER column, the only column in the projection.
                                String selectedContact = cursor.getString(0);
                                evaluateContactSelectionForJs(selectedContact);
                                cursor.close();
                            }
                        }
                    }
                }
            }
    );

    /**
     * The page receives 'success' only for RESULT_OK together with a result intent; RESULT_OK
     * without data and every other result code report 'failure'.
     */
    private final ActivityResultLauncher<Intent> smartPowerOnboardingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        evaluateJavascript("smartPowerOnboardingResult('success');");
                    } else {
                        evaluateJavascript("smartPowerOnboardingResult('failure');");
                    }
                } else {
                    evaluateJavascript("smartPowerOnboardingResult('failure');");
                }
            }
    );

    /**
     * Handles the intercepted redirect to the linking URL. The authorization code is cut out of
     * the query and sent, with the redirect URL, to a linking presenter that reports back through
     * this fragment.
     */
    private void app2AppLinking(String url) {
        int startChunkToRemove = url.lastIndexOf("code=");
        int endChunkToRemove = url.indexOf("&scope");

        // lastIndexOf finds the last "code=" and the value starts 5 characters later, after the
        // "code=" prefix. If "&scope" is missing or comes before the code value, the screen is
        // finished without linking. Example: "...?code=AB12&scope=x" yields "AB12".
        if (startChunkToRemove > -1 && endChunkToRemove >= startChunkToRemove + 5 && endChunkToRemove < url.length()) {
            String amazonAuthCode = url.substring(startChunkToRemove + 5, endChunkToRemove);
            DLog.d(TAG, "AMAZON AUTH CODE received");
            App2AppLinkingPresenterImpl presenter = new App2AppLinkingPresenterImpl(FwWebViewSPSFragment.this);
            presenter.app2appAccountLinking(APP2APPLINKING_REDIRECT_URL, amazonAuthCode);
        } else {
            finish();
        }
    }

    /**
     * Maps the presenter type from the arguments to an implementation; a null or unlisted type
     * gets the base FwWebViewPresenterImpl. For invoice payment the document number comes from the
     * numDoc argument when arguments exist.
     */
    private FwWebViewPresenterImpl buildPresenterImpl(FwWebViewPresenter.Type type, Bundle args) {
        if (type == null) {
            return new FwWebViewPresenterImpl(this);
        }
        switch (type) {
            case INVOICE_PAYMENT:
                return args != null ? new InvoicePaymentPresenterImpl(this, args.getString("numDoc")) : new InvoicePaymentPresenterImpl(this);
            case TELNOTOR_UP:
                return new FwFastwebupWebViewPresenterImpl(this);
            case TELNOTOR_UP_RATING:
                return new FwFastwebupRatingWebViewPresenterImpl(this, this);
            case NEXXT:
                return new NexxtJsPresenterImpl(this);
            default:
                return new FwWebViewPresenterImpl(this);
        }
    }

    private boolean checkCameraPermissions(Activity activity) {
        // Camera must be granted, and storage write too below Android 11. Otherwise the missing
        // ones are requested with code 17, which fromRequestPermissionResult handles.
        boolean resultPermissionWrite = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean resultPermissionCamera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (resultPermissionWrite && resultPermissionCamera) {
            return true;
        }
        else {
            // From Android 11 only the camera is requested, so the request holds one permission;
            // onRequestPermissionsResult catches exactly that shape.
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? new String[]{Manifest.permission.CAMERA}
                    : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            requestPermissions(permissions, Constants.REQUEST_PERMISSION_CAMERA);
            DLog.d(TAG, "Asking permissions write storage/camera");
        }
        // False means the capture must wait for the permission result instead of starting now.
        return false;
    }

    /**
     * Returns true only when phone-state access is already granted. Otherwise it asks with
     * REQUEST_PERMISSION_READ_PHONE and returns false, and fromRequestPermissionResult either
     * resumes readICCID or injects an error string.
     */
    private boolean checkPhonePermission(Activity activity) {
        boolean resultPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (resultPermission) {
            DLog.d(TAG, "Permissions granted");
            return true;
        } else {
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            requestPermissions(permissions, Constants.REQUEST_PERMISSION_READ_PHONE);
            DLog.d(TAG, "Asking permissions modify phone state");
        }
        return false;
    }

    /**
     * Launches the camera only when some app can handle image capture. The output goes to a new
     * file shared through the FileProvider authority made of the package name plus .provider,
     * which lets the camera app write to it.
     */
    private void dispatchTakePictureIntentJS(@Nullable Activity activity) {
        if (activity != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = UserDataBL.createImageFile();
                    mCurrentPhotoPath = photoFile.getAbsolutePath();
                } catch (IOException ex) {
                    DLog.e(TAG, ex.getMessage());
                    showAlertDialogErrorMessage();
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The path also travels as an extra, while encodePictureImage reads it from
                    // mCurrentPhotoPath.
                    takePictureIntent.putExtra(EXTRA_PATH_PHOTO_TAKEN, mCurrentPhotoPath);
                    requestTakePicture.launch(takePictureIntent);
                }
            }
        }
    }

    /**
     * Escapes a value so it can be placed inside a single-quoted Javascript string literal.
     */
    private static String escapeForJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped so the backslashes added before quotes
        // are not doubled again; for example it's becomes it\'s and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Receives the phone number picked in contactPickerLauncher and passes it escaped into the
     * single-quoted argument.
     */
    private void evaluateContactSelectionForJs(String contactName) {
        evaluateJavascript("contactSelected('" + escapeForJsString(contactName) + "');");
    }

    /**
     * Picks the browser package the Custom Tab is pinned to. Every activity that handles a plain
     * web URL and also resolves the Custom Tabs service is a candidate. The default handler wins
     * when it is a candidate and no specialized app claims the URL; otherwise the first candidate
     * is used, and with no candidates the result is null.
     */
    public static String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) return sPackageNameToUse;

        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            // Action of the Custom Tabs service; a package that resolves a service for it counts
            // as supporting Custom Tabs.
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            // Null is passed to setPackage by openAdvancedBrowser, which leaves the choice of app
            // to normal intent resolution.
            sPackageNameToUse = null;
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName;
        } else {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        }
        return sPackageNameToUse;
    }

    /**
     * Builds a result URI with status KO and no shop or transaction id, so the page receives
     * paymentFlowEnd('KO','NA','NA').
     */
    private void handleBackFromCustomTab() {
        DLog.d(TAG, "handleBackFromCustomTab");
        Uri koPaypalResult = new Uri.Builder().scheme("payScheme").authority("esito-paypal").appendQueryParameter("status", "KO").build();
        evaluatePayPalResultForJs(koPaypalResult);
    }

    /**
     * Only a non-empty extra_toolbar_title changes the bar: the toolbar icon, and the home logo
     * when the activity is a MenuView, are hidden before the title is set in black.
     */
    private void handleTitle(Bundle args) {
        String sectionTitle = args.getString("extra_toolbar_title");
        if (sectionTitle != null && !sectionTitle.isEmpty()) {
            showToolbarIcon(false);
            if (getActivity() instanceof MenuView) {
                MenuView mv = ((MenuView) getActivity());
                mv.showHomeLogoIcon(false);
            }
            setPageTitle(sectionTitle, ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.fw_black));
        }
    }

    /**
     * Builds mUrl in steps, each appended to the previous result: base URL, a non-empty returnUrl,
     * the relative path, then the from query parameter. Example: base ending in /a, relative path
     * /b and from x give a URL ending in /a/b?from=x. Without arg_base_url, mUrl is left null and
     * post data is not read.
     */
    private void handleUrlArguments(Bundle arguments) {
        mUrl = arguments.getString("arg_base_url", null);
        if (mUrl != null) {
            mPostData = arguments.getString("arg_post_data", null);
            String returnablePath = arguments.getString("returnUrl");
            if (returnablePath != null) {
                if (!returnablePath.equals(""))
                    mUrl = mUrl.concat(arguments.getString("returnUrl", ""));
            }

            String relativePath = arguments.getString(ARG_RELATIVE_PATH, null);
            if (relativePath != null) {
                mUrl = mUrl.concat(relativePath);
            }

            String fromAttributeValue = arguments.getString(ARG_FROM, null);
            if (fromAttributeValue != null) {
                mUrl = Uri.parse(mUrl).buildUpon().appendQueryParameter("from", fromAttributeValue).toString();
            }

            // Pages on the need-help host are opened through the digital invoice url, passing the original url as target
            Uri uri = Uri.parse(mUrl);
            // Needs the session configuration; without it, or without a digital invoice URL, a
            // need-help URL is kept unchanged.
            if (SessionManager.getInstance().getConfiguration() != null) {
                String karmaUrl = SessionManager.getInstance().getConfiguration().getDigitalInvoiceUrl();
                if (uri.getHost() != null && uri.getHost().contains(MyTelnotor.getGlobalContext().getString(R.string.need_help_host)) && karmaUrl != null) {
                    String target = mUrl;
                    mUrl = karmaUrl;
                    mUrl = Uri.parse(mUrl).buildUpon().appendQueryParameter(ARG_TARGET, Uri.encode(target)).toString();
                }
            }

            // FwUrlBuilder appends the last query parameters, based on the fragment type and the
            // same arguments.
            mUrl = FwUrlBuilder.appendQueryParams(mUrl, mFragmentType, arguments);

            DLog.d(TAG, "mUrl -> " + mUrl);
        }
    }

    /**
     * Checks if the intent is handled by a specialized (non-browser) handler.
     *
     * @param context context used to get the package manager
     * @param intent  intent to resolve
     * @return true if a specialized handler exists -- false if not
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(
                    intent,
                    PackageManager.GET_RESOLVED_FILTER);
            if (handlers.isEmpty()) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A handler counts as specialized only if its filter names at least one data
                // authority and one data path; filters that match without a host or path are
                // skipped.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0)
                    continue;
                if (resolveInfo.activityInfo == null) continue;
                // OK any specialized intent handler with data Uri is fine.
                return true;
            }
        } catch (RuntimeException e) {
            DLog.e(TAG, "Runtime exception while getting specialized handlers");
        }
        return false;
    }

    /**
     * Shows a one-button dialog; OK cancels it, which reaches this fragment's onCancel.
     */
    private void showAlertDialogErrorMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setPositiveButton(MyTelnotor.getGlobalContext().getResources().getString(R.string.txt_ok),
                (dialog, id) -> dialog.cancel());
        builder.setOnCancelListener(FwWebViewSPSFragment.this);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void adaptContainer(int newHeight) {
        // The same LayoutParams object is given to both the progress bar and the WebView, so both
        // take the new height.
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.height = newHeight;
        mProgressBar.setLayoutParams(params);
        mWebView.setLayoutParams(params);
    }

    /**
     * Runs after a successful capture. It opens the captured file through a file URI and hands the
     * stream to the presenter for encoding; photoEncoderEnds is the view callback that puts
     * encoded data into the page. A missing file shows the error dialog.
     */
    @Override
    protected void encodePictureImage() {
        super.encodePictureImage();
        InputStream inputStreamImage;
        try {
            inputStreamImage = MyTelnotor.getGlobalContext().getContentResolver().openInputStream(Uri.fromFile(new File(mCurrentPhotoPath)));
            mFwWebViewPresenter.encodePhoto(inputStreamImage);
        } catch (FileNotFoundException e) {
            showAlertDialogErrorMessage();
            DLog.d(TAG, "file not found \n" + e.getMessage());
        }
    }

    /**
     * The flag is saved before delegating, so it is stored even when the host is not a
     * FwWebViewActivity and nothing else happens.
     */
    @Override
    public void evaluateHappyMomentRating() {
        SharedPreferences prefs = MyTelnotor.getSharedPrefs();
        prefs.edit().putBoolean("should_show_happy_moment_rating", true).apply();
        FragmentActivity activity = getActivity();

        if (activity instanceof FwWebViewActivity) {
            ((FwWebViewActivity) activity).evaluateHappyMomentRating();
        }
    }

    /**
     * Compose a Javascript call for paypal payment result
     *
     * @param uri uri containing the param received
     */
    public void evaluatePayPalResultForJs(Uri uri) {
        // Clearing the flag first keeps onResume from also reporting KO after a real result has
        // arrived.
        isCustomTabOpened = false;
        String status = uri.getQueryParameter("status");
        String shopId = uri.getQueryParameter("shopID");
        String transactionId = uri.getQueryParameter("transactionID");

        DLog.d(TAG, "evaluatePayPalResultForJs: status=" + status + " shopId=" + shopId + " transactionId=" + transactionId);
        // Each missing or empty parameter becomes NA. Example: status=OK with no ids gives
        // paymentFlowEnd('OK','NA','NA').
        String js = "paymentFlowEnd('" +
                (status == null || status.isEmpty() ? "NA" : escapeForJsString(status)) +
                "','" +
                (shopId == null || shopId.isEmpty() ? "NA" : escapeForJsString(shopId)) +
                "','" +
                (transactionId == null || transactionId.isEmpty() ? "NA" : escapeForJsString(transactionId)) +
                "');";
        evaluateJavascript(js);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From Android 11 code 17 asks for the camera alone, a set the base class leaves unanswered.
        if (requestCode == Constants.REQUEST_PERMISSION_CAMERA && permissions.length == 1 && permissions[0].equals(Manifest.permission.CAMERA)) {
            // Counts as granted only when the single result is PERMISSION_GRANTED; an empty result
            // array counts as denied.
            fromRequestPermissionResult(Constants.REQUEST_PERMISSION_CAMERA, grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Resumes the action that asked for permission. A granted camera request starts the capture,
     * and a denied one does nothing. The phone request either retries readICCID with the saved
     * target or sends a no-permission error string to the page.
     */
    @Override
    @Deprecated
    protected void fromRequestPermissionResult(int requestCode, boolean isGranted) {
        super.fromRequestPermissionResult(requestCode, isGranted);
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CAMERA:
                if (isGranted) {
                    dispatchTakePictureIntentJS(getActivity());
                }
                break;
            case Constants.REQUEST_PERMISSION_READ_PHONE:
                if (isGranted) {
                    // readICCID checks the permission again, which now passes, and then asks the
                    // presenter to read.
                    readICCID(iccidTargetId);
                } else {
                    injectICCID("ERROR(03) = NO_PERMISSION");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Map<String, String> getAdditionalHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-app-os", "Android ");
        return headers;
    }

    /**
     * Returns the analytics screen label for the fragment type. OFFERS and SUPPORT get an App
     * Light prefix unless the session scope is full. GENERIC_SUBMENU_WEBVIEW uses the tracking
     * type from the arguments. An unknown tracking type, a null fragment type and every other type
     * give null.
     */
    @Override
    public String getScreenName() {
        if (mFragmentType != null) {
            AuthScope scope = SessionManager.getInstance().getScope();
            switch (mFragmentType) {
                case OFFERS:
                    if (AuthScope.full.equals(scope))
                        return "Offerte";
                    return "App Light - Offerte";
                case SUPPORT:
                    if (AuthScope.full.equals(scope)) {
                        return "Assistenza";
                    }
                    return "App Light - Assistenza";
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
        }
        return null;
    }

    @Override
    public int getSectionNameId() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getInt("arg_tab_title", R.string.app_name);
        } else {
            return R.string.app_name;
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void goToActivity(Intent intent) {
        Activity activity = getActivity();
        if (isAdded() && activity != null) {
            hideWebviewProgress();
            startActivity(intent);
            activity.finish();
        }

    }

    @Override
    public void goToSection(MyMenuItemId menuItemId) {
        if (mFwWebViewContainer != null) {
            mFwWebViewContainer.goToSectionFromWebView(menuItemId);
        }
    }

    /**
     * Replaces the WebView with the no-connection message only when the network is down; other
     * load errors leave the page as it is shown.
     */
    @Override
    protected void handleWebviewError() {
        DLog.d(TAG, "Handling Webview Error");
        if (!Utils.isNetworkAvailable(MyTelnotor.getGlobalContext())) {
            hideWebviewProgress();
            mWebView.setVisibility(View.GONE);
            mErrorMessage.setVisibility(View.VISIBLE);
            mErrorMessage.setText(MyTelnotor.getGlobalContext().getString(R.string.no_connection_error_message));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FwWebViewContainer) {
            mFwWebViewContainer = (FwWebViewContainer) context;
        }
    }

    /**
     * Order matters: the title, mUrl and the tracking type are set from the arguments before the
     * presenter is built. The back callback reads mFwWebViewPresenter only when back is pressed,
     * and by then this method has assigned it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started and is removed on destroy; it hands every back press to the
        // presenter.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mFwWebViewPresenter.onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        setHasOptionsMenu(true);

        FwWebViewPresenter.Type type = null;
        Bundle args = getArguments();
        if (args != null) {
            AppCompatActivity activity = ((AppCompatActivity) getActivity());
            // The back-arrow indicator is set only for presenter-typed screens that are not
            // telnotor-up, and only when an action bar exists.
            if (args.getSerializable("arg_presenter_type") != null && activity != null && activity.getSupportActionBar() != null) {
                if (!args.containsKey("extra_is_telnotor_up"))
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_outlined);
            }
            type = (FwWebViewPresenter.Type) args.getSerializable("arg_presenter_type");
            handleTitle(args);
            handleUrlArguments(args);
            argTrackingType = args.getString("arg_tracking_type");

            DLog.d(TAG, "url fwwebview: " + mUrl);
            dismissProgress = args.getBoolean("arg_dismiss_progress", false);
        }
        mFwWebViewPresenter = buildPresenterImpl(type, args);
        // Without arguments the presenter keeps its default login-light setting.
        if (args != null) {
            boolean loginLightFlag = args.getBoolean("loginLightFlag", false);
            mFwWebViewPresenter.setLoginLight(loginLightFlag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DLog.d(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_fw_webview, container, false);
    }

    @Override
    public void onMenuItemSelected(MenuItem menu, MyMenuItemId menuItemId, int position) {
        if (mFwWebViewContainer instanceof NewMenuAdapter.NewMenuCallback) {
            ((NewMenuAdapter.NewMenuCallback) mFwWebViewContainer).onMenuItemSelected(menu, menuItemId, position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull android.view.MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (!mFwWebViewPresenter.onBackPressed()) {
                    finish();
                }
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming with the flag still set means the Custom Tab was left without a result
        // callback, so the page is told the payment failed.
        if (isCustomTabOpened) {
            handleBackFromCustomTab();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProgressBar pbLoadingProgress = view.findViewById(R.id.webview_pb_loading_progress);
        if (pbLoadingProgress != null) {
            pbLoadingProgress.sendAccessibilityEvent(8);
        } else {
            DLog.w(TAG, "pbLoadingProgress is null");
        }

        // The view model is scoped to the activity, so it is the same instance for anything else
        // that obtains it from this activity. The observer follows the view lifecycle. Each
        // pairing result is sent to the page, the pairing container is hidden and the drag handle
        // shown again, which reverses startSmartPowerOnboardingForResult.
        spsFlowViewModel = new ViewModelProvider(requireActivity()).get(SpsFlowViewModel.class);
        spsFlowViewModel.getOnPairingResult().observe(
                getViewLifecycleOwner(),
                spsPairingResult -> {
                    evaluateJavascript("smartPowerOnboardingResult('" + spsPairingResult + "');");
                    View spsFragmentContainer = requireView().findViewById(R.id.sps_fragment_container);
                    if (spsFragmentContainer != null) {
                        spsFragmentContainer.setVisibility(View.GONE);
                    }

                    View dragHandle = requireView().findViewById(R.id.drag_handle_container);
                    if (dragHandle != null) {
                        dragHandle.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    @Override
    public void openAdvancedBrowser(String payPalUrl) {
        if (isAdded()) {
            isCustomTabOpened = true;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setShareState(CustomTabsIntent.SHARE_STATE_OFF).build();
            customTabsIntent.intent.setPackage(getPackageNameToUse(MyTelnotor.getGlobalContext()));
            FragmentActivity activity = requireActivity();
            customTabsIntent.launchUrl(activity, Uri.parse(payPalUrl));
        } else {
            DLog.e(TAG, "openAdvancedBrowser: fragment not added to activity");
        }
    }

    @Override
    public void openContactSelector() {
        // Picks from phone-number rows, so the returned URI points to a number row, which
        // contactPickerLauncher then queries.
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        contactPickerLauncher.launch(contactPickerIntent);
    }

    @Override
    public void photoEncoderEnds(String fromByteToString, String fileName) {
        // Newlines are stripped from the encoded data so the double-quoted JavaScript literal
        // stays on one line.
        mWebView.evaluateJavascript("loadPicture(\"" + imageTargetId + "\",\"" + fileName + "\", \"" + fromByteToString.replace("\n", "") + "\");", null);
    }

    @Deprecated
    @Override
    public void readICCID(String targetElement) {
        iccidTargetId = targetElement;
        FragmentActivity fa = getActivity();
        if (fa != null && checkPhonePermission(getActivity())) {
            mFwWebViewPresenter.onReadyToReadICCID(fa);
        }
    }

    @Deprecated
    @Override
    public void selectPictureProvider() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ChangePhotoUpdatedFragment changePhotoFragment = new ChangePhotoUpdatedFragment();
        fragmentTransaction.add(R.id.main_content, changePhotoFragment, "change_photo_fragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Deprecated
    @Override
    public void sendPicture(String targetElement) {
        imageTargetId = targetElement;
        if (checkCameraPermissions(getActivity())) {
            dispatchTakePictureIntentJS(getActivity());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setupWebView() {
        if (mWebView != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // This static switch turns off remote debugging of WebView contents for the whole
            // process, not just this view.
            WebView.setWebContentsDebuggingEnabled(false);
            FwJsInterface fwJsInterface = new FwJsInterface(mBaseView, mWebView, mFwWebViewPresenter);
            mWebView.addJavascriptInterface(fwJsInterface, BaseJsInterface.getInterfaceName());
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
                    DLog.d(TAG, "onPageFinished URL: " + url);
                    String getCookie = CookieManager.getInstance().getCookie(url);
                    DLog.d(TAG, "Cookies: " + (getCookie != null ? "present" : "none"));

                    if (dismissProgress)
                        hideWebviewProgress();

                    evaluateBackButtonShowing();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    DLog.d(TAG, "onPageStarted URL: " + url);
                    String getCookie = CookieManager.getInstance().getCookie(url);
                    DLog.d(TAG, "Cookies: " + (getCookie != null ? "present" : "none"));
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    DLog.d(TAG, "onReceivedError: " + description);
                    handleWebviewError();
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    DLog.d(TAG, "onReceivedError: " + error.getDescription());
                    // Sub-resource failures are ignored, so a broken image or script does not
                    // replace the page with the error view.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    handleWebviewError();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith(APP2APPLINKING_REDIRECT_URL)) {
                        app2AppLinking(url);
                        return true;
                    }

                    // Deep links go to MainActivity with CLEAR_TOP and SINGLE_TOP, so activities
                    // above an existing instance are closed and that instance receives the intent.
                    if (url.startsWith("mfapp://")) {
                        DLog.d(TAG, "redirect Url: " + url);
                        Intent intent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        return true;
                    }
                    Configuration configuration = SessionManager.getInstance().getConfiguration();

                    // A missing configuration is treated as an expired session. The target URL is
                    // wrapped as the url parameter of a callback-scheme webview URI, and that URI
                    // is passed to showSessionExpiredMessage.
                    if (configuration == null) {
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme(MyTelnotor.getGlobalContext().getString(R.string.callback_scheme));
                        builder.authority("webview");
                        builder.appendPath("");
                        builder.appendQueryParameter("url", url);
                        showSessionExpiredMessage(MyTelnotor.getGlobalContext().getResources().getString(R.string.session_expired_retry), true, builder.build().toString());
                        return true;
                    } else if (UtilsKt.isUrlFromThisListToHandle(url, configuration.getTrustPilotUrls())) {
                        DLog.d(TAG, "redirect Url: " + url);
                        if (getActivity() instanceof MenuView) {
                            ((MenuView) getActivity()).goToHome(null);
                        }
                        return true;
                    } else if (UtilsKt.isUrlFromThisListToHandle(url, configuration.getExternalBrowserUrls())) {
                        openBrowserIntent(url);
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    DLog.d("", "request.getRequestHeaders()::" + request.getRequestHeaders());
                    request.getRequestHeaders().putAll(getAdditionalHeaders());
                    return super.shouldInterceptRequest(view, request);
                }
            });
            mWebView.setWebChromeClient(new FwWebChromeClient());
        }
    }

    @Override
    public void startSmartPowerOnboardingForResult() {
        View spsFragmentContainer = requireView().findViewById(R.id.sps_fragment_container);
        if (spsFragmentContainer != null) {
            spsFragmentContainer.setVisibility(View.VISIBLE);
            spsFlowViewModel.triggerDialog();
        }

        View dragHandle = requireView().findViewById(R.id.drag_handle_container);
        if (dragHandle != null) {
            dragHandle.setVisibility(View.GONE);
        }
    }

    @Override
    public void terminateActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hapticFeedback() {
        if(mWebView != null)
            mWebView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    @Override
    public void injectICCID(String iccid) {
        mWebView.evaluateJavascript("loadICCID(\"" + iccidTargetId + "\",\"" + iccid + "\");", null);
    }

    /**
     * Extends the base chrome client only to decide on web permission requests.
     */
    class FwWebChromeClient extends MyWebChromeClient {
        /**
         * notify the host application that web content is requesting permission to
         * access the specified resources and the permission currently isn't granted
         * or denied.
         *
         * @param request the PermissionRequest from current web content.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            DLog.d(TAG, "onPermissionRequest for " + request.getOrigin().toString());
            // Without arguments the request is also left unanswered.
            Bundle bundle = getArguments();
            if (bundle != null) {
                String[] requestedResources = request.getResources();

                // With an action-bundle type set, a request is granted only when audio capture was
                // pre-approved by the extra. Then only audio capture is granted. Without
                // that type the request is left unanswered.
                boolean audioRequested = false;
                for (String r : requestedResources) {
                    DLog.d(TAG, r);
                    if (r.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        audioRequested = true;
                    }
                }
                if (bundle.getString("extra_actionbundle_type") != null) {
                    // The extra is compared as text, so only the string true grants; an absent
                    // extra defaults to false.
                    if (audioRequested && bundle.getString("extra_actionbundle_permission_result", String.valueOf(false)).equals(String.valueOf(true))) {
                        DLog.d(TAG, "Permission granted");
                        request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                    } else {
                        DLog.d(TAG, "Permission denied");
                        request.deny();
                    }
                }
            }
        }
    }
}

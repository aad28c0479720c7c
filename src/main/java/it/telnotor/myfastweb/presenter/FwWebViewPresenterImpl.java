/*
 * Turns requests from a web page, mostly JSON strings, into native screens, dialogs and background
 * downloads for the hosting web-view screen. Each entry point parses its JSON; if the text is
 * malformed or a required key is missing it logs the error and drops the request, otherwise it
 * forwards to the FwWebViewView, starts LoginActivity or another activity, or hands off to the
 * invoice and PDA download helpers. Those helpers report back through the callback methods here,
 * which hide the progress indicator and then open a PDF, show HTML or show an error dialog. The
 * isLoginLight flag set by setLoginLight picks which invoice request overloads viewInvoice calls,
 * so it must be set before an invoice is requested.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.URLUtil;

import kotlin.Triple;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.AuthUpgradeLightActivity;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.itf.FwWebViewView;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.DownloadInvoiceBL;
import it.telnotor.myfastweb.bl.DownloadPdaBL;
import it.telnotor.myfastweb.bl.FwWebViewBL;
import it.telnotor.myfastweb.bl.FwWebViewFragmentBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;
import it.telnotor.myfastweb.bl.callbacks.DownloadPDACallbacks;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is also its own download callback: both download helpers are built with this instance,
 * so their results arrive in the onInvoice... and onPDA... methods below.
 */
public class FwWebViewPresenterImpl extends SessionManagementPresenterImpl implements FwWebViewPresenter,
        DownloadInvoiceCallbacks, DownloadPDACallbacks
{
    private static final String TAG = FwWebViewPresenterImpl.class.getName();

    /**
     * Accepted values of the invoice "type" key; viewInvoice silently ignores any other value.
     */
    private static final String HTML = "HTML";
    private static final String PDF  = "PDF";
    private static final String DETAIL = "DETAIL";

    private static final String URL = "url";

    /**
     * Keys read from the page's JSON. INVOICE_TYPE and LOGIN_TYPE share the key "type" but are
     * read from different payloads.
     */
    private static final String INVOICE_NUM = "invNum";
    private static final String INVOICE_DATE = "date";
    private static final String INVOICE_ACCOUNT_NUMBER = "account";
    private static final String INVOICE_TYPE = "type";
    private static final String ACTION_TYPE = "actionType";
    private static final String ACTION_DESCRIPTION = "actionDescription";
    private static final String ERROR_DETAIL = "errorDetail";

    private static final String PDA_AN = "an";
    private static final String PDA_ID = "idPDA";
    private static final String PDA_LOGGED = "logged";
    public static final String PAGE_CODE = "pageCode";

    /**
     * Public so other classes can use the same names. The login methods also reuse several of them
     * as Bundle extra keys for LoginActivity.
     */
    public static final String LOGIN_FULL_TYPE = "FULL";
    public static final String LOGIN_POPUP_TYPE = "POPUP";
    public static final String LOGIN_TYPE = "type";
    public static final String LOGIN_RETURN_URL = "returnUrl";
    public static final String LOGIN_LIGHT_FLAG = "loginLightFlag";
    public static final String LOGIN_DEEPLINK = "deeplink";

    public static final String LOGIN_USERNAME = "username";
    public static final String LOGIN_PASSWORD = "password";
    public static final String LOGIN_POPUPMESSAGE = "popupMessage";
    public static final String LOGIN_POPUPTITLE = "popupTitle";
    private static final String TARGET_ID = "targetID";

    private final FwWebViewFragmentBL webViewFragmentBL;

    private final DownloadInvoiceBL downloadInvoiceBL;
    private final DownloadPdaBL downloadPdaBL;

    /**
     * False until setLoginLight is called. Only viewInvoice reads it, to choose between request
     * overloads with and without an explicit account number.
     */
    private boolean isLoginLight = false;

    /**
     * Same object the superclass receives, kept with its FwWebViewView type so the web-view
     * specific calls are available.
     */
    protected FwWebViewView mFwWebViewView;

    public FwWebViewPresenterImpl(FwWebViewView fwWebViewView)
    {
        super(fwWebViewView);
        this.mFwWebViewView = fwWebViewView;
        // Each helper gets this presenter as its callback target; the constructor must finish
        // before any download can be started.
        webViewFragmentBL = new FwWebViewFragmentBL(this);
        downloadInvoiceBL = new DownloadInvoiceBL(this);
        downloadPdaBL = new DownloadPdaBL(this);
    }

    /**
     * Static, so it works without a presenter. Only MY_PROFILE_INFO, EDIT_PROFILE and
     * SENDING_OPTIONS open FragmentContainerActivity, with the menu section (PROFILE or INVOICES)
     * and the starting fragment as extras; any other type does nothing.
     */
    public static void handleFirstLevelNavigation(FragmentType type, BaseView baseView)
    {
        if( type.equals(FragmentType.MY_PROFILE_INFO) || type.equals(FragmentType.EDIT_PROFILE) )
        {
            Bundle extras = new Bundle();
            extras.putSerializable("extra_fragment_type", MyMenuItemId.PROFILE);
            extras.putSerializable("extra_starting_fragment", type);
            baseView.goToActivity(FragmentContainerActivity.class, 0, extras, false);
        }
        else if( type.equals(FragmentType.SENDING_OPTIONS) )
        {
            Bundle extras = new Bundle();
            extras.putSerializable("extra_fragment_type", MyMenuItemId.INVOICES);
            extras.putSerializable("extra_starting_fragment", type);
            baseView.goToActivity(FragmentContainerActivity.class, 0, extras, false);
        }
    }

    /**
     * Compresses at JPEG quality 75 and Base64-encodes the bytes. Base64.DEFAULT inserts line
     * breaks in long output, so the returned text spans several lines.
     */
    private String encodeImage(Bitmap bm)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 75, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    @Override
    public void adaptContainer(String adjust)
    {
    }

    /**
     * Integer overload that passes the value straight to the view; the String overload above does
     * not call it.
     */
    protected void adaptContainer(int adjust)
    {
        mFwWebViewView.adaptContainer(adjust);
    }

    @Override
    public void doLogin(String params) {
        Bundle nextActivityBundle = new Bundle();
        Intent intent = new Intent(MyTelnotor.getGlobalContext(),LoginActivity.class);



        try
        {
            // getString throws JSONException when a key is absent, so type, returnUrl and pageCode
            // are all required even though only FULL uses the last two.
            JSONObject json = new JSONObject(params);
            String type = json.getString(LOGIN_TYPE);
            String returnUrl = json.getString(LOGIN_RETURN_URL);
            String pageCode = json.getString(PAGE_CODE);

            // For FULL, the return URL and page code go into the extras and CLEAR_TOP is set. Any
            // other type, POPUP included, still launches LoginActivity, but with an empty bundle
            // and default flags.
            switch (type){
                case LOGIN_FULL_TYPE:
                    nextActivityBundle.putString(LOGIN_RETURN_URL, returnUrl);
                    nextActivityBundle.putString(PAGE_CODE, pageCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }

            intent.putExtras(nextActivityBundle);
            mFwWebViewView.goToActivity(intent);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }

    }

    @Override
    public void doLoginLight(String loginParams){
        Bundle nextActivityBundle = new Bundle();
        Intent intent = new Intent(MyTelnotor.getGlobalContext(), LoginActivity.class );
        try {
            JSONObject json = new JSONObject(loginParams);
            // returnUrl is required. The light flag is always true here, and CLEAR_TOP is set just
            // as for a FULL login.
            String returnUrl = json.getString(LOGIN_RETURN_URL);
            nextActivityBundle.putString(LOGIN_RETURN_URL, returnUrl);
            nextActivityBundle.putBoolean(LOGIN_LIGHT_FLAG, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(nextActivityBundle);
            mFwWebViewView.goToActivity(intent);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }

    }

    @Override
    public void doLoginV2(String json) {
        Bundle nextActivityBundle = new Bundle();
        Intent intent = new Intent(MyTelnotor.getGlobalContext(),LoginActivity.class);
        try {
            JSONObject jsonObj = new JSONObject(json);
            // Only deeplink is required. optString returns "" for absent keys, so the isEmpty
            // checks below leave absent or empty values out of the bundle. The deeplink is stored
            // under "link", not under LOGIN_DEEPLINK.
            String deeplink = jsonObj.getString(LOGIN_DEEPLINK);
            String username = jsonObj.optString(LOGIN_USERNAME);
            String password = jsonObj.optString(LOGIN_PASSWORD);
            String popupMessage = jsonObj.optString(LOGIN_POPUPMESSAGE);
            String popupTitle = jsonObj.optString(LOGIN_POPUPTITLE);

            nextActivityBundle.putString("link", deeplink);
            if(!username.isEmpty())
                nextActivityBundle.putString(LOGIN_USERNAME, username);
            if(!password.isEmpty())
                nextActivityBundle.putString(LOGIN_PASSWORD, password);
            // The title is added only with a non-empty message, and then even when it is empty.
            if(!popupMessage.isEmpty()) {
                nextActivityBundle.putString(LOGIN_POPUPMESSAGE, popupMessage);
                nextActivityBundle.putString(LOGIN_POPUPTITLE, popupTitle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(nextActivityBundle);
            mFwWebViewView.goToActivity(intent);

        }catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }

    }

    @Override
    public void encodePhoto(InputStream is)
    {
        // decodeStream returns null for data it cannot decode; that case is only logged.
        Bitmap bm = BitmapFactory.decodeStream(is);
        if (bm == null)
        {
            DLog.e(TAG, "Image could not be decoded");
            return;
        }
        String photo = encodeImage(bm);
        // The page receives the Base64 text together with the format name "JPEG".
        mFwWebViewView.photoEncoderEnds(photo, Bitmap.CompressFormat.JPEG.toString());
    }

    @Override
    public void error(String errorMsg)
    {
        try
        {
            // Expects an object with errorDetail. Without it, or on malformed text, nothing is
            // shown and the error is only logged.
            JSONObject json = new JSONObject(errorMsg);
            errorNative(json.getString(ERROR_DETAIL));
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Protected so subclasses can change how errors appear. It shows a localized error title, the
     * message and a single OK button.
     */
    protected void errorNative(String errorMessage)
    {
        mFwWebViewView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.alert_title_error),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok),
                null,
                null,
                null);
    }

    @Override
    public void goToSection(String params)
    {
        try
        {
            // pageCode is required. Resolving and navigating happen in goToSectionNative.
            JSONObject jSONObject = new JSONObject(params);
            String pageCode = jSONObject.getString(PAGE_CODE);
            goToSectionNative(pageCode);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    private void goToSectionNative(String pageCode)
    {
        // A null result means the code is not a menu item id; both branches below handle that case
        // separately.
        MyMenuItemId menuItem  = MyMenuItemId.fromString(pageCode);

        AuthScope authScope = SessionManager.getInstance().getScope();

        // With a full auth scope, navigation stays in the current screen. With any other scope,
        // including null, the user goes to AuthUpgradeLightActivity with the target attached.
        if (AuthScope.full.equals(authScope))
        {
            if (menuItem == null)
            {
                // For codes that are not menu items, the helper returns a menu item, id and
                // integer. Navigation happens only when the result and its first element are
                // non-null; otherwise the request is dropped silently.
                Triple<MenuItem, MyMenuItemId, Integer> menuItems = UtilsKt.getGoToSectionFragment(pageCode);
                if (menuItems != null && menuItems.getFirst() != null)
                    mFwWebViewView.onMenuItemSelected(menuItems.getFirst(), menuItems.getSecond(), menuItems.getThird());
            }
            else
            {
                mFwWebViewView.goToSection(menuItem);
            }
        }
        else
        {
            Bundle extras = new Bundle();

            // PROFILE and unknown codes fall through to the fragment-type lookup. If that also
            // gives null, the upgrade activity still opens, just without a target extra.
            if ((menuItem != null) && !menuItem.equals(MyMenuItemId.PROFILE))
            {
                extras.putSerializable("extra_starting_section", menuItem);
            }
            else
            {
                FragmentType fragmentType = FragmentType.fromString(pageCode);
                if( fragmentType != null )
                    extras.putSerializable("extras_first_level_section", fragmentType);
            }
            mFwWebViewView.goToActivity(AuthUpgradeLightActivity.class, 0, extras, false);
        }
    }

    @Override
    public void hapticFeedback()
    {
        mFwWebViewView.hapticFeedback();
    }

    @Override
    public void hideNativeBack()
    {
        mFwWebViewView.hideNativeBack();
    }

    @Override
    public boolean onBackPressed()
    {
        // Always closes the screen and reports the press as handled; page history is not walked
        // back here.
        mFwWebViewView.finish();
        return true;
    }

    @Override
    public void onInvoiceDownloadFailed(String error)
    {
        // Hides the progress shown by viewInvoice before showing the helper's error text.
        mFwWebViewView.hideProgress();
        mFwWebViewView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.alert_title_error),
                error,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok),
                null,
                null,
                null);
    }

    @Override
    public void onInvoiceDownloaded(String fileLocation)
    {
        // Success path for PDF invoices: the helper supplies a local file location, which is
        // opened as a PDF.
        mFwWebViewView.hideProgress();
        mFwWebViewView.openPdf(fileLocation);
    }

    @Override
    public void onInvoiceHtmlLoaded(String html)
    {
        mFwWebViewView.hideProgress();
        // Success path for HTML and DETAIL requests, whose result is markup rather than a file.
        mFwWebViewView.startHtmlPage(html);
    }

    @Override
    public void onPDADownloadFailed(String error)
    {
        mFwWebViewView.hideProgress();
        mFwWebViewView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.alert_title_error),
                error,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok),
                null,
                null,
                null);
    }

    @Override
    public void onPDADownloaded(String fileLocation)
    {
        mFwWebViewView.hideProgress();
        mFwWebViewView.openPdf(fileLocation);
    }

    @Override
    public void onReadyToReadICCID(Activity activity)
    {
        // Needs a live Activity to read the ICCID; the value is handed to the view for injection
        // into the page.
        String ICCID = FwWebViewBL.readICCID(activity);
        mFwWebViewView.injectICCID(ICCID);
    }

    @Override
    public void onSessionExpiredWebView()
    {
        // Chooses a deep link from the current URL: a URL starting with the configured support URL
        // maps to NEED_HELP, one starting with the contacts URL maps to CONTATTACI. Otherwise, or
        // with no URL or configuration, link stays null.
        String currentUrl = mFwWebViewView.getUrl();
        DeepLinker.Link link = null;

        if( currentUrl != null )
        {
            Configuration config = SessionManager.getInstance().getConfiguration();
            if (config != null)
            {
                if (currentUrl.startsWith(config.getSupportURL()))
                {
                    link = DeepLinker.Link.NEED_HELP;
                }
                else if (currentUrl.startsWith(config.getContactsURL()))
                {
                    link = DeepLinker.Link.CONTATTACI;
                }
            }
        }

        Uri uri = DeepLinker.getUriFromLink(link);
        // The URI string, or null when there is no URI, is passed to the session-expired handling.
        webViewFragmentBL.callSessionExpired(uri != null ? uri.toString() : null);
    }

    @Override
    public void openAdvancedBrowser(String url){
        mFwWebViewView.openAdvancedBrowser(url);
    }

    @Override
    public void openBrowser(String params)
    {
        try
        {
            JSONObject json = new JSONObject(params);
            // Expects an object with "url"; the value is checked before any browser is opened.
            String url = json.getString(URL);
            openBrowserIntent(url);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    private void openBrowserIntent(String url)
    {
        if(URLUtil.isValidUrl(url))
            mFwWebViewView.openBrowserIntent(url);
        else
            DLog.e(TAG, "Url not valid: " + url);
    }

    @Override
    public void openContactSelector()
    {
        mFwWebViewView.openContactSelector();
    }

    @Override
    public void readICCID(String params)
    {
        try
        {
            JSONObject jSONObject = new JSONObject(params);
            // targetID is required and passed to the view unchanged; the same pattern is used in
            // sendPicture.
            String targetID = jSONObject.getString(TARGET_ID);
            mFwWebViewView.readICCID(targetID);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    @Override
    public void ready()
    {
        mFwWebViewView.hideWebviewProgress();
    }

    @Override
    public void sendPicture(String params)
    {
        try
        {
            JSONObject jSONObject = new JSONObject(params);
            String targetID = jSONObject.getString(TARGET_ID);
            mFwWebViewView.sendPicture(targetID);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    @Override
    public void setLoginLight(boolean isLoginLight) {
        // Keeps the flag until it is changed again; it affects only invoices requested after this
        // call.
        this.isLoginLight = isLoginLight;
    }

    @Override
    public void showNativeBack()
    {
        mFwWebViewView.showNativeBack();
    }

    @Override
    public void startSmartPowerOnboarding()
    {
        mFwWebViewView.startSmartPowerOnboardingForResult();
    }

    @Override
    public void success(String msg)
    {
        try
        {
            JSONObject json = new JSONObject(msg);
            // actionType is optional and becomes null when absent. actionDescription is required,
            // so without it no dialog appears.
            String actionType = json.has(ACTION_TYPE) ? json.getString(ACTION_TYPE) : null;
            String description = json.getString(ACTION_DESCRIPTION);
            successNative(actionType, description);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    protected void successNative(String title, String description)
    {
        // Shows the dialog with no title: only the description and an OK button are used.
        mFwWebViewView.showMessage(
                null,
                description,
                MyTelnotor.getGlobalContext().getString(R.string.button_ok),
                null,
                null,
                null);
    }

    // JSON params: account (optional), invNum, type (PDF, HTML or DETAIL), date
    @Override
    public void viewInvoice(String params)
    {
        try
        {
            JSONObject jSONObject = new JSONObject(params);
            // When the page sends no account, the session's getFaveBillingAccountID value is used.
            // Outside light login the account number is not sent to the helper at all.
            String accountNo = jSONObject.has(INVOICE_ACCOUNT_NUMBER) ? jSONObject.getString(INVOICE_ACCOUNT_NUMBER) : SessionManager.getInstance().getFaveBillingAccountID();
            String type = jSONObject.getString(INVOICE_TYPE);
            String invoiceNo = jSONObject.getString(INVOICE_NUM);
            String date = jSONObject.getString(INVOICE_DATE);

            // Example: {"invNum":"123","date":"D","type":"PDF"} with isLoginLight false ends in
            // doGetInvoicePdfRequest("123","D",false), and its result arrives in
            // onInvoiceDownloaded or onInvoiceDownloadFailed.
            viewInvoice(accountNo, invoiceNo, date, type);
        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }

    private void viewInvoice(String accountNo, String invoiceNo, String date, String
            type)
    {
        // Each known type shows the same progress text, sends an analytics event naming the
        // format, then calls the matching request, passing false as the last argument every time.
        // An unknown type shows no progress, so no callback has to hide it.
        switch (type)
        {
            case PDF:
                mFwWebViewView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.invoices_downloading));
                AnalyticsManager.sendInvoicesTracking("Download invoice pdf");
                if (isLoginLight){
                    downloadInvoiceBL.doGetInvoicePdfRequest(accountNo, invoiceNo, date, false);
                } else {
                    downloadInvoiceBL.doGetInvoicePdfRequest(invoiceNo, date,false);
                }

                break;
            case HTML:
                mFwWebViewView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.invoices_downloading));
                AnalyticsManager.sendInvoicesTracking("Download invoice html");
                if (isLoginLight){
                    downloadInvoiceBL.doGetInvoiceHtmlRequest(accountNo, invoiceNo, date, false);
                } else {
                    downloadInvoiceBL.doGetInvoiceHtmlRequest(invoiceNo, date,false);
                }

                break;
            case DETAIL:
                mFwWebViewView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.invoices_downloading));
                AnalyticsManager.sendInvoicesTracking("Download invoice detail");
                if (isLoginLight){
                    downloadInvoiceBL.doGetInvoiceDetailRequest(accountNo, invoiceNo, date, false);
                } else {
                    downloadInvoiceBL.doGetInvoiceDetailRequest(invoiceNo, date, false);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void viewPDA(String json)
    {
        try
        {
            JSONObject jSONObject = new JSONObject(json);
            String an  = jSONObject.getString(PDA_AN);
            String idPDA = jSONObject.getString(PDA_ID);
            // All three keys are required. org.json getBoolean also accepts the strings "true" and
            // "false", ignoring case; other values throw and the request is dropped.
            boolean logged = jSONObject.getBoolean(PDA_LOGGED);

            downloadPdaBL.doGetPDAPdfRequest(an, idPDA, logged);

        }
        catch (JSONException e)
        {
            DLog.e(TAG, e.getMessage());
        }
    }
}

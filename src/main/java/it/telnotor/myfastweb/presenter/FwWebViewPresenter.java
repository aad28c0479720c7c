package it.telnotor.myfastweb.presenter;

import android.app.Activity;

import java.io.InputStream;

/**
 * Contract between a web page hosted in a WebView and the native app; most methods take the page's
 * parameters as a JSON string.
 */
public interface FwWebViewPresenter extends WebViewPresenter {

    /**
     * Kind of page shown in the WebView, used to pick the behaviour of the hosting screen.
     */
    enum Type {
        LIVEFAST_SURVEY,
        LIVEFAST_ASSENTS,
        LIVEFAST_BIRTHDAY,
        INVOICE_PAYMENT,
        GENERIC,
    	TELNOTOR_UP,
        NEXXT,
        TELNOTOR_UP_RATING
    }

    /**
     * Adapt the webview container
     * @param json parameters from the web page
     */
    void adaptContainer(String json);

    /**
     * Launch login activity
     * @param paramsJson login type, return url and page code
     */
    void doLogin(String paramsJson);

    /**
     * Launch login activity in light mode
     * @param paramsJson return url
     */
    void doLoginLight(String paramsJson);

    /**
     * Attempt login and pass a deeplink
     * @param urlJsonEncoded deeplink, optional credentials and popup
     */
    void doLoginV2(String urlJsonEncoded);

    /**
     * Encode a photo as a Base64 JPEG
     * @param photo as byte array Stream
     */
    void encodePhoto(InputStream photo);

    /**
     * Go to main menu selection for the requested Page Code section
     * @param paramsJson
     */
    void goToSection(String paramsJson);

    /**
     * Perform Haptic Feedback effect
     */
    void hapticFeedback();

    /**
     * Handle Hardware back from the app
     * @return true when the back press was handled
     */
    boolean onBackPressed();

    /**
     * Called when Webview is Ready to use and we can inject JS
     * @param activity
     */
    void onReadyToReadICCID(Activity activity);

    /**
     * Called when Login session is already expired
     */
    void onSessionExpiredWebView();

    /**
     * Open an advanced browser.
     * @param url The url to be open.
     */
    void openAdvancedBrowser(String url);

    /**
     * Open Contact selector from Device Address Book
     */
    void openContactSelector();

    /**
     * Read current device ICCID
     * @param readIccidParams
     */
    void readICCID(String readIccidParams);

    /**
     * Get pictures from device camera or Gallery
     * @param sendPicParams
     */
    void sendPicture(String sendPicParams);

    /**
     * Set a login flag
     * @param flag
     */
    void setLoginLight(boolean flag);

    /**
     * Launch Telnotor SmartPower Activation Onboarding process
     */
    void startSmartPowerOnboarding();

    /**
     * Show invoices in   PDF,  HTML or DETAIL format
     * @param params
     */
    void viewInvoice(String params);

    /**
     * View PDA pdf
     * @param params
     */
    void viewPDA(String params);
}

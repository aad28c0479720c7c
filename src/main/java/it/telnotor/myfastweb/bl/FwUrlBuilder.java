/*
 * Builds the URL a web view loads by appending query parameters to a base URL: device and app
 * details on every call, then values picked from the bundle and target page, then current-account
 * and light-scope data and, when several accounts exist, the joined account list. Account data
 * comes from the SessionManager singleton at call time, so the result depends on the session state
 * when appendQueryParams runs. Encoded semicolons in the final string are turned back into literal
 * ones.
 */
package it.telnotor.myfastweb.bl;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;
import java.util.Objects;

public class FwUrlBuilder {

    private static final String MSISDN = "msisdn";
    private static final String ACCOUNT = "account";
    private static final String IS_TABLET = "isTablet";
    private static final String VERSION_21 = "ver";
    private static final String DARK_MODE = "darkmode";
    private static final String OS = "os";
    private static final String MANUFACTURER = "manufacturer";
    private static final String MODEL = "model";
    private static final String OS_VERSION = "os_version";
    private static final String MIC_PERMISSION = "micPermission";
    private static final String NUM_DOC = "numDoc";
    private static final String DOC_DATE = "docDate";
    private static final String ACCOUNT_LIST = "account-list";
    private static final String SCOPE = "scope";

    /**
     * Funzione che setta i parametri che vengono aggiunti all'url della web view
     *
     * @param url        Url di base da cui fare il parsing
     * @param bundle     Bundle passato alla webview contenente l'azione da aprire e le info relative al comportamento del client
     * @param targetPage Target Page che identifica il fragment caricato dalla webview
     * @return Ritorna l'url con i parametri dopo il name_host di base
     */
    public static String appendQueryParams(String url, FragmentType targetPage, @Nullable Bundle bundle) {
        // Read once and may be null; it drives both the msisdn lookup from the bundle and the
        // account parameters further down.
        BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();

        // These seven parameters are added on every call, even with a null bundle; the os value is
        // always the lowercase string android.
        Uri.Builder builder = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter(IS_TABLET, String.valueOf(MyTelnotor.isTablet()))
                .appendQueryParameter(OS, "Android".toLowerCase())
                .appendQueryParameter(VERSION_21, Utils.getAppVersion(MyTelnotor.getGlobalContext()))
                .appendQueryParameter(DARK_MODE, darkModeStatus())
                .appendQueryParameter(MANUFACTURER, Build.MANUFACTURER)
                .appendQueryParameter(MODEL, Build.MODEL)
                .appendQueryParameter(OS_VERSION, Build.VERSION.RELEASE);
        if (bundle != null) {
            // The type extra is compared with the enum constant's name, so only a bundle carrying
            // that exact name adds the microphone permission result.
            if (Objects.equals(bundle.getString("extra_actionbundle_type"), FwWebViewPresenter.Type.LIVEFAST_BIRTHDAY.name())) {
                String micPermission = bundle.getString("extra_actionbundle_permission_result");
                builder.appendQueryParameter(MIC_PERMISSION, micPermission);
            }
            // For the invoice payment page the document number and date are read from the bundle
            // under the same keys used as query names.
            if (Objects.equals(targetPage, FragmentType.INVOICES_PAYMENT)) {
                String numDoc = bundle.getString(NUM_DOC);
                String docDate = bundle.getString(DOC_DATE);
                builder.appendQueryParameter(NUM_DOC, numDoc);
                builder.appendQueryParameter(DOC_DATE, docDate);
            }
            if (bundle.containsKey("arg_selected_number")) {
                String selectedLine = bundle.getString("arg_selected_number", "");
                // A selected value of fisso, in any case, is passed on literally; any other value
                // must match one of the current account's mobile lines after trimInitialPrefix on
                // both sides, and only the first match is appended, in trimmed form; with no match
                // or no account nothing is added.
                if ("fisso".equalsIgnoreCase(selectedLine)) {
                    builder.appendQueryParameter(MSISDN, "fisso");
                } else if (currentBillingAccount != null && !currentBillingAccount.getMobileLines().isEmpty()) {
                    for (Line line : currentBillingAccount.getMobileLines()) {
                        String lineNumber = Utils.trimInitialPrefix(line.getNumber());
                        if (lineNumber.equalsIgnoreCase(Utils.trimInitialPrefix(selectedLine))) {
                            builder.appendQueryParameter(MSISDN, lineNumber);
                            break;
                        }
                    }
                }
            }
            if (bundle.containsKey("utm_campaign")) {
                String utmCampaign = bundle.getString("utm_campaign");
                // The three tracking parameters are added together and only for a non-empty
                // campaign; source and medium are fixed values.
                if (utmCampaign != null && !utmCampaign.isEmpty()) {
                    builder.appendQueryParameter("utm_source", "banner-home")
                            .appendQueryParameter("utm_medium", "app")
                            .appendQueryParameter("utm_campaign", utmCampaign);
                }
            }
        }

        if (currentBillingAccount != null) {
            builder.appendQueryParameter(ACCOUNT, currentBillingAccount.getId());
            // Light scope is sent only when the current account has exactly one mobile line; for
            // the listed pages that line's number is added as msisdn without prefix trimming.
            if (AuthScope.light.equals(SessionManager.getInstance().getScope()) && currentBillingAccount.getMobileLines().size() == 1) {
                builder.appendQueryParameter(SCOPE, AuthScope.light.toString());
                if (targetPage != null && (targetPage.equals(FragmentType.OFFERS) || targetPage.equals(FragmentType.SUPPORT) || targetPage.equals(FragmentType.INFOPROVISIONING) || targetPage.equals(FragmentType.INFOPROVISIONING_FIXED) || targetPage.equals(FragmentType.INFOPROVISIONING_MOBILE) || targetPage.equals(FragmentType.INFOPROVISIONING_FIXED_MOBILE)))
                    builder.appendQueryParameter(MSISDN, currentBillingAccount.getMobileLines().get(0).getNumber());
            }
        } else {
            // Without a current account, the favourite account id is used only when the bundle
            // sets loginLightFlag and the session holds such an id.
            if (bundle != null && bundle.getBoolean("loginLightFlag", false) && SessionManager.getInstance().getFaveBillingAccountID() != null) {
                builder.appendQueryParameter(ACCOUNT, SessionManager.getInstance().getFaveBillingAccountID());
            }
        }
        List<BillingAccountItem> accounts = SessionManager.getInstance().getBillingAccounts();
        // A single account adds no list; it is sent only when there are at least two.
        if (accounts != null && accounts.size() > 1) {
            builder.appendQueryParameter(ACCOUNT_LIST, getAccountList(accounts));
        }

        // Uri.Builder encodes the semicolon separator as %3B; the replacement restores it across
        // the whole string, so ids A and B end up as A;B rather than A%3BB.
        return builder.build().toString().replaceAll("%3B", ";");
    }

    private static String darkModeStatus() {
        if (Utils.isDarkModeEnabled())
            return "true";
        else
            return "false";
    }

    private static String getAccountList(List<BillingAccountItem> list) {
        StringBuilder accounts = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            accounts.append(list.get(i).getId());
            // The separator goes only between items: ids X, Y and Z give X;Y;Z with no trailing
            // semicolon.
            if (i < list.size() - 1) {
                accounts.append(";");
            }
        }
        return accounts.toString();
    }
}

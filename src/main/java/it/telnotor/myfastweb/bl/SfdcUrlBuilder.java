package it.telnotor.myfastweb.bl;

import org.json.JSONException;
import org.json.JSONObject;

import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * Builds the addresses of the customer-care web pages: each page's address comes from the
 * configuration the server sends, and its parameters are added as a query string.
 */
public class SfdcUrlBuilder {

    private static final String UTF_8 = "UTF-8";

    private SfdcUrlBuilder() {
    }

    /**
     * The configured address of the page, or null when no configuration has arrived or it names
     * no address for the page.
     */
    public static String buildUrl(SfdcWebviewKey key) {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        if (configuration == null || key == null) {
            return null;
        }
        switch (key) {
            case MfpApp_WidgetInvoice:
                return configuration.getMfpApp_WidgetInvoice();
            case MfpApp_PageInvoices:
                return configuration.getMfpApp_PageInvoices();
            case MfpApp_InvShippMeth:
                return configuration.getMfpApp_InvShippMeth();
            case MfpApp_ChangeContact:
                return configuration.getMfpApp_ChangeContact();
            case MfpApp_WidgetCase:
                return configuration.getMfpApp_WidgetCase();
            case MfpApp_PageCases:
                return configuration.getMfpApp_PageCases();
            case MfpApp_CaseDetail:
                return configuration.getMfpApp_CaseDetail();
            case MfpApp_Consents:
                return configuration.getMfpApp_Consents();
            case MfpApp_Login:
                return configuration.getMfpApp_Login();
            case MfpApp_ViewChatTranscript:
                return configuration.getMfpApp_ViewChatTranscript();
            default:
                return null;
        }
    }

    /**
     * The page parameters as "&amp;name=value" pairs, values URL-encoded, in the JSON's order.
     */
    public static String buildQueryParamsString(JSONObject params) throws JSONException, UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                builder.append('&')
                        .append(URLEncoder.encode(name, UTF_8))
                        .append('=')
                        .append(URLEncoder.encode(params.getString(name), UTF_8));
            }
        }
        return builder.toString();
    }

    /**
     * Adds a query string built by buildQueryParamsString (it starts with "&amp;") to the address;
     * when the address has no query yet, its first separator becomes "?".
     */
    public static String appendQueryParams(String url, String queryParams) {
        if (url == null || queryParams == null || queryParams.isEmpty()) {
            return url;
        }
        String params = queryParams;
        if (!url.contains("?")) {
            params = params.startsWith("&") ? "?" + params.substring(1) : "?" + params;
        } else if (!params.startsWith("&") && !url.endsWith("?") && !url.endsWith("&")) {
            params = "&" + params;
        }
        return url + params;
    }
}

/*
 * Requests usage figures for the home-screen widget from
 * SERVICE_GET_USAGE_INFO_FOR_WIDGET_HOMESCREEN and parses them as
 * GetWidgetHomeScreenUsageInfoResponse, typed through BaseFallbackCacheRequest as
 * WidgetHomeScreenUsageInfoData. The four @Expose fields carry the call's inputs, and getCacheKey
 * decides which cached entry a call matches.
 */
package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.WidgetTrackingData;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWidgetHomeScreenUsageInfoResponse;
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData;

import java.nio.charset.StandardCharsets;

public class GetWidgetHomeScreenUsageInfoRequest extends BaseFallbackCacheRequest<WidgetHomeScreenUsageInfoData> {

    @Expose @SerializedName("sha256Token") private String sha256Token;
    @Expose @SerializedName("line") private Line line;
    @Expose @SerializedName("billingAccountId") private String billingAccountId;
    @Expose @SerializedName("trackingData") private WidgetTrackingData widgetTrackingData;


    public GetWidgetHomeScreenUsageInfoRequest(String sha256Token, Line line, String billingAccountId,
                                               WidgetTrackingData widgetTrackingData, Response.Listener<?> listener, Response.ErrorListener errorListener) {

        super(Services.SERVICE_GET_USAGE_INFO_FOR_WIDGET_HOMESCREEN, GetWidgetHomeScreenUsageInfoResponse.class, listener, errorListener);


        this.sha256Token = sha256Token;
        this.line = line;
        this.billingAccountId = billingAccountId;
        this.widgetTrackingData = widgetTrackingData;
    }


    /**
     * Builds the key from the URL, prefixed with the method number for anything but GET, then
     * appends the JSON body with cacheMode and trackingData removed. Calls that differ only in
     * those two entries therefore share one cached response. Example with Volley's POST (1): "1-"
     * + url + body JSON without those keys. getBody must yield a JSON object, or getAsJsonObject
     * throws.
     */
    @Override
    public String getCacheKey() {
        String cacheKey = getUrl();
        int method = getMethod();
        if (method != Method.GET && method != Method.DEPRECATED_GET_OR_POST) {
            cacheKey = Integer.toString(method) + "-" + cacheKey;
        }
        String bodyString = new String(getBody(), StandardCharsets.UTF_8);
        JsonObject body = new JsonParser().parse(bodyString).getAsJsonObject();
        body.remove("cacheMode");
        body.remove("trackingData");
        cacheKey += body.toString();

        return cacheKey;
    }
}

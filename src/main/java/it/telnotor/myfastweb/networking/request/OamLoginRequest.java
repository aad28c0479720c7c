/*
 * Builds the OAM login body from two tokens, a favourite billing account id, operating system and
 * app details, and device identifiers. The OAM login service and OamLoginResponse are passed to
 * the base class. Each of the ten string arguments is copied into an exposed field, which Gson
 * writes under its SerializedName key. The login result or failure goes to the Volley listeners.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.OamLoginResponse;

public class OamLoginRequest extends BaseFallbackCacheRequest {

    public OamLoginRequest(String oamToken, String masterToken, String favBillingAccountId,
                           String operatingSystem, String osVersion, String appVersion, String appRegistrationId,
                            String deviceImei, String deviceManufactured, String deviceIpAddress,
                            Response.Listener listener,
                            Response.ErrorListener errorListener) {
        super(Services.SERVICE_OAM_LOGIN, OamLoginResponse.class, listener, errorListener);

        // None of the ten values is checked here. A null one is dropped from the body or sent as
        // null, depending on how Gson is set up.
        this.oamToken = oamToken;
        this.masterToken = masterToken;
        this.favBillingAccountId = favBillingAccountId;
        this.operatingSystem = operatingSystem;
        // The osVersion argument is sent under operatingSystemVersion, and deviceManufactured
        // under deviceManufacturer, so two body keys differ from the parameter names.
        this.operatingSystemVersion = osVersion;
        this.appVersion = appVersion;
        this.appRegistrationId = appRegistrationId;
        this.deviceImei = deviceImei;
        this.deviceManufacturer = deviceManufactured;
        this.deviceIpAddress = deviceIpAddress;
    }

    /**
     * Both tokens go into the JSON body as ordinary string fields, next to the app and device
     * details.
     */
    @Expose
    @SerializedName("oamToken")
    private String oamToken;

    @Expose
    @SerializedName("masterToken")
    private String masterToken;

    @Expose
    @SerializedName("favBillingAccountId")
    private String favBillingAccountId;

    @Expose
    @SerializedName("operatingSystem")
    private String operatingSystem;

    @Expose
    @SerializedName("operatingSystemVersion")
    private String operatingSystemVersion;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    @Expose
    @SerializedName("appRegistrationId")
    private String appRegistrationId;

    @Expose
    @SerializedName("deviceImei")
    private String deviceImei;

    @Expose
    @SerializedName("deviceManufacturer")
    private String deviceManufacturer;

    @Expose
    @SerializedName("deviceIpAddress")
    private String deviceIpAddress;
}

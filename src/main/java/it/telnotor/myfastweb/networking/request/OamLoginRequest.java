package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.OamLoginResponse;

/**
 * Login request carrying the OAM and master tokens, the favourite account, and app and device
 * details.
 */
public class OamLoginRequest extends BaseFallbackCacheRequest {

    public OamLoginRequest(String oamToken, String masterToken, String favBillingAccountId,
                           String operatingSystem, String osVersion, String appVersion, String appRegistrationId,
                            String deviceImei, String deviceManufactured, String deviceIpAddress,
                            Response.Listener listener,
                            Response.ErrorListener errorListener) {
        // All ten fields are sent; any left null by the caller is still passed as null.
        super(Services.SERVICE_OAM_LOGIN, OamLoginResponse.class, listener, errorListener);

        this.oamToken = oamToken;
        this.masterToken = masterToken;
        this.favBillingAccountId = favBillingAccountId;
        this.operatingSystem = operatingSystem;
        // osVersion is sent as operatingSystemVersion.
        this.operatingSystemVersion = osVersion;
        this.appVersion = appVersion;
        this.appRegistrationId = appRegistrationId;
        this.deviceImei = deviceImei;
        // The parameter deviceManufactured is sent as deviceManufacturer.
        this.deviceManufacturer = deviceManufactured;
        this.deviceIpAddress = deviceIpAddress;
    }

    @RequestField
    @RequestFieldName("oamToken")
    private String oamToken;

    @RequestField
    @RequestFieldName("masterToken")
    private String masterToken;

    @RequestField
    @RequestFieldName("favBillingAccountId")
    private String favBillingAccountId;

    @RequestField
    @RequestFieldName("operatingSystem")
    private String operatingSystem;

    @RequestField
    @RequestFieldName("operatingSystemVersion")
    private String operatingSystemVersion;

    @RequestField
    @RequestFieldName("appVersion")
    private String appVersion;

    @RequestField
    @RequestFieldName("appRegistrationId")
    private String appRegistrationId;

    @RequestField
    @RequestFieldName("deviceImei")
    private String deviceImei;

    @RequestField
    @RequestFieldName("deviceManufacturer")
    private String deviceManufacturer;

    @RequestField
    @RequestFieldName("deviceIpAddress")
    private String deviceIpAddress;
}

package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.CheckMaintenanceData;
import it.telnotor.myfastweb.networking.response.CheckMaintenanceResponse;

/**
 * Asks the server whether it is under maintenance and for the app configuration, telling it the
 * platform and the versions of the system and of the app; manualCheck marks a check the user
 * started.
 */
public class CheckMaintenanceRequest extends BaseFallbackCacheRequest<CheckMaintenanceData> {

    @Expose
    @SerializedName("osType")
    private final String osType;

    @Expose
    @SerializedName("osVersion")
    private final String osVersion;

    @Expose
    @SerializedName("appVersion")
    private final String appVersion;

    @Expose
    @SerializedName("manualCheck")
    private final boolean manualCheck;

    public CheckMaintenanceRequest(String osType, String osVersion, String appVersion, boolean manualCheck,
                                   Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_CHECK_MAINTENANCE, CheckMaintenanceResponse.class, listener, errorListener);
        this.osType = osType;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.manualCheck = manualCheck;
    }
}

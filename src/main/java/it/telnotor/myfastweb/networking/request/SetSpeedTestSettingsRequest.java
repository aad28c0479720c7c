/*
 * Request that stores a new automatic speed-test schedule for one billing account and cpeIp.
 * Besides passing the service constant, response class and listeners to BaseFallbackCacheRequest,
 * it keeps the SpeedTestSettings object as a Gson-exposed field named settings, so the schedule is
 * nested as its own JSON object next to billingAccountId and cpeIp.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.SpeedTestSettings;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetSpeedTestSettingsResponse;

public class SetSpeedTestSettingsRequest extends BaseFallbackCacheRequest
{
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    @Expose
    @SerializedName("settings")
    private SpeedTestSettings settings;

    public SetSpeedTestSettingsRequest(String billingAccountId, String cpeIp, SpeedTestSettings settings, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_SET_SPEED_TEST_SETTINGS, SetSpeedTestSettingsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
        this.settings = settings;
    }
}

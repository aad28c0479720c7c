package it.telnotor.myfastweb.networking.request;

import b6.Exposed;
import b6.JsonKey;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.SpeedTestSettings;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetSpeedTestSettingsResponse;

/**
 * Saves a new schedule; the settings object is serialized nested under the "settings" key next to
 * the account and CPE fields.
 */
public class SetSpeedTestSettingsRequest extends BaseFallbackCacheRequest
{
    @Exposed
    @JsonKey("billingAccountId")
    private String billingAccountId;

    @Exposed
    @JsonKey("cpeIp")
    private String cpeIp;

    @Exposed
    @JsonKey("settings")
    private SpeedTestSettings settings;

    public SetSpeedTestSettingsRequest(String billingAccountId, String cpeIp, SpeedTestSettings settings, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_SET_SPEED_TEST_SETTINGS, SetSpeedTestSettingsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
        this.settings = settings;
    }
}

package it.telnotor.myfastweb.networking.response;

import b6.Exposed;
import b6.JsonKey;

import it.telnotor.myfastweb.model.SpeedTestSettings;

/**
 * The JSON key is "settings" although the field name differs.
 */
public class GetSpeedTestSettingsData
{
    @Exposed
    @JsonKey("settings")
    private SpeedTestSettings speedTestSettings;

    public SpeedTestSettings getSpeedTestSettings()
    {
        return speedTestSettings;
    }
}

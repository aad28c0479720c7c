/*
 * Payload of the settings response: Gson reads the JSON field settings into speedTestSettings,
 * which the presenter turns into spinner positions.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.SpeedTestSettings;

public class GetSpeedTestSettingsData
{
    @Expose
    @SerializedName("settings")
    private SpeedTestSettings speedTestSettings;

    public SpeedTestSettings getSpeedTestSettings()
    {
        return speedTestSettings;
    }
}

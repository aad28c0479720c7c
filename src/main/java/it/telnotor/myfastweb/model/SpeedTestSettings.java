/*
 * Schedule for automatic speed tests, read from and written to JSON by Gson under the names in
 * @SerializedName. The constructor sets only the switch, frequency and time, so days stays 0
 * unless Gson fills it while reading a response.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.SpeedTestFrequency;

public class SpeedTestSettings
{
    @Expose
    @SerializedName("days")
    private int days;

    @Expose
    @SerializedName("isEnabled")
    private boolean isEnabled;

    @Expose
    @SerializedName("frequency")
    private SpeedTestFrequency frequency;

    @Expose
    @SerializedName("time")
    private String time;

    public SpeedTestSettings(boolean isEnabled, SpeedTestFrequency frequency, String time)
    {
        this.isEnabled = isEnabled;
        this.frequency = frequency;
        this.time = time;
    }

    public int getDays()
    {
        return days;
    }

    public SpeedTestFrequency getFrequency()
    {
        return frequency;
    }

    public String getTime()
    {
        return time;
    }

    public boolean isEnabled()
    {
        return isEnabled;
    }
}

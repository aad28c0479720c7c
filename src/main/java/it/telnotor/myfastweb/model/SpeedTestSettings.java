package it.telnotor.myfastweb.model;

import b6.Exposed;
import b6.JsonKey;

import it.telnotor.myfastweb.model.enums.SpeedTestFrequency;

/**
 * Speed-test schedule as sent to and read from the server; the constructor leaves days at zero, so
 * it only carries a value when deserialized.
 */
public class SpeedTestSettings
{
    @Exposed
    @JsonKey("days")
    private int days;

    @Exposed
    @JsonKey("isEnabled")
    private boolean isEnabled;

    @Exposed
    @JsonKey("frequency")
    private SpeedTestFrequency frequency;

    @Exposed
    @JsonKey("time")
    private String time;

    /**
     * Does not set days, so a settings object built here is serialized with days equal to zero.
     */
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

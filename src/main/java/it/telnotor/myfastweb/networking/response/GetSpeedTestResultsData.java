package it.telnotor.myfastweb.networking.response;

import b6.Exposed;
import b6.JsonKey;

import it.telnotor.myfastweb.model.SpeedTestValue;

import java.util.List;

/**
 * Averages arrive as raw doubles; the presenter passes them through Utils.bitsToMbits before
 * display, so they are treated as bits.
 */
public class GetSpeedTestResultsData
{
    @Exposed
    @JsonKey("dailyDownstreamAverageSpeed")
    private double dailyDownstreamAverageSpeed;

    @Exposed
    @JsonKey("dailyUpstreamAverageSpeed")
    private double dailyUpstreamAverageSpeed;

    @Exposed
    @JsonKey("downstreamAverageSpeed")
    private double downstreamAverageSpeed;

    @Exposed
    @JsonKey("upstreamAverageSpeed")
    private double upstreamAverageSpeed;

    /**
     * May be null if the key is absent from the payload.
     */
    @Exposed
    @JsonKey("values")
    private List<SpeedTestValue> values;

    public double getDailyDownstreamAverageSpeed()
    {
        return dailyDownstreamAverageSpeed;
    }

    public double getDailyUpstreamAverageSpeed()
    {
        return dailyUpstreamAverageSpeed;
    }

    public double getDownstreamAverageSpeed()
    {
        return downstreamAverageSpeed;
    }

    public double getUpstreamAverageSpeed()
    {
        return upstreamAverageSpeed;
    }

    public List<SpeedTestValue> getValues()
    {
        return values;
    }
}

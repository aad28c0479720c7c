/*
 * Payload of the speed-test results response, filled by Gson: overall and daily average speeds for
 * each direction plus the list of single measurements. FastgateLinePresenterImpl shows the overall
 * averages on its week tab and the daily ones on its day tab, after Utils.bitsToMbits. values
 * stays null if the JSON has no values field.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.SpeedTestValue;

import java.util.List;

public class GetSpeedTestResultsData
{
    @Expose
    @SerializedName("dailyDownstreamAverageSpeed")
    private double dailyDownstreamAverageSpeed;

    @Expose
    @SerializedName("dailyUpstreamAverageSpeed")
    private double dailyUpstreamAverageSpeed;

    @Expose
    @SerializedName("downstreamAverageSpeed")
    private double downstreamAverageSpeed;

    @Expose
    @SerializedName("upstreamAverageSpeed")
    private double upstreamAverageSpeed;

    @Expose
    @SerializedName("values")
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

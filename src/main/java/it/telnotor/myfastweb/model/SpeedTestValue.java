/*
 * One speed-test measurement filled by Gson: the date is kept as the raw JSON string and the
 * downstream and upstream figures as longs, with no constructor or setters.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedTestValue
{
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("downstream")
    private long downstream;

    @Expose
    @SerializedName("upstream")
    private long upstream;

    public String getDate()
    {
        return date;
    }

    public long getDownstream()
    {
        return downstream;
    }

    public long getUpstream()
    {
        return upstream;
    }
}

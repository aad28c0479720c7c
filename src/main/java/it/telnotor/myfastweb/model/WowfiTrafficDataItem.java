/*
 * Holds one traffic entry as Gson reads it: date, time, volume and its unit are strings. The
 * percentage is an int that defaults to 0 when its key is absent.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WowfiTrafficDataItem {

    @Expose @SerializedName("date")
    private String date;
    @Expose @SerializedName("percentage")
    private int percentage;
    @Expose @SerializedName("time")
    private String time;
    @Expose @SerializedName("unitMeasure")
    private String unitMeasure;
    /**
     * The volume is text that is read together with unitMeasure, so it must be parsed before
     * entries are summed.
     */
    @Expose @SerializedName("volume")
    private String volume;

    public String getDate() {
        return date;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getTime() {
        return time;
    }

    public String getUnitMeasure() {
        return unitMeasure;
    }

    public String getVolume() {
        return volume;
    }

}

/*
 * Gson fills these private fields from the JSON keys named in @SerializedName; with no setters or
 * constructor arguments an instance changes only through parsing, and a key missing from the reply
 * leaves its getter returning null.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of getUsageDetails.sr; every value is kept as the text the server sends.
 */
public class UsageDetail {
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("volume")
    private String volume;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("destNumber")
    private String destNumber;

    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * The getters hand back the text unchanged, with no null check, trimming or conversion to
     * numbers or dates.
     */
    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getVolume() {
        return volume;
    }

    public String getType() {
        return type;
    }

    public String getDestNumber() {
        return destNumber;
    }

    public String getDuration() {
        return duration;
    }
}

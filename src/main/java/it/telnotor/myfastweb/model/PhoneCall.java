package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.PhoneCallType;

/**
 * One entry of call history. Date and duration are kept as the strings received, with no parsing
 * here.
 */
public class PhoneCall {
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * An enum, so deserialization must be able to map the incoming value to a PhoneCallType
     * constant.
     */
    @Expose
    @SerializedName("type")
    private PhoneCallType type;

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public PhoneCallType getType() {
        return type;
    }
}

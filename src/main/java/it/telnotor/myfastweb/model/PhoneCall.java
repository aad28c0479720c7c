package it.telnotor.myfastweb.model;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.enums.PhoneCallType;

/**
 * One entry of call history. Date and duration are kept as the strings received, with no parsing
 * here.
 */
public class PhoneCall {
    @RequestField
    @RequestFieldName("date")
    private String date;

    @RequestField
    @RequestFieldName("duration")
    private String duration;

    @RequestField
    @RequestFieldName("id")
    private String id;

    @RequestField
    @RequestFieldName("number")
    private String number;

    /**
     * An enum, so deserialization must be able to map the incoming value to a PhoneCallType
     * constant.
     */
    @RequestField
    @RequestFieldName("type")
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

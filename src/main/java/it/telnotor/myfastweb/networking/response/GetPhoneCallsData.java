package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.PhoneCall;

import java.util.List;

public class GetPhoneCallsData {

    /**
     * Bound from "phoneCalls"; the getter returns this same list, not a copy.
     */
    @RequestField @RequestFieldName("phoneCalls")
    private List<PhoneCall> phoneCalls;

    public List<PhoneCall> getPhoneCalls() {
        return phoneCalls;
    }
}

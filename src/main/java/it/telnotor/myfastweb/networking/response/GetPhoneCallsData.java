/*
 * Wraps the "phoneCalls" array; the getter returns the very list Gson built, or null when the key
 * is absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.PhoneCall;

import java.util.List;

public class GetPhoneCallsData {

    @Expose @SerializedName("phoneCalls")
    private List<PhoneCall> phoneCalls;

    public List<PhoneCall> getPhoneCalls() {
        return phoneCalls;
    }
}

package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The new guest Wi-Fi password the router made.
 */
public class GenerateNewGuestPasswordData {

    @Expose
    @SerializedName("password")
    private String password;

    public String getPassword() {
        return password;
    }
}

/*
 * Holds the single "url" string of the response; being Serializable, an instance can go through
 * Java serialization.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetOoklaUrlData implements Serializable {

    @Expose @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}

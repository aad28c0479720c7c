/*
 * Abstract Gson base for authentication responses that carries the "oicErrorCode" string shared by
 * every subclass.
 */
package it.tellemex.oamauthlib.networking.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

public abstract class BaseResponse {

    @Expose
    @SerializedName("oicErrorCode")
    private String oicErrorCode;

    public final String getOicErrorCode() {
        return this.oicErrorCode;
    }

    public String toString() {
        // A new Gson is created on each call and serializes the runtime object, subclass fields
        // included.
        Gson gson = new Gson();
        return gson.toJsonTree(this).toString();
    }

}

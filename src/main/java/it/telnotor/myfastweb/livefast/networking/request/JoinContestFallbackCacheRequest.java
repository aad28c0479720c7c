/*
 * Joins a contest through the join contest service, parsed as JoinContestResponse. One constructor
 * also fills the contact fields email, number and assent. The other sets only the contest id and
 * the interaction source.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.networking.response.JoinContestResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class JoinContestFallbackCacheRequest extends BaseFallbackCacheRequest {

    @Expose
    @SerializedName("interactionSource")
    private int interactionSource;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("assent")
    private boolean assent;

    public JoinContestFallbackCacheRequest(int id, String email, String number, boolean assent, @Nullable int interactionSource, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_LF2_JOIN_CONTEST, JoinContestResponse.class, responseListener, errorListener);
        this.id= id;
        this.email= email;
        this.number= number;
        this.assent= assent;
        this.interactionSource= interactionSource;
    }
 
    /**
     * Leaves email and number null and assent false. Whether Gson writes the null strings depends
     * on how the Gson instance in use is configured.
     */
    public JoinContestFallbackCacheRequest(int id, @Nullable int interactionSource, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_LF2_JOIN_CONTEST, JoinContestResponse.class, responseListener, errorListener);
        this.id= id;
        this.interactionSource= interactionSource;
    } 
}

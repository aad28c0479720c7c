/*
 * Builds the JSON body for the login-trace service call. The constructor takes the details and
 * timings of one login attempt and stores them in exposed fields, which Gson writes out under the
 * listed names. It hands the service URL, the TraceLoginResponse class and the two listeners to
 * BaseFallbackCacheRequest. Only the error message is changed on the way in: a message that
 * contains "Exception" is replaced by a localized string before it is stored.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.enums.LoginType;
import it.telnotor.myfastweb.model.enums.TraceLoginStatus;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.TraceLoginResponse;

public class TraceLoginRequest extends BaseFallbackCacheRequest {

    @Expose
    @SerializedName("osType")
    private final String osType;

    @Expose
    @SerializedName("loginType")
    private final LoginType loginType;

    @Expose
    @SerializedName("username")
    private final String username;

    @Expose
    @SerializedName("password")
    private final String password;

    @Expose
    @SerializedName("billingAccountId")
    private final String billingAccountId;

    @Expose
    @SerializedName("ip")
    private final String ip;

    @Expose
    @SerializedName("sampling")
    private final String sampling;

    @Expose
    @SerializedName("status")
    private final TraceLoginStatus status;


    /**
     * The three backend timings are sent as plain ints and copied from the constructor unchanged,
     * so their unit is whatever the caller measured.
     */
    @Expose
    @SerializedName("elapsedOAM")
    private final int elapsedOAM;

    @Expose
    @SerializedName("elapsedFastCloud")
    private final int elapsedFastCloud;

    @Expose
    @SerializedName("elapsedSalesForce")
    private final int elapsedSalesForce;


    /**
     * Serialized under the key "message", not "errorMessage", and it holds the text the
     * constructor settles on, which may be the replacement string.
     */
    @Expose
    @SerializedName("message")
    private final String errorMessage;

    @Expose
    @SerializedName("errorCode")
    private final String errorCode;

    @Expose
    @SerializedName("lastLoadedSFURL")
    private final String lastLoadedSFURL;



    public TraceLoginRequest(    String osType,
                                 LoginType loginType,
                                 String username,
                                 String password,
                                 String billingAccountId,
                                 String ip,
                                 String sampling,
                                 TraceLoginStatus status,
                                 int elapsedOAM,
                                 int elapsedFastCloud,
                                 int elapsedSalesForce,
                                 String errorMessage,
                                 String errorCode,
                                 String lastLoadedSFURL,
                                 Response.Listener responseListener,
                                 Response.ErrorListener errorListener) {
        // super must be the first statement; it fixes the endpoint and the class the reply is
        // parsed into, while the fields below only shape the request body.
        super(Services.SERVICE_TRACE_LOGIN, TraceLoginResponse.class, responseListener, errorListener);

        // A null message passes through as null. A message such as "java.io.IOException: timeout"
        // contains "Exception" and is replaced by the trace_login_errore string, so the raw
        // exception text is not sent. The match is case-sensitive, so a message containing only
        // "exception" is kept.
        String loginErrorMessage =  (errorMessage!=null && errorMessage.contains("Exception"))?
                                MyTelnotor.getGlobalContext().getString(R.string.trace_login_errore) :
                                    errorMessage;

        this.osType = osType;
        this.loginType = loginType;
        this.username = username;
        this.password = password;
        this.billingAccountId=billingAccountId;
        this.ip = ip;
        this.sampling = sampling;
        this.status = status;
        this.elapsedOAM=elapsedOAM;
        this.elapsedFastCloud=elapsedFastCloud;
        this.elapsedSalesForce=elapsedSalesForce;
        this.errorMessage = loginErrorMessage;
        this.errorCode=errorCode;
        this.lastLoadedSFURL=lastLoadedSFURL;
    }


}

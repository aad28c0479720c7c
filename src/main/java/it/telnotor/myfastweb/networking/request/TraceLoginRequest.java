package it.telnotor.myfastweb.networking.request;

import annotations.RequestField;
import annotations.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.enums.LoginType;
import it.telnotor.myfastweb.model.enums.TraceLoginStatus;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.TraceLoginResponse;

public class TraceLoginRequest extends BaseFallbackCacheRequest {

    @RequestField
    @RequestFieldName("osType")
    private final String osType;

    @RequestField
    @RequestFieldName("loginType")
    private final LoginType loginType;

    @RequestField
    @RequestFieldName("username")
    private final String username;

    @RequestField
    @RequestFieldName("password")
    private final String password;

    @RequestField
    @RequestFieldName("billingAccountId")
    private final String billingAccountId;

    @RequestField
    @RequestFieldName("ip")
    private final String ip;

    @RequestField
    @RequestFieldName("sampling")
    private final String sampling;

    @RequestField
    @RequestFieldName("status")
    private final TraceLoginStatus status;


    @RequestField
    @RequestFieldName("elapsedOAM")
    private final int elapsedOAM;

    @RequestField
    @RequestFieldName("elapsedFastCloud")
    private final int elapsedFastCloud;

    @RequestField
    @RequestFieldName("elapsedSalesForce")
    private final int elapsedSalesForce;


    @RequestField
    @RequestFieldName("message")
    private final String errorMessage;

    @RequestField
    @RequestFieldName("errorCode")
    private final String errorCode;

    @RequestField
    @RequestFieldName("lastLoadedSFURL")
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
        super(Services.SERVICE_TRACE_LOGIN, TraceLoginResponse.class, responseListener, errorListener);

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

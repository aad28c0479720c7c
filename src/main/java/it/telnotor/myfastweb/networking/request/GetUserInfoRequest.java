/*
 * Requests user information for a billing account. It sends the ownership value, the fixed and
 * mobile line lists, the unique account id and the user's full name. The constructor hands the
 * user-info service and GetUserInfoResponse to the base class, then sets the fields from its
 * arguments. The parsed GetUserInfoData or an error goes to the Volley listeners.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetUserInfoData;
import it.telnotor.myfastweb.networking.response.GetUserInfoResponse;

import java.util.List;

public class GetUserInfoRequest extends BaseFallbackCacheRequest<GetUserInfoData> {

    public GetUserInfoRequest(String billingAccountId, String ownership, List<Line> fixedLinesList,
                              List<Line> mobileLinesList, String uniqueAccountId, String userFullName,
                              Response.Listener listener,
                              Response.ErrorListener errorListener) {

        super(Services.SERVICE_GET_USER_INFO, GetUserInfoResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.ownership = ownership;
        // Both line lists are kept by reference, so edits the caller makes before serialization
        // change what is sent.
        this.fixedLines = fixedLinesList;
        this.mobileLines = mobileLinesList;
        this.uniqueAccountId = uniqueAccountId;
        this.userFullName = userFullName;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("ownership")
    private String ownership;

    @Expose
    @SerializedName("fixedLines")
    private List<Line> fixedLines;

    @Expose
    @SerializedName("mobileLines")
    private List<Line> mobileLines;

    /**
     * uniqueAccountId is sent as its own key next to billingAccountId. The two come from separate
     * arguments, and nothing here checks that they belong together.
     */
    @Expose
    @SerializedName("uniqueAccountId")
    private String uniqueAccountId;

    @Expose
    @SerializedName("userFullName")
    private String userFullName;

    @Expose
    @SerializedName("activationDate")
    private String activationDate;
}

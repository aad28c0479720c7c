/*
 * Requests the user profile for an authorization scope. The user-profile service and
 * GetUserProfileResponse go to the base class, and the result is delivered as GetUserProfileData.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetUserProfileData;
import it.telnotor.myfastweb.networking.response.GetUserProfileResponse;

public class GetUserProfileRequest extends BaseFallbackCacheRequest<GetUserProfileData> {

    public GetUserProfileRequest(String billingAccountId, AuthScope scope,
                                 Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_USER_PROFILE, GetUserProfileResponse.class, listener, errorListener);

        // The billingAccountId argument is sent under the key favBillingAccountId, not under
        // billingAccountId as in the neighbouring requests.
        this.favBillingAccountId = billingAccountId;
        this.scope = scope;
    }

    @Expose
    @SerializedName("favBillingAccountId")
    private String favBillingAccountId;

    @Expose
    @SerializedName("scope")
    private AuthScope scope;
}

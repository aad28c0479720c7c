/*
 * Wraps the JSON "data" object as IsUniversalOrAppLinkEnabledData for getData.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class IsUniversalOrAppLinkEnabledResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private IsUniversalOrAppLinkEnabledData data;

    @Override
    public IsUniversalOrAppLinkEnabledData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        // Returns IS_APP_LINK_ENABLED for this class, and the value does not depend on the parsed
        // data.
        return ResponseType.IS_APP_LINK_ENABLED;
    }
}

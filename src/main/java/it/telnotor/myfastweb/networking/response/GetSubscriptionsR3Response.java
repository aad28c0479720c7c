/*
 * Gson fills the "data" object into a GetSubscriptionsR3Data, which getData returns under that
 * narrower type; getType reports GET_SUBSCRIPTIONS for this response.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetSubscriptionsR3Response extends BaseResponse {

    @Expose @SerializedName("data")
    private GetSubscriptionsR3Data getSubscriptionsData;

    @Override
    public GetSubscriptionsR3Data getData() {
        return getSubscriptionsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_SUBSCRIPTIONS;
    }
}

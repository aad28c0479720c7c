/*
 * Binds BaseResponse's type parameter to GetNotificationsData so getData returns it without a
 * cast; Gson fills it from the "data" key and getType reports GET_NOTIFICATIONS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetNotificationsResponse extends BaseResponse<GetNotificationsData> {

    @Expose @SerializedName("data")
    private GetNotificationsData getNotificationsData;

    @Override
    public GetNotificationsData getData() {
        return getNotificationsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_NOTIFICATIONS;
    }
}

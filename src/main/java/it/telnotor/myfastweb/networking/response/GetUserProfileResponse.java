/*
 * Fixes BaseResponse's type parameter to GetUserProfileData, so getData returns it without a cast;
 * Gson fills it from "data" and getType reports GET_USER_DATA.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUserProfileResponse extends BaseResponse<GetUserProfileData> {

    @Expose @SerializedName("data")
    private GetUserProfileData userProfileData;

    @Override
    public GetUserProfileData getData() {
        return userProfileData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USER_DATA;
    }
}

/*
 * Gson maps "data" onto a GetUserImageData; getData returns it under the narrower type, or null if
 * absent, and getType reports GET_USER_IMAGE.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUserImageResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetUserImageData getUserImageData;

    @Override
    public GetUserImageData getData() {
        return getUserImageData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USER_IMAGE;
    }
}

package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The "data" object is read as GetUserImageData, and getType identifies the reply as
 * GET_USER_IMAGE.
 */
public class GetUserImageResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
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

/*
 * Fixes BaseResponse's type parameter to GetShopsData, so getData needs no cast; Gson fills the
 * field from "data" and getType reports GET_SHOPS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetShopsResponse extends BaseResponse<GetShopsData> {

    @Expose @SerializedName("data")
    private GetShopsData getShopsData;

    @Override
    public GetShopsData getData() {
        return getShopsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_SHOPS;
    }
}

/*
 * Maps the dream-fast JSON response: its data object is parsed into DreamFastData and returned by
 * getData, and getType tags the response as GET_DREAMFAST_DATA.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.DreamFastData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetDreamfastResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private DreamFastData dreamFastData;

    @Override
    public DreamFastData getData() {
        return dreamFastData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_DREAMFAST_DATA;
    }

}

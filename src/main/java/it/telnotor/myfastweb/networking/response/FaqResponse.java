/*
 * Maps the FAQ reply: its "data" object is parsed into FaqData, which getData returns, and the
 * response reports the FAQ type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.FaqData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class FaqResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private FaqData data;

    @Override
    public FaqData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.FAQ;
    }
}

package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Reply to a set/save call: the outcome is in the result envelope, "data" is kept as sent.
 */
public class DeletePhoneCallResponse extends BaseResponse<Object> {
    @Expose
    @SerializedName("data")
    private Object data;

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.DELETE_PHONE_CALL;
    }
}

package it.telnotor.myfastweb.powercontrol.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Reply to sending the meter's activation key: the outcome is in the result envelope.
 */
public class SendActivationKeyResponse extends BaseResponse<Object> {
    @Expose
    @SerializedName("data")
    private Object data;

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SPC_SEND_ACTIVATION_KEY;
    }
}

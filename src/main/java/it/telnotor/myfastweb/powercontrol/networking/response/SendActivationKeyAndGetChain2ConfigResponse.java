package it.telnotor.myfastweb.powercontrol.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Reply to sending the meter's activation key; "data" holds the chain 2 configuration as sent.
 */
public class SendActivationKeyAndGetChain2ConfigResponse extends BaseResponse<Object> {
    @Expose
    @SerializedName("data")
    private Object data;

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.SPC_SEND_ACTIVATION_KEY_AND_GET_CHAIN_2_CONFIG;
    }
}

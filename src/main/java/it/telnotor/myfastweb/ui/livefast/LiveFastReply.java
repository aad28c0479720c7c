package it.telnotor.myfastweb.ui.livefast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Listener of one LiveFAST request: a reply with result code 0 hands its data to the receiver,
 * anything else (another code, no reply) hands over the server message, which may be null.
 */
final class LiveFastReply<T> implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {

    interface Receiver<T> {
        void onData(T data);

        void onFailure(String message);
    }

    private final Class<T> dataType;
    private final Receiver<T> receiver;

    LiveFastReply(Class<T> dataType, Receiver<T> receiver) {
        this.dataType = dataType;
        this.receiver = receiver;
    }

    @Override
    public void onResponse(BaseResponse<?> response) {
        if (response.getResult() != null && response.getResult().getCode() == 0
                && (response.getData() == null || dataType.isInstance(response.getData()))) {
            receiver.onData(dataType.cast(response.getData()));
        } else {
            receiver.onFailure(response.getResult() != null ? response.getResult().getMessage() : null);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        receiver.onFailure(null);
    }
}

/*
 * Abstract Gson base for server responses that carry a nested "result" block; each subclass
 * supplies its own type tag through getType.
 */
package it.reply.livereplylib.networking.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

public abstract class ServerResponse {
    protected static final String TAG = "it.reply.livereplylib.networking.response.base.a";
    @Expose
    @SerializedName("result")
    private ResponseResult result;

    public ResponseResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Serializes the runtime object, so subclass fields appear in the output too.
        return new Gson().toJsonTree(this).toString();
    }

    public abstract Object getType();
}

package it.reply.livereplylib.networking.response.base;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.google.gson.Gson;

/**
 * Base for responses that carry a result block; each subclass names its request kind through
 * getType.
 */
public abstract class ServerResponse {
    protected static final String TAG = "it.reply.livereplylib.networking.response.base.a";
    @RequestField
    @RequestFieldName("result")
    private ResponseResult result;

    public ResponseResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return new Gson().u(this).toString();
    }

    public abstract Object getType();
}

/*
 * Abstract base for typed server responses. Each subclass supplies its payload through getData and
 * declares its ResponseType. All subclasses share optional cache metadata read from JSON, along
 * with checks on the result code inherited from ServerResponse.
 */
package it.telnotor.myfastweb.networking.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.CacheMetadata;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.reply.livereplylib.networking.response.base.ServerResponse;

public abstract class BaseResponse<T> extends ServerResponse {
    /**
     * Known server result codes; of these, this class itself only tests AUTHLEVEL_POOR (48) and
     * SESSION_EXPIRED (4).
     */
    public static final int RESULT_CODE_AUTHLEVEL_POOR = 48;
    public static final int RESULT_CODE_MANUTENTION_1 = 54;
    public static final int RESULT_CODE_MANUTENTION_2 = 55;
    public static final int RESULT_CODE_NO_BILLING_ACCOUNT = 123;
    public static final int RESULT_CODE_SESSION_EXPIRED = 4;

    @Expose
    @SerializedName("cacheMetadata")
    protected CacheMetadata cacheMetadata;

    public abstract T getData();

    @Override
    public abstract ResponseType getType();

    /**
     * Returns the whole cache metadata object, which may be null.
     */
    public CacheMetadata getCacheMetadata() {
        return this.cacheMetadata;
    }

    public boolean isAuthLevelPoor() {
        // Reads the code from the inherited result; a code of 48 gives true here, while a code of
        // 4 makes isSessionExpired true instead.
        return getResult().getCode() == RESULT_CODE_AUTHLEVEL_POOR;
    }

    public boolean isSessionExpired() {
        return getResult().getCode() == RESULT_CODE_SESSION_EXPIRED;
    }

}

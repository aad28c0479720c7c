/*
 * Gson model for a response's result block: a numeric code, a message, and maps or lists of
 * invalid and missing parameters, with success judged from the code alone.
 */
package it.reply.livereplylib.networking.response.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ResponseResult {
    @Expose
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("invalidParameters")
    private Map<String, String> invalidParameters;

    @Expose
    @SerializedName("missingParameters")
    private List<String> missingParameters;

    public String getMessage() {
        return message;
    }

    /**
     * Only code 0 counts as success; because Gson leaves an absent int field at its default, a
     * body without "code" also reads as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "{ \"message\": \"" + getMessage() + "\" \"result\": \""
                + getCode() + "\" }";
    }
}

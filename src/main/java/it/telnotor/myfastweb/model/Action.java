/*
 * Mutable holder for an action entry (action, title, type, url) that Gson can fill from JSON and
 * that callers can also set by hand.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Action {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    public Action() {
    }

    /**
     * Action, type and url come back as an empty string when unset, so callers can use string
     * methods without null checks; getTitle has no such fallback and may return null.
     */
    public String getAction() {
        return action != null ? action : "";
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * A label paired with a URL, both read from JSON by Gson and exposed only through getters.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Link {
    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("url")
    private String url;

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}

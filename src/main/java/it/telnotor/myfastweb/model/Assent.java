/*
 * Top-level assent entry that adds a body, a title and a list of AssentItem children to the type
 * and checked flag held by AssentItemValue.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assent extends AssentItemValue {

    @Expose
    @SerializedName("body")
    private String body;

    @Expose
    @SerializedName("items")
    private List<AssentItem> items;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Type and checked go to the superclass; the items list is stored as passed, so the caller and
     * this object hold the same list.
     */
    public Assent(int type, boolean checked, String body, List<AssentItem> items, String title) {
        super(type, checked);
        this.body = body;
        this.items = items;
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public List<AssentItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}

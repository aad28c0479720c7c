/*
 * A piece of text with a star count, read from JSON by Gson. Both values can also be replaced
 * through setters and are stored without checks.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Note {
    @Expose
    @SerializedName("starCount")
    private int starCount;

    @Expose
    @SerializedName("text")
    private String text;

    public int getStarCount() {
        return starCount;
    }

    public String getText() {
        return text;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setText(String text) {
        this.text = text;
    }
}

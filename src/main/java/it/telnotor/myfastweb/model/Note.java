package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

/**
 * starCount defaults to 0 when the key is missing from the JSON.
 */
public class Note {
    @a_2
    @c_2("starCount")
    private int starCount;

    @a_2
    @c_2("text")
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

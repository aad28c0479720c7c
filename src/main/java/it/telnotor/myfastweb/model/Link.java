package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

public class Link {
    @a_2
    @c_2("label")
    private String label;

    @a_2
    @c_2("url")
    private String url;

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}

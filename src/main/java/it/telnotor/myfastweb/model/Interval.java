package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import java.io.Serializable;

/**
 * Both bounds are kept as raw strings, with no parsing or ordering check.
 */
public class Interval implements Serializable {
    @a_2
    @c_2("from")
    private String from;

    @a_2
    @c_2("to")
    private String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}

package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds a filtering value with a timeout. Serializable, so objects of this class can be written
 * with Java serialization.
 */
public class Restriction implements Serializable {

    @Expose
    @SerializedName("filtering")
    private String filtering;

    @Expose
    @SerializedName("timeout")
    private int timeout;

    /**
     * The no-argument constructor leaves filtering null and timeout zero.
     */
    public Restriction() {
    }

    public String getFiltering() {
        return filtering;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setFiltering(String filtering) {
        this.filtering = filtering;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Restriction(int timeout, String filtering) {
        this.timeout = timeout;
        this.filtering = filtering;
    }

    /**
     * Copy constructor. It throws NullPointerException if the restriction passed in is null,
     * because it calls getters on it.
     */
    public Restriction(Restriction restriction) {
        this.timeout = restriction.getTimeout();
        this.filtering = restriction.getFiltering();

    }


}

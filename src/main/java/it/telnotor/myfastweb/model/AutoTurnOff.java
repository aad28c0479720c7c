/*
 * Serializable, Gson-mapped settings object that callers can create empty, from all four values,
 * or as a copy of another instance, and then change through setters. The copy constructor lets a
 * caller edit a duplicate while the source stays unchanged.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class holding the state of router automatic turnoff
 */
public class AutoTurnOff implements Serializable {

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * The turn-off and turn-on times are kept as raw strings; nothing here parses or validates
     * them.
     */
    @Expose
    @SerializedName("turnofftime")
    private String turnofftime;

    @Expose
    @SerializedName("turnontime")
    private String turnontime;

    @Expose
    @SerializedName("frequency")
    private int frequency;

    public AutoTurnOff() {
    }

    public int getFrequency() {
        return frequency;
    }

    public String getTurnofftime() {
        return turnofftime;
    }

    public String getTurnontime() {
        return turnontime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setTurnofftime(String turnofftime) {
        this.turnofftime = turnofftime;
    }

    public void setTurnontime(String turnontime) {
        this.turnontime = turnontime;
    }



    public AutoTurnOff(boolean enabled, String turnofftime, String turnontime, int frequency) {
        this.enabled = enabled;
        this.turnofftime = turnofftime;
        this.turnontime = turnontime;
        this.frequency = frequency;
    }

    /**
     * Copies each field through the source's getters; the source must be non-null. The only
     * reference fields are Strings, so the copy shares no mutable state with the source.
     */
    public AutoTurnOff(AutoTurnOff autoTurnOff) {
        this.enabled = autoTurnOff.isEnabled();
        this.turnofftime = autoTurnOff.getTurnofftime();
        this.turnontime = autoTurnOff.getTurnontime();
        this.frequency = autoTurnOff.getFrequency();
    }
}

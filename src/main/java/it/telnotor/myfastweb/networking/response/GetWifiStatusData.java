/*
 * Holds the wifi state for each band plus the wps and autoturnoff settings, which can be read from
 * JSON and changed through setters. Besides the empty and field-by-field constructors, a copy
 * constructor builds a second instance whose parts are new objects.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.AutoTurnOff;
import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Wps;

import java.io.Serializable;

public class GetWifiStatusData implements Serializable {

    /**
     * The JSON keys "2GHz" and "5GHz" cannot be Java names, hence the underscore fields.
     */
    @Expose @SerializedName("2GHz")
    private Bandwidth _2GHz;

    @Expose @SerializedName("5GHz")
    private Bandwidth _5GHz;

    @Expose @SerializedName("wps")
    private Wps wps;

    @Expose @SerializedName("autoturnoff")
    private AutoTurnOff autoturnoff;

    /**
     * Kept explicitly because the other constructors would otherwise remove the implicit
     * no-argument one, which Gson uses when it is present.
     */
    public GetWifiStatusData() {
    }

    public AutoTurnOff getAutoturnoff() {
        return autoturnoff;
    }

    public Wps getWps() {
        return wps;
    }

    public Bandwidth get_2GHz() {
        return _2GHz;
    }

    public Bandwidth get_5GHz() {
        return _5GHz;
    }

    public void setAutoturnoff(AutoTurnOff autoturnoff) {
        this.autoturnoff = autoturnoff;
    }

    public void setWps(Wps wps) {
        this.wps = wps;
    }

    public void set_2GHz(Bandwidth _2GHz) {
        this._2GHz = _2GHz;
    }

    public void set_5GHz(Bandwidth _5GHz) {
        this._5GHz = _5GHz;
    }

    public GetWifiStatusData(Bandwidth _2GHz, Bandwidth _5GHz, Wps wps, AutoTurnOff autoturnoff) {
        this._2GHz = _2GHz;
        this._5GHz = _5GHz;
        this.wps = wps;
        this.autoturnoff = autoturnoff;
    }

    /**
     * Passes each part of d to its type's one-argument constructor, so the copy does not share
     * those objects with d.
     */
    public GetWifiStatusData(GetWifiStatusData d) {

        this._2GHz = new Bandwidth(d.get_2GHz());
        this._5GHz = new Bandwidth(d.get_5GHz());
        this.wps = new Wps(d.getWps());
        this.autoturnoff = new AutoTurnOff(d.getAutoturnoff());

    }
}

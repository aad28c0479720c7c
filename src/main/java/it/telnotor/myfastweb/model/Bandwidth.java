/*
 * Serializable, mutable settings for one wireless band: enabled and broadcast flags, network name,
 * password, protection mode, and two RadiusServer entries for authentication and accounting. Gson
 * fills it from JSON, and callers may also build it from all values or duplicate an existing one,
 * then edit it through setters. The copy constructor creates new RadiusServer objects, so the copy
 * holds its own server instances rather than the source's.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bandwidth implements Serializable {

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("ssid")
    private String ssid;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("broadcast")
    private boolean broadcast;

    @Expose
    @SerializedName("protection")
    private String protection;

    /**
     * Authentication and accounting have package access, so classes in this package can read and
     * replace them directly as well as through the accessors.
     */
    @Expose
    @SerializedName("authentication")
    RadiusServer authentication;

    @Expose
    @SerializedName("accounting")
    RadiusServer accounting;


    public Bandwidth() {
    }


    public RadiusServer getAccounting() {
        return accounting;
    }

    public RadiusServer getAuthentication() {
        return authentication;
    }

    public String getPassword() {
        return password;
    }

    public String getProtection() {
        return protection;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isBroadcast() {
        return broadcast;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccounting(RadiusServer accounting) {
        this.accounting = accounting;
    }

    public void setAuthentication(RadiusServer authentication) {
        this.authentication = authentication;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProtection(String protection) {
        this.protection = protection;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public Bandwidth(boolean enabled, String ssid, String password, boolean broadcast, String protection, RadiusServer authentication, RadiusServer accounting) {
        this.enabled = enabled;
        this.ssid = ssid;
        this.password = password;
        this.broadcast = broadcast;
        this.protection = protection;
        this.authentication = authentication;
        this.accounting = accounting;
    }

    /**
     * The source must be non-null. A new RadiusServer is always built for both authentication and
     * accounting, by passing the source's value to RadiusServer's copy constructor, even when the
     * source holds null for either.
     */
    public Bandwidth(Bandwidth bandwidth) {
        this.enabled = bandwidth.isEnabled();
        this.ssid = bandwidth.getSsid();
        this.password = bandwidth.getPassword();
        this.broadcast = bandwidth.isBroadcast();
        this.protection = bandwidth.getProtection();
        this.authentication = new RadiusServer(bandwidth.getAuthentication());
        this.accounting = new RadiusServer(bandwidth.getAccounting());
    }
}

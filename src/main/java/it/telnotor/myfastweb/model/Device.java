/*
 * Holds one network device as exchanged with a JSON API through Gson and passed between Android
 * components as a Parcelable. The @Expose fields map to the JSON keys named in @SerializedName,
 * while online has no such annotation and is set only through setOnline. The Parcel constructor
 * and writeToParcel are a pair that must read and write the same twelve fields in the same order.
 * CREATOR is what the Android framework calls to rebuild instances from a Parcel.
 */
package it.telnotor.myfastweb.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device implements Parcelable {
    /**
     * Required by the Parcelable contract: the framework looks up this static field to unparcel
     * Device values and to allocate typed arrays of them.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Expose
    @SerializedName("boost")
    private boolean boost;

    @Expose
    @SerializedName("boostRemaining")
    private double boostRemaining;

    @Expose
    @SerializedName("connection")
    private String connection;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("family")
    private boolean family;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("ip")
    private String ip;

    @Expose
    @SerializedName("mac")
    private String mac;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("parental")
    private boolean parental;

    @Expose
    @SerializedName("stop")
    private boolean stop;

    @Expose
    @SerializedName("stopRemaining")
    private double stopRemaining;

    private boolean online;

    /**
     * No-argument constructor that leaves every field at its default, which gives Gson a way to
     * create the object before filling its fields.
     */
    public Device() {
    }

    public Device(String name, String mac, String ip, boolean family, boolean boost, double boostRemaining, boolean stop, double stopRemaining, String icon, String connection, boolean parental, boolean enabled) {
        this.name = name;
        this.mac = mac;
        this.ip = ip;
        this.family = family;
        this.boost = boost;
        this.boostRemaining = boostRemaining;
        this.stop = stop;
        this.stopRemaining = stopRemaining;
        this.icon = icon;
        this.connection = connection;
        this.parental = parental;
        this.enabled = enabled;
    }

    /**
     * Copies every parcelled field from another device; the strings are shared references, which
     * is harmless because String is immutable.
     */
    public Device(Device device) {
        this.name = device.name;
        this.mac = device.mac;
        this.ip = device.ip;
        this.family = device.family;
        this.boost = device.boost;
        this.boostRemaining = device.boostRemaining;
        this.stop = device.stop;
        this.stopRemaining = device.stopRemaining;
        this.icon = device.icon;
        this.connection = device.connection;
        this.parental = device.parental;
        this.enabled = device.enabled;
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them, and any byte other than 0
     * becomes true. Reordering either method alone would shift values into the wrong fields.
     */
    protected Device(Parcel in) {
        name = in.readString();
        mac = in.readString();
        ip = in.readString();
        family = in.readByte() != 0;
        boost = in.readByte() != 0;
        boostRemaining = in.readDouble();
        stop = in.readByte() != 0;
        stopRemaining = in.readDouble();
        icon = in.readString();
        connection = in.readString();
        parental = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getBoostRemaining() {
        return boostRemaining;
    }

    public String getConnection() {
        return connection;
    }

    public String getIcon() {
        return icon;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public double getStopRemaining() {
        return stopRemaining;
    }

    public boolean isBoost() {
        return boost;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isFamily() {
        return family;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isParental() {
        return parental;
    }

    public boolean isStop() {
        return stop;
    }

    public void setBoost(boolean boost) {
        this.boost = boost;
    }

    public void setBoostRemaining(double boostRemaining) {
        this.boostRemaining = boostRemaining;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setParental(boolean parental) {
        this.parental = parental;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void setStopRemaining(double stopRemaining) {
        this.stopRemaining = stopRemaining;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false, because the Parcel
     * constructor decodes it with readByte. A new field has to go in the same position here and
     * there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeString(ip);
        dest.writeByte((byte) (family ? 1 : 0));
        dest.writeByte((byte) (boost ? 1 : 0));
        dest.writeDouble(boostRemaining);
        dest.writeByte((byte) (stop ? 1 : 0));
        dest.writeDouble(stopRemaining);
        dest.writeString(icon);
        dest.writeString(connection);
        dest.writeByte((byte) (parental ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public enum ConnectionType {
        ETHERNET,
        WIFI,
        UNKNOWN
    }
}

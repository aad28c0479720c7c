package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The result of one speed test. Equality and hashing look only at type, so results with the same
 * type count as equal whatever their speeds are.
 */
public class SpeedTestResult {

    @Expose
    @SerializedName("downlink")
    private double downlink;

    @Expose
    @SerializedName("executedOn")
    private String executedOn;

    @Expose
    @SerializedName("measureUnit")
    private String measureUnit;

    @Expose
    @SerializedName("semaphore")
    private int semaphore;

    @Expose
    @SerializedName("showSpeedIndicators")
    private boolean showSpeedIndicators;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("uplink")
    private double uplink;

    /**
     * Compares only type, so a set or map keeps one result per type. Calls getType().equals, so
     * both sides need a non-null type.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SpeedTestResult) {
            SpeedTestResult inst = (SpeedTestResult) obj;
            return inst.getType().equals(getType());
        } else {
            // Here obj is not a SpeedTestResult, so Object.equals compares references and returns
            // false for any other object.
            return super.equals(obj);
        }
    }

    public double getDownlink() {
        return downlink;
    }

    public String getExecutedOn() {
        return executedOn;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public int getSemaphore() {
        return semaphore;
    }

    public String getType() {
        return type;
    }

    public double getUplink() {
        return uplink;
    }

    /**
     * Hashes type alone, which keeps it consistent with equals: equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    public boolean isShowSpeedIndicators() {
        return showSpeedIndicators;
    }

    @Override
    public String toString() {
        return "SpeedTestResult{" +
                "type='" + type + '\'' +
                ", downlink=" + downlink +
                ", uplink=" + uplink +
                ", semaphore=" + semaphore +
                ", showSpeedIndicators=" + showSpeedIndicators +
                ", executedOn='" + executedOn + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                '}';
    }
}

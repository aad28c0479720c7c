package it.telnotor.myfastweb.model;

import serialization.RequestField;
import serialization.RequestFieldName;

import java.util.Objects;

/**
 * The result of one speed test. Equality and hashing look only at type, so results with the same
 * type count as equal whatever their speeds are.
 */
public class SpeedTestResult {

    @RequestField
    @RequestFieldName("downlink")
    private double downlink;

    @RequestField
    @RequestFieldName("executedOn")
    private String executedOn;

    @RequestField
    @RequestFieldName("measureUnit")
    private String measureUnit;

    @RequestField
    @RequestFieldName("semaphore")
    private int semaphore;

    @RequestField
    @RequestFieldName("showSpeedIndicators")
    private boolean showSpeedIndicators;

    @RequestField
    @RequestFieldName("type")
    private String type;

    @RequestField
    @RequestFieldName("uplink")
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

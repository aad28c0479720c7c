/*
 * Holds one usage item read from JSON: how much has been used and how much is available, in the
 * unit given by unit, together with the threshold set on it and the threshold values that may be
 * chosen. Gson maps every field, and each can also be replaced through its setter.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry {

    @Expose
    @SerializedName("available")
    private double available;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Choices are kept as strings, separate from the numeric threshold. The getter and setter hand
     * over the same list reference, so changes a caller makes to it show through here.
     */
    @Expose
    @SerializedName("possibleThresholds")
    private List<String> possibleThresholds;

    /**
     * Text form of the threshold, kept alongside the double threshold; the two are set
     * independently and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("rawThreshold")
    private String rawThreshold;

    @Expose
    @SerializedName("starCount")
    private int starCount;

    @Expose
    @SerializedName("threshold")
    private double threshold;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("used")
    private double used;

    public double getAvailable() {
        return available;
    }

    public String getName() {
        return name;
    }

    public List<String> getPossibleThresholds() {
        return possibleThresholds;
    }

    public String getRawThreshold() {
        return rawThreshold;
    }

    public int getStarCount() {
        return starCount;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getUnit() {
        return unit;
    }

    public double getUsed() {
        return used;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPossibleThresholds(List<String> possibleThresholds) {
        this.possibleThresholds = possibleThresholds;
    }

    public void setRawThreshold(String rawThreshold) {
        this.rawThreshold = rawThreshold;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUsed(double used) {
        this.used = used;
    }
}

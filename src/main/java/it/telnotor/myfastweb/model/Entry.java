package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

import java.util.List;

/**
 * JSON model for a usage entry; numeric fields default to 0 and object fields to null when the
 * matching key is missing.
 */
public class Entry {

    @a_2
    @c_2("available")
    private double available;

    @a_2
    @c_2("name")
    private String name;

    /**
     * The list is returned and stored as the same reference, with no copy.
     */
    @a_2
    @c_2("possibleThresholds")
    private List<String> possibleThresholds;

    /**
     * Kept as a string next to the numeric threshold, so the two may be read independently.
     */
    @a_2
    @c_2("rawThreshold")
    private String rawThreshold;

    @a_2
    @c_2("starCount")
    private int starCount;

    @a_2
    @c_2("threshold")
    private double threshold;

    @a_2
    @c_2("unit")
    private String unit;

    @a_2
    @c_2("used")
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

/*
 * Describes a circular area read from JSON: a GeolocalCenter, a radius stored as a float and a
 * caption text. Getters and setters read and replace each of the three values directly.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeolocalAreas {

    @Expose
    @SerializedName("center")
    private GeolocalCenter center;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("radius")
    private float radius;

    /**
     * Stores the values as given; nothing checks that center is non-null or that radius is
     * positive.
     */
    public GeolocalAreas(GeolocalCenter center, String text, float radius) {
        this.center = center;
        this.text = text;
        this.radius = radius;
    }

    public GeolocalCenter getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public String getText() {
        return text;
    }

    public void setCenter(GeolocalCenter center) {
        this.center = center;
    }

    public void setRadius(float raggio) {
        this.radius = raggio;
    }

    public void setText(String caption) {
        this.text = caption;
    }
}

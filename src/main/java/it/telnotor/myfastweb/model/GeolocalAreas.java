package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

/**
 * The radius is a float and is stored exactly as given, with no range check.
 */
public class GeolocalAreas {

    @a_2
    @c_2("center")
    private GeolocalCenter center;

    @a_2
    @c_2("text")
    private String text;

    @a_2
    @c_2("radius")
    private float radius;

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

    /**
     * Same as the radius field; the parameter name differs only.
     */
    public void setRadius(float raggio) {
        this.radius = raggio;
    }

    public void setText(String caption) {
        this.text = caption;
    }
}

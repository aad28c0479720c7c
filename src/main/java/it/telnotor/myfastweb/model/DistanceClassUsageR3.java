package it.telnotor.myfastweb.model;

import b3.a_2;
import b3.c_2;

/**
 * distanceClassType has no JSON annotation, so it stays null until setDistanceClassType is called.
 */
public class DistanceClassUsageR3 extends ServiceTypeObj {

    @a_2
    @c_2("distanceClass")
    private String distanceClass;

    /**
     * Not mapped from JSON; set only by the caller.
     */
    private String distanceClassType;

    @a_2
    @c_2("total")
    private String total;

    public DistanceClassUsageR3(String distanceClass, String total) {
        this.distanceClass = distanceClass;
        this.total = total;
    }

    public String getDistanceClass() {
        return distanceClass;
    }

    public String getDistanceClassType() {
        return distanceClassType;
    }

    public String getTotal() {
        return total;
    }

    public void setDistanceClass(String distanceClass) {
        this.distanceClass = distanceClass;
    }

    public void setDistanceClassType(String distanceClassType) {
        this.distanceClassType = distanceClassType;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

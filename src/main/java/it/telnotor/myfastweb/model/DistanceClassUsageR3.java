/*
 * Carries one distance class and its total as strings read from JSON, on top of whatever
 * ServiceTypeObj holds.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceClassUsageR3 extends ServiceTypeObj {

    @Expose
    @SerializedName("distanceClass")
    private String distanceClass;

    private String distanceClassType;

    @Expose
    @SerializedName("total")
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

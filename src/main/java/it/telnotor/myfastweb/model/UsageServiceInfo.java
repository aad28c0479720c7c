/*
 * Holds one service's usage summary as Gson maps it: each @SerializedName key binds JSON to a
 * field, and the two lists link to plafond and distance-class entries. Values are read only
 * through getters, and nothing here changes them after construction.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.List;

public class UsageServiceInfo {
    /**
     * No constructor or setter assigns this field, so it stays null unless Gson fills it from
     * JSON.
     */
    @Expose @SerializedName("availabilityDate") private String availabilityDate;
    @Expose @SerializedName("serviceType") private ServiceType serviceType;
    /**
     * Kept as the raw JSON string, so callers must parse it before doing any arithmetic.
     */
    @Expose @SerializedName("totalConsumption") private String totalConsumption;
    @Expose @SerializedName("listOfPlafond") private List<PlafondR3> listOfPlafond;
    @Expose @SerializedName("listOfDistanceClassUsage") private List<DistanceClassUsageR3> listOfDistanceClassUsage;

    public UsageServiceInfo(ServiceType serviceType, String totalConsumption, List<PlafondR3> listOfPlafond, List<DistanceClassUsageR3> listOfDistanceClassUsage) {
        this.serviceType = serviceType;
        this.totalConsumption = totalConsumption;
        this.listOfPlafond = listOfPlafond;
        this.listOfDistanceClassUsage = listOfDistanceClassUsage;
    }
    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public List<DistanceClassUsageR3> getListOfDistanceClassUsage() {
        return listOfDistanceClassUsage;
    }

    public List<PlafondR3> getListOfPlafond() {
        return listOfPlafond;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }
}

/*
 * Has the same fields and JSON keys as UsageServiceInfo, so one JSON payload deserializes into
 * either class with Gson. It bundles a service type, a total, and lists of plafond and
 * distance-class entries, and exposes them through getters only.
 */
package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.List;

public class UsageServiceInfoR3 {
    /**
     * The constructor leaves this null, and with no setter only Gson deserialization can set it.
     */
    @Expose @SerializedName("availabilityDate") private String availabilityDate;
    @Expose @SerializedName("serviceType") private ServiceType serviceType;
    @Expose @SerializedName("totalConsumption") private String totalConsumption;
    @Expose @SerializedName("listOfPlafond") private List<PlafondR3> listOfPlafond;
    @Expose @SerializedName("listOfDistanceClassUsage") private List<DistanceClassUsageR3> listOfDistanceClassUsage;

    /**
     * Stores the lists by reference, so later changes to the caller's lists show through the
     * getters.
     */
    public UsageServiceInfoR3(ServiceType serviceType, String totalConsumption, List<PlafondR3> listOfPlafond, List<DistanceClassUsageR3> listOfDistanceClassUsage) {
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

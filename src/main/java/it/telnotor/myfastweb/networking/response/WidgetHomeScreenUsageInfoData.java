/*
 * Holds the usage summary that a home-screen widget shows: a balance, a subscription name,
 * validity start and end, a last-update time and a list of per-service usage entries. Gson fills
 * each field from the JSON key in its @SerializedName, and callers can also build one directly
 * through the constructor. All dates stay raw strings and nothing here parses them. Balance has no
 * setter, so it keeps the value it got from the constructor or from deserialization.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.UsageServiceInfo;

import java.util.List;

public class WidgetHomeScreenUsageInfoData {

    @Expose
    @SerializedName("balance")
    private String balance;

    /**
     * The wire key is "endDate" even though the field is endDateValidity, so renaming the field
     * does not change the JSON mapping; only the annotation does.
     */
    @Expose
    @SerializedName("endDate")
    private String endDateValidity;

    @Expose
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;

    @Expose
    @SerializedName("startDate")
    private String startDateValidity;

    @Expose
    @SerializedName("subscriptionName")
    private String subscriptionName;

    @Expose
    @SerializedName("usageServiceInfos")
    private List<UsageServiceInfo> usageServiceInfos;

    /**
     * Argument order (balance, services, start, end, last update, name) differs from the order the
     * fields are declared in, and four of the six are Strings, so swapping two date arguments
     * still compiles.
     */
    public WidgetHomeScreenUsageInfoData(String balance, List<UsageServiceInfo> usageServiceInfos, String startDateValidity, String endDateValidity, String lastUpdateDate, String subscriptionName) {
        this.balance = balance;
        this.usageServiceInfos = usageServiceInfos;
        this.startDateValidity = startDateValidity;
        this.endDateValidity = endDateValidity;
        this.lastUpdateDate = lastUpdateDate;
        this.subscriptionName = subscriptionName;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getEndDateValidity() {
        return this.endDateValidity;
    }

    public String getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public String getStartDateValidity() {
        return this.startDateValidity;
    }

    public String getSubscriptionName() {
        return this.subscriptionName;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's data.
     */
    public List<UsageServiceInfo> getUsageServiceInfos() {
        return this.usageServiceInfos;
    }

    public void setEndDateValidity(String endDateValidity) {
        this.endDateValidity = endDateValidity;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setStartDateValidity(String startDateValidity) {
        this.startDateValidity = startDateValidity;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setUsageServiceInfos(List<UsageServiceInfo> usageServiceInfos) {
        this.usageServiceInfos = usageServiceInfos;
    }

}

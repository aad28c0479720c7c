/*
 * Holds usage detail rows together with the service type, date range and total count that are sent
 * alongside them.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.UsageDetail;

import java.util.List;

public class GetUsageDetailsData {

    /**
     * The dates stay as the raw strings from the JSON; nothing in this class parses them.
     */
    @Expose
    @SerializedName("endDate")
    private String endDate;

    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    /**
     * Taken from the server rather than from usageDetails.size(), so it need not match the list's
     * length; it is 0 when the key is absent.
     */
    @Expose
    @SerializedName("totalCount")
    private int totalCount;

    @Expose
    @SerializedName("usageDetails")
    private List<UsageDetail> usageDetails;


    public String getEndDate() {
        return endDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<UsageDetail> getUsageDetails() {
        return usageDetails;
    }
}

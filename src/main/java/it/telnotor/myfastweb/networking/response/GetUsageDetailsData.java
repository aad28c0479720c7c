package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.UsageDetail;

import java.util.List;

public class GetUsageDetailsData {

    /**
     * The dates are kept as the raw Strings received; nothing here parses or checks their format.
     */
    @RequestField
    @RequestFieldName("endDate")
    private String endDate;

    @RequestField
    @RequestFieldName("serviceType")
    private String serviceType;

    @RequestField
    @RequestFieldName("startDate")
    private String startDate;

    /**
     * totalCount is taken from the server and is not derived from the size of usageDetails.
     */
    @RequestField
    @RequestFieldName("totalCount")
    private int totalCount;

    @RequestField
    @RequestFieldName("usageDetails")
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

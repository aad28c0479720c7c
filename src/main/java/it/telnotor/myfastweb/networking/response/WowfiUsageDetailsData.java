/*
 * Read-only WowFi traffic report filled by Gson: the start and end of the period, a total with its
 * measure unit, and a list of traffic items. Every scalar value is a String, so a caller has to
 * parse the total or join it with its unit itself. A key missing from the JSON leaves its field
 * null.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.WowfiTrafficDataItem;

import java.util.List;

public class WowfiUsageDetailsData {

    @Expose
    @SerializedName("endDate")
    private String endDate;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    /**
     * Only meaningful together with totalMeasureUnit, because the number alone carries no unit.
     */
    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("totalMeasureUnit")
    private String totalMeasureUnit;

    @Expose
    @SerializedName("wowfiTrafficData")
    private List<WowfiTrafficDataItem> wowfiTrafficData;

    public String getEndDate() {
        return this.endDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getTotal() {
        return this.total;
    }

    public String getTotalMeasureUnit() {
        return this.totalMeasureUnit;
    }

    public List<WowfiTrafficDataItem> getWowfiTrafficData() {
        return this.wowfiTrafficData;
    }

}

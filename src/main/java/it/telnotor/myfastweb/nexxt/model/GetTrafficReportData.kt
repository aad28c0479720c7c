/*
 * Holds a traffic report and an activity report read from the JSON keys "report" and "timeReport",
 * and implements Serializable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetTrafficReportData(
    @Expose
    @SerializedName("report")
    var report: DspTrafficReport,
    @Expose
    @SerializedName("timeReport")
    var timeReport: GetOnlineActivitiesData
) : Serializable {
    /**
     * Equality and hashCode use only report, so two instances with the same report but different
     * timeReport compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetTrafficReportData) {
            return other.report == this.report
        }
        return false
    }

    override fun hashCode(): Int {
        return report.hashCode()
    }
}

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Traffic of the router over a period: the samples, the totals as display strings ("12.3 GB") and
 * the top values with their units, which label the charts' lines.
 */
data class DspTrafficReport(
    @Expose
    @SerializedName("trafficHistory")
    var trafficHistory: List<DspInstantDataTraffic>,
    @Expose
    @SerializedName("total")
    var total: String,
    @Expose
    @SerializedName("dailyAverageDownload")
    var dailyAverageDownload: String,
    @Expose
    @SerializedName("dailyAverageUpload")
    var dailyAverageUpload: String,
    @Expose
    @SerializedName("topDownload")
    var topDownload: Int,
    @Expose
    @SerializedName("topUpload")
    var topUpload: Int,
    @Expose
    @SerializedName("topTotal")
    var topTotal: Int,
    @Expose
    @SerializedName("instantDownloadUnit")
    var instantDownloadUnit: String,
    @Expose
    @SerializedName("instantUploadUnit")
    var instantUploadUnit: String,
    @Expose
    @SerializedName("instantTotalUnit")
    var instantTotalUnit: String
) : Serializable

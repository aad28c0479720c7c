/*
 * Models a usage report of total data and total connection time as text, plus a list of
 * per-category uses; equality and hash are both built from those three fields.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each annotated field is sent under the name given in SerializedName. The totals are strings.
 */
data class DspCategoryReport(
    @field:Expose
    @field:SerializedName("totalData")
    var totalData: String,
    @field:Expose
    @field:SerializedName("totalConnectionTime")
    var totalConnectionTime: String,
    @field:Expose
    @field:SerializedName("categories")
    var categories: List<DspServiceCategoryUse>
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other is DspCategoryReport) {
            other.totalData == totalData &&
                other.totalConnectionTime == totalConnectionTime &&
                other.categories == categories
        } else {
            false
        }
    }

    /**
     * For field hashes 1, 2 and 3 this gives 31*(31*1+2)+3 = 1026, so equal reports share a hash.
     */
    override fun hashCode(): Int =
        31 * (31 * totalData.hashCode() + totalConnectionTime.hashCode()) + categories.hashCode()
}

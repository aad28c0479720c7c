package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Each annotated field is sent under the name given in RequestFieldName. The totals are strings.
 */
data class DspCategoryReport(
    @field:RequestField
    @field:RequestFieldName("totalData")
    var totalData: String,
    @field:RequestField
    @field:RequestFieldName("totalConnectionTime")
    var totalConnectionTime: String,
    @field:RequestField
    @field:RequestFieldName("categories")
    var categories: List<DspServiceCategoryUse>
) : Serializable {
    /**
     * Two reports are equal when totals and category lists match. The list comparison is element
     * by element and depends on order.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DspCategoryReport) {
            other.totalData == totalData &&
                other.totalConnectionTime == totalConnectionTime &&
                other.categories == categories
        } else {
            false
        }
    }

    override fun hashCode(): Int =
        31 * (31 * totalData.hashCode() + totalConnectionTime.hashCode()) + categories.hashCode()
}

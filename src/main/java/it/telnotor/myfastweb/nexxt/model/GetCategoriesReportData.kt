package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Wraps a single report object bound to the "report" key.
 */
data class GetCategoriesReportData(
	@field:RequestField
	@field:RequestFieldName("report")
	var report: DspCategoryReport
) {

	/**
	 * Equality delegates to the report's own equals; two wrappers around equal reports compare
	 * equal.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetCategoriesReportData && other.report == report

	override fun hashCode(): Int = report.hashCode()
}

/*
 * Wraps one DspCategoryReport read from the "report" JSON key.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCategoriesReportData(
	@field:Expose
	@field:SerializedName("report")
	var report: DspCategoryReport
) {

	/**
	 * Equal when both reports are equal under DspCategoryReport.equals.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetCategoriesReportData && other.report == report

	override fun hashCode(): Int = report.hashCode()
}

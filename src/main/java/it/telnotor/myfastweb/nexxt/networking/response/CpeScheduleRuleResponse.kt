/*
 * Carries a CPE schedule rule payload read from the "data" key and returned by getData, with
 * getType fixed to CPE_SCHEDULE_RULE; the companion object adds a numeric code.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData

data class CpeScheduleRuleResponse(
        @field:Expose @field:SerializedName("data")
        val cpeScheduleRuleData: CpeScheduleRuleData
) : BaseResponse<CpeScheduleRuleData>() {

    override fun getData(): CpeScheduleRuleData = cpeScheduleRuleData

    override fun getType(): ResponseType = ResponseType.CPE_SCHEDULE_RULE

    companion object {
        /**
         * A const val, so each use site inlines the number at compile time.
         */
        const val NO_INFORMATION_AVAILABLE = 288
    }
}

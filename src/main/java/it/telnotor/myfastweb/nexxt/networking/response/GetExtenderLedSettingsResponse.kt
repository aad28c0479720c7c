/*
 * Carries the extender-LED-settings reply: Gson fills getExtenderLedSettingsData from the JSON key
 * "data", and getData returns it unchanged.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetExtenderLedSettingsData

data class GetExtenderLedSettingsResponse(
    @field:Expose @field:SerializedName("data") val getExtenderLedSettingsData: GetExtenderLedSettingsData
) : BaseResponse<GetExtenderLedSettingsData>() {
    override fun getData(): GetExtenderLedSettingsData = getExtenderLedSettingsData
    /**
     * Every instance returns the same constant; it names the reply kind and says nothing about the
     * LED values themselves.
     */
    override fun getType(): ResponseType = ResponseType.NEXXT_GET_EXTENDER_LED_SETTINGS
}

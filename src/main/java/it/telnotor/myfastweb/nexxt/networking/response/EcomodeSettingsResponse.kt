/*
 * Carries the "data" object of an eco-mode settings reply as EcoSettingsData; getData returns it
 * and getType labels it SEVEN_ECOMODE_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData

data class EcomodeSettingsResponse(
    @Expose @SerializedName("data") val ecomodeSettings: EcoSettingsData
) :
    BaseResponse<EcoSettingsData>() {

    override fun getData(): EcoSettingsData {
        return ecomodeSettings
    }

    override fun getType(): ResponseType {
        return ResponseType.SEVEN_ECOMODE_SETTINGS
    }

    /**
     * Reachable as EcomodeSettingsResponse.NO_INFORMATION_AVAILABLE; its value differs from the
     * DeviceInfoResponse constant of the same name, so the two cannot be used interchangeably.
     */
    companion object {
        const val NO_INFORMATION_AVAILABLE = 285
    }
}

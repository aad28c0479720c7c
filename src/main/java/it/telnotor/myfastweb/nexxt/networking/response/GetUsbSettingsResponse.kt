/*
 * Holds the USB settings payload that Gson maps from the body's "data" key, and reports it through
 * BaseResponse as NEXXT_GET_USB_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData

data class GetUsbSettingsResponse(
        @Expose
        @SerializedName("data")
        val getUsbSettingsData: GetUsbSettingsData
) :
        BaseResponse<GetUsbSettingsData>() {
    override fun getData(): GetUsbSettingsData =
            this.getUsbSettingsData

    /**
     * The value is fixed for this class, so the payload plays no part in choosing the type.
     */
    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_USB_SETTINGS
}

/*
 * Wraps the UPnP settings payload from the body's "data" key and exposes it through BaseResponse,
 * tagged NEXXT_GET_UPNP_SETTINGS.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetUPnPSettingsData

data class GetUPnPSettingsResponse(
        @Expose
        @SerializedName("data")
        val getUPnPSettingsData: GetUPnPSettingsData
) :
        BaseResponse<GetUPnPSettingsData>() {
    /**
     * A missing "data" key is not caught at parse time, because Gson's reflection can leave this
     * property null.
     */
    override fun getData(): GetUPnPSettingsData =
            this.getUPnPSettingsData

    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_UPNP_SETTINGS
}

/*
 * Gson fills homeData from the JSON "data" key, and getData hands that payload back through the
 * BaseResponse contract.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.HomeData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class HomeResponse constructor(@Expose @SerializedName("data") val homeData: HomeData) : BaseResponse<HomeData>() {
    override fun getData(): HomeData =
        homeData
    /**
     * Returns FASTWEBUP_HOME for every instance, whatever the payload holds.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_HOME
}

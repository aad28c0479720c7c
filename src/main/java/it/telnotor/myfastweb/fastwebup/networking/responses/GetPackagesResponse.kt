/*
 * Turns the packages list reply into a BaseResponse whose data is the "data" object and whose type
 * is one fixed value.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetPackagesData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetPackagesResponse(@field:Expose @field:SerializedName("data") val getPackagesData: GetPackagesData) : BaseResponse<GetPackagesData>() {
    override fun getData(): GetPackagesData {
        return getPackagesData
    }

    /**
     * Returns the same enum constant for every instance, whatever the payload holds.
     */
    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_PACKAGES
    }
}

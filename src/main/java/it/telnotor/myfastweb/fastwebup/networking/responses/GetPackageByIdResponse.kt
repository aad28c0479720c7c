/*
 * Holds the single package fetched by id, read by Gson from the JSON "data" key and handed back
 * through BaseResponse.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetPackageByIdData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class GetPackageByIdResponse(@field:Expose @field:SerializedName("data") val getPackageByIdData: GetPackageByIdData) : BaseResponse<GetPackageByIdData>() {
    /**
     * Returns the stored object itself, with no copy or check made here.
     */
    override fun getData(): GetPackageByIdData {
        return getPackageByIdData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_PACKAGE_BY_ID
    }
}

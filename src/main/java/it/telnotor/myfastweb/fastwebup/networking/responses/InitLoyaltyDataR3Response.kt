/*
 * Wraps InitLoyaltyDataR3Data, which Gson reads from the JSON "data" key, as a BaseResponse whose
 * getData returns that object unchanged.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.InitLoyaltyDataR3Data
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class InitLoyaltyDataR3Response constructor(@Expose @SerializedName("data") val initLoyaltyDataR3Data: InitLoyaltyDataR3Data) : BaseResponse<InitLoyaltyDataR3Data>() {
    override fun getData(): InitLoyaltyDataR3Data =
        initLoyaltyDataR3Data
    override fun getType(): ResponseType =
        ResponseType.INIT_LOYALTY_DATA_R3
}

/*
 * Holds the parsed reply of a user service check. The "data" JSON key is mapped onto
 * checkUserServiceData and exposed through the BaseResponse getData and getType pair.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.CheckUserServiceData

/**
 * Being a data class, its equality, hashing and copy depend only on the payload.
 */
data class CheckUserServiceResponse(
        @field:Expose @field:SerializedName("data")
        val checkUserServiceData: CheckUserServiceData
) : BaseResponse<CheckUserServiceData>() {

    override fun getData(): CheckUserServiceData = checkUserServiceData

    override fun getType(): ResponseType = ResponseType.CHECK_USER_SERVICE
}

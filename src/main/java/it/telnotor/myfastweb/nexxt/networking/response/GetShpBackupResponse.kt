/*
 * Holds the backup payload that Gson maps from the body's "data" key, and exposes it through
 * BaseResponse under NEXXT_GET_SHP_BACKUP_RESPONSE.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GetShpBackupData

data class GetShpBackupResponse(
        @Expose
        @SerializedName("data")
        val getShpBackupData: GetShpBackupData
) :
        BaseResponse<GetShpBackupData>() {
    /**
     * Returns the stored reference directly. No copy or validation happens here.
     */
    override fun getData(): GetShpBackupData =
            this.getShpBackupData

    override fun getType(): ResponseType =
            ResponseType.NEXXT_GET_SHP_BACKUP_RESPONSE
}

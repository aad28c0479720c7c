/*
 * Holds the SetShpBackupCodesData parsed from the "data" key of a backup-codes reply and reports
 * it as NEXXT_SET_SHP_BACKUP_CODES.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.SetShpBackupCodesData

/**
 * Gson writes this field by reflection, bypassing Kotlin null checks, so an absent "data" key
 * leaves it null.
 */
public class SetShpBackupCodesResponse (@field:Expose @field:SerializedName("data") val setShpBackupCodesData: SetShpBackupCodesData) : BaseResponse<SetShpBackupCodesData>() {

    public override fun getData(): SetShpBackupCodesData {
        return setShpBackupCodesData
    }

    public override fun getType() = ResponseType.NEXXT_SET_SHP_BACKUP_CODES
}

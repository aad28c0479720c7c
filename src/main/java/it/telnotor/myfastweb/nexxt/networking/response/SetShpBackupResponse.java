/*
 * Response to a backup update whose JSON "data" object Gson maps into a GenericEditData field.
 * Callers read that object through getGenericEditData, and getType tags the response as
 * ResponseType.NEXXT_SET_SHP_BACKUP.
 */
package it.telnotor.myfastweb.nexxt.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.nexxt.model.GenericEditData;

public final class SetShpBackupResponse extends BaseResponse<GenericEditData> {
    @Expose
    @SerializedName("data")
    private final GenericEditData genericEditData;

    public SetShpBackupResponse(GenericEditData genericEditData) {
        this.genericEditData = genericEditData;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public GenericEditData getData() {
        return null;
    }

    public final GenericEditData getGenericEditData() {
        return this.genericEditData;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public ResponseType getType() {
        return ResponseType.NEXXT_SET_SHP_BACKUP;
    }
}

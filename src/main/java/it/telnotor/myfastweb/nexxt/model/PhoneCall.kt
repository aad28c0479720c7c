package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.nexxt.model.enums.PhoneCallState

/**
 * Two calls are equal whenever their ids match, even if state, unread flag or other fields differ.
 */
data class PhoneCall(
    @field:RequestField @field:RequestFieldName("id") var id: Int,
    @field:RequestField @field:RequestFieldName("state") var state: PhoneCallState?,
    @field:RequestField @field:RequestFieldName("unread") var unread: Boolean,
    @field:RequestField @field:RequestFieldName("localNumber") var localNumber: String,
    @field:RequestField @field:RequestFieldName("farEndNumber") var farEndNumber: String,
    @field:RequestField @field:RequestFieldName("line") var line: String,
    @field:RequestField @field:RequestFieldName("duration") var duration: String,
    @field:RequestField @field:RequestFieldName("startTime") var startTime: String,
) {
    override fun equals(other: Any?): Boolean {
        // Only the id is compared, so an updated copy of a call still matches its older entry.
        return other is PhoneCall && id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}

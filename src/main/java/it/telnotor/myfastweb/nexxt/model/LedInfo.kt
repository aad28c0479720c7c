package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.telnotor.myfastweb.nexxt.model.enums.LedColor
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus

/**
 * Only status is mutable; id, name and color stay fixed once created.
 */
data class LedInfo(
    @a_2 @c_2("id") val id: Int,
    @a_2 @c_2("name") val name: String,
    @a_2 @c_2("color") val color: LedColor,
    @a_2 @c_2("status") var status: LedStatus
)

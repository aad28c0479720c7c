/*
 * Carries the integer updatedFields value, read from the JSON key of that name.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateAccountFieldsData(
    @Expose
    @SerializedName("updatedFields")
    val updatedFields: Int
)

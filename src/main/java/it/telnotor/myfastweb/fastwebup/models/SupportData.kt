/*
 * Holds a support phone number and a list of subject strings, each bound to its own JSON key.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportData(
    @Expose
    @SerializedName("supportPhoneNumber")
    val supportPhoneNumber: String,
    @Expose
    @SerializedName("subject")
    val subject: List<String>
)

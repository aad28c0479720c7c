/*
 * Gson target that pairs the FAQ section and the support section of one response object.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetFaqsAndSupportData(
    @field:Expose
    @field:SerializedName("faqs")
    val faqs: FaqsData,

    @field:Expose
    @field:SerializedName("support")
    val support: SupportData
)

package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Combined response holding the FAQ content and the support content in one object.
 */
data class GetFaqsAndSupportData(
    @field:a_2
    @field:c_2("faqs")
    val faqs: FaqsData,

    @field:a_2
    @field:c_2("support")
    val support: SupportData
)

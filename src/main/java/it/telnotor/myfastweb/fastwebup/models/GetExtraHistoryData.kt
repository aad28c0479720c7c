/*
 * Gson target for the extra history response, holding its categories as a list.
 */
package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetExtraHistoryData(

    @field:Expose
    @field:SerializedName("categories")
    val categories: List<ExtraHistoryCategory>
)

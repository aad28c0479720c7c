package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * The rules travel as one list under the single key "macFilteringRules".
 */
data class NexxtMacFilteringRules(

    @RequestField
    @RequestFieldName("macFilteringRules")
    var macFilteringRules: List<NexxtMacFilteringRule>
)

package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * The rules travel as one list under the single key "macFilteringRules".
 */
data class NexxtMacFilteringRules(

    @RequestField
    @RequestFieldName("macFilteringRules")
    var macFilteringRules: List<NexxtMacFilteringRule>
)

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

data class Skill(
    @field:RequestField
    @field:RequestFieldName("id")
    var skillId: String
) {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode, copy and
     * toString, and every instance sends "live".
     */
    @field:RequestField
    @field:RequestFieldName("stage")
    val stage: String = "live"
}

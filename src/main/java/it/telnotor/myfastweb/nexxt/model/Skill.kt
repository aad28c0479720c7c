/*
 * Gson model pairing a settable skill id with a stage.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Skill(
    @field:Expose
    @field:SerializedName("id")
    var skillId: String
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    @field:Expose
    @field:SerializedName("stage")
    val stage: String = "live"
}

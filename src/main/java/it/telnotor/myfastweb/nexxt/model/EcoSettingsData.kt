package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode

/**
 * Eco settings of a Seven router: whether eco mode is on and which mode; mode may be absent.
 */
data class EcoSettingsData(
    @Expose @SerializedName("enabled")
    var enabled: Boolean,
    @Expose @SerializedName("mode")
    var mode: EcoMode?
)

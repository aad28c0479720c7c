/*
 * Carries the hfcEnabled flag that Gson reads from the JSON response.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetHfcSettingsData (
        @Expose
        @SerializedName("hfcEnabled")
        var hfcEnabled: Boolean)

package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Carries only whether a package was confirmed.
 */
data class ConfirmPackageData (
    @RequestField
    @RequestFieldName("confirmed")
    val confirmed: Boolean
)

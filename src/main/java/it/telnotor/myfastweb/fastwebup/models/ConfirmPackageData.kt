package it.telnotor.myfastweb.fastwebup.models

import serialization.RequestField
import serialization.RequestFieldName

/**
 * Carries only whether a package was confirmed.
 */
data class ConfirmPackageData (
    @RequestField
    @RequestFieldName("confirmed")
    val confirmed: Boolean
)

/*
 * Carries the SDK key as the only field of a config request body.
 */
package me.dorrera.sdk.models

data class ConfigRequestBody(
    @JvmField val sdkkey: String?
)

/*
 * Holds EAP settings for one SSID. hasAuthCredentials accepts AKA without a username or password;
 * otherwise both must be non-null.
 */
package me.dorrera.sdk.models

data class EapOptions @JvmOverloads constructor(
    @JvmField val ssid: String?,
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val useAka: Boolean = DEFAULT_USE_AKA
) {
    fun hasAuthCredentials(): Boolean {
        return if (useAka) {
            true
        } else {
            username != null && password != null
        }
    }

    companion object {
        const val DEFAULT_USE_AKA: Boolean = false
    }
}

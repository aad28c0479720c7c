package it.tellemex.oamauthlib.model

/**
 * The kind of connection a device profile reports, sent by name.
 */
enum class NetworkType {
    WIFI,
    PHONE_CARRIER
}

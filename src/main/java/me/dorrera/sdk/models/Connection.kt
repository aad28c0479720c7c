/*
 * Wraps one nullable connection id, with value equality from the data class.
 */
package me.dorrera.sdk.models

data class Connection(
    @JvmField val id: String?
)

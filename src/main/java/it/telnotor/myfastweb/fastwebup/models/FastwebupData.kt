/*
 * Pairs a RequestType with an untyped, nullable payload in one Serializable value.
 */
package it.telnotor.myfastweb.fastwebup.models

import it.telnotor.myfastweb.fastwebup.models.enums.RequestType

import java.io.Serializable

/**
 * Java serialization fails at runtime when data holds a non-Serializable object.
 */
data class FastwebupData(
    val type: RequestType,
    val data: Any?
) : Serializable

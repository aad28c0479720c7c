package it.telnotor.myfastweb.model

import serialization.RequestField
import serialization.RequestFieldName

/**
 * Wraps the single preSignedUrl returned for a smart agent URL; it may be null.
 */
data class SmartAgentURLData(
        @RequestField
        @RequestFieldName("preSignedUrl")
        val preSignedUrl: String?
)

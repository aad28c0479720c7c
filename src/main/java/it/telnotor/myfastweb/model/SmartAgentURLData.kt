/*
 * Holds the pre-signed URL read from the JSON key preSignedUrl; it may be null.
 */
package it.telnotor.myfastweb.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

data class SmartAgentURLData(
        @RequestField
        @RequestFieldName("preSignedUrl")
        val preSignedUrl: String?
)

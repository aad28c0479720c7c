package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IPv6(
    @Expose
    @SerializedName(
        "prefix"
    )
    var prefix: String
) {

    // Equality and the hash code are based on the prefix only.
    override fun equals(other: Any?): Boolean {
        return if (other is IPv6) {
            other.prefix == prefix
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return prefix.hashCode()
    }
}

package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class IPv6(
    @a_2
    @c_2(
        "prefix"
    )
    var prefix: String
) {

    // Equality is based on the prefix only; the hash code is the identity one.
    override fun equals(other: Any?): Boolean {
        return if (other is IPv6) {
            other.prefix == prefix
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

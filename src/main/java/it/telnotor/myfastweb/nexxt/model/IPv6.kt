package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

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

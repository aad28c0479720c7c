/*
 * Wraps the single blacklist flag read from the JSON key isInBlackList, with equality and hashing
 * based on that flag alone.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtBlackListNetworkDegradation(
        @Expose @SerializedName("isInBlackList") var isInBlackList: Boolean
) {
    /**
     * Any other type, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NexxtBlackListNetworkDegradation)
            return other.isInBlackList == isInBlackList
        return false
    }

    // Hash rests on the blacklist flag, matching equals
    override fun hashCode(): Int {
        return isInBlackList.hashCode()
    }
}

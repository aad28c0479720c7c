/*
 * Wraps the newly installed mesh node that Gson reads from the JSON key install.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetMeshInstallData(
        @Expose
        @SerializedName("install")
        /**
         * The new installed node.
         */
        var install: NexxtEasyMeshNode
) {
    override fun equals(other: Any?): Boolean {
        if (other is GetMeshInstallData) {
            // Equality rests on the node's own equals, and hashCode uses the same node, so equal
            // wrappers hash alike.
            return other.install == install
        }
        return false
    }

    override fun hashCode(): Int {
        return install.hashCode()
    }
}

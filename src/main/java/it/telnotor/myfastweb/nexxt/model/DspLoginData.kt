/*
 * Holds a mail address and a list of DspCpeSecondary entries read from the JSON key cpe. The class
 * implements java.io.Serializable rather than Parcelable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DspLoginData(
    @Expose
    @SerializedName("mail")
    val mail: String?,
    @Expose
    @SerializedName("cpe")
    val dspCpeSecondary: List<DspCpeSecondary>?
) : Serializable {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DspLoginData) {
            return false
        } else {
            if (mail != other.mail)
                return false

            if (dspCpeSecondary != other.dspCpeSecondary)
                return false

            return true
        }
    }

    /**
     * Either field may be null, and a null field adds 0, so an object with both fields null hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = mail?.hashCode() ?: 0
        result = 31 * result + (dspCpeSecondary?.hashCode() ?: 0)
        return result
    }
}

/*
 * Carries the list of vulnerabilities found under the JSON key "vulnerabilities".
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetVulnerabilitiesReportData(
    @Expose
    @SerializedName("vulnerabilities")
    var vulnerabilities: List<DspVulnerability>
) {
    override fun equals(other: Any?): Boolean {
        // List equality compares element by element in order, so the same vulnerabilities in a
        // different order compare unequal.
        if (other is GetVulnerabilitiesReportData) {
            return other.vulnerabilities == this.vulnerabilities
        }
        return false
    }

    override fun hashCode(): Int {
        return vulnerabilities.hashCode()
    }
}

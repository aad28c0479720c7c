/*
 * Holds mobile app settings that Gson fills from keys such as ProfileCacheDuration and
 * ClaimAttributes, each stored as a nullable string with no public setter. The getter methods
 * convert these strings to an Int, a Boolean or a list, and fall back to 0, false or an empty
 * list.
 */
package it.tellemex.oamauthlib.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

class OamMobileAppConfiguration {

    @Expose
    @SerializedName("IOSBundleID")
    var iosBundleId: String? = null
        private set

    @Expose
    @SerializedName("AndroidPackage")
    var androidPackage: String? = null
        private set

    @Expose
    @SerializedName("ProfileCacheDuration")
    private var profileCacheDuration: String? = null

    @Expose
    @SerializedName("AllowOfflineAuthentication")
    private var allowOfflineAuthentication: String? = null

    @Expose
    @SerializedName("AuthenticationRetryCount")
    private var authenticationRetryCount: String? = null

    @Expose
    @SerializedName("RPWebView")
    var rpWebView: String? = null
        private set

    @Expose
    @SerializedName("ClaimAttributes")
    private var claims: String? = null

    /**
     * A null or non-numeric value such as "abc" makes toInt throw, and the method returns 0.
     */
    fun getAuthenticationRetryCount(): Int {
        return try {
            authenticationRetryCount!!.toInt()
        } catch (e: Exception) {
            0
        }

    }

    fun allowsOfflineAuthentication(): Boolean {
        // The match ignores case, so "True" gives true, while null becomes "" and gives false.
        return "true".lowercase(Locale.ROOT).equals(allowOfflineAuthentication?.lowercase(Locale.ROOT) ?: "", true)
    }

    fun getClaims(): List<String> {
        val res = ArrayList<String>(0)
        val claims = this.claims
        // The split does not trim, so "a, b" yields "a" and " b".
        return if (claims != null) claims.split(",") else res
    }

    fun getProfileCacheDuration(): Int {
        return try {
            profileCacheDuration!!.toInt()
        } catch (e: Exception) {
            0
        }

    }
}

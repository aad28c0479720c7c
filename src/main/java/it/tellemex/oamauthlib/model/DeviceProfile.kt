/*
 * Holds the client claims for one device, with Gson names in the oracle:idm:claims:client
 * namespace plus a hardwareIds entry. The caller passes the OS version, network type and carrier
 * name, and the last two may be null. OS type, SDK version, VPN flag and locale are set inside the
 * class.
 */
package it.tellemex.oamauthlib.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

class DeviceProfile(osVersion: String, networktype: NetworkType?, phonecarriername: String?) {
    @Expose
    @SerializedName("oracle:idm:claims:client:osversion")
    private val osversion: String
    @Expose
    @SerializedName("oracle:idm:claims:client:ostype")
    private val ostype = "Android_REL"
    @Expose
    @SerializedName("oracle:idm:claims:client:sdkversion")
    private val sdkversion = "11.1.2.2.0"
    @Expose
    @SerializedName("oracle:idm:claims:client:networktype")
    private val networktype: NetworkType?
    @Expose
    @SerializedName("oracle:idm:claims:client:locale")
    private val locale: String
    @Expose
    @SerializedName("oracle:idm:claims:client:phonecarriername")
    private val phonecarriername: String?

    @Expose
    @SerializedName("oracle:idm:claims:client:vpnenabled")
    private var vpnenabled = false

    @Expose
    @SerializedName("hardwareIds")
    private val hardwareIds = DeviceHardwareProfile()

    init {
        this.osversion = osVersion
        this.networktype = networktype
        this.phonecarriername = phonecarriername

        // The locale does not come from the device: Locale.ITALY gives "it_IT" for every profile.
        locale = Locale.ITALY.toString()
    }
}

package it.tellemex.oamauthlib.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import java.util.Locale

/**
 * Locale is always fixed to Locale.ITALY ("it_IT") whatever the device setting; ostype, sdkversion
 * and vpnenabled are constants too, so only osVersion, network type and carrier vary per instance.
 */
class DeviceProfile(osVersion: String, networktype: NetworkType?, phonecarriername: String?) {
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:osversion")
    private val osversion: String
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:ostype")
    private val ostype = "Android_REL"
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:sdkversion")
    private val sdkversion = "11.1.2.2.0"
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:networktype")
    private val networktype: NetworkType?
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:locale")
    private val locale: String
    @RequestField
    @RequestFieldName("oracle:idm:claims:client:phonecarriername")
    private val phonecarriername: String?

    @RequestField
    @RequestFieldName("oracle:idm:claims:client:vpnenabled")
    private var vpnenabled = false

    /**
     * Nested profile serialized under the key "hardwareIds"; a fresh DeviceHardwareProfile is
     * built for every DeviceProfile.
     */
    @RequestField
    @RequestFieldName("hardwareIds")
    private val hardwareIds = DeviceHardwareProfile()

    init {
        this.osversion = osVersion
        this.networktype = networktype
        this.phonecarriername = phonecarriername

        locale = Locale.ITALY.toString()
    }
}

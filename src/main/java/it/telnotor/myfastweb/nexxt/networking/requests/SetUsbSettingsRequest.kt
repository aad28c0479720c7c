/*
 * Builds a request for NEXXT_SET_USB_SETTINGS from a billing account, an optional CPE address, an
 * IMSI and a NexxtData that must wrap GetUsbSettingsData. The payload is cast once into
 * usbSettings. Its dlna, storage, printer, ftp and samba sections are then read into exposed
 * fields under their @SerializedName keys.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetUsbSettingsResponse

class SetUsbSettingsRequest(billingAccountId: String, cpeIp: String?,
                            imsi: String, data: NexxtData,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_SET_USB_SETTINGS, SetUsbSettingsResponse::class.java, listener, errorListener
) {

    @Expose
    @SerializedName("billingAccountId")
    val billingAccountId: String = billingAccountId

    @Expose
    @SerializedName("cpeIp")
    val cpeIp = cpeIp

    @Expose
    @SerializedName("imsi")
    val imsi = imsi

    /**
     * Declared before the fields that read it, because initializers run in order. A null or
     * wrongly typed payload throws here.
     */
    private val usbSettings = data.data as GetUsbSettingsData

    @Expose
    @SerializedName("dlna")
    val dlna = usbSettings.dlna

    /**
     * storage, printer, ftp and samba are var, so a caller may replace them after construction.
     * dlna stays val.
     */
    @Expose
    @SerializedName("storage")
    var storage = usbSettings.storage

    @Expose
    @SerializedName("printer")
    var printer = usbSettings.printer

    @Expose
    @SerializedName("ftp")
    var ftp = usbSettings.ftp

    @Expose
    @SerializedName("samba")
    var samba = usbSettings.samba

}

package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.networking.response.SetUsbSettingsResponse

/**
 * data.data must be GetUsbSettingsData, or construction throws ClassCastException.
 */
class SetUsbSettingsRequest(billingAccountId: String, cpeIp: String?,
                            imsi: String, data: NexxtData,
                            listener: Response.Listener<*>,
                            errorListener: Response.ErrorListener)
    : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_SET_USB_SETTINGS, SetUsbSettingsResponse::class.java, listener, errorListener
) {

    @a_2
    @c_2("billingAccountId")
    val billingAccountId: String = billingAccountId

    @a_2
    @c_2("cpeIp")
    val cpeIp = cpeIp

    @a_2
    @c_2("imsi")
    val imsi = imsi

    /**
     * Must stay above dlna and the other fields, since they read it while the object is being
     * built.
     */
    private val usbSettings = data.data as GetUsbSettingsData

    @a_2
    @c_2("dlna")
    val dlna = usbSettings.dlna

    /**
     * storage, printer, ftp and samba are var, so they can be changed after construction. dlna is
     * val and stays fixed.
     */
    @a_2
    @c_2("storage")
    var storage = usbSettings.storage

    @a_2
    @c_2("printer")
    var printer = usbSettings.printer

    @a_2
    @c_2("ftp")
    var ftp = usbSettings.ftp

    @a_2
    @c_2("samba")
    var samba = usbSettings.samba

}

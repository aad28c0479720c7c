/*
 * Groups the USB settings read from six JSON keys, one object for the device and one for each
 * service built on it.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetUsbSettingsData(
    @Expose
    @SerializedName("device")
    var device: NexxtUsbDevice?,
    @Expose
    @SerializedName("storage")
    var storage: NexxtUsbStorage,
    @Expose
    @SerializedName("printer")
    var printer: NexxtUsbPrinter,
    @Expose
    @SerializedName("dlna")
    var dlna: NexxtUsbDlna,
    @Expose
    @SerializedName("ftp")
    var ftp: NexxtUsbFtp,
    @Expose
    @SerializedName("samba")
    var samba: NexxtUsbSamba
) {
    /**
     * device is nullable, and == treats two nulls as equal, so instances without a device can
     * still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GetUsbSettingsData) {
            return other.device == this.device && other.storage == this.storage &&
                    other.printer == this.printer && other.dlna == this.dlna &&
                    other.ftp == this.ftp && other.samba == this.samba
        }
        return false
    }

    /**
     * listOf gives an order-sensitive hash over the same six fields that equals checks, with a
     * null device adding 0; a field added to one must be added to the other.
     */
    override fun hashCode(): Int {
        return listOf(device, storage, printer, dlna, ftp, samba).hashCode()
    }
}

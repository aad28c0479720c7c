package it.telnotor.myfastweb.utils.ble.model

import java.util.HashMap

/**
 * Class representing a generic Bluetooth Low Energy device by its name and a date.
 */
data class BleDevice (val name: String, val date: Long) {
    companion object {
        /**
         * Returns a new empty mutable map each call, so callers never share one.
         */
        fun createBleDevicesList(): HashMap<String, BleDevice> {
            return HashMap<String, BleDevice>()
        }
    }
}

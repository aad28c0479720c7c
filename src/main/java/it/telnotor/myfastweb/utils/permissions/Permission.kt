/*
 * Groups Android permission strings into fixed sets, so a caller can request a whole set at once
 * and map one reported permission name back to the set it belongs to.
 */
package it.telnotor.myfastweb.utils.permissions

import android.Manifest

sealed class Permission private constructor(vararg val permissions: String) {

    object Bluetooth : Permission(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH_CONNECT
    )

    object BluetoothOld : Permission(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN
    )

    object Location : Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    companion object {
        /**
         * Maps one permission name to its set. BluetoothOld is never returned, so BLUETOOTH yields
         * Bluetooth with all four names, and any name outside the two lists, such as CAMERA,
         * throws.
         */
        fun from(permission: String) = when (permission) {
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
            -> Bluetooth
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
            -> Location
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}

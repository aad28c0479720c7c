/*
 * Keeps, for each Bluetooth LE device name a scan reports, the time it was last seen. Batched
 * results take the single-result path, while scan failures and the end of a scan are only passed
 * to DLog.d.
 */
package it.telnotor.myfastweb.utils.ble.model

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import it.telnotor.myfastweb.utils.DLog

/**
 * Collects the Bluetooth LE devices a scan finds, by name, with when each was last seen.
 */
open class BleScanCallback : ScanCallback() {

    companion object {
        private val TAG: String = BleScanCallback::class.java.simpleName
    }

    val foundDevices: HashMap<String, BleDevice> = BleDevice.createBleDevicesList()

    @SuppressLint("MissingPermission")
    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        // A result with no device or no device name is dropped, so unnamed devices never reach the
        // map.
        val name = result?.device?.name ?: return
        // Two devices that share a name end up as one entry, holding the later time.
        foundDevices[name] = BleDevice(name, System.currentTimeMillis())
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        results?.forEach { onScanResult(0, it) }
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        DLog.d(TAG, "onScanFailed: $errorCode")
    }

    /**
     * Called when the scan period has elapsed.
     */
    open fun onScanFinished() {
        DLog.d(TAG, "onScanFinished: ${foundDevices.size} devices")
    }
}

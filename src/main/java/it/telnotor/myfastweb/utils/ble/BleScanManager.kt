package it.telnotor.myfastweb.utils.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager

import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.ble.model.BleScanCallback

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class BleScanManager(
    btManager: BluetoothManager,
    private val threadPool: ExecutorService,
    private val scanPeriod: Long = DEFAULT_SCAN_PERIOD,
    private val scanCallback: BleScanCallback = BleScanCallback()
) {

    companion object {
        private val TAG: String = BleScanManager::class.java.simpleName

        // default scan period is 10 seconds;
        const val DEFAULT_SCAN_PERIOD: Long = 10000
        /**
         * Runs each action in list order on the calling thread; an exception stops the remaining
         * ones.
         */
        private fun executeListOfFunctions(list: List<() -> Unit>) {
            for (it in list) {
                it.invoke()
            }
        }
    }

    private var scanStartTime: Long = 0
    private var scanning: Boolean = false

    private var mUpdateFuture: Future<Boolean>? = null
    private val btAdapter = btManager.adapter
    private val bleScanner by lazy { btAdapter.bluetoothLeScanner }
    @Volatile
    private var scanGeneration: Int = 0
    var beforeScanActions: List<() -> Unit> = ArrayList()
    var afterScanActions: List<() -> Unit> = ArrayList()
    var finishedScanActions: List<() -> Unit> = ArrayList()

    private fun executeAfterScanActions() {
        executeListOfFunctions(afterScanActions)
    }

    private fun executeBeforeScanActions() {
        executeListOfFunctions(beforeScanActions)
    }

    private fun executeFinishedScanActions() {
        executeListOfFunctions(finishedScanActions)
    }

    private fun stopScan() {
        DLog.d(TAG, "scanBleDevices - scan stop")

        scanning = false
        bleScanner.stopScan(scanCallback)

        executeAfterScanActions()
    }

    fun checkBtIsEnabled(): Boolean {
        // The adapter is null on devices without Bluetooth.
        return btAdapter != null && btAdapter.isEnabled
    }

    @SuppressLint("MissingPermission")
    fun scanBleDevices(enable: Boolean) {
        if (enable) {

            // A second enable while scanning is ignored, so before-scan actions and the watcher
            // start once per scan.
            if (!scanning) {
                executeBeforeScanActions()

                // Stops scanning after a pre-defined scan period.
                DLog.d(TAG, "scanBleDevices - scan start")
                scanning = true
                // Set before startScan so the elapsed time covers the full scan.
                scanStartTime = System.currentTimeMillis()
                bleScanner.startScan(scanCallback)
                // The watcher polls once per second, so the scan stops between scanPeriod and
                // about scanPeriod + 1000 ms after start; it ends in stopScan, whether the
                // period elapsed or the thread was interrupted, unless a manual stop came first.
                val generation = ++scanGeneration
                mUpdateFuture = threadPool.submit(Callable {
                    while (!Thread.currentThread().isInterrupted) {
                        try {
                            Thread.sleep(1000)
                        } catch (ex: InterruptedException) {
                            ex.printStackTrace()
                            break
                        }

                        val now = System.currentTimeMillis()
                        val elapsed = now - scanStartTime
                        DLog.d(TAG, "scan cost: $elapsed")

                        if (elapsed > scanPeriod) {
                            DLog.d(TAG, "Scan period elapsed, stopping scan")
                            // onScanFinished fires only when the period elapses, not on interrupt
                            // or on a manual stop.
                            scanCallback.onScanFinished()
                            break
                        }
                    }
                    if (generation == scanGeneration) stopScan()
                    true
                })
            }
        } else {
            // Runs even when no scan is active, so after-scan actions also run then; a manual stop
            // cancels the watcher, which then does not call stopScan.
            scanGeneration++
            mUpdateFuture?.cancel(true)
            stopScan()
        }
    }
}

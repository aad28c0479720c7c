/*
 * Handles the booster-installation step where the booster's QR code is scanned and turned into a
 * mesh-install request. onQrCodeScanned checks the first barcode against QR_CODE_REGEX; on a match
 * it clears the home WPS flag, logs analytics, and parseQrCodeValue extracts model, serial number
 * and MAC for BoosterInstallationBL. The business layer answers through onInstallationSuccess,
 * which moves to polling with the node's MAC, or onInstallationFailure, which picks the WPS or LED
 * screen. Repeated bad scans send the user back a step.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.MacAddressTextWatcher
import it.telnotor.myfastweb.nexxt.bl.BoosterInstallationBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.BoosterInstallationCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.BoosterInstallationView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

import com.google.mlkit.vision.barcode.common.Barcode

class BoosterInstallationStep7PresenterImpl constructor(val mView: BoosterInstallationView):
    SessionManagementPresenterImpl(mView), BoosterInstallationStep7Presenter, BoosterInstallationCallbacks {

    private val mBoosterInstallationBL: BoosterInstallationBL = BoosterInstallationBL(this)
    private var errorCounter = 0

    /**
     * The unescaped '.' between the model-name parts matches any single character, and matches()
     * requires the whole trimmed string to fit, including a trailing ';'.
     */
    companion object {
        //Format: ModelName:NXXXX;S/N:XXXX;MAC:XXXXX;
        private val QR_CODE_REGEX = Regex("ModelName:([a-zA-Z0-9]+.[a-zA-Z0-9]+);S/N:([a-zA-Z0-9]+);MAC:([a-zA-Z0-9]+);+")
    }

    /**
     * Relies on a prior regex match, so the first three ';' pieces each hold one ':'. Example:
     * "ModelName:AB1.C2;S/N:123;MAC:A1B2C3D4E5F6;" gives model "AB1.C2", serial "123" and raw MAC
     * "A1B2C3D4E5F6".
     */
    private fun parseQrCodeValue(qrCodeValue: String) {
        val split = qrCodeValue.replace(" ", "").split(";").toTypedArray()
        val modelNameSplit = split[0]
        val modelName = modelNameSplit.split(":")[1]
        val serialNumberSplit = split[1]
        val serialNumber = serialNumberSplit.split(":")[1]
        val macAddressSplit = split[2]
        // The raw MAC goes through MacAddressTextWatcher.formatMacAddress, so the request carries
        // the formatted form.
        val macAddress = MacAddressTextWatcher.formatMacAddress(macAddressSplit.split(":")[1])
        mView.showProgressDialog()
        mBoosterInstallationBL.doSetMeshInstallRequest(modelName, serialNumber, macAddress)
    }

    override fun onInstallationFailure(ledCode: String?, message: String?, requestType: RequestType) {
        // The third analytics label follows the request type: SET means setMeshInstall failed,
        // TRIGGER means the booster was not found, any other type is attributed to
        // getEasyMeshNodes.
        AnalyticsManager.sendEventTrackingBooster(
            "Installazione Booster",
            "Installazione KO",
            if (requestType == RequestType.SET) "errore chiamata setMeshInstall" else if (requestType == RequestType.TRIGGER) "Booster non trovato" else "errore chiamata getEasyMeshNodes"
        )
        mView.hideProgressDialog()
        // Only a failed SET leads to the WPS screen; every other type shows the LED screen with
        // ledCode, which may be null.
        if (requestType == RequestType.SET) {
            mView.goToWPS()
        } else {
            mView.goToLed(ledCode)
        }
    }

    override fun onInstallationSuccess(install: NexxtEasyMeshNode) {
        mView.hideProgressDialog()
        mView.goToPolling(install.macAddress)
    }

    override fun onQrCodeScanned(qrCodes: List<Barcode>): Boolean {
        // Only the first barcode is examined; an empty list throws IndexOutOfBoundsException, and
        // a null rawValue counts as a failed scan.
        val value = qrCodes[0].rawValue
        if (value != null) {
            if (QR_CODE_REGEX.matches(value.trim())) {
                val sPrefs = MyTelnotor.getSharedPrefs()
                val editor = sPrefs.edit()
                editor.putBoolean("show_home_wps", false)
                // commit writes synchronously, so the flag is stored before the install request
                // starts.
                editor.commit()
                AnalyticsManager.sendEventTrackingBooster(
                    "Installazione Booster",
                    "Lettura QR",
                    "Esito OK"
                )
                parseQrCodeValue(value)
                return true
            }
        }
        // Pre-increment makes the third failure give up: failures 1 and 2 return false, failure 3
        // logs the format error and goes back. True is returned both on a valid code and on giving
        // up.
        if (++errorCounter > 2) {
            AnalyticsManager.sendEventTrackingBooster(
                "Installazione Booster",
                "Lettura QR",
                "Esito KO - Errore formato"
            )
            mView.goToPreviousStep()
            return true
        }
        return false
    }

}

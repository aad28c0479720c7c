package it.telnotor.myfastweb.powercontrol.bl.callbacks

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks
import it.telnotor.myfastweb.powercontrol.networking.response.SpsEligibilityData

/**
 * Outcomes of the Smart Power requests. "Failed" is a reply with an error code, "FailedErrorResponse"
 * a request that got no usable reply; the message is never null.
 */
interface SmartPowerConsumptionCallbacks : SessionManagementCallbacks {

    fun onGetSpsEligibilityDataSuccess(data: SpsEligibilityData)

    fun onGetSpsEligibilityFailed(errorCode: Int, errorMessage: String)

    fun onGetSpsEligibilityFailedErrorResponse(errorCode: Int, errorMessage: String)

    fun onSendActivationKeyDataSuccess()

    fun onSendActivationKeyFailed(errorCode: Int, errorMessage: String)

    fun onSendActivationKeyFailedErrorResponse(errorCode: Int, errorMessage: String)
}

/*
 * Sends requests that add, delete or edit reserved IP addresses and turns each reply into a
 * callback on the screen's LanSettingsCallbacks. Each public do-method first picks the account
 * identity from session state. FWA users send the FWA billing account id and IMSI with no CPE IP.
 * Other users send the current billing account's id and CPE IP with an empty IMSI. When the needed
 * account is null, nothing is queued and the session-expired handler runs instead. A private
 * listener holds this object only weakly and routes the reply to the session-expiry, maintenance,
 * error or reserved-IP-updated handlers.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Maintenance
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.LanSettingsCallbacks
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.model.ReservedIpData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.AddReservedIpRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteReservedIpRequest
import it.telnotor.myfastweb.nexxt.networking.requests.EditReservedIpRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * lanCallbacks is kept as a field, besides being given to the base class, so that
 * handleReservedIpUpdated can call onReservedIpUpdated on it directly.
 */
class LanSettingsBL(private val lanCallbacks: LanSettingsCallbacks) : NetworkSettingsBaseBL(lanCallbacks) {
  companion object {
    /**
     * Tag for the debug logs of both this class and its nested listener.
     */
    private val TAG: String = LanSettingsBL::class.java.simpleName
  }

  /**
   * Queues one request that carries the whole list, so the reply arrives once through the
   * listener's success path.
   */
  fun doAddReservedIPs(reservedIPs: List<ReservedIP>) {
    // The same listener object is passed twice to each request, as its success listener and as its
    // error listener.
    val listener: LanSettingsListener = LanSettingsListener(this, RequestType.ADD)
    // The session's FWA flag decides which identity fields the request carries.
    if (SessionManager.getInstance().isFwaUser) {
      val sessionManagerFwa = SessionManagerFwa
      val billingAccountId = sessionManagerFwa.billingAccountId

      // With no FWA billing account, no request is queued and the user gets the
      // general_unexpected_error text through the session-expired path.
      if (billingAccountId != null) {
        val request = AddReservedIpRequest(
            billingAccountId, null,
            sessionManagerFwa.imsi,
            reservedIPs, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }

    } else {

      // For other users the current billing account supplies both the account id and the CPE IP.
      val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
      if (currentBillingAccount != null) {
        val request = AddReservedIpRequest(
            currentBillingAccount.id,
            currentBillingAccount.cpeIp,
            "",
            reservedIPs, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, AddReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }
    }
  }

  /**
   * Uses the same identity choice and the same null fallback as doAddReservedIPs, for a single
   * reservation.
   */
  fun doDeleteReservedIP(reservedIP: ReservedIP) {
    val listener: LanSettingsListener = LanSettingsListener(this, RequestType.ADD)
    if (SessionManager.getInstance().isFwaUser) {
      val sessionManagerFwa = SessionManagerFwa
      val billingAccountId = sessionManagerFwa.billingAccountId

      if (billingAccountId != null) {
        val request = DeleteReservedIpRequest(
            billingAccountId, null,
            sessionManagerFwa.imsi,
            reservedIP, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }

    } else {

      val currentBillingAccount = SessionManager.getInstance().currentBillingAccount

      if (currentBillingAccount != null) {
        val request = DeleteReservedIpRequest(
            currentBillingAccount.id,
            currentBillingAccount.cpeIp,
            "",
            reservedIP, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DeleteReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }
    }
  }

  /**
   * Uses the same routing as doDeleteReservedIP, but queues an EditReservedIpRequest.
   */
  fun doEditReservedIP(reservedIP: ReservedIP) {
    val listener: LanSettingsListener = LanSettingsListener(this, RequestType.ADD)
    if (SessionManager.getInstance().isFwaUser) {
      val sessionManagerFwa = SessionManagerFwa
      val billingAccountId = sessionManagerFwa.billingAccountId

      if (billingAccountId != null) {
        val request = EditReservedIpRequest(
            billingAccountId, null,
            sessionManagerFwa.imsi,
            reservedIP, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }

    } else {

      val currentBillingAccount = SessionManager.getInstance().currentBillingAccount

      if (currentBillingAccount != null) {
        val request = EditReservedIpRequest(
            currentBillingAccount.id,
            currentBillingAccount.cpeIp,
            "",
            reservedIP, listener, listener
        )
        MyTelnotor.getNetworkManger().addToRequestQueue(request, EditReservedIpRequest::class.java.simpleName)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }
    }
  }

  /**
   * Unwraps the updated reservation list from the reply and gives it to the screen.
   */
  fun handleReservedIpUpdated(data: ReservedIpData) {
    lanCallbacks.onReservedIpUpdated(data.reservedIPs)
  }

  /**
   * Receives both the success and the failure result of a queued request. It holds the business
   * object only through a WeakReference, so a pending request does not keep that object alive; if
   * it has been collected, the reply is only logged and then dropped.
   */
  private class LanSettingsListener(
      lanSettingsBL: LanSettingsBL,
      private val requestType: RequestType
  ) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {
    private val mListenerRef: WeakReference<LanSettingsBL>

    override fun onErrorResponse(error: VolleyError) {
      DLog.d(TAG, "onErrorResponse() " + error.message)

      val lanSettingsBL = mListenerRef.get()
      if (lanSettingsBL != null) {
        // Uses the HTTP status when the server answered at all; when there is no network response,
        // it uses ERRORCODE_NETWORK_PROBLEM.
        val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
        var userMessage = MyTelnotor.getGlobalContext().getString(R.string.error_unexpected_error)

        // A NoConnectionError replaces the generic user message with the error_could_not_flush
        // string.
        if (error is NoConnectionError) userMessage = MyTelnotor.getGlobalContext().getString(R.string.error_could_not_flush)
        // The base-class check runs before the settings error is reported.
        super.checkError(error, lanSettingsBL, false)
        lanSettingsBL.handleSettingsError(statusCode, error.message, userMessage)
      }
    }

    override fun onResponse(response: BaseResponse<*>) {
      DLog.d(TAG, "onResponse() \n$response")

      val lanSettingsBL = mListenerRef.get()
      if (lanSettingsBL != null) {

        // A result code of 0 means success. A nonzero code is checked in order: session expired,
        // then maintenance, then a generic settings error.
        if (response.result.code != 0) {
          when (response.result.code) {
            BaseResponse.RESULT_CODE_SESSION_EXPIRED -> run {
              lanSettingsBL.handleSessionExpired(
                  "",
                  response.result.code,
                  response.result.message,
                  null
              )
              // Returns so the expired session is not reported a second time as a settings error.
              return
            }
          }

          // 54 and 55 are maintenance codes
          if (response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_1 ||
              response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_2
          ) {
            val maintenance = Maintenance(response.result.code, response.result.message)
            // The maintenance record is stamped with the current time before it is handed on.
            maintenance.initTime = System.currentTimeMillis()
            // When handleFirstMaintenance returns false, the maintenance code and message are
            // reported as an ordinary settings error.
            if (!lanSettingsBL.handleFirstMaintenance(maintenance)) {
              lanSettingsBL.handleSettingsError(
                  maintenance.code,
                  maintenance.message
              )
            }
            return
          }

          lanSettingsBL.handleSettingsError(
              response.result.code,
              response.result.message
          )
        } else {
          // All three request types treat the data as ReservedIpData. The unchecked cast throws if
          // the data is null or of another type.
          when (requestType) {
            RequestType.ADD -> {
              lanSettingsBL.handleReservedIpUpdated(response.data as ReservedIpData)
            }
            RequestType.EDIT -> {
              lanSettingsBL.handleReservedIpUpdated(response.data as ReservedIpData)
            }
            RequestType.DELETE -> {
              lanSettingsBL.handleReservedIpUpdated(response.data as ReservedIpData)
            }
            else -> {
              // Any other request type is only logged, and no callback is made.
              DLog.e(TAG, "Unknown request Type")
            }
          }
        }
      }
    }

    init {
      // Runs after the constructor parameters are bound, so the weak reference points at the
      // object that created this listener.
      mListenerRef = WeakReference(lanSettingsBL)
    }
  }
}

/*
 * Loads the network topology, and reads or writes one node's details, for the screen behind
 * NetworkTopologyCallbacks. doSettingsRequest resolves the account identity the same way for FWA
 * and non-FWA sessions. handleRequestTypes then picks a request from the callbacks' fragment type
 * and the NexxtData request type, and a private do-method queues it. A weakly held listener maps
 * failures to the settings-error, session-expiry or maintenance handlers. On success it wraps the
 * original request type and the reply data in a new NexxtData for handleSettings.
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
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkTopologyCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.Node
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.GetNetworkTopologyRequest
import it.telnotor.myfastweb.nexxt.networking.requests.GetNodeDetailsRequest
import it.telnotor.myfastweb.nexxt.networking.requests.SetNodeDetailsRequest
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * The callbacks object is kept as a field because its type property chooses which request
 * handleRequestTypes sends.
 */
class NetworkTopologyBL(private val callbacks: NetworkTopologyCallbacks) : NetworkSettingsBaseBL(callbacks) {
  companion object {
    private val TAG: String = NetworkTopologyBL::class.java.simpleName
  }

  /**
   * Builds the request with the same listener as its success and error listener, then queues it
   * under the request class's simple name.
   */
  private fun doGetNetworkTopology(
      billingAccountId: String?,
      cpeIp: String?,
      imsi: String?,
      networkTopologyListener: NetworkTopologyListener
  ) {
    DLog.d(TAG, "doGetNetworkTopology($billingAccountId, $cpeIp, $imsi)")
    val request = GetNetworkTopologyRequest(
        billingAccountId, cpeIp, imsi, networkTopologyListener,
        networkTopologyListener
    )
    MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNetworkTopologyRequest::class.java.simpleName)
  }

  /**
   * nodeId selects the node whose details are fetched; it is passed through unchanged.
   */
  private fun doGetNodeDetails(
      billingAccountId: String?,
      cpeIp: String?,
      imsi: String?,
      nodeId: String?,
      listener: NetworkTopologyListener
  ) {
    DLog.d(TAG, "doGetNodeDetails($billingAccountId, $cpeIp, $imsi)")

    val request = GetNodeDetailsRequest(
        billingAccountId, cpeIp, imsi, nodeId,
        listener, listener
    )
    MyTelnotor.getNetworkManger().addToRequestQueue(request, GetNodeDetailsRequest::class.java.simpleName)
  }

  /**
   * The Node is sent as given, and the listener reports the server's reply.
   */
  private fun doSetNodeDetails(
      billingAccountId: String?,
      cpeIp: String?,
      imsi: String?,
      node: Node?,
      listener: NetworkTopologyListener
  ) {
    DLog.d(TAG, "doSetNodeDetails($billingAccountId, $cpeIp, $imsi, node = $node)")
    val request = SetNodeDetailsRequest(
        billingAccountId, cpeIp, imsi, node,
        listener, listener
    )
    MyTelnotor.getNetworkManger().addToRequestQueue(request, SetNodeDetailsRequest::class.java.simpleName)
  }

  /**
   * NETWORK_TOPOLOGY with GET loads the topology. NETWORK_TOPOLOGY_DEVICE_DETAILS with GET loads a
   * node, with SET saves one. Any other request type within these two fragment types queues
   * nothing and makes no callback. Any other fragment type goes to the session-expired path with
   * the general_unexpected_error text.
   */
  private fun handleRequestTypes(
      data: NexxtData, billingAccountId: String?, cpeIp: String?, imsi: String?,
      listener: NetworkTopologyListener
  ) {
    when (callbacks.type) {
      FragmentType.NETWORK_TOPOLOGY -> {
        if (data.type == RequestType.GET) {
          doGetNetworkTopology(billingAccountId, cpeIp, imsi, listener)
        }
      }
      FragmentType.NETWORK_TOPOLOGY_DEVICE_DETAILS -> {
        if (data.type == RequestType.GET) {
          // For GET the payload must be the node id as a non-null String; otherwise the cast
          // throws.
          doGetNodeDetails(billingAccountId, cpeIp, imsi, data.data as String, listener)
        }
        if (data.type == RequestType.SET) {
          // For SET the payload must be a non-null Node; otherwise the cast throws.
          doSetNodeDetails(billingAccountId, cpeIp, imsi, data.data as Node, listener)
        }
      }
      else -> {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }
    }
  }

  override fun doSettingsRequest(data: NexxtData) {
    // The listener is built before the account check and keeps data.type, so a successful reply
    // can be labelled with the request that produced it.
    val listener = NetworkTopologyListener(this, data.type)
    if (SessionManager.getInstance().isFwaUser) {
      val sessionManagerFwa = SessionManagerFwa
      val billingAccountId = sessionManagerFwa.billingAccountId

      // With no FWA billing account, nothing is dispatched and the session-expired handler runs.
      if (billingAccountId != null) {
        handleRequestTypes(data, billingAccountId, null, sessionManagerFwa.imsi, listener)
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }

    } else {

      val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
      // Non-FWA requests send the account's CPE IP and an empty IMSI.
      if (currentBillingAccount != null) {
        handleRequestTypes(
            data, currentBillingAccount.id,
            currentBillingAccount.cpeIp, "", listener
        )
      } else {
        handleSessionExpired("", BaseResponse.RESULT_CODE_SESSION_EXPIRED, MyTelnotor.getGlobalContext().getString(R.string.general_unexpected_error), null)
      }
    }
  }

  private class NetworkTopologyListener(
      networkTopologyBL: NetworkTopologyBL,
      private val requestType: RequestType
  ) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {
    /**
     * This is a weak reference, so a reply that arrives after this business object has been
     * collected is only logged.
     */
    private val mListenerRef: WeakReference<NetworkTopologyBL>
    override fun onErrorResponse(error: VolleyError) {
      DLog.d(TAG, "onErrorResponse() " + error.message)
      val networkTopologyBL = mListenerRef.get()
      if (networkTopologyBL != null) {
        // Uses the HTTP status when the server answered; otherwise it uses
        // ERRORCODE_NETWORK_PROBLEM.
        val statusCode = if (error.networkResponse != null) error.networkResponse.statusCode else Constants.ERRORCODE_NETWORK_PROBLEM
        var userMessage = MyTelnotor.getGlobalContext().getString(R.string.error_unexpected_error)
        if (error is NoConnectionError) {
          userMessage = MyTelnotor.getGlobalContext().getString(R.string.error_could_not_flush)
        }
        // The base-class check runs before the settings error is reported to the screen.
        super.checkError(error, networkTopologyBL, false)
        networkTopologyBL.handleSettingsError(statusCode, error.message, userMessage)
      }
    }

    override fun onResponse(response: BaseResponse<*>) {
      DLog.d(TAG, "onResponse() \n$response")
      val networkTopologyBL = mListenerRef.get()
      if (networkTopologyBL != null) {
        // Nonzero codes are handled in order: session expired, then maintenance codes, then a
        // generic settings error carrying the server's code and message.
        if (response.result.code != 0) {
          when (response.result.code) {
            BaseResponse.RESULT_CODE_SESSION_EXPIRED -> {
              networkTopologyBL.handleSessionExpired("", response.result.code, response.result.message, null)
              return
            }
          }
          // 54 and 55 are maintenance codes
          if (response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_1 ||
              response.result.code == BaseResponse.RESULT_CODE_MANUTENTION_2
          ) {
            val maintenance = Maintenance(response.result.code, response.result.message)
            maintenance.initTime = System.currentTimeMillis()
            // When handleFirstMaintenance returns false, the maintenance is reported as an
            // ordinary settings error.
            if (!networkTopologyBL.handleFirstMaintenance(maintenance)) {
              networkTopologyBL.handleSettingsError(maintenance.code, maintenance.message)
            }
            return
          }
          networkTopologyBL.handleSettingsError(response.result.code, response.result.message)
        } else {
          // For example, a GET from the device-details screen yields NexxtData(GET, reply data).
          // The receiver tells topology, node-details and save replies apart by the request type
          // and the fragment type.
          networkTopologyBL.handleSettings(NexxtData(requestType, response.data))
        }
      }
    }

    init {
      // Binds the weak reference once, when the listener is created.
      mListenerRef = WeakReference(networkTopologyBL)
    }
  }
}

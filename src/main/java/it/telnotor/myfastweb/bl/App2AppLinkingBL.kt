/*
 * Sends an app-to-app account-linking request, carrying a redirect URL and an authorization code,
 * to the network queue. It then turns the outcome into a success or error toast on the callbacks.
 * doApp2appAccountLinkingRequest builds a listener that holds this object only weakly, so a reply
 * that arrives after the object has been collected is dropped and no toast appears. A result code
 * of 0 clears DspManager's dynamic card and sets isApp2AppOk to true. Any other code, a null
 * response or a network error sets isApp2AppOk to false.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.App2AppLinkingCallbacks
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.request.App2AppAccountLinkingRequest
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

class App2AppLinkingBL(mCallbacks: App2AppLinkingCallbacks) :
    SessionManagementBL(mCallbacks) {
    /**
     * Kept as its own typed property so the linking-specific toast methods can be called; the same
     * object is also handed to SessionManagementBL.
     */
    private val mCallbacks: App2AppLinkingCallbacks = mCallbacks
    private fun handleApp2AppLinkingRequest(redirectUrl: String, amazonAuthorizationCode: String, app2appAccountLinkingListener: App2appAccountLinkingListener) {
        // The authorization code is a secret and is not written to the log
        DLog.d(TAG, "app2appAccountLinking($redirectUrl, ***)")
        // One listener object serves as both the success and the error listener, so whichever
        // outcome Volley delivers is handled by the same weakly referenced BL.
        val appToAppAccountLinkingRequest = App2AppAccountLinkingRequest(
                redirectUrl,
                amazonAuthorizationCode,
                app2appAccountLinkingListener,
                app2appAccountLinkingListener)
        MyTelnotor.getNetworkManger().addToRequestQueue(appToAppAccountLinkingRequest, App2AppAccountLinkingRequest::class.simpleName)
    }

    private fun handleApp2AppLinkingResponse() {
        val dspManager : DspManager = DspManager
        // On success the shared dynamic card is cleared before the flag is raised, so DspManager
        // holds no card together with isApp2AppOk true.
        dspManager.dynamicCard = null
        dspManager.isApp2AppOk = true
        mCallbacks.showSuccessToast()
    }

    /**
     * The message is never null when called from the listener, because both listener paths fall
     * back to the app2app_linking_error string.
     */
    private fun handleApp2AppLinkingKo(message: String?) {
        val dspManager : DspManager = DspManager

        dspManager.isApp2AppOk = false
        mCallbacks.showErrorToast(message)
    }

    fun doApp2appAccountLinkingRequest(redirectUrl: String, amazonAuthorizationCode: String) {
        handleApp2AppLinkingRequest(redirectUrl, amazonAuthorizationCode,
            App2appAccountLinkingListener(this))
    }

    private class App2appAccountLinkingListener(networkSettingsBaseBL: App2AppLinkingBL) :
        BaseListener(), Response.Listener<BaseResponse<*>?>, Response.ErrorListener {
        /**
         * Weak so that a pending request does not keep the BL and its callbacks alive; once it is
         * cleared, both handlers do nothing.
         */
        private val mListenerRef: WeakReference<App2AppLinkingBL> = WeakReference(networkSettingsBaseBL)

        override fun onErrorResponse(error: VolleyError?) {
            DLog.d(TAG, ON_ERROR_RESPONSE + error?.message)
            val networkSettingsBaseBL = mListenerRef.get()
            if (networkSettingsBaseBL != null) {
                // The shared check in BaseListener runs first with showError false, and only then
                // is this flow's own error toast shown.
                super.checkError(error, networkSettingsBaseBL, false)
                networkSettingsBaseBL.handleApp2AppLinkingKo(
                    error?.message ?: MyTelnotor.getGlobalContext()
                        .getString(R.string.app2app_linking_error))
            }
        }

        override fun onResponse(response: BaseResponse<*>?) {
            DLog.d(TAG, "onResponse() \n$response")
            val networkSettingsBaseBL = mListenerRef.get()
            if (networkSettingsBaseBL != null) {
                val code: Int? = response?.result?.code
                // Only an explicit code of 0 counts as success; a null response, result or code
                // takes the error branch with the server message or the fallback string.
                if (null != code && code == 0) {
                    networkSettingsBaseBL.handleApp2AppLinkingResponse()
                } else {
                    val messageError : String = response?.result?.message ?: MyTelnotor.getGlobalContext()
                        .getString(R.string.app2app_linking_error)
                    networkSettingsBaseBL.handleApp2AppLinkingKo(messageError)
                }
            }
        }

    }

    companion object {
        private val TAG = App2AppLinkingBL::class.simpleName
        const val LINKED = "LINKED"
        const val ON_ERROR_RESPONSE = "onErrorResponse: "
    }
}

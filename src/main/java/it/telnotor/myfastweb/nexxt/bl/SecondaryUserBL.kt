/*
 * Sends two Volley requests for a secondary-user flow, deleting an invitation mail and logging in
 * with a token, and reports each outcome to the DspLoginCallback given to the constructor. Each
 * do* method builds a fresh listener that acts as both success and error listener, queues the
 * request on the app's network manager tagged with the request class's simple name, and returns at
 * once. When a reply arrives, the listener checks that its SecondaryUserBL is still reachable
 * through a weak reference and routes the result to a private handle* method, which forwards it to
 * the callback. WAF exception notifications, overridden from SessionManagementBL, go straight to
 * the same callback.
 */
package it.telnotor.myfastweb.nexxt.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.bl.callbacks.DspLoginCallback
import it.telnotor.myfastweb.nexxt.model.DspLoginData
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.requests.DeleteInvitationMailRequest
import it.telnotor.myfastweb.nexxt.networking.requests.DspLoginRequest
import it.telnotor.myfastweb.nexxt.networking.response.DeleteInvitationMailResponse
import it.telnotor.myfastweb.nexxt.networking.response.DspLoginResponse
import it.telnotor.myfastweb.utils.DLog
import java.lang.ref.WeakReference

/**
 * The same callback object is handed to SessionManagementBL and kept as a public property, which
 * the handle* methods and onWafException call.
 */
class SecondaryUserBL(val callback: DspLoginCallback) : SessionManagementBL(
    callback
) {

    companion object {

        private val TAG = SecondaryUserBL::class.java.simpleName

    }

    /**
     * The invitation is identified by both the CPE box id and the profile UUID; the outcome
     * arrives later at onDeleteInvitationMailSucceeded or onDeleteInvitationMailFailed.
     */
    fun doDeleteInvitationMail(cpeBoxId: String, profileUuid: String) {
        val listener = DeleteInvitationMailListener(this)
        val request = DeleteInvitationMailRequest(cpeBoxId, profileUuid, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(
            request,
            DeleteInvitationMailRequest::class.java.simpleName
        )
    }

    /**
     * The token goes unchanged into DspLoginRequest; success or failure reaches the callback only
     * through DspLoginListener.
     */
    fun doDspLogin(token: String) {
        DLog.d(TAG, "doDspLogin")
        val listener = DspLoginListener(this)
        val request = DspLoginRequest(token, listener, listener)
        MyTelnotor.getNetworkManger().addToRequestQueue(request, DspLoginRequest::class.java.simpleName)
    }

    override fun onWafException(message: String?, hasCaptcha: Boolean) {
        callback.onWafException(message, hasCaptcha)
    }

    private fun handleDeleteInvitationMailFailed(title: String, message: String?, code: String) {
        callback.onDeleteInvitationMailFailed(title, message, code)
    }

    private fun handleDeleteInvitationMailResponse(data: GenericEditData) {
        callback.onDeleteInvitationMailSucceeded(data)
    }

    private fun handleDspLoginFailed(title: String, message: String?, code: String) {
        callback.onDspLoginFailed(title, message, code)
    }

    private fun handleDspLoginResponse(data: DspLoginData) {
        callback.onDspLoginSucceeded(data)
    }

    /**
     * If mRef.get() returns null when a reply arrives, both methods skip all work and the callback
     * hears nothing.
     */
    private inner class DeleteInvitationMailListener(bl: SecondaryUserBL) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mRef = WeakReference(bl)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "DspLoginListener: onErrorResponse $error")
            mRef.get()?.let {
                // The title defaults to the generic error text and switches to the no-connection
                // text only for NoConnectionError; the code passed is the fixed "-99" for every
                // transport error, while server failures below pass the real result code.
                var errorMessage = MyTelnotor.getGlobalContext().getString(R.string.text_generic_error)
                if (error is NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.snackbar_no_connection)
                }
                // checkError runs before the failure callback, so whatever it does to the BL
                // happens first.
                super.checkError(error, it, false)
                it.handleDeleteInvitationMailFailed(errorMessage, error.message, "-99")
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "DspLoginListener: onResponse ${response.type}")
            mRef.get()?.let {
                if (response.result.isSuccess) {
                    // Only replies of type NEXXT_DSP_DELETE_INVITATION_MAIL are routed; a reply of
                    // any other type, successful or not, reaches no callback.
                    if (response.type == ResponseType.NEXXT_DSP_DELETE_INVITATION_MAIL) {
                        it.handleDeleteInvitationMailResponse((response as DeleteInvitationMailResponse).data)
                    }
                }
                else {
                    if (response.type == ResponseType.NEXXT_DSP_DELETE_INVITATION_MAIL) {
                        // For a server failure the result message serves as both title and
                        // message, and the numeric result code is passed as a string.
                        it.handleDeleteInvitationMailFailed(response.result.message, response.result.message, response.result.code.toString())
                    }
                }
            }
        }

    }

    private inner class DspLoginListener(bl: SecondaryUserBL) : BaseListener(), Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        private val mRef = WeakReference(bl)

        override fun onErrorResponse(error: VolleyError) {
            DLog.e(TAG, "DspLoginListener: onErrorResponse $error")
            mRef.get()?.let {
                var errorMessage = MyTelnotor.getGlobalContext().getString(R.string.text_generic_error)
                if (error is NoConnectionError) {
                    errorMessage = MyTelnotor.getGlobalContext().getString(R.string.snackbar_no_connection)
                }
                // Same order as the delete listener: checkError first, then onDspLoginFailed with
                // the chosen title, the raw Volley message and "-99".
                super.checkError(error, it, false)
                it.handleDspLoginFailed(errorMessage, error.message, "-99")
            }
        }

        override fun onResponse(response: BaseResponse<*>) {
            DLog.d(TAG, "DspLoginListener: onResponse ${response.type}")
            mRef.get()?.let {
                if (response.result.isSuccess) {
                    // A successful reply is cast to DspLoginResponse only after its type is
                    // confirmed as NEXXT_DSP_LOGIN.
                    if (response.type == ResponseType.NEXXT_DSP_LOGIN) {
                        it.handleDspLoginResponse((response as DspLoginResponse).data)
                    }
                }
                else {
                    if (response.type == ResponseType.NEXXT_DSP_LOGIN) {
                        it.handleDspLoginFailed(response.result.message, response.result.message, response.result.code.toString())
                    }
                }
            }
        }

    }

}

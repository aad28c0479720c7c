/*
 * Sends a batch of EventRecord entries to the server and reports the outcome to a
 * QlickViewCallbacks. doPostQlickViewRequest builds a QlickViewRequest and queues it on the app
 * network manager. One inner QlickViewRequestListener serves as both its success listener and its
 * error listener. That listener turns a zero result code into success, and a Volley error or any
 * other code into a failure message.
 */
package it.telnotor.myfastweb.bl

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.callbacks.QlickViewCallbacks
import it.telnotor.myfastweb.networking.BaseListener
import it.telnotor.myfastweb.networking.request.QlickViewRequest
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.utils.database.entities.EventRecord
import java.lang.ref.WeakReference

class QlickViewBL(val mCallbacks: QlickViewCallbacks) {

    private fun handleQlickViewRequestFailed(message: String?) {

        mCallbacks.onQlickViewRequestFailure(message)
    }

    private fun handleQlickViewRequestSuccess() {

        mCallbacks.onQlickViewRequestSuccess()
    }

    fun doPostQlickViewRequest(data: List<EventRecord>){

        val listener = QlickViewRequestListener(this)

        val request = QlickViewRequest(data, listener, listener)

        // The fully qualified class name of the request is used as the queue tag.
        val tag = QlickViewRequest::class.java.name

        MyTelnotor.getNetworkManger().addToRequestQueue(request, tag)
    }

    private class QlickViewRequestListener(qlickViewBL: QlickViewBL) : BaseListener(),
            Response.Listener<BaseResponse<*>>, Response.ErrorListener {

        /**
         * The BL is held weakly, so a pending request does not keep it or its callbacks alive;
         * once it is collected, the result is dropped with no callback.
         */
        private val mListenerRef: WeakReference<QlickViewBL> = WeakReference(qlickViewBL)

        override fun onErrorResponse(error: VolleyError?) {

            val qlickViewBL = mListenerRef.get()
            if (qlickViewBL != null) {

                // Starts from Volley's raw message, which may be null; NoConnectionError is
                // checked last, so its message overrides any earlier choice.
                var message = error?.message
                if (error?.networkResponse != null && error is TimeoutError) {
                    message = MyTelnotor.getGlobalContext().getString(R.string.error_server)
                }

                if (error is NoConnectionError) {
                    message = MyTelnotor.getGlobalContext().getString(R.string.error_connection)

                }

                qlickViewBL.handleQlickViewRequestFailed(message
                )
            }
        }

        override fun onResponse(result: BaseResponse<*>?) {

            val qlickViewBL = mListenerRef.get()
            if (qlickViewBL != null) {

                val code = result?.result?.code

                // Only code 0 counts as success; a null response or result gives a null code and
                // fails, with the generic error body unless the server sent a message.
                if (code == 0) {
                    qlickViewBL.handleQlickViewRequestSuccess()
                } else {

                    val msg = result?.result?.message ?:
                    MyTelnotor.getGlobalContext().getString(R.string.error_generic_error_body)

                    qlickViewBL.handleQlickViewRequestFailed(msg)
                }

            }

        }
    }

}

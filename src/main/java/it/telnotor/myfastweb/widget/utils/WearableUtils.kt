/*
 * Sends login state to the connected wearable nodes as a flat JSON message on the /wearable path.
 * sendToken, sendLines and sendLogout each build key/value pairs and pass them to sendData.
 * sendData runs on an IO coroutine, so callers return before anything is sent. The token is hashed
 * before it is sent. Failures are only logged.
 */
package it.telnotor.myfastweb.widget.utils

import android.content.Context
import android.util.Base64

import com.google.android.gms.wearable.Wearable
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.utils.DLog

import java.security.MessageDigest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object WearableUtils {

    const val TAG = "WearableUtils"

    const val INSTALLED_KEY = "installed"
    const val WATCH_INSTALL_TRACKED = "watch install tracked"
    private const val TOKEN_KEY = "token"
    private const val LINES_KEY = "lines"
    private const val BILLING_ACCOUNT_KEY = "billingAccount"
    private const val LOGOUT_KEY = "logout"

    /**
     * Encodes the records as one JSON object of string values and sends the same bytes to each
     * node connected at call time. A later duplicate key replaces the earlier one.
     */
    private fun sendData(context: Context, records: List<Pair<String, String>>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JsonObject()
                records.forEach {
                    json.add(it.first, JsonPrimitive(it.second))
                }
                val data = json.toString()
                // await suspends until the node list arrives and throws if the task fails, and the
                // catch below logs that.
                val nodes = Wearable.getNodeClient(context).connectedNodes.await()
                for (node in nodes.map { it.id }) {
                    // sendMessage returns a task at once, and the two listeners only log its
                    // outcome.
                    val message = Wearable.getMessageClient(MyTelnotor.getGlobalContext())
                        .sendMessage(node, "/wearable", data.toByteArray())

                    message
                        .addOnSuccessListener {
                            DLog.d(TAG, "OnSuccess")
                        }
                    message
                        .addOnFailureListener {
                            DLog.d(TAG, "OnFailure")
                        }
                }
            } catch (exception: Exception) {
                DLog.d(TAG, exception.message)
            }
        }
    }

    @JvmStatic
    fun sendToken(context: Context, token: String) {
        // A SHA-256 digest is 32 bytes, so Base64 without line wrapping gives a 44-character
        // string.
        val sha256Token = MessageDigest
            .getInstance("SHA-256")
            .digest(token.toByteArray()).let { hash ->
                Base64.encodeToString(hash, Base64.NO_WRAP)
            }

        sendData(context, listOf(Pair(TOKEN_KEY, sha256Token)))
    }

    @JvmStatic
    fun sendLines(context: Context, billingAccount: String, lines: String) {
        // The lines and the billing account travel together in one message.
        sendData(context, listOf(Pair(LINES_KEY, lines),
            Pair(BILLING_ACCOUNT_KEY, billingAccount)))
    }

    @JvmStatic
    fun sendLogout(context: Context) {
        sendData(context, listOf(Pair(LOGOUT_KEY, "true")))
    }
}

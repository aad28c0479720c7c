/*
 * Listens for messages a paired Wear OS device sends on the "/wearable" path and decodes each
 * payload as a UTF-8 JSON object. When the watch reports that its app is installed, the service
 * sends a single analytics event. A shared-preferences flag keyed "watch install tracked" is set
 * before the event goes out, so later install messages do not send it again.
 */
package it.telnotor.myfastweb.service

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.AnalyticsManager

class PhoneListenerService : WearableListenerService() {

    companion object {
        private const val TAG = "PhoneListenerService"
        private const val MESSAGE_PATH = "/wearable"
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        if (messageEvent.path == MESSAGE_PATH) {
            val message: String = String(messageEvent.data, Charsets.UTF_8)
            // JsonParser.parseString throws on malformed text, and asJsonObject throws if the root
            // is not an object; neither is caught here.
            val jsonObject: JsonObject = JsonParser.parseString(message).asJsonObject
            if (jsonObject.has("installed")) {
                val installed: Boolean = jsonObject.get("installed").asBoolean
                val watchInstallTracked: Boolean =
                    MyTelnotor.getSharedPrefs().getBoolean("watch install tracked", false)

                // With {"installed": true} and the flag false, the flag is set and the event is
                // sent. A second identical message finds the flag true and does nothing.
                // {"installed": false} never touches the flag.
                if (installed && !watchInstallTracked) {
                    // apply() writes to disk asynchronously, but the in-memory value changes at
                    // once, so the next message already reads true.
                    MyTelnotor.getSharedPrefs().edit()
                        .putBoolean("watch install tracked", true).apply()
                    AnalyticsManager.sendEventTracking(
                        "Watch App",
                        "Watch App Install Action",
                        "Quanti clienti installano App Watch"
                    )
                }
            }
        }
    }
}

package me.dorrera.sdk.services

import android.net.Network
import me.dorrera.sdk.core.Logger

/**
 * The user's access on a FREEwiMAN network. The hotspot's own login exchange is not part of this
 * copy of the SDK, so none is attempted: the user counts as authenticated when the network already
 * lets them through to the internet, and as not authenticated when it stops them at its portal.
 */
class DorreraAuthenticator(private val userId: String, network: Network, private val callback: (Boolean) -> Unit) {

    init {
        Logger.d("DorreraAuthenticator", "checking access of $userId")
        InternetChecker(network, callback)
    }
}

/*
 * Builds the three option rows of the network check screen: internet not working, internet slow
 * and voice problem. Each row pairs a string resource with a click listener. The listener passes a
 * URL from the session configuration to the navigateTo function that the caller supplies. If the
 * configuration or its URL is null, "" is passed instead, and NetworkCheckFragment.navigateTo
 * ignores it.
 */
package it.telnotor.myfastweb.ui.networkcheck

import android.content.Context
import android.view.View
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.Configuration
import it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption
import kotlin.reflect.KFunction

class NetworkCheckResourceProvider(context: Context, navigateTo: KFunction<Unit>) {

    private val internetNotWorkingResourceId = R.string.network_check_internet_not_working_safe_value
    private val internetSlowResourceId = R.string.network_check_internet_working_slow_safe_value
    private val voiceNotWorkingResourceId = R.string.need_help_voice_service_problem

    val options: List<GenericSettingsComponentOption>

    companion object {
        val TAG: String = NetworkCheckFragment::class.java.simpleName
    }

    init {
        // The configuration is read once here and captured by the listeners, so a configuration
        // replaced later in SessionManager does not reach these rows.
        val configuration = SessionManager.getInstance().configuration
        options = listOf(
            GenericSettingsComponentOption(
                clickListener = View.OnClickListener {
                    networkClick(navigateTo, configuration, it)
                },
                settingText = internetNotWorkingResourceId
            ),
            GenericSettingsComponentOption(
                clickListener = View.OnClickListener {
                    slowNetworkClick(navigateTo, configuration, it)
                },
                settingText = internetSlowResourceId
            ),
            GenericSettingsComponentOption(
                clickListener = View.OnClickListener {
                    voiceClick(navigateTo, configuration, it)
                },
                settingText = voiceNotWorkingResourceId
            )
        )
    }

    // The function reference is invoked as a one-argument function taking the target url
    @Suppress("UNCHECKED_CAST")
    private fun networkClick(navigateTo: KFunction<Unit>, configuration: Configuration?, view: View) {
        (navigateTo as (String) -> Unit)(configuration?.networkMonitoringUrl ?: "")
    }

    /**
     * The unchecked cast works because the function reference given takes a single String, as
     * NetworkCheckFragment's navigateTo does. This row opens slowNetworkMonitoringUrl.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slowNetworkClick(navigateTo: KFunction<Unit>, configuration: Configuration?, view: View) {
        (navigateTo as (String) -> Unit)(configuration?.slowNetworkMonitoringUrl ?: "")
    }

    /**
     * This row opens voiceMonitoringUrl, or passes "" when the configuration or the URL is null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun voiceClick(navigateTo: KFunction<Unit>, configuration: Configuration?, view: View) {
        (navigateTo as (String) -> Unit)(configuration?.voiceMonitoringUrl ?: "")
    }
}

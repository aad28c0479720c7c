/*
 * Converts Wi-Fi settings between the UI model WifiSevenSettingsData and two server entity shapes:
 * a flat GetWifiSettingsData whose bands are NexxtAP objects, and an advanced
 * GetSevenWifiAdvancedSettingsData that groups SevenNexxtAP bands into main, guest, personal and
 * compatible networks. The public methods map a whole settings object one way or the other, and
 * each delegates single bands to a private band mapper. The band mappers build display text from
 * app resources through the global context. The channel auto-selection label is added to the
 * model's channel list on the way in and removed by value on the way out, so both directions must
 * read the same resource string.
 */
package it.telnotor.myfastweb.nexxt.mappers

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtAP
import it.telnotor.myfastweb.nexxt.model.SevenNexxtAP
import it.telnotor.myfastweb.nexxt.model.SevenNexxtAdvanceNetworkData
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData
import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData

/**
 * Holds no state; each call reads strings and string arrays from the resources of the global
 * application context.
 */
object WifiSevenSettingsMapper {

    /**
     * Returns null for a null band. Otherwise it builds the model band's display fields. For
     * example, with auto-selection on and channels 1, 6 and 11, the channel label is the
     * auto-selection text and the choices are that text followed by "1", "6" and "11".
     */
    private fun mapAdvancedBandEntityToModel(apEntity: SevenNexxtAP?): WifiSevenBandData? {
        return apEntity?.run {
            val channelSelectionLabel = if (channelAutoSelection) MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection) else channel.toString()
            val selectedBandwidth = bandwidth
            // The raw bandwidth is kept for editing, and this copy is formatted into a resource
            // string only for display.
            val bandwidthLabel = MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_bandwidth, bandwidth)
            val obssEnabled = obss
            val channelAutoSelectionEnabled = channelAutoSelection
            val channelAutoSelectionLabel = MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection)
            // The auto-selection label comes first in the choice list.
            // mapBandModelToAdvancedEntity and mapBandModelToEntity remove it by value before
            // turning the remaining entries back into integers.
            val channelChoices = listOf(channelAutoSelectionLabel) + channels.map { it.toInt().toString() }
            val selectedProtection = protection
            val protectionChoices = protections
            // If the type is not in the types array, the label is an empty string.
            val selectedWifiLabel = mapWifiTypeToLabel(type)
            val selectedBandwidthOperating = operatingChannelBandwidth

            WifiSevenBandData(
                id,
                ssid,
                password,
                broadcast,
                enabled,
                wpsEnabled,
                channelSelectionLabel,
                selectedBandwidth,
                bandwidthLabel,
                obssEnabled,
                channelAutoSelectionEnabled,
                channelChoices,
                selectedProtection,
                protectionChoices,
                selectedWifiLabel,
                selectedBandwidthOperating
            )
        }
    }

    /**
     * Works like mapAdvancedBandEntityToModel, but it passes false for the two flags that the
     * advanced mapper takes from enabled and wpsEnabled.
     */
    private fun mapBandEntityToModel(apEntity: NexxtAP?): WifiSevenBandData? {
        return apEntity?.run {
            val channelSelectionLabel = if (channelAutoSelection) MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection) else channel.toString()
            val selectedBandwidth = bandwidth
            val bandwidthLabel = MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_bandwidth, bandwidth)
            val obssEnabled = obss
            val channelAutoSelectionEnabled = channelAutoSelection
            val channelAutoSelectionLabel = MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection)
            val channelChoices = listOf(channelAutoSelectionLabel) + channels.map { it.toInt().toString() }
            val selectedProtection = protection
            val protectionChoices = protections
            val selectedWifiLabel = mapWifiTypeToLabel(type)
            val selectedBandwidthOperating = operatingChannelBandwidth

            WifiSevenBandData(
                id,
                ssid,
                password,
                broadcast,
                false,
                false,
                channelSelectionLabel,
                selectedBandwidth,
                bandwidthLabel,
                obssEnabled,
                channelAutoSelectionEnabled,
                channelChoices,
                selectedProtection,
                protectionChoices,
                selectedWifiLabel,
                selectedBandwidthOperating
            )
        }
    }

    /**
     * Reverses mapAdvancedBandEntityToModel. With auto-selection on, the channel is sent as 0 and
     * the model's channel value is ignored; otherwise it is converted with toInt. For example,
     * choices of the auto label, "1" and "6" become 1 and 6. Unlike the model constructor, the
     * enabled and WPS flags come last in the argument list here.
     */
    private fun mapBandModelToAdvancedEntity(bandModel: WifiSevenBandData?): SevenNexxtAP? {
        return bandModel?.run {
            SevenNexxtAP(
                id,
                ssid,
                password,
                isBroadcastEnabled,
                if(isChannelAutoSelectionEnabled) 0 else channel.toInt(),
                bandwidth,
                obss,
                isChannelAutoSelectionEnabled,
                channels.minus(MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection)).map{ it.toInt() },
                selectedProtection,
                availableProtections,
                mapWifiLabelToType(type),
                operatingChannelBandwidth,
                isEnabled,
                isWpsEnabled
            )
        }
    }

    /**
     * Reverses mapBandEntityToModel with the same channel rules as mapBandModelToAdvancedEntity.
     * The NexxtAP built here takes no enabled or WPS flags, so the model's values for them are not
     * sent.
     */
    private fun mapBandModelToEntity(bandModel: WifiSevenBandData?): NexxtAP? {
        return bandModel?.run {
            NexxtAP(
                id,
                ssid,
                password,
                isBroadcastEnabled,
                if(isChannelAutoSelectionEnabled) 0 else channel.toInt(),
                bandwidth,
                obss,
                isChannelAutoSelectionEnabled,
                channels.minus(MyTelnotor.getGlobalContext().getString(R.string.nexxt_wifi_seven_settings_channel_auto_selection)).map{ it.toInt() },
                selectedProtection,
                availableProtections,
                mapWifiLabelToType(type),
                operatingChannelBandwidth
            )
        }
    }

    /**
     * The index is the number of labels before the first match. With labels A, B and C, a
     * selection of B gives index 1, so the type at position 1 is returned. A label that is not
     * found gives an index equal to the array size, and elementAtOrElse then returns an empty
     * string. The two arrays must list matching entries in the same order.
     */
    private fun mapWifiLabelToType(selectedWifiLabel: String): String {
        val index = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.nexxt_wifi_seven_settings_wifi_labels).takeWhile { item ->
            item != selectedWifiLabel
        }.size

        return MyTelnotor.getGlobalContext().resources.getStringArray(R.array.nexxt_wifi_seven_settings_wifi_types).elementAtOrElse(index)  { "" }
    }

    /**
     * This is the inverse lookup of mapWifiLabelToType, with the roles of the two arrays swapped
     * and the same empty-string result when there is no match.
     */
    private fun mapWifiTypeToLabel(selectedWifiType: String): String {
        val index = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.nexxt_wifi_seven_settings_wifi_types).takeWhile { item ->
            item != selectedWifiType
        }.size

        return MyTelnotor.getGlobalContext().resources.getStringArray(R.array.nexxt_wifi_seven_settings_wifi_labels).elementAtOrElse(index)  { "" }
    }

    /**
     * The per-band flags are null-safe, so a missing band reads as disabled. isWifiEnabled is
     * filled from wifiRadioEnabled, and the guest 5 GHz band data is set to null even though its
     * enabled flag is still read. For the compatible network, the enabled flag comes from its 2.4
     * GHz band, not from the network's own enabled field.
     */
    fun mapAdvancedEntityToModel(entity: GetSevenWifiAdvancedSettingsData): WifiSevenSettingsData {
        return entity.run {
            WifiSevenSettingsData(
                isWifiRadioEnabled = wifiRadioEnabled,
                isWifiEnabled = wifiRadioEnabled,
                isMainWifiEnabled = mainWifi.enabled,
                isJoinNetworksEnabled = mainWifi.joined,
                isWifi24Enabled = mainWifi.twoPointFourGHz?.enabled == true,
                isWifi5Enabled = mainWifi.fiveGHz?.enabled == true,
                isGuestWifiEnabled = guestWifi.enabled,
                isGuestWifi24Enabled = guestWifi.twoPointFourGHz?.enabled == true,
                isGuestWifi5Enabled = guestWifi.fiveGHz?.enabled == true,
                wifi24Data = mapAdvancedBandEntityToModel(mainWifi.twoPointFourGHz),
                wifi5Data = mapAdvancedBandEntityToModel(mainWifi.fiveGHz),
                guestWifi24Data = mapAdvancedBandEntityToModel(guestWifi.twoPointFourGHz),
                guestWifi5Data = null,
                isPersonalWifiEnabled = personalWifi.enabled,
                isPersonalWifi24Enabled = personalWifi.twoPointFourGHz?.enabled == true,
                isPersonalWifi5Enabled = personalWifi.fiveGHz?.enabled == true,
                isJoinPersonalNetworksEnabled = personalWifi.joined,
                personalWifi24Data = mapAdvancedBandEntityToModel(personalWifi.twoPointFourGHz),
                personalWifi5Data = mapAdvancedBandEntityToModel(personalWifi.fiveGHz),
                isCompatibleWifiEnabled = compatibleWifi.twoPointFourGHz?.enabled == true,
                compatibleWifi24Data = mapAdvancedBandEntityToModel(compatibleWifi.twoPointFourGHz),

            )
        }
    }

    /**
     * In the flat shape, main Wi-Fi enabled equals wifiEnabled. The personal and compatible fields
     * are false or null because this shape has no such networks.
     */
    fun mapEntityToModel(entity: GetWifiSettingsData): WifiSevenSettingsData {
        return entity.run {
            WifiSevenSettingsData(
                isWifiRadioEnabled = wifiRadioEnabled,
                isWifiEnabled = wifiEnabled,
                isMainWifiEnabled = wifiEnabled,
                isJoinNetworksEnabled = joinNetwork,
                isWifi24Enabled = wifi24Enabled,
                isWifi5Enabled = wifi5Enabled,
                isGuestWifiEnabled = guestWifiEnabled,
                isGuestWifi24Enabled = guestWifi24Enabled,
                isGuestWifi5Enabled = guestWifi5Enabled,
                wifi24Data = mapBandEntityToModel(twoPointFourGHz),
                wifi5Data = mapBandEntityToModel(fiveGHz),
                guestWifi24Data = mapBandEntityToModel(twoPointFourGHzGuest),
                guestWifi5Data = mapBandEntityToModel(fiveGHzGuest),
                isPersonalWifiEnabled = false,
                isPersonalWifi24Enabled = false,
                isPersonalWifi5Enabled = false,
                isJoinPersonalNetworksEnabled = false,
                personalWifi24Data = null,
                personalWifi5Data = null,
                isCompatibleWifiEnabled = false,
                compatibleWifi24Data = null
            )
        }
    }

    /**
     * The guest network goes out with joined set to false, and the compatible network with enabled
     * and joined set to false; both go out with no 5 GHz band. Only the 2.4 GHz band from the
     * model is sent for them.
     */
    fun mapModelToAdvancedEntity(model: WifiSevenSettingsData): GetSevenWifiAdvancedSettingsData {
        // isWifiEnabled and the model's per-band enabled flags are not sent here. Each band's
        // enabled state goes out only inside its SevenNexxtAP, through isEnabled.
        return model.run {
            GetSevenWifiAdvancedSettingsData(
                wifiRadioEnabled = isWifiRadioEnabled,
                mainWifi = SevenNexxtAdvanceNetworkData(
                    twoPointFourGHz = mapBandModelToAdvancedEntity(wifi24Data),
                    fiveGHz = mapBandModelToAdvancedEntity(wifi5Data),
                    enabled = isMainWifiEnabled,
                    joined = isJoinNetworksEnabled
                ),
                guestWifi = SevenNexxtAdvanceNetworkData(
                    twoPointFourGHz = mapBandModelToAdvancedEntity(guestWifi24Data),
                    fiveGHz = null,
                    enabled = isGuestWifiEnabled,
                    joined = false
                ),
                personalWifi = SevenNexxtAdvanceNetworkData(
                    twoPointFourGHz = mapBandModelToAdvancedEntity(personalWifi24Data),
                    fiveGHz = mapBandModelToAdvancedEntity(personalWifi5Data),
                    enabled = isPersonalWifiEnabled,
                    joined = isJoinPersonalNetworksEnabled
                ),
                compatibleWifi = SevenNexxtAdvanceNetworkData(
                    twoPointFourGHz = mapBandModelToAdvancedEntity(compatibleWifi24Data),
                    fiveGHz = null,
                    enabled = false,
                    joined = false
                ),
            )
        }
    }

    /**
     * The personal and compatible network fields and isMainWifiEnabled are not sent. Band enabled
     * and WPS flags are also dropped, because mapBandModelToEntity builds NexxtAP without them.
     */
    fun mapModelToEntity(model: WifiSevenSettingsData): GetWifiSettingsData {
        return model.run {
            GetWifiSettingsData(
                wifiRadioEnabled = isWifiRadioEnabled,
                wifiEnabled = isWifiEnabled,
                joinNetwork = isJoinNetworksEnabled,
                guestWifiEnabled = isGuestWifiEnabled,
                wifi24Enabled = isWifi24Enabled,
                wifi5Enabled = isWifi5Enabled,
                guestWifi24Enabled = isGuestWifi24Enabled,
                guestWifi5Enabled = isGuestWifi5Enabled,
                twoPointFourGHz = mapBandModelToEntity(wifi24Data),
                fiveGHz = mapBandModelToEntity(wifi5Data),
                twoPointFourGHzGuest = mapBandModelToEntity(guestWifi24Data),
                fiveGHzGuest = mapBandModelToEntity(guestWifi5Data)
            )
        }
    }

}

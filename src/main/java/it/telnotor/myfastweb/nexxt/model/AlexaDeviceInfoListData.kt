/*
 * Wraps a list of device infos whose entries may be null.
 */
package it.telnotor.myfastweb.nexxt.model

data class AlexaDeviceInfoListData(
    val alexaDeviceInfoList: List<AlexaDeviceInfoData?>
)

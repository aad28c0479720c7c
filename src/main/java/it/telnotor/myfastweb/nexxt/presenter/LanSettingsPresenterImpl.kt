/*
 * Presenter for the LAN settings screen that handles DHCP reserved-IP associations. Add, edit and
 * delete actions show the loader and pass the entries to LanSettingsBL. The business layer answers
 * through onReservedIpUpdated, which closes the reserved-IP panel, refreshes the list and
 * dismisses the loader. The remaining handlers only switch which input panel the view shows.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.bl.LanSettingsBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.LanSettingsCallbacks
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.ReservedIP
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.view.LanSettingsView

class LanSettingsPresenterImpl(val lanSettingsView: LanSettingsView) :
    NetworkSettingsBasePresenterImpl(FragmentType.LAN, lanSettingsView), LanSettingsPresenter, LanSettingsCallbacks {

    companion object {
        private val TAG = LanSettingsPresenterImpl::class.java.simpleName

        /**
         * Id given to every reserved IP built from an online device.
         */
        private const val RESERVED_IP_ID = "0"
    }

    private val lanSettingsBL = LanSettingsBL(this)

    override fun onAddManualReservedIp(reservedIP: ReservedIP) {
        lanSettingsView.showLoader()
        val listToSend = ArrayList<ReservedIP>()
        // Wrapped in a one-entry list because additions use the same list call as devices.
        listToSend.add(reservedIP)
        lanSettingsBL.doAddReservedIPs(listToSend)
    }

    override fun onAddOnlineDevicesForReservedIp(devices: List<NexxtDevice>) {
        lanSettingsView.showLoader()
        val listToSend = ArrayList<ReservedIP>()

        devices.forEach {
            // Devices without a MAC address are skipped; if none has one, an empty list is still
            // sent.
            it.macAddress?.let { mac ->
                listToSend.add(ReservedIP(RESERVED_IP_ID, it.ipAddress, mac, it.name))
            }
        }

        lanSettingsBL.doAddReservedIPs(listToSend)
    }

    override fun onDeleteReservedIp(reservedIP: ReservedIP) {
        lanSettingsView.showLoader()
        lanSettingsBL.doDeleteReservedIP(reservedIP)
    }

    override fun onDhcpAddAssociationBtnPressed() {
        lanSettingsView.showReservedIpAddInterface()
    }

    override fun onDhcpEditAssociationBtnPressed(reservedIP: ReservedIP) {
        // The manual panel is shown first, then filled with the association being edited.
        lanSettingsView.showReservedIpManualInterface()
        lanSettingsView.showReservedIpEditInterface(reservedIP)
    }

    override fun onEditReservedIp(reservedIP: ReservedIP) {
        lanSettingsView.showLoader()
        lanSettingsBL.doEditReservedIP(reservedIP)
    }

    override fun onReservedIpModeSelected(position: Int) {
        // Position 0 selects picking from devices and 1 selects manual entry; any other value
        // changes nothing.
        when (position) {
            0 -> lanSettingsView.showReservedIpDevicesInterface()
            1 -> lanSettingsView.showReservedIpManualInterface()
        }
    }

    override fun onReservedIpUpdated(reservedIPs: List<ReservedIP>) {
        lanSettingsView.hideReservedIpInterface()
        lanSettingsView.refreshReservedIpList(reservedIPs)
        lanSettingsView.dismissLoader()
    }
}

package it.telnotor.myfastweb.presenter

/**
 * What the family devices screen asks of its presenter.
 */
interface DeviceManagementFamilyPresenter {
    fun init()
    fun onDeviceNameChanged(newName: String?, position: Int)
    fun onParentalControlSwitched(position: Int, isPrarentalActive: Boolean)
    fun onRemoveFromFamilyClicked(position: Int)
}

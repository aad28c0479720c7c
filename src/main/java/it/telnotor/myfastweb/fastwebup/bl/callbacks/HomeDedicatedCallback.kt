package it.telnotor.myfastweb.fastwebup.bl.callbacks

/**
 * Home carousel of dedicated categories: the card width follows the device width, a click opens
 * the category.
 */
interface HomeDedicatedCallback {
    fun getDeviceWidth(): Int

    fun onDedicatedClicked(category: String)
}

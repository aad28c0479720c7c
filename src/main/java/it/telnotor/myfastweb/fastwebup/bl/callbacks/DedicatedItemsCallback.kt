package it.telnotor.myfastweb.fastwebup.bl.callbacks

import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemExtra

/**
 * Click on one item of a dedicated (events, partners, products) list.
 */
interface DedicatedItemsCallback {
    fun onDedicatedItemClicked(item: LoyaltyItemExtra)
}

/*
 * Profile presenter contract: setup, an upper-cased full name from optional parts, tier drawable
 * and label by tier number, and the account fields update.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.graphics.drawable.Drawable
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface ProfilePresenter : BaseFastwebupPresenter {
    fun init()

    fun getUpperCasedName(firstName: String?, lastName: String?): String

    fun selectTierRes(tier: Int): Drawable?

    fun selectTierString(tier: Int): String

    fun updateAccountFields(updated: Boolean)
}

/*
 * Maps an onboarding page index to its title text, description text and image resource, taken from
 * a fixed list of four pages. The strings are resolved through the app's global context on each
 * call.
 */
package it.telnotor.myfastweb.presenter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R

/**
 * Texts and pictures of the four pages of the ecomode onboarding; a page index out of range gives
 * the first page.
 */
class SevenOnboardingEcomodeViewModel {

    private class Page(@StringRes val title: Int, @StringRes val description: Int, @DrawableRes val image: Int)

    /**
     * The entry order fixes which position maps to which texts and image; adding an entry widens
     * the valid index range with no other change.
     */
    private val pages = listOf(
        Page(R.string.seven_ecomode_onboarding_title_1, R.string.seven_ecomode_onboarding_description_1, R.drawable.img_seven_ecomode_onboarding_1),
        Page(R.string.seven_ecomode_onboarding_title_2, R.string.seven_ecomode_onboarding_description_2, R.drawable.img_seven_ecomode_onboarding_2),
        Page(R.string.seven_ecomode_onboarding_title_3, R.string.seven_ecomode_onboarding_description_3, R.drawable.img_seven_ecomode_onboarding_3),
        Page(R.string.seven_ecomode_onboarding_title_4, R.string.seven_ecomode_onboarding_description_4, R.drawable.img_seven_ecomode_onboarding_4)
    )

    /**
     * Valid positions are 0 to 3, so both -1 and 4 give pages[0].
     */
    private fun page(position: Int): Page = pages.getOrElse(position) { pages[0] }

    fun getTitle(position: Int): String = MyTelnotor.getGlobalContext().getString(page(position).title)

    fun getDescription(position: Int): String = MyTelnotor.getGlobalContext().getString(page(position).description)

    @DrawableRes
    fun getImageResource(position: Int): Int = page(position).image
}

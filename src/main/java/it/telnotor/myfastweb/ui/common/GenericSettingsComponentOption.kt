/*
 * Describes one settings row: a text resource, a click handler and an optional icon, which is
 * hidden by default with -1 for both icon and tint.
 */
package it.telnotor.myfastweb.ui.common

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GenericSettingsComponentOption(
    @DrawableRes val iconSource: Int = -1,
    val isIconVisible: Boolean = false,
    @ColorInt val iconTintColor: Int = -1,
    val clickListener: View.OnClickListener,
    @StringRes val settingText: Int
)

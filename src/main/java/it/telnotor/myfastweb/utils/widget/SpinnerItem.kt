/*
 * Holds a spinner entry's label and optional drawable id, compared and hashed on both, while
 * toString returns only the label.
 */
package it.telnotor.myfastweb.utils.widget

import androidx.annotation.DrawableRes

data class SpinnerItem(val text: String,
                       @DrawableRes val iconResId: Int? = null)
{
    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other is SpinnerItem) {
            if(text != other.text) return false
            if(iconResId != other.iconResId) return false

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return 31 * text.hashCode() + (iconResId?.hashCode() ?: 0)
    }

    // only the text is shown
    override fun toString(): String {
        return text
    }
}

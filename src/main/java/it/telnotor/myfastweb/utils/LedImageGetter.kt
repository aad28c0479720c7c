/*
 * Supplies inline images for Html rendering by mapping img source names to bundled LED and info
 * drawables. Each drawable is sized as a square matching the TextView's line height.
 */
package it.telnotor.myfastweb.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import it.telnotor.myfastweb.R

class LedImageGetter(
    private val context: Context,
    private val textView: TextView
) : Html.ImageGetter {

    private val imageMap = mapOf(
        "green_led" to R.drawable.green_led,
        "red_led" to R.drawable.red_led,
        "blue_led" to R.drawable.blue_led,
        "green_blinking_led" to R.drawable.green_blinking_led,
        "orange_blinking_led" to R.drawable.orange_blinking_led,
        "blue_blinking_led" to R.drawable.blue_blinking_led,
        "ic_info_circle" to R.drawable.ic_info_circle
    )

    override fun getDrawable(source: String?): Drawable? {
        // A null or unlisted source returns null, leaving the image undrawn.
        val resourceId = imageMap[source] ?: return null
        val drawable = ContextCompat.getDrawable(context, resourceId) ?: return null

        // Set the drawable bounds to match the line height
        val size = textView.lineHeight
        // For example, a line height of 48 px gives bounds of 0, 0, 48, 48.
        drawable.setBounds(0, 0, size, size)

        return drawable
    }
}

/*
 * Data binding adapters let layout XML set custom attributes on spinners, sliders, image views,
 * text views and compound buttons. Generated binding code calls each adapter when its bound
 * expression changes. Several adapters take nullable values and treat null as "leave the view as
 * it is".
 */
package it.telnotor.myfastweb.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.slider.Slider
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.widget.SevenSpinner

@BindingAdapter("app:weekTextStyleSelected")
fun setTextViewStyle(textView: TextView, selected: Boolean) {
    if (selected) {
        textView.setTextAppearance(
            R.style.SevenTextAppearance_DayOfWeek_NameSingleLineSelected
        )
    } else {
        textView.setTextAppearance(R.style.SevenTextAppearance_DayOfWeek_NameSingleLine)
    }
}

@BindingAdapter("app:selectedItemPosition")
fun SevenSpinner.setSelectedItemPosition(position: Int?) {
    position?.let {
        setSelection(position)
    }
}

@BindingAdapter("app:onValueChangeListener")
fun setOnValueChangeListener(slider: Slider, onValueChangeListener: OnValueChangeListener) {
    // Every change is forwarded as just the new value, whether the user or code moved the slider.
    // Each call adds a listener to the slider.
    slider.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
        dispatchValueChange(onValueChangeListener, slider, value, fromUser)
    })
}

private fun dispatchValueChange(
    onValueChangeListener: OnValueChangeListener,
    slider: Slider,
    value: Float,
    fromUser: Boolean
) {
    onValueChangeListener.onValueChanged(value)
}

@BindingAdapter("app:customTint")
fun ImageView.setImageViewTint(@ColorInt color: Int?) {
    // A non-null color becomes a single-color list, so the tint is the same in every view state.
    color?.let {
        imageTintList = ColorStateList.valueOf(color)
    }
}

@BindingAdapter("app:setHtmlText")
fun TextView.setHtmlText(text: String) {
    // An empty string is set directly without HTML parsing. Any other text is parsed in legacy
    // mode, which separates block elements with blank lines.
    setText(
        if (text.isEmpty()) "" else HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    )
}

@BindingAdapter("app:isBold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold)
        // A null typeface with a style selects the default font family in that style.
        setTypeface(null, Typeface.BOLD)
    else
        setTypeface(null, Typeface.NORMAL)
}

@BindingAdapter("bindIsChecked")
fun CompoundButton.bindIsChecked(isChecked: Boolean?) {
    isChecked?.let {
        if (this.isChecked != isChecked) {
            val listener = this.getTag(R.id.binded_checked_listener) as? CompoundButton.OnCheckedChangeListener
            if (listener != null) {
                setOnCheckedChangeListener(null)
            }
            this.isChecked = isChecked
            if (listener != null) {
                setOnCheckedChangeListener(listener)
            }
        }
    }
}

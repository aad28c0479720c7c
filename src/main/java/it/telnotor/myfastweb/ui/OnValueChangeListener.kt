package it.telnotor.myfastweb.ui

/**
 * Receives the new value of a slider; set on a Slider through the "app:onValueChangeListener"
 * binding adapter.
 */
fun interface OnValueChangeListener {
    fun onValueChanged(value: Float)
}

/*
 * Wraps one optional balance string as a data class value.
 */
package it.telnotor.myfastweb.widget.model

data class WidgetExpandedData (
    val balance: String?
)

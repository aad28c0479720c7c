/*
 * Values for drawing a plafond bar: visibility, max, progress and optional texts.
 */
package it.telnotor.myfastweb.widget.model

data class PlafondData (
    val showPlafond: Boolean,
    val max: Int,
    val progress: Int,
    val valueString: String?,
    val unitString: String?
)

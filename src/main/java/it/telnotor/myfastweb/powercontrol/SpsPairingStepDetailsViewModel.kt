/*
 * Resolves the text and image shown for each numbered pairing step, keyed by step number and by
 * USB or WIFI mode. Each getter looks the step up in a map for its mode. For WIFI, it falls back
 * to the USB or base map when the WIFI map has no entry for that step. The text getters turn a
 * found string resource into text through the given Context and return an empty string when no map
 * has the step. The image getter falls back to the first step's drawable instead. Entries exist
 * only for steps 1 through 8.
 */
package it.telnotor.myfastweb.powercontrol

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode

class SpsPairingStepDetailsViewModel : ViewModel() {

    // Map of drawable resources (common + overrides)
    private val baseImages = mapOf(
        1 to R.drawable.pairing_smartplug_1,
        2 to R.drawable.pairing_smartplug_2,
        3 to R.drawable.pairing_smartplug_3,
        4 to R.drawable.pairing_smartplug_6,
        5 to R.drawable.pairing_smartplug_4,
        6 to R.drawable.pairing_smartplug_5,
        7 to R.drawable.pairing_smartplug_7,
        8 to R.drawable.pairing_smartplug_8
    )

    /**
     * Only step 2 has a WIFI-specific image. Every other WIFI step reuses baseImages through the
     * fallback in getImageResourceForStep.
     */
    private val wifiOverrides = mapOf(
        2 to R.drawable.pairing_smartplug_wifi_2
    )

    private val usbSubtitles = mapOf(
        1 to R.string.SPS_PAIRING_STEP_1_SUBTITLE,
        2 to R.string.SPS_PAIRING_STEP_2_SUBTITLE,
        3 to R.string.SPS_PAIRING_STEP_3_SUBTITLE,
        4 to R.string.SPS_PAIRING_STEP_4_SUBTITLE,
        5 to R.string.SPS_PAIRING_STEP_5_SUBTITLE,
        6 to R.string.SPS_PAIRING_STEP_6_SUBTITLE,
        7 to R.string.SPS_PAIRING_STEP_7_SUBTITLE,
        8 to R.string.SPS_PAIRING_STEP_8_SUBTITLE
    )

    /**
     * Has no entry for step 1, so WIFI step 1 takes its subtitle from usbSubtitles.
     */
    private val wifiSubtitles = mapOf(
        2 to R.string.SPS_PAIRING_WIFI_STEP_2_SUBTITLE,
        3 to R.string.SPS_PAIRING_WIFI_STEP_3_SUBTITLE,
        4 to R.string.SPS_PAIRING_WIFI_STEP_4_SUBTITLE,
        5 to R.string.SPS_PAIRING_WIFI_STEP_5_SUBTITLE,
        6 to R.string.SPS_PAIRING_WIFI_STEP_6_SUBTITLE,
        7 to R.string.SPS_PAIRING_WIFI_STEP_7_SUBTITLE,
        8 to R.string.SPS_PAIRING_WIFI_STEP_8_SUBTITLE
    )

    private val usbDescriptions = mapOf(
        1 to R.string.SPS_PAIRING_STEP_1_DESCRIPTION,
        2 to R.string.SPS_PAIRING_STEP_2_DESCRIPTION,
        3 to R.string.SPS_PAIRING_STEP_3_DESCRIPTION,
        4 to R.string.SPS_PAIRING_STEP_4_DESCRIPTION,
        5 to R.string.SPS_PAIRING_STEP_5_DESCRIPTION,
        6 to R.string.SPS_PAIRING_STEP_6_DESCRIPTION,
        7 to R.string.SPS_PAIRING_STEP_7_DESCRIPTION,
        8 to R.string.SPS_PAIRING_STEP_8_DESCRIPTION
    )

    /**
     * Covers all eight steps, so the USB fallback in getDescriptionForStep only comes into play
     * for a step outside 1..8. For such a step both maps miss and the result is empty.
     */
    private val wifiDescriptions = mapOf(
        1 to R.string.SPS_PAIRING_WIFI_STEP_1_DESCRIPTION,
        2 to R.string.SPS_PAIRING_WIFI_STEP_2_DESCRIPTION,
        3 to R.string.SPS_PAIRING_WIFI_STEP_3_DESCRIPTION,
        4 to R.string.SPS_PAIRING_WIFI_STEP_4_DESCRIPTION,
        5 to R.string.SPS_PAIRING_WIFI_STEP_5_DESCRIPTION,
        6 to R.string.SPS_PAIRING_WIFI_STEP_6_DESCRIPTION,
        7 to R.string.SPS_PAIRING_WIFI_STEP_7_DESCRIPTION,
        8 to R.string.SPS_PAIRING_WIFI_STEP_8_DESCRIPTION
    )

    /**
     * For example, step 9 in either mode misses every map, so resId is null and an empty string is
     * returned rather than an exception.
     */
    fun getDescriptionForStep(context: Context, step: Int, mode: PairingMode): String {
        val resId = when (mode) {
            PairingMode.USB -> usbDescriptions[step]
            PairingMode.WIFI -> wifiDescriptions[step] ?: usbDescriptions[step]
        }
        return resId?.let { context.getString(it) } ?: ""
    }

    /**
     * Unlike the text getters, this never lacks a result: a step with no entry, such as 0, gets
     * pairing_smartplug_1. WIFI step 2 gets the wifi drawable, while WIFI step 4 falls through to
     * baseImages and gets pairing_smartplug_6, since steps 4 to 6 map to drawables numbered 6, 4
     * and 5.
     */
    fun getImageResourceForStep(step: Int, mode: PairingMode): Int {
        return when (mode) {
            PairingMode.USB -> baseImages[step]
            PairingMode.WIFI -> wifiOverrides[step] ?: baseImages[step]
        } ?: R.drawable.pairing_smartplug_1
    }

    /**
     * WIFI step 1 has no WIFI subtitle, so it returns the same USB step-1 subtitle as USB mode
     * does.
     */
    fun getSubtitleForStep(context: Context, step: Int, mode: PairingMode): String {
        val resId = when (mode) {
            PairingMode.USB -> usbSubtitles[step]
            PairingMode.WIFI -> wifiSubtitles[step] ?: usbSubtitles[step]
        }
        return resId?.let { context.getString(it) } ?: ""
    }

    fun getTitleText(context: Context, mode: PairingMode): String {
        return when (mode) {
            PairingMode.USB -> context.getString(R.string.SPS_PAIRING_STEP_DETAILS_TITLE_USB)
            PairingMode.WIFI -> context.getString(R.string.SPS_PAIRING_STEP_DETAILS_TITLE_WIFI)
        }
    }

    /**
     * Uses else rather than naming USB, so any mode other than WIFI gets the generic warning.
     */
    fun getWarningMessage(context: Context, mode: PairingMode): String {
        return when (mode) {
            PairingMode.WIFI -> context.getString(R.string.SPS_PAIRING_WIFI_WARNING_MESSGE)
            else -> context.getString(R.string.SPS_PAIRING_WARNING_MESSGE)
        }
    }
}

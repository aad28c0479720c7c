/*
 * Top-level helpers and extensions for the nexxt screens, each independent of the others and
 * sharing no state. They build date-range labels for online-activity periods, look up profiling
 * flags in a menu map, and remove list elements in place. Others put clickable and styled spans on
 * TextViews, map role names to display text, and sort Alexa devices and service-usage categories.
 * Strings and text appearances are resolved through the application's global context, and date
 * labels are formatted with Constants.formatDateOnlineActivitiesLabels.
 */
package it.telnotor.myfastweb.nexxt.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.util.Predicate
import com.airbnb.paris.Paris
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.DspServiceCategoryUse
import it.telnotor.myfastweb.nexxt.model.enums.AlexaDeviceStatus
import it.telnotor.myfastweb.utils.Constants
import java.io.Serializable
import java.util.Calendar
import kotlin.math.floor

/**
 * Period 1 means the last week, 2 the last day, and any other value the last 30 days; the end is
 * now and the start is found by moving the calendar back. The interval picks the start date, the
 * end date, or both joined through databox_from_to_date.
 */
fun buildOnlineActivitiesDatesText(period: Int, onlineActivitiesInterval: OnlineActivitiesInterval): String {
    // calendar.time returns a new Date each time, so endTime keeps the current instant after the
    // calendar is moved back.
    val calendar = Calendar.getInstance()
    when (period) {
        // last week
        1 -> {
            val endTime = calendar.time
            // Calendar.add with WEEK_OF_MONTH -1 goes back seven days and rolls into the previous
            // month when needed, e.g. 3 March becomes 24 February.
            calendar.add(Calendar.WEEK_OF_MONTH, -1)
            val startTime = calendar.time

            return when (onlineActivitiesInterval) {
                OnlineActivitiesInterval.START -> Constants.formatDateOnlineActivitiesLabels.format(startTime)
                OnlineActivitiesInterval.END -> Constants.formatDateOnlineActivitiesLabels.format(endTime)
                OnlineActivitiesInterval.TOTAL -> MyTelnotor.getGlobalContext().getString(
                    R.string.databox_from_to_date,
                    Constants.formatDateOnlineActivitiesLabels.format(startTime),
                    Constants.formatDateOnlineActivitiesLabels.format(endTime)
                )
            }
        }
        // last day
        2 -> {
            val endTime = calendar.time
            // Calendar.add with DAY_OF_WEEK -1 goes back one day and crosses week boundaries, so a
            // Monday becomes the previous Sunday.
            calendar.add(Calendar.DAY_OF_WEEK, -1)
            val startTime = calendar.time

            return when (onlineActivitiesInterval) {
                OnlineActivitiesInterval.START -> Constants.formatDateOnlineActivitiesLabels.format(startTime)
                OnlineActivitiesInterval.END -> Constants.formatDateOnlineActivitiesLabels.format(endTime)
                OnlineActivitiesInterval.TOTAL -> MyTelnotor.getGlobalContext().getString(
                    R.string.databox_from_to_date,
                    Constants.formatDateOnlineActivitiesLabels.format(startTime),
                    Constants.formatDateOnlineActivitiesLabels.format(endTime)
                )
            }
        }
        // last 30 days
        else -> {
            val endTime = calendar.time
            // For example, 15 March minus 30 days gives 13 February in a non-leap year.
            calendar.add(Calendar.DATE, -30)
            val startTime = calendar.time

            return when (onlineActivitiesInterval) {
                OnlineActivitiesInterval.START -> Constants.formatDateOnlineActivitiesLabels.format(startTime)
                OnlineActivitiesInterval.END -> Constants.formatDateOnlineActivitiesLabels.format(endTime)
                OnlineActivitiesInterval.TOTAL -> MyTelnotor.getGlobalContext().getString(
                    R.string.databox_from_to_date,
                    Constants.formatDateOnlineActivitiesLabels.format(startTime),
                    Constants.formatDateOnlineActivitiesLabels.format(endTime)
                )
            }
        }
    }
}

/**
 * Returns true only when the map is non-null, holds the key, the item and its profiling map are
 * non-null, and the profiling entry named by profilingKey.name is true; every missing step yields
 * false.
 */
fun Map<out MyMenuItemId?, MenuItem?>?.checkKey(myMenuItemId: MyMenuItemId, profilingKey: ProfilingKey): Boolean {
    return if (this?.containsKey(myMenuItemId) == true) {
        val value = this[myMenuItemId]
        value?.profiling?.let {
            if(it.containsKey(profilingKey.name)){
                it[profilingKey.name] ?: false
            } else false
        } ?: false
    } else false
}

/**
 * Uses the same lookup as checkKey, but returns null instead of false when the map, item,
 * profiling map or entry is missing, so callers can tell an absent flag from a false one.
 */
fun Map<out MyMenuItemId?, MenuItem?>?.checkKeyExisting(myMenuItemId: MyMenuItemId, profilingKey: ProfilingKey): Boolean? {
    return if (this?.containsKey(myMenuItemId) == true) {
        val value = this[myMenuItemId]
        value?.profiling?.let {
            if(it.containsKey(profilingKey.name)){
                it[profilingKey.name]
            } else null
        }
    } else null
}

/**
 * Removes the elements that match the predicate, in place through the iterator, so the list must
 * be mutable.
 */
fun <T> removeMatching(list: MutableList<T>, predicate: Predicate<T>) {
    // Removing through the iterator avoids the ConcurrentModificationException that removing from
    // the list inside a for-each loop would throw.
    val iter = list.iterator()
    while (iter.hasNext()) {
        val value = iter.next()
        if (predicate.test(value)) {
            iter.remove()
        }
    }
}

/**
 * Applies the view style through Paris, then gives the first occurrence of clickableTextPart a
 * click span and textAppearance. A caller-supplied span replaces the default, which opens
 * urlAddress in a web view and does nothing when urlAddress is null.
 */
fun TextView.makeClickable(
    @StyleRes style: Int,
    @StyleRes textAppearance: Int,
    entireText: String,
    clickableTextPart: String,
    baseView: BaseView,
    urlAddress: String? = null,
    span: ClickableSpan? = null,
    toolbarTitle: String? = null,
    presenterImplSerializable: Serializable? = null,
    isClickablePartUnderlined: Boolean = false) {

    Paris.style(this).apply(style)

    val spannable = SpannableStringBuilder(entireText)

    val clickableSpan = span ?: object : ClickableSpan() {
        override fun onClick(widget: View) {
            urlAddress?.let { baseView.goToSpecificWebViewAddress(it, toolbarTitle, presenterImplSerializable) }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isClickablePartUnderlined
        }
    }

    // clickableTextPart must occur in entireText, and only its first occurrence is used: in "Read
    // the terms", "terms" gives start 9 and end 14.
    val clickableStartIndex = entireText.indexOf(clickableTextPart)
    val clickableEndIndex = clickableStartIndex + clickableTextPart.length

    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not extend the
    // span.
    spannable.setSpan(
        clickableSpan,
        clickableStartIndex,
        clickableEndIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannable.setSpan(
        TextAppearanceSpan(MyTelnotor.getGlobalContext(), textAppearance),
        clickableStartIndex,
        clickableEndIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent highlight
    // color removes the tint shown on the pressed text.
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Works like the overload above, and also applies boldTextAppearance to the first occurrence of
 * boldPart, which may overlap the clickable range.
 */
fun TextView.makeClickable(@StyleRes style: Int,
                           @StyleRes textAppearance: Int,
                           @StyleRes boldTextAppearance: Int,
                           entireText: String,
                           clickableTextPart: String,
                           boldPart: String,
                           baseView: BaseView,
                           urlAddress: String? = null,
                           span: ClickableSpan? = null,
                           toolbarTitle: String? = null,
                           presenterImplSerializable: Serializable? = null,
                           isClickablePartUnderlined: Boolean = false) {

    Paris.style(this).apply(style)

    val spannable = SpannableStringBuilder(entireText)

    val clickableSpan = span ?: object : ClickableSpan() {
        override fun onClick(widget: View) {
            urlAddress?.let { baseView.goToSpecificWebViewAddress(it, toolbarTitle, presenterImplSerializable) }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isClickablePartUnderlined
        }
    }

    val clickableStartIndex = entireText.indexOf(clickableTextPart)
    val clickableEndIndex = clickableStartIndex + clickableTextPart.length

    // boldPart must likewise occur in entireText, and only its first occurrence is styled.
    val boldStartIndex = entireText.indexOf(boldPart)
    val boldEndIndex = boldStartIndex + boldPart.length

    spannable.setSpan(clickableSpan,
                      clickableStartIndex,
                      clickableEndIndex,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannable.setSpan(TextAppearanceSpan(MyTelnotor.getGlobalContext(), textAppearance),
                      clickableStartIndex,
                      clickableEndIndex,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannable.setSpan(TextAppearanceSpan(MyTelnotor.getGlobalContext(), boldTextAppearance),
                      boldStartIndex,
                      boldEndIndex,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Works on the view's current text and does nothing when clickablePart is absent; unlike
 * makeClickable, it leaves the style and highlight color unchanged.
 */
fun TextView.makeLinkClickableWithInternalAction(clickablePart: String, clickableSpan: ClickableSpan) {
    val startIndexOfLink = this.text.toString().indexOf(clickablePart)
    if (startIndexOfLink >= 0) {
        val spanText = SpannableString(this.text)
        spanText.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spanText
        this.movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Only the exact, case-sensitive values "superuser" and "user" are returned unchanged; anything
 * else becomes the localized unknown_role text.
 */
fun String.showUserReadableUserRole(): String = when (this) {
    "superuser" -> this
    "user" -> this
    else -> MyTelnotor.getGlobalContext().getString(R.string.unknown_role)
}

fun List<AlexaDeviceInfoData>.sortByAuthented(): List<AlexaDeviceInfoData> {
    // Compares the Booleans "status equals the Authented status"; since false sorts before true,
    // matching devices go last, and the stable sortedWith keeps the original order within each
    // group.
    return sortedWith(Comparator { o1, o2 -> (o1.status.equals(AlexaDeviceStatus.Authented.status)).compareTo(o2.status.equals(AlexaDeviceStatus.Authented.status))})
}

fun List<DspServiceCategoryUse>.sortByHighestPercent(): List<DspServiceCategoryUse> {
    // Sorts by utilizationRate from highest to lowest on the unrounded values, then floors each
    // rate (42.7 becomes 42.0). The elements are the same objects as in the receiver, so the
    // receiver's items are changed too.
    val list = sortedWith(Comparator { o1, o2 -> o2.utilizationRate.compareTo(o1.utilizationRate)})
    for(i in list.indices) {
        list[i].utilizationRate = floor(list[i].utilizationRate)
    }
    return list
}

fun List<DspServiceCategoryUse>.sortByHighestPercentTime(): List<DspServiceCategoryUse> {
    // Same as sortByHighestPercent, but sorts by timeUtilizationRate and floors it in place on the
    // shared element objects.
    val list = sortedWith(Comparator { o1, o2 -> o2.timeUtilizationRate.compareTo(o1.timeUtilizationRate)})
    for(i in list.indices) {
        list[i].timeUtilizationRate = floor(list[i].timeUtilizationRate)
    }
    return list
}

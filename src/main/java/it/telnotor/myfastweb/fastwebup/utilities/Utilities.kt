/*
 * Formats API date strings into localized resource sentences for the loyalty screens. Each
 * function parses its input with one Constants formatter, reformats it with formatDateAPP, and
 * drops it into a string resource. A null input skips parsing entirely.
 */
package it.telnotor.myfastweb.fastwebup.utilities

import android.text.Html
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.Constants

fun validUntil(date: String?): CharSequence? {

    date?.let {

        val formatDate = Constants.formatDateThreshold
        // If parse returns null, the sentence is still built, with an empty date in it.
        val formattedDate: String = formatDate.parse(it)?.let {
            Constants.formatDateAPP.format(it) ?: ""
        } ?: ""

        // Only this helper passes the resource through Html.fromHtml, so its markup renders as
        // styled text. A null date yields an empty string.
        return Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.your_advantages_valid_until, formattedDate))
    }

    return ""
}

fun activeFrom(date: String?): String? {

    date?.let {
        // Uses formatDateTrace rather than validUntil's formatDateThreshold, so the input must
        // match that pattern.
        val formatDate = Constants.formatDateTrace
        val formattedDate: String = formatDate.parse(it)?.let {
            Constants.formatDateAPP.format(it) ?: ""
        } ?: ""

        return MyTelnotor.getGlobalContext().getString(R.string.leaderboard_active_from, formattedDate)
    }

    return ""
}

fun wonInDate(date: String?): String? {

    date?.let {
        val formatDate = Constants.formatDateTrace
        val formattedDate: String = formatDate.parse(it)?.let {
            Constants.formatDateAPP.format(it) ?: ""
        } ?: ""

        return MyTelnotor.getGlobalContext().getString(R.string.leaderboard_won_in_date, formattedDate)

    }

    return ""
}

/**
 * Needs both dates: if either is null it returns null, whereas the single-date helpers return an
 * empty string.
 */
fun calculateValidity(dateFrom: String?, dateTo: String?): String? {
    dateFrom?.let {
        dateTo?.let {

            val formatDate = Constants.formatDateTrace

            val formattedDateFrom: String = formatDate.parse(dateFrom)?.let {
                Constants.formatDateAPP.format(it) ?: ""
            } ?: ""

            val formattedDateTo: String = formatDate.parse(dateTo)?.let {
                Constants.formatDateAPP.format(it) ?: ""
            } ?: ""

            return MyTelnotor.getGlobalContext().getString(R.string.tier_validity_from_to,
                formattedDateFrom,
                formattedDateTo)
        }
    }
    return null
}

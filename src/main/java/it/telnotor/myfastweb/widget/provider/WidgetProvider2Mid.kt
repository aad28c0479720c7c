/*
 * Draws a three-column, one-row home-screen widget that shows the data allowance of a mobile line,
 * choosing its layout from a status string kept in the widget's shared preferences. Broadcasts
 * enter through onReceive. It sends enable events to enableWidget and update or options-changed
 * events to refreshWidget, and these either request WidgetProviderUtils.doUpdateWidgetCall or fall
 * through to onUpdate. onUpdate and onAppWidgetOptionsChanged run updateSingleWidget in a
 * coroutine on the main dispatcher, and it builds RemoteViews from the stored status, the cached
 * usage JSON and the line data. Apart from those preferences, the provider keeps no state of its
 * own.
 */
package it.telnotor.myfastweb.widget.provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.widget.model.enums.WidgetPlafondType
import it.telnotor.myfastweb.widget.model.enums.WidgetStatus
import it.telnotor.myfastweb.widget.model.enums.toWidgetStatus
import it.telnotor.myfastweb.widget.utils.goAsync
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils

import kotlinx.coroutines.withContext

open class WidgetProvider2Mid : AppWidgetProvider() {

    companion object {
        private val TAG = WidgetProvider2Mid::class.java.simpleName
    }

    /**
     * Grid size handed to WidgetProviderUtils both for the logged layout and for the refresh
     * intent, so the two always agree on 3 columns by 1 row.
     */
    private val colsNumber: Int
        get() = 3
    private val rowsNumber: Int
        get() = 1

    /*
        Popola il widget loggato con il plafond dati
     */
    private suspend fun populateLoggedRemoteViews(context: Context,
                                                  remoteViews: RemoteViews,
                                                  lineNumber: String,
                                                  homeScreenUsage: WidgetHomeScreenUsageInfoData) {
        // Shows the plafond group and hides the loading view, the inverse of what the Loading
        // branch of updateSingleWidget sets on the same layout.
        remoteViews.setViewVisibility(R.id.widget_logged_plafonds_group, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.widget_logged_loading_view, View.INVISIBLE)

        // Only the DATA_SERVICE_TYPE entry is used; a missing entry or showPlafond false hides the
        // data group. For example, value "5" and unit "GB" produce the text "5 GB".
        WidgetProviderUtils.getPlafondsMap(context, homeScreenUsage)[WidgetPlafondType.DATA_SERVICE_TYPE]?.let { dataPlafond ->
            if (dataPlafond.showPlafond) {
                remoteViews.setTextViewText(R.id.widget_logged_data_tv, dataPlafond.valueString + " " + dataPlafond.unitString)
                // The bitmap is built on the IO dispatcher and set back on Main; the function
                // suspends until the image is on remoteViews, so the group only becomes visible
                // after it.
                withContext(Dispatchers.IO) {
                    val dataBmp = WidgetProviderUtils.getPlafondBitmap(context, dataPlafond)
                    withContext(Dispatchers.Main) {
                        remoteViews.setImageViewBitmap(R.id.widget_logged_data_icon_iv, dataBmp)
                    }
                }
                remoteViews.setViewVisibility(R.id.widget_logged_data_group, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.widget_logged_data_group, View.GONE)
            }
        } ?: remoteViews.setViewVisibility(R.id.widget_logged_data_group, View.GONE)

        // The refresh tap is wired on every populate, with the same grid size used to build the
        // layout.
        remoteViews.setOnClickPendingIntent(R.id.widget_logged_refresh_iv, WidgetProviderUtils.getRefreshPendingIntent(context, rowsNumber, colsNumber))
    }

    /*
        Entry point per l'aggiornamento del widget
     */
    suspend fun updateSingleWidget(context: Context?,
                                   appWidgetManager: AppWidgetManager?,
                                   appWidgetId: Int) {

        // Without a context no views can be built, so the widget is left as it is.
        context ?: return

        val sharedPreferences = WidgetProviderUtils.getSharedPreferences(context)
        // A missing preference, or a null result from toWidgetStatus, falls back to NotLogged,
        // which shows the login prompt.
        val widgetStatus = sharedPreferences.getString("widget_status", WidgetStatus.NotLogged.value)?.toWidgetStatus() ?: WidgetStatus.NotLogged

        val remoteViews : RemoteViews = when(widgetStatus) {
            WidgetStatus.Logged -> {
                val remoteViews = WidgetProviderUtils.getLoggedRemoteViews(context, rowsNumber, colsNumber)
                val jInfo = sharedPreferences.getString("widget_info", "")
                // The Logged state relies on widget_info holding usage JSON, since homeScreenUsage
                // is force-unwrapped when passed to populateLoggedRemoteViews.
                val homeScreenUsage = Gson().fromJson(jInfo, WidgetHomeScreenUsageInfoData::class.java)
                val favouriteSubscriptionUID = sharedPreferences.getString("widget_actual_billing_account", "")

                // A found favourite subscription supplies the line number; otherwise the first
                // entry of the cached widget_actual_mobile_lines JSON list is used. If that string
                // is empty, populate is skipped and the views stay as getLoggedRemoteViews built
                // them.
                val actualFavoriteSubscriptionData = WidgetProviderUtils.checkExistenceOfFavoriteSubscription(context, favouriteSubscriptionUID ?: "")

                if (actualFavoriteSubscriptionData != null) {
                    populateLoggedRemoteViews(context, remoteViews, actualFavoriteSubscriptionData.second?.line?.number ?: "-", homeScreenUsage!!)
                } else {
                    sharedPreferences.getString("widget_actual_mobile_lines", "")?.run {
                        if (this.isNotEmpty()) {
                            val lineType = object : TypeToken<List<Line>>() {}.type
                            val listNumberString = Gson().fromJson<List<Line>>(this, lineType)

                            // Requires the stored list to contain at least one line.
                            populateLoggedRemoteViews(context, remoteViews, listNumberString[0].number, homeScreenUsage!!)
                        }
                    }
                }

                remoteViews
            }

            // Shown while the stored status says data is being fetched: the plafond group is
            // hidden and the loading view is shown.
            WidgetStatus.Loading -> {
                val remoteViews = WidgetProviderUtils.getLoggedRemoteViews(context, rowsNumber, colsNumber)
                remoteViews.setViewVisibility(R.id.widget_logged_plafonds_group, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.widget_logged_loading_view, View.VISIBLE)

                remoteViews
            }

            // All three states share the force-login message, and tapping it fires the login
            // pending intent.
            WidgetStatus.TokenExpired,
            WidgetStatus.Error,
            WidgetStatus.NotLogged -> {
                val remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                remoteViews.setTextViewText(R.id.widget_error_msg_tv, context.resources.getString(R.string.a2_widget_forzalogin))
                remoteViews.setOnClickPendingIntent(R.id.widget_error_msg_tv, WidgetProviderUtils.getLoginPendingIntent(context))

                remoteViews
            }

            // Only the sub-message is shown; the main message view is removed from the layout.
            WidgetStatus.NoSuitableLines -> {
                val remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                remoteViews.setTextViewText(R.id.widget_error_sub_msg_tv, context.resources.getString(R.string.a2_widget_no_suitable_line))
                remoteViews.setViewVisibility(R.id.widget_error_msg_tv, View.GONE)

                remoteViews
            }

            WidgetStatus.SubscriptionsError -> {
                val remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                // In this state widget_info is read as display text rather than usage JSON, so the
                // same key carries different content depending on the status.
                remoteViews.setTextViewText(R.id.widget_error_sub_msg_tv, sharedPreferences.getString("widget_info",""))
                remoteViews.setViewVisibility(R.id.widget_error_msg_tv, View.GONE)

                remoteViews
            }
        }

        // With a null manager the views are built but never pushed to the widget.
        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
    }

    /*
        Abilita il widget
     */
    open fun enableWidget(context: Context?) {
        // The count is adjusted before the null check on context.
        WidgetProviderUtils.addWidgetCount(context)

        context?.run {
            // When logged in, a fresh data call is requested; otherwise every instance of this
            // provider is redrawn from stored state through onUpdate. The ComponentName is fixed
            // to WidgetProvider2Mid, so subclasses still target this class's widgets.
            if (WidgetProviderUtils.getSharedPreferences(context).getString("widget_status", WidgetStatus.NotLogged.value) == WidgetStatus.Logged.value)
                WidgetProviderUtils.doUpdateWidgetCall(context)
            else
                AppWidgetManager.getInstance(context)?.let { manager -> onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, WidgetProvider2Mid::class.java))) }
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?,
                                           appWidgetManager: AppWidgetManager?,
                                           appWidgetId: Int,
                                           newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Redraws only the widget whose options changed, inside a coroutine on Main, because
        // updateSingleWidget suspends.
        goAsync(GlobalScope, Dispatchers.Main) {
            updateSingleWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // Called once per deletion broadcast, so the count changes by one however many ids
        // appWidgetIds holds.
        WidgetProviderUtils.removeWidgetCount(context)

        super.onDeleted(context, appWidgetIds)
    }

    /*
        Switch del receiver
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        action?.let { DLog.d(TAG, "action -> $it") }
        // These three actions are handled here instead of by super, so AppWidgetProvider's own
        // dispatch to onEnabled, onUpdate and onAppWidgetOptionsChanged does not run for them.
        // Options changes therefore go through refreshWidget, and deletions and other actions
        // still reach onDeleted via super.
        when(action) {
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> enableWidget(context)
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED,
            AppWidgetManager.ACTION_APPWIDGET_UPDATE-> intent?.let { refreshWidget(context, it) }
            else -> super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context?,
                          appWidgetManager: AppWidgetManager?,
                          appWidgetIds: IntArray?) {
        goAsync(GlobalScope, Dispatchers.Main) {
            // A null id array ends the coroutine without drawing anything.
            appWidgetIds ?: return@goAsync
            // Widgets are updated one after another in the same coroutine, each waiting for the
            // previous one's bitmap work.
            for(id in appWidgetIds) {
                updateSingleWidget(context, appWidgetManager, id)
            }
        }
    }

    open fun refreshWidget(context: Context?, intent: Intent) {
        AppWidgetManager.getInstance(context)?.run {
            // Uses every placed id of this provider, not any ids carried by the intent; with none
            // placed, nothing happens.
            val appWidgetIds = this.getAppWidgetIds(if (context != null) ComponentName(context, WidgetProvider2Mid::class.java) else null)
            if (appWidgetIds.isNotEmpty()) {
                // In base al flag refresh mi comporto di conseguenza:
                // se è true, vuol dire che dobbiamo fare la chiamata
                // se il flag non è presente, non facciamo nessuna chiamata e refreshiamo solo l'ui
                if (intent.hasExtra("widget_extra_refresh_boolean")) {
                    // An extra that is present but false does nothing at all, not even a UI
                    // redraw.
                    if (intent.getBooleanExtra("widget_extra_refresh_boolean", false))
                        context?.let { WidgetProviderUtils.doUpdateWidgetCall(it) }
                } else
                    onUpdate(context, this, appWidgetIds)
            }
        }
    }

}

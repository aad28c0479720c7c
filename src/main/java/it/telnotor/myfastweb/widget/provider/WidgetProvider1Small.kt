/*
 * Draws a 2x2 home-screen widget from state kept in shared preferences. onReceive sends update and
 * options-changed broadcasts to refreshWidget and the enabled broadcast to enableWidget. Each of
 * these either starts WidgetProviderUtils.doUpdateWidgetCall or calls onUpdate directly. onUpdate
 * and onAppWidgetOptionsChanged run updateSingleWidget through goAsync on the main dispatcher.
 * updateSingleWidget picks error, loading or logged views from the stored "widget_status", and
 * populateLoggedRemoteViews fills in the logged layout.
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
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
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

class WidgetProvider1Small : AppWidgetProvider() {

    /**
     * The size is fixed at 2 by 2. The same values go to getLoggedRemoteViews and to the refresh
     * pending intent, so a refresh keeps this size.
     */
    private val rowsNumber: Int
        get() = 2

    private val colsNumber: Int
        get() = 2

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // The work runs in a coroutine through the goAsync helper, so updateSingleWidget can
        // suspend while the bitmap is built. A null id array leaves every widget unchanged.
        goAsync(GlobalScope, Dispatchers.Main) {
            if(appWidgetIds == null) return@goAsync
            for (appWidgetId in appWidgetIds)
                updateSingleWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Redraws only the one widget whose options changed, after the base handling.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        goAsync(GlobalScope, Dispatchers.Main) {
            updateSingleWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * A null intent or action goes to the base handling. The options-changed action is caught here
     * and sent to refreshWidget, which redraws every id of this provider. Actions other than the
     * three listed, such as deletion, still reach the base class.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (intent == null || action == null) {
            super.onReceive(context, intent)
            return
        }
        DLog.d(TAG, "action -> $action")
        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED,
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> refreshWidget(context, intent)
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> enableWidget(context)
            else -> super.onReceive(context, intent)
        }
    }

    /**
     * Balances the addWidgetCount made in enableWidget before the base deletion handling.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        WidgetProviderUtils.removeWidgetCount(context)
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Ids come from the manager for this provider, not from the intent. When
     * "widget_extra_refresh_boolean" is present, only a true value with a context starts a data
     * update, and a false value does nothing at all. When the extra is absent, the widget is
     * redrawn from stored preferences.
     */
    private fun refreshWidget(context: Context?, intent: Intent){
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids =  appWidgetManager?.getAppWidgetIds(context?.let { ComponentName(context, WidgetProvider1Small::class.java) })
        if(ids == null || ids.isEmpty()) return
        if(intent.hasExtra("widget_extra_refresh_boolean")) {
            if (intent.getBooleanExtra("widget_extra_refresh_boolean", false) && context != null) {
                WidgetProviderUtils.doUpdateWidgetCall(context)
            }
        } else onUpdate(context, appWidgetManager, ids)
    }

    /**
     * Records the new widget first. A Logged status then starts a data update; any other status
     * draws the stored state on all ids at once.
     */
    private fun enableWidget(context: Context?) {
        WidgetProviderUtils.addWidgetCount(context)
        context?.let {
            val sp = WidgetProviderUtils.getSharedPreferences(it)
            val widgetStatus = sp.getString("widget_status", WidgetStatus.NotLogged.value)
            if (WidgetStatus.Logged.value == widgetStatus) {
                WidgetProviderUtils.doUpdateWidgetCall(it)
            } else {
                AppWidgetManager.getInstance(it)?.let { manager ->
                    onUpdate(it, manager, manager.getAppWidgetIds(ComponentName(it, WidgetProvider1Small::class.java)))
                }
            }
        }
    }

    /**
     * A null context returns without pushing any views. A missing status defaults to NotLogged,
     * and a null result from toWidgetStatus also falls back to it.
     */
    private suspend fun updateSingleWidget(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int){
        if(context == null) return
        val sp = WidgetProviderUtils.getSharedPreferences(context)
        val rows = rowsNumber
        val cols = colsNumber
        val widgetStatus = sp.getString("widget_status", WidgetStatus.NotLogged.value)
        var remoteViews: RemoteViews? = null
        when (widgetStatus?.toWidgetStatus() ?: WidgetStatus.NotLogged) {
            // All three states show the generic error text, and tapping it opens the login pending
            // intent.
            WidgetStatus.NotLogged, WidgetStatus.TokenExpired, WidgetStatus.Error -> {
                remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                remoteViews?.setTextViewText(
                    R.id.updateText,
                    context.resources.getString(R.string.widget_error)
                )
                remoteViews?.setOnClickPendingIntent(R.id.updateText, WidgetProviderUtils.getLoginPendingIntent(context))
            }

            // Here "widget_info" holds a message string, which is shown as the error. Hiding
            // updateText also removes any tap target.
            WidgetStatus.SubscriptionsError -> {
                remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                remoteViews?.setTextViewText(
                    R.id.errorText,
                    sp.getString("widget_info", "")
                )
                remoteViews?.setViewVisibility(R.id.updateText, GONE)
            }
            WidgetStatus.NoSuitableLines -> {
                remoteViews = WidgetProviderUtils.getErrorRemoteViews(context)
                remoteViews?.setTextViewText(
                    R.id.errorText,
                    context.resources.getString(R.string.widget_no_suitable_lines)
                )
                remoteViews?.setViewVisibility(R.id.updateText, GONE)
            }
            // In this state "widget_info" holds JSON usage data, so the same key has a different
            // meaning depending on the status.
            WidgetStatus.Logged -> {
                remoteViews = WidgetProviderUtils.getLoggedRemoteViews(context, rows, cols)
                val widgetHomeScreenUsageInfoData = Gson().fromJson(sp.getString("widget_info",""), WidgetHomeScreenUsageInfoData::class.java)
                // A favorite subscription found for the stored billing account supplies the line
                // number, or "-" when that number is null.
                val favorite = WidgetProviderUtils.checkExistenceOfFavoriteSubscription(context, sp.getString("widget_actual_billing_account","") ?: "")
                if(favorite != null) {
                    val line = favorite.second?.line?.number ?: "-"
                    populateLoggedRemoteViews(context, remoteViews!!, line,  widgetHomeScreenUsageInfoData!!)
                } else {
                    // Without a favorite, the first stored mobile line is used. An empty string
                    // skips population, and the logged views are pushed unfilled.
                    sp.getString("widget_actual_mobile_lines", "")
                        ?.let { mobileLinesStr ->
                            if(mobileLinesStr.isNotEmpty()) {
                                val mobileLinesType = object : TypeToken<List<Line>>() {}.type
                                val mobileLines: List<Line> =
                                    Gson().fromJson(mobileLinesStr, mobileLinesType)
                                populateLoggedRemoteViews(context, remoteViews!!, mobileLines[0].number,  widgetHomeScreenUsageInfoData!!)
                            }

                        }
                }


            }
            // Hides the content and shows the progress bar; populateLoggedRemoteViews later swaps
            // these two back.
            WidgetStatus.Loading -> {
                remoteViews = WidgetProviderUtils.getLoggedRemoteViews(context, rows, cols)
                remoteViews?.setViewVisibility(R.id.widgetRoot, INVISIBLE)
                remoteViews?.setViewVisibility(R.id.progressBar, VISIBLE)
            }
        }
        // Every status branch assigns remoteViews, so one call pushes whichever layout was chosen.
        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
    }

    private suspend fun populateLoggedRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        line: String,
        widgetHomeScreenUsageInfoData: WidgetHomeScreenUsageInfoData
    ) {
        remoteViews.setViewVisibility(R.id.widgetRoot, VISIBLE)
        remoteViews.setViewVisibility(R.id.progressBar, INVISIBLE)
        // Only the data plafond is read from the map; the other plafond types are not used by this
        // widget.
        val allPlafond = WidgetProviderUtils.getPlafondsMap(context, widgetHomeScreenUsageInfoData)
        val dataPlafond = allPlafond[WidgetPlafondType.DATA_SERVICE_TYPE]
        // The main container is hidden both when there is no data plafond and when showPlafond is
        // false.
        if (dataPlafond == null){
            remoteViews.setViewVisibility(R.id.mainPlafondContainer, GONE)
        }else{
            if(!dataPlafond.showPlafond ) {
                remoteViews.setViewVisibility(R.id.mainPlafondContainer, GONE)
            }else {
                // For example, valueString "12.5" and unitString "GB" give the label "12.5 GB".
                remoteViews.setTextViewText(R.id.lblMainPlafond, "${dataPlafond.valueString} ${dataPlafond.unitString}")
                // The bitmap is built in another context, then set on the views back in Dispatchers.Main.
                withContext(Dispatchers.IO) {
                    val dataBmp = WidgetProviderUtils.getPlafondBitmap(context, dataPlafond)
                    withContext(Dispatchers.Main) {
                        remoteViews.setImageViewBitmap(R.id.imgMainPlafond, dataBmp)
                    }
                }
                // withContext suspends until the inner block returns, so the container becomes
                // visible only after the bitmap is set.
                remoteViews.setViewVisibility(R.id.mainPlafondContainer, VISIBLE)
            }
        }
        remoteViews.setTextViewText(R.id.lblUsableNumber, line)
        // Tapping updateWidget sends the refresh pending intent built with the 2x2 size.
        remoteViews.setOnClickPendingIntent(R.id.updateWidget, WidgetProviderUtils.getRefreshPendingIntent(context,  rowsNumber, colsNumber))
    }

    companion object {
        /**
         * Used to tag the action log line in onReceive.
         */
        private val TAG = WidgetProvider1Small::class.java.simpleName
    }
}

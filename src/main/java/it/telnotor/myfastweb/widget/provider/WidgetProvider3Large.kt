/*
 * Renders a two-row by three-column home-screen widget from state cached in shared preferences: a
 * status string picks the layout, and JSON for usage, billing account and lines fills it.
 * onReceive sends the enable broadcast to enableWidget and the update and options-changed
 * broadcasts to refreshWidget. Those either start a fresh data fetch through doUpdateWidgetCall or
 * re-render every widget id from cache through onUpdate. onUpdate and onAppWidgetOptionsChanged
 * run the suspending updateSingleWidget through the goAsync helper on the main dispatcher. In the
 * logged state, populateLoggedRemoteViews fills in usage blocks, balance, line number and click
 * intents; the shared helpers also keep a widget count.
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
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.addWidgetCount
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.checkExistenceOfFavoriteSubscription
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.doUpdateWidgetCall
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getErrorRemoteViews
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getExpandedWidgetPopulatingData
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getLoggedRemoteViews
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getLoginPendingIntent
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getPlafondsMap
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getProfilePendingIntent
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getRefreshPendingIntent
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.getSharedPreferences
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.removeWidgetCount
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.updateDataPlafondView
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.updateSmsPlafondView
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils.updateVoicePlafondView
import it.telnotor.myfastweb.widget.utils.goAsync

import kotlinx.coroutines.withContext

class WidgetProvider3Large : AppWidgetProvider() {
    /**
     * rowsNumber and colsNumber identify this widget size to the shared helpers
     * getLoggedRemoteViews and getRefreshPendingIntent, so both must stay in step with this
     * provider's layout.
     */
    private val rowsNumber = 2
    private val colsNumber = 3

    companion object {
        /**
         * Used as the log tag when onReceive logs each incoming action.
         */
        private val TAG = WidgetProvider3Large::class.java.simpleName
    }

    /**
     * Fills the given RemoteViews in place and pushes nothing, so the caller must still call
     * updateAppWidget afterwards. It suspends because each usage view update is moved onto
     * Dispatchers.IO. Data, voice and SMS are handled the same way: if the map has no entry or
     * showPlafond is false, the block is hidden; otherwise its text is set, the helper updates the
     * view, and the block is made visible.
     */
    private suspend fun populateLoggedRemoteViews(
        context: Context,
        loggedRemoteViews: RemoteViews,
        lineNumber: String,
        infoUsage: WidgetHomeScreenUsageInfoData
    ) {
        with(context) {
            loggedRemoteViews.apply {
                // i need to show logged remote views
                setViewVisibility(R.id.widget_home_content_l, View.VISIBLE)
                // i need to hide the loading textview
                setViewVisibility(R.id.widget_home_textview_loading, View.INVISIBLE)
                // voice and sms plafonds stay hidden until populated
                setViewVisibility(R.id.widget_home_header_balance_voce_a, View.GONE)
                setViewVisibility(R.id.widget_home_header_balance_voce_b, View.GONE)
                // The map is keyed by WidgetPlafondType, so a type with no entry falls through to
                // the elvis branch below and its block stays hidden.
                val plafMap = getPlafondsMap(this@with, infoUsage)

                plafMap[WidgetPlafondType.DATA_SERVICE_TYPE]?.let { plafondData ->
                    if (plafondData.showPlafond) {
                        // Only the data block joins value and unit with a space, for example "3.5"
                        // and "GB" become "3.5 GB"; voice and SMS show valueString alone.
                        setTextViewText(
                            R.id.widget_home_header_data_textview_usage,
                            "${plafondData.valueString} ${plafondData.unitString}"
                        )
                        // The helper changes the same RemoteViews object (this@apply), and
                        // withContext waits until it returns, so the visibility set on the next
                        // line applies to a fully updated block.
                        withContext(Dispatchers.IO) {
                            updateDataPlafondView(this@with, plafondData, this@apply)
                        }
                        setViewVisibility(R.id.widget_home_header_data_layout_container, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.widget_home_header_data_layout_container, View.GONE)
                    }
                } ?: setViewVisibility(R.id.widget_home_header_data_layout_container, View.GONE)

                plafMap[WidgetPlafondType.VOICE_SERVICE_TYPE]?.let { plafondData ->
                    if (plafondData.showPlafond) {
                        setTextViewText(
                            R.id.widget_home_header_balance_textview_voce_a,
                            plafondData.valueString
                        )
                        // Same pattern as the data block: the view update runs on IO and must
                        // finish before the voice block is shown.
                        withContext(Dispatchers.IO) {
                            updateVoicePlafondView(this@with, plafondData, this@apply)
                        }
                        setViewVisibility(R.id.widget_home_header_balance_voce_a, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.widget_home_header_balance_voce_a, View.GONE)
                    }
                } ?: setViewVisibility(R.id.widget_home_header_balance_voce_a, View.GONE)

                plafMap[WidgetPlafondType.SMS_SERVICE_TYPE]?.let { plafondData ->
                    if (plafondData.showPlafond) {
                        setTextViewText(
                            R.id.widget_home_header_balance_textview_voce_b,
                            plafondData.valueString
                        )
                        // Same pattern for SMS; it fills the second balance slot that was hidden
                        // at the start of this method.
                        withContext(Dispatchers.IO) {
                            updateSmsPlafondView(this@with, plafondData, this@apply)
                        }
                        setViewVisibility(R.id.widget_home_header_balance_voce_b, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.widget_home_header_balance_voce_b, View.GONE)
                    }
                } ?: setViewVisibility(
                    R.id.widget_home_header_balance_voce_b,
                    View.GONE
                )
                // set line number
                setTextViewText(
                    R.id.widget_home_footer_textview_number,
                    lineNumber
                )
                // balance
                setTextViewText(
                    R.id.widget_home_header_balance_textview_total,
                    getExpandedWidgetPopulatingData(
                        this@with,
                        infoUsage
                    ).balance
                )
                // if user press on refresh icon we have to notify that we need to refresh content
                val pendingRefreshIntent =
                    getRefreshPendingIntent(
                        this@with,
                        rowsNumber,
                        colsNumber
                    )
                // refresh icon
                setOnClickPendingIntent(
                    2131366257,
                    pendingRefreshIntent
                )
                // if user press on profile icon we open the profile
                val pendingProfileIntent = getProfilePendingIntent(
                    this@with
                )
                // Click intents and texts are set again on every render, because updateAppWidget
                // replaces the whole RemoteViews with this object rather than merging it into the
                // old one.
                setOnClickPendingIntent(
                    R.id.widget_home_footer_textview_profile,
                    pendingProfileIntent
                )
            }
        }
    }

    /**
     * Renders one widget id from the current shared preferences. A null context returns with no
     * change. Each branch builds its own views and calls updateAppWidget itself, so with a null
     * appWidgetManager the views are built but never shown.
     */
    private suspend fun updateSingleWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        if (context == null) return
        // If "widget_status" is missing, the NotLogged default is used; if the stored string does
        // not map to a status, the elvis also falls back to NotLogged, which leads to the login
        // prompt.
        with(getSharedPreferences(context)) {
            // get the state of widget
            val currentWidgetState = getString(
                "widget_status",
                WidgetStatus.NotLogged.value
            )?.toWidgetStatus() ?: WidgetStatus.NotLogged
            when (currentWidgetState) {
                // The loading state reuses the logged layout but swaps visibility so that only the
                // loading text shows; any old content stays in the hidden container.
                WidgetStatus.Loading -> getLoggedRemoteViews(
                    context,
                    rowsNumber,
                    colsNumber
                ).apply {
                    setViewVisibility(R.id.widget_home_content_l, View.INVISIBLE)
                    setViewVisibility(R.id.widget_home_textview_loading, View.VISIBLE)
                    appWidgetManager?.updateAppWidget(appWidgetId, this)
                }
                WidgetStatus.Logged -> getLoggedRemoteViews(
                    context,
                    rowsNumber,
                    colsNumber
                ).apply {
                    // In the logged state "widget_info" holds usage JSON, while the
                    // SubscriptionsError branch below reads the same key as plain message text.
                    val widgetInfo = getString("widget_info", "")
                    val infoUsage =
                        Gson().fromJson(widgetInfo, WidgetHomeScreenUsageInfoData::class.java)
                    val currBilling = getString(
                        "widget_actual_billing_account",
                        ""
                    ) ?: ""
                    // The favorite subscription is looked up by the billing account stored in
                    // "widget_actual_billing_account"; an empty string is passed when none is
                    // stored.
                    val favoriteSubscription =
                        checkExistenceOfFavoriteSubscription(
                            context,
                            currBilling
                        )
                    when (favoriteSubscription != null) {
                        true -> {
                            val subscriptionR3 = favoriteSubscription!!.second
                            // Uses the line number of the pair's second element, or "-" when it
                            // has no line or number.
                            val number = subscriptionR3?.line?.number ?: "-"
                            populateLoggedRemoteViews(
                                context,
                                this,
                                number,
                                infoUsage
                            )
                        }
                        // With no favorite subscription, the first line in the cached mobile-line
                        // list is shown. If that JSON is missing or empty, populate is skipped and
                        // the unfilled logged layout is still pushed below.
                        false -> {
                            // get the actual lines
                            val listLinesJSON = getString(
                                "widget_actual_mobile_lines",
                                ""
                            )
                            listLinesJSON?.let { listJSON ->
                                if (listJSON.isNotEmpty()) {
                                    // The TypeToken keeps the generic List<Line> type, which is
                                    // erased at runtime, so Gson can build Line elements instead
                                    // of untyped maps.
                                    val myType = object : TypeToken<List<Line>>() {}.type
                                    val actualMobileLines =
                                        Gson().fromJson<List<Line>>(
                                            listJSON,
                                            myType
                                        )
                                    val lineNumber = actualMobileLines[0].number
                                    populateLoggedRemoteViews(
                                        context,
                                        this,
                                        lineNumber,
                                        infoUsage
                                    )
                                }
                            }
                        }
                    }
                    // This runs only after the suspending populate call returns, so the widget
                    // gets the fully filled views in one update.
                    appWidgetManager?.updateAppWidget(appWidgetId, this)
                }
                // These three states share the error layout with a login prompt whose click opens
                // the login pending intent.
                WidgetStatus.NotLogged, WidgetStatus.TokenExpired, WidgetStatus.Error -> getErrorRemoteViews(
                    context
                ).apply {
                    setTextViewText(
                        R.id.widget_error_textview_login,
                        context.resources.getString(R.string.login_text)
                    )
                    setOnClickPendingIntent(
                        R.id.widget_error_textview_login,
                        getLoginPendingIntent(context)
                    )
                    appWidgetManager?.updateAppWidget(appWidgetId, this)
                }
                // No usable line: the error layout shows the fixed message and hides the login
                // prompt, since logging in again is not offered here.
                WidgetStatus.NoSuitableLines -> getErrorRemoteViews(
                    context
                ).apply {
                    // error message text view
                    setTextViewText(
                        2131366255,
                        context.resources.getString(R.string.widget_info_no_associated_line)
                    )
                    // hide login text view
                    setViewVisibility(R.id.widget_error_textview_login, View.GONE)
                    appWidgetManager?.updateAppWidget(appWidgetId, this)
                }
                // For a subscriptions error, the message shown is whatever text is stored under
                // "widget_info", not usage JSON.
                WidgetStatus.SubscriptionsError -> getErrorRemoteViews(
                    context
                ).apply {
                    // error message text view
                    setTextViewText(
                        2131366255,
                        getString("widget_info", "")
                    )
                    // hide login text view
                    setViewVisibility(R.id.widget_error_textview_login, View.GONE)
                    appWidgetManager?.updateAppWidget(appWidgetId, this)
                }
            }
        }
    }

    /**
     * Runs on the enable broadcast. It always increments the widget count, even for a null
     * context. If the stored status string equals Logged, it asks for fresh data; otherwise it
     * renders every instance of this provider right away from the cached state. The raw string is
     * compared here, not parsed with toWidgetStatus.
     */
    fun enableWidget(context: Context?) {
        addWidgetCount(context)
        context?.let { c ->
            if (getSharedPreferences(c).getString("widget_status", WidgetStatus.NotLogged.value) ==
                WidgetStatus.Logged.value
            ) {
                doUpdateWidgetCall(c)
            } else {
                val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
                appWidgetManager?.let { awm ->
                    val ids =
                        awm.getAppWidgetIds(
                            ComponentName(
                                context,
                                WidgetProvider3Large::class.java
                            )
                        )
                    // onUpdate is called directly on this instance rather than through a
                    // broadcast, so rendering starts at once inside the current receive.
                    onUpdate(
                        context,
                        appWidgetManager,
                        ids
                    )
                }
            }
        }
    }

    /**
     * This is called when the widget options change, e.g. when the user resizes the widget
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Only the one resized widget id is re-rendered, using the same cached state as a full
        // update.
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
        // updateSingleWidget suspends, so it runs as a coroutine on the main dispatcher through
        // the goAsync helper.
        goAsync(GlobalScope, Dispatchers.Main) {
            updateSingleWidget(
                context,
                appWidgetManager,
                appWidgetId
            )
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // The widget count is decremented before the base class handles the deletion.
        removeWidgetCount(context)
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Dispatches the widget actions: enabling, updates and option changes
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action is handed to the base class unchanged.
        val action = intent?.action
        if (intent == null || action == null) {
            super.onReceive(context, intent)
            return
        }
        DLog.d(TAG, "action -> $action")
        // Enable, update and options-changed are handled here without calling super, so the base
        // class never dispatches them to onEnabled, onUpdate or onAppWidgetOptionsChanged. Other
        // actions, such as deletion, go to super, which calls overrides like onDeleted.
        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> enableWidget(context)
            AppWidgetManager.ACTION_APPWIDGET_UPDATE, AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED -> {
                refreshWidget(context, intent)
            }
            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    /**
     * This is where we'll update the content of the widget
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // All ids are rendered one after another in a single coroutine; a null array does nothing.
        goAsync(GlobalScope, Dispatchers.Main) {
            appWidgetIds?.forEach {
                updateSingleWidget(
                    context,
                    appWidgetManager,
                    it
                )
            }
        }
    }

    /**
     * Collects every id of this provider. If the intent has "widget_extra_refresh_boolean" set to
     * true, it starts a fresh data fetch. If the extra is there but false, nothing happens. If
     * there is no extra, all ids are re-rendered from cache through onUpdate.
     */
    fun refreshWidget(context: Context?, intent: Intent) {
        val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)
        val ids =
            appWidgetManager?.getAppWidgetIds(
                context?.let {
                    ComponentName(
                        it,
                        WidgetProvider3Large::class.java
                    )
                }
            )
        // Nothing is done when the manager is null or when no instances of this provider are
        // placed.
        if (appWidgetManager != null && ids!!.isNotEmpty()) {
            if (intent.hasExtra("widget_extra_refresh_boolean")) {
                if (intent.getBooleanExtra(
                        "widget_extra_refresh_boolean",
                        false
                    ) && context != null
                ) {
                    doUpdateWidgetCall(context)
                }
            } else {
                onUpdate(
                    context,
                    appWidgetManager,
                    ids
                )
            }
        }
    }
}

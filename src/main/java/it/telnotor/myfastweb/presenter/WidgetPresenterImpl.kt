package it.telnotor.myfastweb.presenter

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.view.WidgetView
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData
import it.telnotor.myfastweb.widget.model.enums.WidgetStatus
import it.telnotor.myfastweb.widget.model.enums.toWidgetStatus
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils

/**
 * Reads what the widget request left in the widget preferences ("widget_status", "widget_info")
 * and hands it to the widget. It only draws the stored state: the request itself is started by
 * WidgetProviderUtils.doUpdateWidgetCall, whose answer comes back as an update broadcast.
 */
class WidgetPresenterImpl(private val view: WidgetView) : WidgetPresenter {

    private var context: Context? = null

    override fun loadWidgetData(context: Context) {
        this.context = context
        val preferences = WidgetProviderUtils.getSharedPreferences(context)
        val status = preferences.getString("widget_status", WidgetStatus.NotLogged.value)?.toWidgetStatus()
            ?: WidgetStatus.NotLogged
        when (status) {
            WidgetStatus.Logged -> showLoggedData(context)
            // The provider has already drawn its loading layout; the answer brings a new update.
            WidgetStatus.Loading -> Unit
            WidgetStatus.NoSuitableLines -> showFailure(context.getString(R.string.widget_no_suitable_lines))
            WidgetStatus.SubscriptionsError -> showFailure(preferences.getString("widget_info", "") ?: "")
            WidgetStatus.NotLogged, WidgetStatus.TokenExpired, WidgetStatus.Error ->
                view.showFailureLayout(
                    context.getString(R.string.widget_error),
                    true,
                    context.getString(R.string.a2_widget_forzalogin),
                    0,
                    WidgetProviderUtils.getLoginPendingIntent(context)
                )
        }
    }

    override fun onDataShown(index: Int) {
        val ctx = context ?: MyTelnotor.getAppContext()
        view.setPlafondClickIntents(index, WidgetProviderUtils.getOpenActivityPendingIntent(ctx))
    }

    private fun showFailure(message: String) {
        view.showFailureLayout(message, false, null, 0, null)
    }

    private fun showLoggedData(context: Context) {
        val preferences = WidgetProviderUtils.getSharedPreferences(context)
        val data: WidgetHomeScreenUsageInfoData? = try {
            Gson().fromJson(preferences.getString("widget_info", ""), WidgetHomeScreenUsageInfoData::class.java)
        } catch (e: Exception) {
            null
        }
        val number = lineNumber(context)
        // The widget splits the number after its third digit.
        if (data == null || number == null || number.length < 3) {
            showFailure(context.getString(R.string.widget_no_suitable_lines))
            return
        }
        view.showWidgetData(
            number,
            data.subscriptionName,
            data.startDateValidity,
            data.endDateValidity,
            data.lastUpdateDate,
            data.balance,
            if (data.usageServiceInfos != null) WidgetProviderUtils.unpackInfoData(data) else ArrayList()
        )
    }

    /**
     * The favourite line of the billing account the widget follows, else its first mobile line.
     */
    private fun lineNumber(context: Context): String? {
        val preferences = WidgetProviderUtils.getSharedPreferences(context)
        val billingAccount = preferences.getString("widget_actual_billing_account", "") ?: ""
        WidgetProviderUtils.checkExistenceOfFavoriteSubscription(context, billingAccount)?.let {
            return it.second?.line?.number
        }
        val lines = preferences.getString("widget_actual_mobile_lines", "")
        if (lines.isNullOrEmpty()) {
            return null
        }
        val list: List<Line>? = Gson().fromJson(lines, object : TypeToken<List<Line>>() {}.type)
        return list?.firstOrNull()?.number
    }
}

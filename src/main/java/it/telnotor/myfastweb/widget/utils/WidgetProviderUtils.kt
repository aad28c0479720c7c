/*
 * Keeps the home-screen usage widget's state in two preference files and turns usage data into
 * what the widget providers draw. A refresh starts in doUpdateWidgetCall. It reads the hashed
 * token from the encrypted file, and the billing account plus a favorite subscription or pre-pay
 * lines from the plain file. It then queues a network request whose WidgetProviderListener writes
 * widget_status and widget_info back. Most status writes are followed by an
 * ACTION_APPWIDGET_UPDATE broadcast limited to the app package, so the providers reread the
 * preferences and pick a layout through getLoggedRemoteViews or getErrorRemoteViews.
 * unpackInfoData and getPlafondsMap reduce the response to per-service PlafondData, which the
 * bitmap helpers draw as gradient arc gauges.
 */
package it.telnotor.myfastweb.widget.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.MainLightActivity
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.BillingType
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.PlafondR3
import it.telnotor.myfastweb.model.SubscriptionR3
import it.telnotor.myfastweb.model.UsageServiceInfo
import it.telnotor.myfastweb.model.WidgetTrackingData
import it.telnotor.myfastweb.model.enums.AuthScope
import it.telnotor.myfastweb.networking.MyNetworkManager
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.WidgetHomeScreenUsageInfoData
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.widget.model.PlafondData
import it.telnotor.myfastweb.widget.model.WidgetExpandedData
import it.telnotor.myfastweb.widget.model.enums.WidgetPlafondType
import it.telnotor.myfastweb.widget.model.enums.WidgetStatus
import it.telnotor.myfastweb.widget.networking.request.GetWidgetHomeScreenUsageInfoRequest
import it.telnotor.myfastweb.widget.networking.response.GetWidgetHomeScreenUsageInfoResponse
import it.telnotor.myfastweb.widget.provider.WidgetProvider1Small
import it.telnotor.myfastweb.widget.provider.WidgetProvider2Mid
import it.telnotor.myfastweb.widget.provider.WidgetProvider3Large
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

/**
 * Holds no state besides TAG; everything persisted lives in the two SharedPreferences files opened
 * by getSharedPreferences and getEncryptedSharedPreferences, so callers share state only through
 * those files.
 */
object WidgetProviderUtils {
    private val TAG = WidgetProviderUtils::class.java.simpleName

    //Utility method to extract all info from WidgetHomeScreenUsageInfoData
    fun unpackInfoData(infoData: WidgetHomeScreenUsageInfoData): ArrayList<Bundle> {
        // One Bundle per service that has at least one plafond; a service with a null or empty
        // listOfPlafond adds nothing, so the result can be shorter than usageServiceInfos or
        // empty.
        val bundleList: ArrayList<Bundle> = ArrayList()
        for (usageServiceInfo: UsageServiceInfo in infoData.usageServiceInfos) {
            val bundle: Bundle = Bundle()
            // The "type" strings are what getPlafondsMap compares with WidgetPlafondType values;
            // any other service type leaves "type" unset, and getPlafondsMap then skips that
            // bundle through its containsKey check.
            when (usageServiceInfo.serviceType) {
                it.telnotor.myfastweb.model.enums.ServiceType.DATA -> {
                    bundle.putString("type", "data")
                }
                it.telnotor.myfastweb.model.enums.ServiceType.VOICE_VIDEO -> {
                    bundle.putString("type", "voice")
                }
                it.telnotor.myfastweb.model.enums.ServiceType.SMS_MMS -> {
                    bundle.putString("type", "sms")
                }
                else -> {
                    DLog.e(TAG, "You shouldn't be here")
                }
            }
            // Only the first plafond of each service is read, and it must be a PlafondR3, since
            // each read casts it.
            if (usageServiceInfo.listOfPlafond != null && usageServiceInfo.listOfPlafond.size > 0) {
                bundle.putString("extra_plafond_label", (usageServiceInfo.listOfPlafond[0] as PlafondR3).label)
                bundle.putString("extra_plafond_type", (usageServiceInfo.listOfPlafond[0] as PlafondR3).plafondType)
                // total and residual are rounded to the nearest integer and stored as text, e.g.
                // 12.6 becomes "13".
                bundle.putString("extra_plafond_total", (usageServiceInfo.listOfPlafond[0] as PlafondR3).total.roundToInt().toString())
                if (usageServiceInfo.serviceType == it.telnotor.myfastweb.model.enums.ServiceType.DATA) {
                    // Only data services also keep the unrounded residual as a double;
                    // getPlafondsMap formats it as the GB figure and skips a data bundle that
                    // lacks it.
                    bundle.putDouble("extra_plafond_gb_used", (usageServiceInfo.listOfPlafond[0] as PlafondR3).residual)
                }
                // Put through putSerializable, but the value is a String, so the getString read in
                // getPlafondsMap still finds it.
                bundle.putSerializable("extra_plafond_used", (usageServiceInfo.listOfPlafond[0] as PlafondR3).residual.roundToInt().toString())
                // Stored as 100 minus the plafond threshold, e.g. a threshold of 30 is saved as
                // "70"; getPlafondsMap uses this as the gauge progress out of 100.
                bundle.putString("extra_plafond_threshold", (100 - (usageServiceInfo.listOfPlafond[0] as PlafondR3).threshold).toString())
                bundleList.add(bundle)
            }
        }
        return bundleList
    }

    //Utility method to get how many cells need the widget
    fun getCellsForSize(size: Int): Int {
        // Returns the largest n with 70 * n - 30 <= size, but never less than 1. For size 180 the
        // loop passes 110 and 180, stops at 250 with the counter at 4, and returns 3. Any size
        // below 110 returns 1.
        var calculatedCells = 2
        while (70 * calculatedCells - 30 <= size) {
            calculatedCells++
        }
        return calculatedCells - 1
    }

    //Utility method to generate the correct widget bitmap
    suspend fun getWidgetBitmap(context: Context, size: Int, value: Int): Bitmap = suspendCoroutine { continuation ->
        val bitmapWidth: Float = context.resources.getDimension(R.dimen.widget_bitmap_size)
        val bitmapHeight: Float = context.resources.getDimension(R.dimen.widget_bitmap_size)
        // Maps value onto a half circle: value equal to size sweeps 180 degrees, e.g. 30 of 120
        // gives 45 degrees. Float division keeps fractions, and a value above size sweeps past the
        // half circle.
        val angle = value * 180f / size
        //Progress bar initialization
        val start: Int = ContextCompat.getColor(context, R.color.yellow_start)
        val end: Int = ContextCompat.getColor(context, R.color.yellow_end)
        val startBack: Int = ContextCompat.getColor(context, R.color.yellow_start)
        // The gradient is centered at the fixed pixel point (100, 100), independent of the bitmap
        // size read from widget_bitmap_size.
        val sweepGradient = SweepGradient(100f, 100f, start, startBack)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
            // The 16-pixel stroke is also the inset used for the arc bounds below; the two must
            // change together so the round caps stay inside the bitmap.
            strokeWidth = 16f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        //Arc bounds inset by half the stroke width
        val rectF = RectF().apply {
            set(
                (16f / 2f),
                (16f / 2f),
                (bitmapWidth) - 16f / 2f,
                (bitmapHeight) - 16f / 2f
            )
        }
        //Bitmap creation + background draw
        val bitmap = Bitmap.createBitmap(bitmapWidth.toInt(), bitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // First pass draws the full 180-degree track from the left side (180 degrees) clockwise
        // over the top, in the plain end color.
        paint.color = end
        canvas.drawArc(rectF, 180f, 180f, false, paint)
        // Second pass reuses the same paint; the shader now overrides the solid color and paints
        // only the progress sweep over the track. Swapping the two passes would cover the progress
        // with the track.
        paint.shader = sweepGradient
        canvas.drawArc(rectF, 180f, angle, false, paint)
        // suspendCoroutine resumes here synchronously, so all the drawing runs on the caller's
        // thread and dispatcher.
        continuation.resume(bitmap)
    }

    //Utility method to generate the correct widget bitmap
    suspend fun getWidgetBitmapHalf(context: Context, size: Int, value: Int): Bitmap = suspendCoroutine { continuation ->
        val bitmapWidth: Float = context.resources.getDimension(R.dimen.widget_bitmap_size)
        val bitmapHeight: Float = context.resources.getDimension(R.dimen.widget_bitmap_size)
        val angle = value * 180f / size
        //Progress bar initialization
        val start: Int = ContextCompat.getColor(context, R.color.yellow_start)
        val end: Int = ContextCompat.getColor(context, R.color.yellow_end)
        val startBack: Int = ContextCompat.getColor(context, R.color.yellow_start)
        // Drawing matches getWidgetBitmap step for step; only the returned crop differs.
        val sweepGradient = SweepGradient(100f, 100f, start, startBack)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
            strokeWidth = 16f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        //Arc bounds inset by half the stroke width
        val rectF = RectF().apply {
            set(
                (16f / 2f),
                (16f / 2f),
                (bitmapWidth) - 16f / 2f,
                (bitmapHeight) - 16f / 2f
            )
        }
        //Bitmap creation + background draw
        val bitmap = Bitmap.createBitmap(bitmapWidth.toInt(), bitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        paint.color = end
        canvas.drawArc(rectF, 180f, 180f, false, paint)
        paint.shader = sweepGradient
        canvas.drawArc(rectF, 180f, angle, false, paint)
        // Returns only the top five eighths of the square bitmap, which holds the upper
        // half-circle arc; a 200-pixel square gives a 200 x 125 image.
        continuation.resume(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height * 5 / 8))
    }

    //Progress arc of a plafond: progress out of max
    suspend fun getPlafondBitmap(context: Context, plafondData: PlafondData): Bitmap =
        getWidgetBitmap(context, plafondData.max, plafondData.progress)

    //Sets the progress arc of the data plafond on the large widget
    suspend fun updateDataPlafondView(context: Context, plafondData: PlafondData, remoteViews: RemoteViews) {
        // The data gauge uses the full square bitmap, while voice and SMS below use the cropped
        // version; all three map progress against max.
        remoteViews.setImageViewBitmap(R.id.widget_home_header_data_imageview_usage, getPlafondBitmap(context, plafondData))
    }

    //Sets the half progress arc of the voice plafond on the large widget
    suspend fun updateVoicePlafondView(context: Context, plafondData: PlafondData, remoteViews: RemoteViews) {
        // Voice goes to the voce_a image view and SMS, in updateSmsPlafondView, to voce_b of the
        // same RemoteViews.
        remoteViews.setImageViewBitmap(R.id.widget_home_header_balance_imageview_voce_a,
            getWidgetBitmapHalf(context, plafondData.max, plafondData.progress))
    }

    //Sets the half progress arc of the sms plafond on the large widget
    suspend fun updateSmsPlafondView(context: Context, plafondData: PlafondData, remoteViews: RemoteViews) {
        remoteViews.setImageViewBitmap(R.id.widget_home_header_balance_imageview_voce_b,
            getWidgetBitmapHalf(context, plafondData.max, plafondData.progress))
    }

    //Creation of proper PendingIntent to open the application when the widget is clicked
    @SuppressLint("InlinedApi")
    fun getOpenActivityPendingIntent(ctx: Context): PendingIntent {
        // The target activity is chosen from the session scope when this PendingIntent is built,
        // not when it is clicked. A later scope change needs the intent rebuilt. Request codes 0,
        // 2 and 3 keep this file's three activity intents apart under FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(
            ctx, 0, Intent(ctx, if (AuthScope.light == SessionManager.getInstance().scope) MainLightActivity::class.java else MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    //Creation of proper PendingIntent to refresh the widget
    @SuppressLint("InlinedApi")
    fun getRefreshPendingIntent(ctx: Context, cellsW: Int, cellsH: Int): PendingIntent {
        // Uses the same size branching as getLoggedRemoteViews: one cell wide goes to
        // WidgetProvider2Mid. Otherwise, at most two cells high goes to WidgetProvider1Small, and
        // anything taller to WidgetProvider3Large. For example, 4 x 2 cells picks the small
        // provider.
        val updateWidgetIntent: Intent = if (cellsW <= 1) {
            Intent(ctx, WidgetProvider2Mid::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra("widget_extra_refresh_boolean", true)
            }
        } else {
            if (cellsH <= 2) {
                Intent(ctx, WidgetProvider1Small::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra("widget_extra_refresh_boolean", true)
                }
            } else {
                Intent(ctx, WidgetProvider3Large::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra("widget_extra_refresh_boolean", true)
                }
            }
        }
        // Request code 1 is shared by all three targets; each targets a different component, so
        // their PendingIntents stay distinct and FLAG_UPDATE_CURRENT only replaces extras for the
        // same provider.
        return PendingIntent.getBroadcast(
            ctx,
            1,
            updateWidgetIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    //Creation of proper PendingIntent to login
    @SuppressLint("InlinedApi")
    fun getLoginPendingIntent(ctx: Context): PendingIntent {
        val intentLogin = Intent().apply {
            // Targets whichever component alias getIconChangeManager reports as enabled. CLEAR_TOP
            // with SINGLE_TOP reuses a running instance of it instead of stacking a new one.
            component = ComponentName(ctx, MyTelnotor.getIconChangeManager().getEnabledComponentAlias())
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(
            ctx,
            2,
            intentLogin,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    //Creation of proper PendingIntent to open the profile page
    @SuppressLint("InlinedApi")
    fun getProfilePendingIntent(ctx: Context): PendingIntent {
        val intentProfile = Intent().apply {
            component = ComponentName(ctx, MyTelnotor.getIconChangeManager().getEnabledComponentAlias())
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Builds a deep link with the app scheme, authority profilo and path /widget; the
            // scheme string is read from the global context, not from ctx.
            data = Uri.Builder().apply {
                scheme(MyTelnotor.getGlobalContext().getString(R.string.myfastweb_app_scheme))
                authority("profilo")
                path("/widget")
            }.build()
        }
        return PendingIntent.getActivity(
            ctx,
            3,
            intentProfile,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    //Creation of proper RemoteViews associate to the logged state
    fun getLoggedRemoteViews(context: Context, cellsW: Int, cellsH: Int) =
        when {
            // Checked in order, so width wins: a 1 x 4 widget gets the one-row layout even though
            // it is tall.
            cellsW <= 1 -> {
                RemoteViews(context.packageName, R.layout.myfastweb_home_widget1row)
            }
            cellsH <= 2 -> {
                RemoteViews(context.packageName, R.layout.myfastweb_home_widget2column)
            }
            else -> {
                RemoteViews(context.packageName, R.layout.myfastweb_home_widget3row)
            }
        }

    //Creation of proper RemoteViews associate to the error state
    fun getErrorRemoteViews(context: Context): RemoteViews {
        // One layout serves every not-logged or error state, whatever the widget size.
        return RemoteViews(context.packageName, R.layout.myfastweb_home_widget_not_logged)
    }

    //Method to increase the counter of the active widget add
    fun addWidgetCount(context: Context?) {
        context?.let {
            // One counter covers widgets added through any provider; the install event fires only
            // on the step from 0 to 1.
            var widgetActive = getSharedPreferences(it).getInt("widget_installed_count", 0)
            if (widgetActive == 0) {
                //Send Analytics when the first widget is created
                AnalyticsManager.sendEventTracking(
                    "Widget",
                    "Widget Install Action",
                    "Quanti clienti installano il Widget"
                )
            }
            // Pre-increment writes the new count, e.g. 0 is stored as 1.
            getSharedPreferences(it).edit().putInt("widget_installed_count", ++widgetActive).apply()
        }
    }

    //Method to decrease the counter of the active widget add
    fun removeWidgetCount(context: Context?) {
        context?.let {
            val widgetActive = getSharedPreferences(it).getInt("widget_installed_count", 0)
            // The counter never goes below zero: at 0 or less nothing is written and no event is
            // sent. The uninstall event fires only on the step from 1 to 0.
            when {
                widgetActive > 1 -> {
                    getSharedPreferences(it).edit().putInt("widget_installed_count", widgetActive - 1).apply()
                }
                widgetActive == 1 -> {
                    getSharedPreferences(it).edit().putInt("widget_installed_count", 0).apply()
                    //Send Analytics when the last widget is deleted
                    AnalyticsManager.sendEventTracking(
                        "Widget",
                        "Widget Uninstall Action",
                        "Quanti clienti disinstallano il Widget"
                    )
                }
            }
        }
    }

    //Method to get preferences instance
    fun getSharedPreferences(context: Context): SharedPreferences {
        // Plain file for status, cached usage JSON, billing account, lines, subscriptions and the
        // install counter; the token goes to the encrypted file instead.
        return context.getSharedPreferences("widget_my_telnotor_prefs", Context.MODE_PRIVATE)
    }

    //Method to get preferences instance
    fun getEncryptedSharedPreferences(context: Context): SharedPreferences? {
        return try {
            // Any failure building the master key or opening the file is logged and turned into
            // null. saveTokenForWidgetRequest then stores nothing, and doUpdateWidgetCall falls
            // back to setOldData.
            val mainKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                context, "widget_my_telnotor_encrypted_prefs", mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: java.lang.Exception) {
            DLog.e(TAG, e.message, e)
            null
        }
    }

    //Method to store the token for widget request
    @JvmStatic
    fun saveTokenForWidgetRequest(ctx: Context, token: String) {
        // Stores the Base64 of a SHA-256 digest of the token, not the token itself;
        // doUpdateWidgetCall passes this stored value as the request token. NO_WRAP keeps it on
        // one line without a trailing newline.
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        val encodedHash: ByteArray = digest.digest(token.toByteArray(StandardCharsets.UTF_8))
        getEncryptedSharedPreferences(ctx)?.edit()?.let {
            it.putString("widget_token", Base64.encodeToString(encodedHash, Base64.NO_WRAP))
            it.apply()
        }
    }

    //Method to store the actual billing account and lines
    @JvmStatic
    fun saveActualBillingAccountIdAndLinesForWidget(ctx: Context, billingAccountId: String, lines: List<Line>?) {
        val preferences: android.content.SharedPreferences.Editor = getSharedPreferences(ctx).edit()
        preferences.putString("widget_actual_billing_account", billingAccountId)
        //Store all pre-pay lines
        val preLines: ArrayList<Line>? = if (lines != null) {
            ArrayList()
        } else {
            null
        }
        lines?.let {
            for (line: Line in it) {
                if (line.billingType == BillingType.PRE) {
                    preLines?.add(line)
                }
            }
        }
        if (preLines?.isEmpty() == false) {
            preferences.putString("widget_actual_mobile_lines", Gson().toJson(preLines).toString())
        } else {
            // Putting null removes the key, so doUpdateWidgetCall later reads its empty default
            // and sets NoSuitableLines.
            preferences.putString("widget_actual_mobile_lines", null)
            setWidgetStatus(ctx, WidgetStatus.NoSuitableLines)
        }
        preferences.apply()
    }

    @JvmStatic
    fun savePreviousSelectedSubscription(ctx: Context, billingAccountId: String, subscriptionR3: SubscriptionR3) {
        val preferences: android.content.SharedPreferences.Editor = getSharedPreferences(ctx).edit()
        // Saved as a Gson-serialized Pair; the readers below decode it with the matching Pair
        // TypeToken.
        val toSave = Pair(billingAccountId, subscriptionR3)
        preferences.putString("widget_previous_selected_subscription", Gson().toJson(toSave).toString())
        preferences.apply()
    }

    @JvmStatic
    fun checkExistenceOfPreviousSelectedSubscription(ctx: Context): Pair<String, SubscriptionR3?>? {
        return getSharedPreferences(ctx).getString("widget_previous_selected_subscription", null)?.let {
            // Returns null only when nothing was saved; the anonymous TypeToken keeps the generic
            // Pair types for Gson.
            Gson().fromJson(it, object : TypeToken<Pair<String, SubscriptionR3?>>() {}.type)
        }
    }

    @JvmStatic
    fun checkExistenceOfFavoriteSubscription(ctx: Context, billingAccountId: String): Pair<String, SubscriptionR3?>? {
        //Check if an old favorite subscription map is stored and migrate it to a single subscription
        getSharedPreferences(ctx).getString("widget_favorite_subscription", null)?.let {
            // Migration path: the old key held a map from billing account to subscription. It is
            // removed, and the entry for the given account is written under the
            // single-subscription key and returned.
            val oldFav = Gson().fromJson(it, object : TypeToken<HashMap<String, SubscriptionR3>>() {}.type) as HashMap<String, SubscriptionR3>
            val newFav = oldFav[billingAccountId]
            val preferences: android.content.SharedPreferences.Editor = getSharedPreferences(ctx).edit()
            preferences.remove("widget_favorite_subscription")
            val toSave = Pair(billingAccountId, newFav)
            preferences.putString("widget_favorite_single_subscription", Gson().toJson(toSave).toString())
            preferences.apply()
            // Returns even when the map had no entry for this account. The Pair then has a null
            // second, and doUpdateWidgetCall still takes the favorite branch, passing a null line.
            return Pair(billingAccountId, newFav)
        }
        //Return saved subscription
        return getSharedPreferences(ctx).getString("widget_favorite_single_subscription", null)?.let {
            // Returns the stored pair without comparing its billing account with billingAccountId.
            Gson().fromJson(it, object : TypeToken<Pair<String, SubscriptionR3?>>() {}.type)
        }
    }

    //Method to clear the widget preferences, optionally keeping the given status
    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun clearWidgetSharedPrefs(ctx: Context, status: WidgetStatus?) {
        // Clears every key in the plain file, including the install counter, billing account,
        // lines and cached data, then writes back only the given status. The encrypted token file
        // is untouched. commit is synchronous, so the broadcast that follows sees the cleared
        // file.
        val preferences: android.content.SharedPreferences.Editor = getSharedPreferences(ctx).edit()
        preferences.clear()
        if (status != null) {
            preferences.putString("widget_status", status.value)
        }
        preferences.commit()
        sendBroadcastToWidget(ctx)
    }

    //Method to store the favorite subscription
    @JvmStatic
    fun saveFavoriteSubscription(ctx: Context, billingAccountId: String, subscriptionR3: SubscriptionR3) {
        val preferences: android.content.SharedPreferences.Editor = getSharedPreferences(ctx).edit()
        // Removing the legacy map key stops checkExistenceOfFavoriteSubscription from migrating it
        // over this newer choice on its next call.
        preferences.remove("widget_favorite_subscription")
        val toSave = Pair(billingAccountId, subscriptionR3)
        preferences.putString("widget_favorite_single_subscription", Gson().toJson(toSave).toString())
        preferences.apply()
    }

    //Method to make the widget call for info
    @JvmStatic
    fun doUpdateWidgetCall(ctx: Context) {
        val preferences: SharedPreferences = getSharedPreferences(ctx)
        val encryptedPreferences: SharedPreferences? = getEncryptedSharedPreferences(ctx)
        val billingAccount: String = preferences.getString("widget_actual_billing_account", "") ?: ""
        val token: String? = encryptedPreferences?.getString("widget_token", "")
        // An unset token, an empty token and an unopenable encrypted file, which gives null, all
        // fall to setOldData.
        if (token != null && !token.isEmpty()) {
            //Change the state to loading
            setWidgetStatus(ctx, WidgetStatus.Loading)
            //Start call
            val oldFav: Pair<String, SubscriptionR3?>? = checkExistenceOfFavoriteSubscription(ctx, billingAccount)
            if (oldFav != null) {
                launchRequest(ctx, token, oldFav.second?.line, oldFav.first)
            } else {
                val lines: String? = preferences.getString("widget_actual_mobile_lines", "")
                if (lines != null) {
                    // An empty value, e.g. after saveActualBillingAccountIdAndLinesForWidget
                    // removed the key, and an empty JSON list both end in NoSuitableLines.
                    if (lines.isNotEmpty()) {
                        val linesObject: List<Line> = Gson().fromJson(lines, object : TypeToken<List<Line>>() {}.type)
                        if (linesObject.isNotEmpty()) {
                            //Take first pre line
                            launchRequest(ctx, token, linesObject[0], billingAccount)
                        } else {
                            setWidgetStatus(ctx, WidgetStatus.NoSuitableLines)
                        }
                    } else {
                        setWidgetStatus(ctx, WidgetStatus.NoSuitableLines)
                    }
                }
            }
        } else {
            //Do the old logic
            setOldData(ctx, preferences)
        }
    }

    //Method to call the WidgetRequest
    private fun launchRequest(ctx: Context, token: String, line: Line?, billingAccountId: String) {
        //Do the widget call
        val listener = WidgetProviderListener(ctx)
        // Device and app details are sent with every widget request.
        val trackingData: WidgetTrackingData = WidgetTrackingData(
            Utils.getDeviceId(),
            "Android",
            Utils.getAndroidVersion(),
            Utils.getAppVersion(MyTelnotor.getGlobalContext()),
            Utils.getDeviceManufacturer()
        )
        // The same WidgetProviderListener serves as both success and error listener, so every
        // outcome ends in its status handling.
        val getMFConsumi = GetWidgetHomeScreenUsageInfoRequest(token, line, billingAccountId, trackingData, listener, listener)
        MyNetworkManager.getInstance(ctx, 60000, 0, 0f).addToRequestQueue(getMFConsumi, GetWidgetHomeScreenUsageInfoRequest::class.java.simpleName, false)
    }

    //Method to send broadcast to the widget with the updated preferences
    private fun sendBroadcastToWidget(ctx: Context) {
        // Implicit update broadcast that setPackage limits to this app's receivers; no widget IDs
        // are attached.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.setPackage(MyTelnotor.getGlobalContext().packageName)
        ctx.sendBroadcast(intent)
    }

    //Method to set old data to the widget (if no other parameters are provided)
    private fun setOldData(ctx: Context, prefs: SharedPreferences) {
        // Fallback when no token is stored: shows the last cached usage as Logged, or NotLogged
        // when no cache can be used.
        val oldPrefs = prefs.getString("widget_info", "")
        setWidgetStatus(ctx, WidgetStatus.Loading)
        //Get old consumptions saved on SharedPreferences and set Data
        if (oldPrefs != null && oldPrefs.isNotEmpty() && oldPrefs.isNotBlank() && "\"\"" != oldPrefs) {
            val oldData: WidgetHomeScreenUsageInfoData = Gson().fromJson(oldPrefs, WidgetHomeScreenUsageInfoData::class.java)
            setWidgetStatus(ctx, WidgetStatus.Logged, oldData)
        } else {
            setWidgetStatus(ctx, WidgetStatus.NotLogged)
        }
    }

    //Method to set the data inside the shared preferences and triggers the broadcast toward the widget
    private fun setWidgetStatus(ctx: Context, status: WidgetStatus, data: WidgetHomeScreenUsageInfoData? = null) {
        val preferences: SharedPreferences.Editor = getSharedPreferences(ctx).edit()
        preferences.putString("widget_status", status.value)
        //Set final data
        if (data == null || preferences.putString("widget_info", Gson().toJson(data)) == null) {
            preferences.putString("widget_info", Gson().toJson(""))
        }
        preferences.apply()
        // An Error written here is not broadcast; setErrorOnWidget() sends its own broadcast
        // afterwards, while the wrong-type branch in onResponse sends none.
        if (status != WidgetStatus.Error) {
            //Sending the broadcast with the status and the data gathered from the network layer
            sendBroadcastToWidget(ctx)
        }
    }

    //Method to get the current balance text
    private fun getBalanceString(context: Context, balance: String): String {
        // The balance is the single format argument of text_balance_with_string.
        return context.resources.getString(R.string.text_balance_with_string, balance)
    }

    //Method to build the expanded widget data from the balance
    fun getExpandedWidgetPopulatingData(ctx: Context, data: WidgetHomeScreenUsageInfoData): WidgetExpandedData {
        val balance = data.balance
        val finalBalance = getBalanceString(ctx, balance)
        return WidgetExpandedData(finalBalance)
    }

    /**
     * Turns the bundles from unpackInfoData into one PlafondData per service type; a later bundle
     * of the same type overwrites an earlier one in the map.
     */
    fun getPlafondsMap(ctx: Context, data: WidgetHomeScreenUsageInfoData): HashMap<WidgetPlafondType, PlafondData> {
        val unpackedList = unpackInfoData(data)
        val map = HashMap<WidgetPlafondType, PlafondData>()
        unpackedList.forEach { bundle ->
            val used = bundle.getString("extra_plafond_used")
            val plafondType = bundle.getString("extra_plafond_type")
            if (used != null) {
                val threshold = bundle.getString("extra_plafond_threshold", "0")
                if (bundle.containsKey("type")) {
                    val typeString = bundle.getString("type")
                    if (typeString != null && plafondType != null) {
                        if (typeString == WidgetPlafondType.DATA_SERVICE_TYPE.value) {
                            //DATA
                            val gbUsed = bundle.getDouble("extra_plafond_gb_used", -1.0)
                            if (gbUsed != -1.0) {
                                // A UCAP plafond becomes a full gauge, 100 of 100, with an
                                // infinity label. Other data plafonds use the stored threshold as
                                // progress, e.g. "70" gives 70 of 100, and show the unrounded
                                // gbUsed through text_gb_used_ph.
                                val plafondData = if (bundle.getString("extra_plafond_type") != null && plafondType == "UCAP") {
                                    PlafondData(true, 100, 100, "∞", "GB")
                                } else {
                                    PlafondData(true, 100, threshold.toInt(), MyTelnotor.getGlobalContext().getString(R.string.text_gb_used_ph, gbUsed), ctx.resources.getString(R.string.text_unit_gb))
                                }
                                map[WidgetPlafondType.DATA_SERVICE_TYPE] = plafondData
                            }
                        } else if (typeString == WidgetPlafondType.VOICE_SERVICE_TYPE.value) {
                            //VOCE
                            val plafondData = if (bundle.getString("extra_plafond_type") != null && plafondType == "UCAP") {
                                PlafondData(true, 100, 100, "∞", "MIN")
                            } else {
                                // Voice and SMS labels show the rounded residual text from
                                // extra_plafond_used, not a GB figure.
                                PlafondData(true, 100, threshold.toInt(), used, ctx.resources.getString(R.string.text_unit_voice))
                            }
                            map[WidgetPlafondType.VOICE_SERVICE_TYPE] = plafondData
                        } else if (typeString == WidgetPlafondType.SMS_SERVICE_TYPE.value) {
                            //SMS
                            val plafondData = if (bundle.getString("extra_plafond_type") != null && plafondType == "UCAP") {
                                PlafondData(true, 100, 100, "∞", "SMS")
                            } else {
                                PlafondData(true, 100, threshold.toInt(), used, ctx.resources.getString(R.string.text_unit_sms))
                            }
                            map[WidgetPlafondType.SMS_SERVICE_TYPE] = plafondData
                        } else {
                            DLog.e(TAG, "Not contained type")
                        }
                    }
                }
            }
        }
        return map
    }

    /**
     * This inner class handles widget request response in order to show the correct state of the
     * widget inside the app launcher.
     */
    private class WidgetProviderListener(private val ctx: Context) : Response.Listener<GetWidgetHomeScreenUsageInfoResponse>, Response.ErrorListener {
        override fun onResponse(response: GetWidgetHomeScreenUsageInfoResponse?) {
            DLog.d(TAG, "result -> ${response?.result}, data -> ${response?.data}")
            response?.let {
                // Result code 0 is the only success case; the two named error codes have their own
                // branches, and every other code goes to evaluateStatus.
                when (it.result.code) {
                    //Response with data
                    0 -> {
                        if (it.type == ResponseType.GET_WIDGET_HOMESCREEN_USAGEINFO) {
                            val data = it.data
                            // Logged with data both replaces the cached usage JSON and broadcasts.
                            setWidgetStatus(ctx, WidgetStatus.Logged, data)
                        } else {
                            // A success code with an unexpected response type stores Error without
                            // a broadcast.
                            setWidgetStatus(ctx, WidgetStatus.Error)
                        }
                    }
                    //Token expired
                    Constants.ERRORCODE_TOKEN_EXPIRED -> {
                        // This also drops the billing account, lines and favorite subscription,
                        // while the encrypted token remains. The next doUpdateWidgetCall then
                        // finds no favorite and no lines, and sets NoSuitableLines.
                        clearWidgetSharedPrefs(ctx, WidgetStatus.TokenExpired)
                    }
                    //Subscriptions error
                    Constants.ERRORCODE_WIDGET_SUBSCRIPTIONS_NOT_AVAILABLE -> {
                        // Stores the server's message in widget_info in place of the cached usage
                        // JSON.
                        setErrorOnWidget(WidgetStatus.SubscriptionsError, it.result.message)
                    }
                    else -> {
                        // Decides from the status stored before this response, normally the
                        // Loading set by doUpdateWidgetCall.
                        evaluateStatus()
                    }
                }
            }
        }

        override fun onErrorResponse(error: VolleyError?) {
            DLog.e(TAG, "error -> ${error?.message}")
            // A network failure stores the Volley message, or an empty string when there is none.
            setErrorOnWidget(WidgetStatus.Error, error?.message)
        }

        //Method to set the generic error status to widget
        private fun setErrorOnWidget() {
            // setWidgetStatus skips the broadcast for Error, so this explicit broadcast is the one
            // that reaches the widget.
            setWidgetStatus(ctx, WidgetStatus.Error)
            //Sending broadcast to provider to finalize error behavior (undoing loading state)
            sendBroadcastToWidget(ctx)
        }

        //Method to set the error status to widget
        private fun setErrorOnWidget(status: WidgetStatus, errorMessage: String?) {
            //Prefs update
            getSharedPreferences(ctx).edit().let {
                // Written directly rather than through setWidgetStatus, so the plain message
                // string goes into widget_info instead of JSON, and the broadcast below is sent
                // for every status.
                it.putString("widget_status", status.value)
                it.putString("widget_info", errorMessage ?: "")
                it.apply()
            }
            //Sending broadcast to provider to finalize error behavior (undoing loading state)
            sendBroadcastToWidget(ctx)
        }

        //Method to evaluate the current final state
        private fun evaluateStatus() {
            val preferences = getSharedPreferences(ctx)
            // NotLogged is the default when no status is saved, and it leads to the generic error
            // in the last branch.
            val lastState = preferences.getString("widget_status", WidgetStatus.NotLogged.value)
            // An Error already stored is only rebroadcast. Loading reuses the cached usage when it
            // is a non-empty value other than the JSON empty string, and otherwise shows the
            // generic error. Any other stored status shows the generic error.
            if (lastState == WidgetStatus.Error.value) {
                //Sending broadcast to provider to finalize error behavior (undoing loading state)
                sendBroadcastToWidget(ctx)
            } else if (lastState == WidgetStatus.Loading.value) {
                //Get old consumptions saved on SharedPreferences
                val oldData = preferences.getString("widget_info", "")
                if (oldData != null && oldData.isNotEmpty() && oldData.isNotBlank() && "\"\"" != oldData) {
                    val logged = Gson().fromJson(oldData, WidgetHomeScreenUsageInfoData::class.java)
                    //Prefs update
                    setWidgetStatus(ctx, WidgetStatus.Logged, logged)
                } else {
                    setErrorOnWidget()
                }
            } else {
                setErrorOnWidget()
            }
        }
    }
}

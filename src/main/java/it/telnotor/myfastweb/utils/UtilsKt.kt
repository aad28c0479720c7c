/*
 * Collects top-level helpers used across the app, many of which read state from the SessionManager
 * singleton and from the global application context. Consumption data becomes semicolon-separated
 * text in createCsvFile, which saves it to the public Downloads folder by one of two paths chosen
 * by API level; the returned Uri is meant for openCsv, which shows an app chooser. Menu helpers
 * take the menu from SessionManagerFwa or from the current billing account, depending on
 * isFwaUser, then search top-level items before their submenus. Other helpers set accessibility
 * delegates, compare version strings, build web view URLs and bundles, and load remote banner
 * settings asynchronously.
 */
@file:JvmName("UtilsKt")

package it.telnotor.myfastweb.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.provider.MediaStore
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.BillingAccount
import it.telnotor.myfastweb.model.FirebaseRemoteConfigModel
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.RemoteConfigBanner
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.model.enums.MenuItemStyle
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.networking.Environments
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.extensions.checkKey
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.Leds
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.io.File
import java.text.ParseException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Builds the CSV text in memory and then writes it once. Sections appear in a fixed order:
 * internet, voice, then messages. A section is written only when its list is non-null and
 * non-empty, so empty data yields an empty file. With isLwa the internet and voice sections use
 * the single-amount fields and shorter headers; otherwise they use the national and foreign
 * fields. Returns null only if the MediaStore insert fails.
 */
internal fun createCsvFile(context: Context, data: GetConsConsumptionsData, filename: String, isLwa: Boolean): Uri? {
    // Each header is a semicolon-separated row ending in a newline, and its column count must
    // match the data rows appended below it.
    val internetHeader =
        StringBuilder("MESE" + ";").append("TRAFFICO NAZIONALE")
            .append(";").append("TRAFFICO INTERNAZIONALE").append("\n")
            .toString()

    // Used instead of internetHeader when isLwa is true, with one value column per row.
    val internetHeaderCalls =
        StringBuilder("MESE" + ";").append("TRAFFICO NAZIONALE").append("\n")
            .toString()

    // The five columns follow the order of the voice data row: count and minutes for national
    // calls, then for international calls.
    val voiceHeader =
        StringBuilder("MESE" + ";").append("TOTALE CHIAMATE NAZIONALI")
            .append(";").append("MINUTI NAZIONALI").append(";")
            .append("TOTALE CHIAMATE INTERNAZIONALI").append(";")
            .append("MINUTI INTERNAZIONALI").append("\n").toString()

    val voiceHeaderCalls =
        StringBuilder("MESE" + ";").append("TOTALE CHIAMATE NAZIONALI")
            .append(";").append("TOTALE MINUTI NAZIONALI").append("\n").toString()

    val messagesHeader =
        StringBuilder("MESE" + ";").append("MESSAGGI NAZIONALI")
            .append(";").append("MESSAGGI INTERNAZIONALI").append("\n")
            .toString()

    val csv = buildString {

        val internet = data.internet
        if (!internet.isNullOrEmpty()) {
            if (isLwa) {
                appendLine("CHIAMATE")
                append(internetHeaderCalls)
                internet.forEach { internetItem ->
                    append("${getMonthForCsv(internetItem.date)};${getInternetDataForCsv(internetItem.amount)}\n")
                }
            } else {
                appendLine("INTERNET")
                append(internetHeader)
                internet.forEach { internetItem ->
                    append("${getMonthForCsv(internetItem.date)};${getInternetDataForCsv(internetItem.amountItaly)};${getInternetDataForCsv(internetItem.amountForeign)}\n")
                }
            }
            // A blank line separates this block from the next one; the messages block, being last,
            // gets none.
            appendLine()
        }

        val voice = data.voice
        if (!voice.isNullOrEmpty()) {
            if (isLwa) {
                appendLine("CHIAMATE")
                append(voiceHeaderCalls)
                voice.forEach { voiceItem ->
                    append("${getMonthForCsv(voiceItem.date)};${getCountForCsv(voiceItem.count)};${getVoiceDataForCsv(voiceItem.amount)}\n")
                }
            } else {
                appendLine("CHIAMATE")
                append(voiceHeader)
                voice.forEach { voiceItem ->
                    append("${getMonthForCsv(voiceItem.date)};${getCountForCsv(voiceItem.countItaly)};${getVoiceDataForCsv(voiceItem.amountItaly)};${getCountForCsv(voiceItem.countForeign)};${getVoiceDataForCsv(voiceItem.amountForeign)}\n")
                }
            }
            appendLine()
        }

        val messages = data.messages
        if (!messages.isNullOrEmpty()) {
            appendLine("MESSAGGI")
            append(messagesHeader)
            messages.forEach { messagesItem ->
                append("${getMonthForCsv(messagesItem.date)};${getCountForCsv(messagesItem.amountItaly)};${getCountForCsv(messagesItem.amountForeign)}\n")
            }
        }
    }
    val csvFileName = "$filename.csv"
    // MediaStore.MediaColumns.RELATIVE_PATH exists only from Android 10 (Q), so older versions
    // write the file directly instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        saveToDownloads(context, csvFileName, "text/csv", csv)
    } else {
        saveToDownloadsPreAndroid10(csvFileName, csv)
    }
}

/**
 * Returns an empty string on a null input, a parse failure, or an empty formatted month. Otherwise
 * it reformats a date from the monthly-usage format into a month label and upper-cases its first
 * character, so a lowercase month name comes out capitalized.
 */
private fun getMonthForCsv(data: String?): String {
    data?.let {
        try {
            val date = Constants.formatMonthlyUsageDate.parse(data)
            date?.let {
                val month = Constants.formatMonthDate.format(date)
                if (month.isNotEmpty()) {
                    return month.replaceFirstChar { it.titlecaseChar() }
                }
            }
            return ""
        } catch (e: ParseException) {
            return ""
        }
    } ?: return ""
}

/**
 * Three cases. Null, zero or negative amounts give the data_unit_only_no_md text. A positive
 * amount below 0.001, such as 0.0005, gives the data_unit_lower text. Anything else, such as 2.5,
 * is formatted into data_unit_not_md.
 */
private fun getInternetDataForCsv(amount: Double?): String {
    amount?.let {
        return if (amount > 0.0)
            if (amount < 0.001) {
                MyTelnotor.getGlobalContext().getString(R.string.data_unit_lower)
            } else {
                String.format(MyTelnotor.getGlobalContext().getString(R.string.data_unit_not_md), amount)
            }
        else
            MyTelnotor.getGlobalContext().getString(R.string.data_unit_only_no_md)
    } ?: return MyTelnotor.getGlobalContext().getString(R.string.data_unit_only_no_md)
}

/**
 * The amount is truncated with toInt(), so 12.9 becomes 12, while 0.7 truncates to 0 and gives the
 * less-than-a-minute text, just as null does.
 */
private fun getVoiceDataForCsv(amount: Double?): String {
    amount?.let {
        return if (amount.toInt() != 0)
            String.format(MyTelnotor.getGlobalContext().getString(R.string.data_unit_not_min), amount.toInt())
        else
            MyTelnotor.getGlobalContext().getString(R.string.data_unit_less_than_a_minute)
    } ?: return MyTelnotor.getGlobalContext().getString(R.string.data_unit_less_than_a_minute)
}

/**
 * Truncates the count, so 3.9 is written as 3.
 */
private fun getCountForCsv(count: Double?): String {
    count?.let {
        return count.toInt().toString()
    } ?: return MyTelnotor.getGlobalContext().getString(R.string.data_unit_less_than_a_minute)
}

/**
 * Inserts a row into the external Files collection with Downloads as its relative path, then
 * writes the text through the returned Uri. If the insert gives null, nothing is written and null
 * is returned. If openOutputStream gives null, the Uri is still returned. The use block closes the
 * stream even when write throws.
 */
private fun saveToDownloads(context: Context, fileName: String, mimeType: String, content: String): Uri? {
    val resolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }
    val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
    uri?.let {
        resolver.openOutputStream(it)?.use { stream ->
            stream.write(content.toByteArray())
            stream.flush()
        }
    }
    return uri
}

/**
 * Writes the file with File.writeText, which replaces any existing file of the same name. It then
 * turns the file into a content Uri through the FileProvider whose authority is the package name
 * plus ".provider", so other apps can read it.
 */
private fun saveToDownloadsPreAndroid10(fileName: String, content: String): Uri {
    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val file = File(downloadsDir, fileName)
    file.writeText(content)
    return FileProvider.getUriForFile(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().packageName + ".provider", file)
}

/**
 * A null Uri shows the file_empty_csv toast instead of opening anything.
 */
fun openCsv(csvFileUri: Uri?) {
    csvFileUri?.let { uri ->
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "text/csv")
            // The viewer activity is not kept in the history stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            // Lets the chosen app read the content Uri produced by saveToDownloads or by
            // FileProvider.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        var startIntent = Intent.createChooser(intent, "Apri con")
        try {
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyTelnotor.getGlobalContext().startActivity(startIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.file_not_supported), Toast.LENGTH_SHORT).show()
        }
    } ?: Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.file_empty_csv), Toast.LENGTH_SHORT).show()
}

/**
 * Fetch and activation run asynchronously, and the listener runs later. Callers therefore cannot
 * rely on the banners being in SessionManager when this function returns.
 */
internal fun getFirebaseConfiguration() {

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    remoteConfig.fetchAndActivate().addOnCompleteListener {
        if (it.isSuccessful) {
            // Any of the four non-production build flags selects the dev banner key. Only a build
            // with all four false reads bannerConfigProd.
            val configString = if (MyTelnotor.getGlobalContext().resources.getBoolean(R.bool.is_pre_production_flavor) ||
                MyTelnotor.getGlobalContext().resources.getBoolean(R.bool.is_internal_application) ||
                MyTelnotor.getGlobalContext().resources.getBoolean(R.bool.is_feature_application) ||
                MyTelnotor.getGlobalContext().resources.getBoolean(R.bool.is_devops_application)
            ) {
                "bannerConfigDev"
            } else {
                "bannerConfigProd"
            }
            try {
                val remoteConfigString = remoteConfig.getString(configString)


                // The remote value is JSON mapped to FirebaseRemoteConfigModel. Any exception
                // thrown while reading, parsing or storing it is caught and only logged, so the
                // previously stored banners stay unchanged.
                val banners: FirebaseRemoteConfigModel = Gson().fromJson(remoteConfigString, object : TypeToken<FirebaseRemoteConfigModel>() {}.type)
                SessionManager.getInstance().setRemoteConfigBanners(banners.banners)

            } catch (e: Exception) {
                DLog.d("FirebaseConfig", "Parsing error")
            }
        } else {
            DLog.d("FirebaseConfig", "Retrieve error")
        }

    }
}

/**
 * Returns null when the account, its banner or its banner user type is missing. Otherwise it
 * returns the first banner in the list whose type equals that user type, or null if none matches.
 */
fun getRemoteBanner(billingAccount: BillingAccount?, bannerList: List<RemoteConfigBanner>?): RemoteConfigBanner? {
    val currentBannerType = billingAccount?.banner?.bannerUserType ?: return null
    return bannerList?.firstOrNull { it.type == currentBannerType }
}

/**
 * Adds utm_source, utm_medium and utm_campaign query parameters only when the URL is non-null and
 * the bundle holds a non-empty utm_campaign. In every other case the URL is returned unchanged,
 * including null.
 */
fun getTrackScreenName(screenBaseUrl: String?, arguments: Bundle?): String? {
    var screenName = screenBaseUrl

    if (arguments != null && !arguments.getString("utm_campaign").isNullOrEmpty() && screenName != null) {
        val uri = Uri.parse(screenName)
            .buildUpon()
            .appendQueryParameter("utm_source", "banner-home")
            .appendQueryParameter("utm_medium", "app")
            .appendQueryParameter(
                "utm_campaign",
                arguments.getString("utm_campaign")
            )
            .build()

        screenName = uri.toString()
    }

    return screenName
}

/**
 * Returns the top-level menu item that matches the id, or else the parent whose submenu holds the
 * match. The second value of the pair is the index inside that submenu; it is 0 for a top-level
 * match and also when nothing is found.
 */
fun getBelongingMenuParent(id: MyMenuItemId, bundle: Bundle?): Pair<MenuItem?, Int> {

    val menuItem: List<MenuItem>?

    if (SessionManager.getInstance().isFwaUser) {
        menuItem = SessionManagerFwa.getMenu()
    } else {
        menuItem = SessionManager.getInstance().getCurrentBillingAccount()?.menu
    }

    var selectedParentForQuery = menuItem?.find { checkIfSameItem(it, id, bundle) }
    var position = 0

    // The scan does not stop early, so when several parents contain a matching submenu item, the
    // last one scanned sets both values.
    if (selectedParentForQuery == null) menuItem?.forEach {

        val found = it.submenu?.find { sub -> checkIfSameItem(sub, id, bundle) }

        found?.let { item ->
            position = it.submenu?.indexOf(item) ?: 0
            selectedParentForQuery = it
        }
    }

    return Pair(selectedParentForQuery, position)
}

/**
 * The two web view ids cannot be told apart by key, so they are matched by the "arg_base_url"
 * string in the bundle against the item's link. Without a bundle they never match. Every other id
 * is compared with the item's key.
 */
private fun checkIfSameItem(menuItem: MenuItem, menuItemId: MyMenuItemId, bundle: Bundle?): Boolean {


    return if ((menuItemId == MyMenuItemId.GENERIC_SUBMENU_WEBVIEW || menuItemId == MyMenuItemId.FASTWEBUP_WEBVIEW)) {
        if (bundle != null) {
            if (menuItemId == MyMenuItemId.FASTWEBUP_WEBVIEW) {
                // For this id, everything from the first "?" onward is dropped before comparing,
                // so a URL with query parameters still matches the bare link.
                val baseUrl = bundle.getString("arg_base_url")?.split("?")?.get(0)
                baseUrl == menuItem.link
            } else {
                bundle.getString("arg_base_url") == menuItem.link
            }
        } else {
            false
        }
    } else {
        menuItemId == menuItem.key
    }
}

/**
 * A null view is only logged with DLog.e and nothing else happens.
 */
fun setButtonRole(view: View?) {
    view?.let {
        it.setRole(AccessibilityRole.BUTTON)
    } ?: DLog.e("setButtonRole", "View is null")
}

fun View.setMenuItemRole() {
    setRole(AccessibilityRole.MENU_ITEM)
}

/**
 * Replaces any accessibility delegate the view already has. Calling this and setMandatoryField on
 * the same view leaves only the last delegate set.
 */
fun View.setRole(roleToSet: AccessibilityRole) {
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val compatInfo = AccessibilityNodeInfoCompat.wrap(info)

            // The role description is read from resources each time the node info is built, so it
            // follows the view context's current locale.
            compatInfo.roleDescription = when (roleToSet) {
                AccessibilityRole.MENU_ITEM -> this@setRole.context.getString(R.string.role_menu_description)
                AccessibilityRole.BUTTON -> this@setRole.context.getString(R.string.role_button_description)
                else -> this@setRole.context.getString(R.string.accessibility_no_role)
            }
        }
    }
}

fun EditText.setMandatoryField() {

    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val bNodeInfo = AccessibilityNodeInfoCompat.wrap(info)
            // Appends ", campo obbligatorio" to whatever hint text the node already has each time
            // the node info is built.
            bNodeInfo.hintText = bNodeInfo.hintText.toString() + ", campo obbligatorio"
        }
    }
}

fun goToUpdateApplication(baseView: BaseView, webViewAddress: String) {
    // Does nothing when the view is not an Activity, because Utils.openUrl needs the Activity.
    if (baseView is Activity) {
        Utils.openUrl(webViewAddress, baseView)
    }
}




/**
 * True only for a secondary user whose DSP role is user or userreadonly. Every other combination
 * returns false.
 */
fun shouldVisualizeOnlyNexxtModes(): Boolean {

    if (SessionManager.getInstance().isSecondaryUser) {
        if (DspManager.getDspUserRole() == DspUserRole.user || DspManager.getDspUserRole() == DspUserRole.userreadonly) {
            return true
        }
    }

    return false
}

fun List<Leds>.getRightLed(): Leds? {
    // The LED name to look for depends on isNexxtOne(). The match ignores case, and null is
    // returned if no entry has that name.
    val ledName = if (SessionManager.getInstance().isNexxtOne()) "NexxtLed" else "LogoLED"
    return find { ledName.equals(it.name, ignoreCase = true) }
}

fun getRightLedInfo(leds: List<LedInfo>): LedInfo? {
    val ledName = if (SessionManager.getInstance().isNexxtOne()) "NexxtLed" else "LogoLED"
    return leds.find { ledName.equals(it.name, ignoreCase = true) }
}

/**
 * A null key gives null. A top-level match returns the item itself, its own key and position 0. A
 * submenu match returns the submenu item, its parent's key and its index in that submenu. No match
 * gives null, null and 0. Keys are compared without regard to case.
 */
fun getGoToSectionFragment(keyString: String?): Triple<MenuItem?, MyMenuItemId?, Int>? {
    return keyString?.let { key ->

        val menuItem: List<MenuItem>?

        if (SessionManager.getInstance().isFwaUser) {
            menuItem = SessionManagerFwa.getMenu()
        } else {
            menuItem = SessionManager.getInstance().getCurrentBillingAccount()?.menu
        }

        var selectedParentForQuery = menuItem?.find { key.equals(it.keyString, ignoreCase = true) }
        var parentKey = selectedParentForQuery?.key
        var position = 0

        // The loop is not broken, so if the key appears in several submenus, the last parent
        // scanned wins.
        if (selectedParentForQuery == null) menuItem?.forEach {

            val found = it.submenu?.find { sub -> key.equals(sub.keyString, ignoreCase = true) }

            found?.let { item ->
                position = it.submenu?.indexOf(item) ?: 0
                selectedParentForQuery = found
                parentKey = it.key
            }
        }

        return Triple(selectedParentForQuery, parentKey, position)
    }
}

fun getCpeName(): String {
    // The display name is lowercased and its first letter upper-cased, so "ABC" becomes "Abc". A
    // null name is formatted as an empty string.
    val cpeModelName = SessionManager.getInstance().displayName?.lowercase()?.replaceFirstChar { it.uppercase() }
    // isSeven() is checked before isNexxtOne, so if both are true the Seven template is used.
    val cpeFullName = if (SessionManager.getInstance().isSeven()) {
        MyTelnotor.getGlobalContext().getString(R.string.currentCpeFullNameSeven)
    } else if (SessionManager.getInstance().isNexxtOne) {
        MyTelnotor.getGlobalContext().getString(R.string.currentCpeFullNameNexxtOne)
    } else {
        MyTelnotor.getGlobalContext().getString(R.string.currentCpeFullName)
    }

    return String.format(cpeFullName, cpeModelName ?: "")
}

// Uses the name saved on the matching line of the current billing account, or a default label by line type.
fun getLineName(line: Line?): String? {
    // A null line skips this block. It then falls into the fixed-line path below and gets the
    // default fixed label.
    if (line != null && line.type == LineType.Mobile) {
        val mobileLine = SessionManager.getInstance().currentBillingAccount?.mobileLines?.find { it.number == line.number }
        // A saved non-empty name takes priority over the eSIM and mobile default labels.
        return if (!mobileLine?.name.isNullOrEmpty()) {
            mobileLine?.name
        } else if (line.isESim) {
            MyTelnotor.getGlobalContext().getString(R.string.line_name_esim)
        } else {
            MyTelnotor.getGlobalContext().getString(R.string.line_name_mobile)
        }
    }

    val fixedLine = SessionManager.getInstance().currentBillingAccount?.fixedLines?.find { it.number == line?.number }
    if (!fixedLine?.name.isNullOrEmpty()) {
        return fixedLine?.name
    }

    // Business wording is used only when the account has a segment and that segment is not
    // RESIDENTIAL. A null segment gets the plain fixed label.
    return MyTelnotor.getGlobalContext().getString(
        if (SessionManager.getInstance().currentBillingAccount?.segment != null &&
            SessionManager.getInstance().currentBillingAccount?.segment != Segment.RESIDENTIAL
        ) R.string.line_name_fixed_business else R.string.line_name_fixed
    )
}

/**
 * Builds the degradation page URL from the configured base, adding the ct, it and iu query
 * parameters in that order. It is stored under "arg_base_url", the same key that checkIfSameItem
 * reads to match web view items.
 */
fun getLwaDegradationWebviewBundle(): Bundle {

    val arguments = Bundle()
    val sessionManager = SessionManager.getInstance()
    val cpeIp = sessionManager.getCurrentBillingAccount()?.cpeIp
    val uriLwaDegradationWebviewBuilder = Uri.parse(sessionManager.getConfiguration().lwaDegradationUrl).buildUpon()
    uriLwaDegradationWebviewBuilder.appendQueryParameter(
        "ct",
        if (SessionManager.getInstance().isSeven()) {
            "seven"
        } else if (SessionManager.getInstance().isNexxtOne) {
            "nexxtone"
        } else {
            "nexxt"
        }
    )
    uriLwaDegradationWebviewBuilder.appendQueryParameter("it", "ip")
    uriLwaDegradationWebviewBuilder.appendQueryParameter("iu", cpeIp)

    arguments.putString("arg_base_url", uriLwaDegradationWebviewBuilder.build().toString())
    return arguments
}

/**
 * Returns true when the app version is equal to or newer than the version the API reports. It
 * compares dot-separated parts as numbers, left to right, over the parts of the app version only.
 * Example: app 2.3.1 against API 2.4.0 stops at the second part, since 4 > 3, and returns false.
 * App 2.5 against 2.4.9 returns true. App 2.4 against 2.4.1 also returns true, because parts
 * beyond the app's length are not examined. A non-numeric part ends in the catch and returns
 * false.
 */
private fun checkIfIsRightAppVersion(finalAppVer: String, toCheckVer: String): Boolean {
    try {
        var candidateVer = finalAppVer.split(".").toTypedArray()
        var baseVer = toCheckVer.split(".").toTypedArray()
        // Identical strings, ignoring case, skip the numeric loop and are accepted.
        if (!finalAppVer.equals(other = toCheckVer, ignoreCase = true)) {
            for (i in candidateVer.indices) {
                if (baseVer[i].toInt() > candidateVer[i].toInt()) return false else if (baseVer[i].toInt() < candidateVer[i].toInt()) return true
            }
        }
        return true
    } catch (e: Exception) {
        return false
    }
}

fun getMenuItemNexxt(): MyMenuItemId {
    return if (SessionManager.getInstance().isNexxtOne()) {
        MyMenuItemId.NEXXT_ONE
    } else {
        MyMenuItemId.NEXXT
    }
}

// Drawable of the label icon for the given menu item style, or null when the style has none.
fun getMenuLabelIconRes(isSelected: Boolean, style: MenuItemStyle?): Int? {
    return when (style) {
        MenuItemStyle.PURPLE_DOT -> if (isSelected) R.drawable.ic_menu_label_purple_dot_selected else R.drawable.ic_menu_label_purple_dot
        MenuItemStyle.PURPLE_ACTIVATE_ROUND_RECT -> if (isSelected) R.drawable.bg_menu_label_purple_round_rect_selected else R.drawable.bg_menu_label_purple_round_rect
        else -> null
    }
}

/**
 * Checks the profiling key under NEXXT_ONE or NEXXT, depending on which device isNexxtOne()
 * reports, through the checkKey extension.
 */
fun checkKeyNexxt(
    menuItemsMap: Map<out MyMenuItemId?, MenuItem?>?,
    profilingKey: ProfilingKey
): Boolean {
    return if (SessionManager.getInstance().isNexxtOne()) {
        menuItemsMap.checkKey(
            MyMenuItemId.NEXXT_ONE,
            profilingKey
        )
    } else {
        menuItemsMap.checkKey(MyMenuItemId.NEXXT, profilingKey)
    }
}

/**
 * Extension form of the function above. JvmName gives it a distinct JVM method name, since both
 * take a map and a profiling key as parameters on the JVM.
 */
@JvmName("checkKeyNexxtOf") fun Map<out MyMenuItemId?, MenuItem?>?.checkKeyNexxt(profilingKey: ProfilingKey): Boolean = checkKeyNexxt(this, profilingKey)

fun getLinkFromMenuItemIds(
    primaryMenuItemId: MyMenuItemId,
    secondaryMenuItemId: MyMenuItemId
): String? {
    val menuItems = if (SessionManager.getInstance().isFwaUser) {
        SessionManagerFwa.getMenu()
    } else {
        SessionManager.getInstance().currentBillingAccount.menu
    }
    // Returns null if either the primary item or the submenu item is absent, or if the item has no
    // link.
    return menuItems!!.find { it.key == primaryMenuItemId }?.submenu
        ?.find { it.key == secondaryMenuItemId }?.link
}

/**
 * A null API version gives false, and so does any exception thrown while reading the app version
 * or comparing.
 */
fun isRightAppVersion(apiVersion: String?): Boolean {
    try {
        apiVersion?.let {
            return checkIfIsRightAppVersion(
                Utils.getAppVersion(MyTelnotor.getGlobalContext()),
                apiVersion
            )
        } ?: run {
            return false
        }
    } catch (err: Exception) {
        return false
    }

}

/**
 * Each pair is appended in order, so duplicate keys produce repeated parameters and do not replace
 * earlier ones.
 */
fun appendQueryParams(baseUrl: String, vararg parameters: Pair<String, String?>): String {
    return Uri.parse(baseUrl).buildUpon().apply {
        parameters.forEach { (key, parameter) ->
            appendQueryParameter(key, parameter)
        }
    }.toString()
}

/**
 * Splits on runs of whitespace and joins with single spaces, so "ciao   mondo" becomes "Ciao
 * Mondo". Only a lowercase first letter is changed, and the rest of each word is kept as is.
 * Leading whitespace leaves an empty first word, which keeps one leading space.
 */
internal fun String?.capitalizeText(): String? = this?.split("\\s+".toRegex())?.joinToString(" ") { word ->
    if (word.isNotEmpty()) word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    else word
}

fun isBatteryPermissionToAsk(activity: Activity): Boolean {
    val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
    // True when the app is not exempt from battery optimizations, which means the exemption still
    // has to be requested.
    return !powerManager.isIgnoringBatteryOptimizations(activity.packageName)
}

// Starts the splash activity; if its component is not enabled, resets the icon aliases and
// retries with the default alias, then with each known alias until one starts.
internal fun startSplashActivitySafe(triggerActivity: Activity, intent: Intent) {
    try {
        triggerActivity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // The enabled alias is reset before the component is redirected to the default alias, so
        // the launcher icon and the launched component agree.
        MyTelnotor.getIconChangeManager().resetEnabledComponentAlias()
        // Ridefinisco il ComponentName per tornare alla default icon in quanto la splash activity
        // non risulta abilitata tra i componentName presenti nel package
        intent.component =
            ComponentName(triggerActivity, MyTelnotor.getIconChangeManager().getDefaultComponentAlias())
        try {
            triggerActivity.startActivity(intent)
        } catch (e: Exception) {
            // Tries each alias in declaration order and returns at the first one that starts.
            // Failures are only logged, so if every alias fails, nothing is started and no
            // exception reaches the caller.
            IconChangeManager.Companion.IconChangeComponents.entries.forEach {
                try {
                    intent.component = ComponentName(triggerActivity, it.componentAlias)
                    triggerActivity.startActivity(intent)
                    return
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }
}

/**
 * True only when the current account asks to show offers at startup and the active menu map, FWA
 * or standard, contains OFFERS.
 */
fun isShowOffersAtStartup(): Boolean {
    if (SessionManager.getInstance().currentBillingAccount != null &&
        SessionManager.getInstance().currentBillingAccount.isShowOffersAtStartup
    ) {
        val menuItemsMap = if (SessionManager.getInstance().isFwaUser) {
            SessionManagerFwa.menuItemsMap
        } else {
            SessionManager.getInstance().menuItemsMap
        }
        if (menuItemsMap?.containsKey(MyMenuItemId.OFFERS) == true) {
            return true
        }
    }
    return false
}

/**
 * Matches when the URL starts with any non-null entry of the list, ignoring case. A null URL or an
 * empty list gives false.
 */
fun isUrlFromThisListToHandle(url: String?, urlList: List<String?>?): Boolean =
    url != null && !urlList.isNullOrEmpty() && urlList.any { it?.let { url.startsWith(it, true) } == true }

/**
 * Whether the url lies on a host whose pages the app shows in its own web views: its server
 * (Environments.HOST), the https hosts of its app links (not the link shortener's), or the host of
 * one of the given pages. Each is matched as a prefix up to the "/" after the host.
 */
fun isUrlOnAppHost(url: String?, vararg pages: String?): Boolean =
    isUrlFromThisListToHandle(url, listOf(Environments.HOST)
            + listOf(R.string.fw_app_deep_link_host, R.string.fwup_base_deep_link_host, R.string.link_host)
                .map { "https://${MyTelnotor.getGlobalContext().getString(it)}/" }
            + pages.filterNotNull().map { Uri.parse(it).run { "$scheme://$authority/" } })


/**
 * A null Timer does nothing. Otherwise the task runs once, after delay milliseconds. runBlocking
 * keeps the timer thread busy until the task finishes, so later tasks on the same Timer wait for
 * it. An exception thrown out of run stops the Timer's thread and cancels its remaining tasks.
 */
fun Timer?.scheduleTimerTask(delay: Long, task: () -> Unit) {
    if(this!=null){
        val timerTask = object : TimerTask() {
            override fun run() {
                runBlocking(Dispatchers.Default) {
                    task()
                }
            }
        }
        this.schedule(timerTask, delay)
    }
}

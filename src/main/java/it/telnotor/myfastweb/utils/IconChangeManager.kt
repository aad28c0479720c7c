/*
 * Tracks which launcher-icon variant and which panda animation file are active, keeps both in
 * shared preferences, and switches launcher components through PackageManager. Each of the two
 * properties loads from preferences on its first read and writes back on every non-null
 * assignment. changeIconEnabled resolves an id against the companion's variant list, saves it,
 * enables the matching component and disables the one saved before it. checkIconEnabled and
 * getEnabledComponentAlias read the saved id back. getChangeIconDialog wraps the switch in a
 * dialog whose negative button records the id in postponedChangeId instead of applying it.
 */
package it.telnotor.myfastweb.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_ANNOUNCEMENT
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_BLACK_FRIDAY
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_CHRISTMAS
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_PRIDE
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_PROMO
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.IconChangeComponents.SPLASH_ACTIVITY_TRAVEL
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.PandaAnimationComponents.BLACK_FRIDAY
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.PandaAnimationComponents.NATALE
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.PandaAnimationComponents.PRIDE
import it.telnotor.myfastweb.utils.IconChangeManager.Companion.PandaAnimationComponents.STANDARD

class IconChangeManager {

    /**
     * Null means not loaded yet: the getter falls back to the default id when the preference is
     * absent, and the setter ignores null, so assigning null leaves both the field and the stored
     * value unchanged.
     */
    var currentSplashId: String? = null
        @Synchronized
        get() {
            if(field == null){
                field = MyTelnotor.getSharedPrefs().getString(ICON_NAME, SPLASH_ACTIVITY.componentId)?: SPLASH_ACTIVITY.componentId
            }
            return field
        }
        @Synchronized
        set(splashId) {
            if (splashId != null) {
                MyTelnotor.getSharedPrefs()
                    .edit()
                    .putString(ICON_NAME, splashId)
                    .apply()
                field = splashId
            }
        }

    /**
     * The setter takes an animation name but stores and returns a file name: "ANIMATION_PRIDE"
     * becomes "panda_pride.json", and any unknown name stores "panda.json".
     */
    var currentPandaAnimation: String? = null
        @Synchronized
        get() {
            if(field == null){
                field = MyTelnotor.getSharedPrefs().getString(PANDA_FILE, STANDARD.pandaFile)?: STANDARD.pandaFile
            }
            return field
        }
        @Synchronized
        set(pandaId) {
            if (pandaId != null) {
                //recuperare componente relativa
                val pandaName = (pandaAnimationList.find {
                    it.pandaName == pandaId
                }?.pandaFile?: PandaAnimationComponents.STANDARD.pandaFile)
                field = pandaName
                MyTelnotor.getSharedPrefs()
                    .edit()
                    .putString(PANDA_FILE, pandaName)
                    .apply()
            }
        }

    /**
     * Set by the dialog's negative button to the requested id if it is known, otherwise to the
     * default id.
     */
    var postponedChangeId: String? = null // variante rimandata dal pulsante negativo del dialog


    /**
     * Worked case: with "ICON_NATALE" saved, calling with "ICON_PRIDE" saves "ICON_PRIDE", enables
     * SplashActivityPride and disables SplashActivityChristmas. A null or unknown id enables and
     * saves the default. DONT_KILL_APP keeps the running process alive during the switch.
     */
    fun changeIconEnabled(componentId: String?) {

        val pm: PackageManager = MyTelnotor.getGlobalContext().packageManager

        var iconName: String = SPLASH_ACTIVITY.componentAlias

        // Ids match exactly, as in checkIconEnabled and getChangeIconDialog: a differently cased
        // id counts as unknown and enables and saves the default.
        componentNameList.find { it.componentId == componentId }?.let {
            //trovato
            iconName = it.componentAlias
        }

        if (iconName.isNotBlank()) {

            //recupero icona attuale
            var oldIcon: String? = null

            // Must be read before the new id is saved below, or the old alias would equal the new
            // one and nothing would be disabled.
            val oldIconID = currentSplashId
            // The saved id is matched ignoring case here, unlike the requested id.
            componentNameList.find { it.componentId.equals(oldIconID, ignoreCase = true) }?.let {
                //trovato
                oldIcon = it.componentAlias //salvo per dopo
            }

            //nuova current - controllo
            val newId = if(componentNameList.find{ it.componentId == componentId  }!=null) componentId else SPLASH_ACTIVITY.componentId
            currentSplashId = newId


            //aggiornamento icona
            val mainActivity = ComponentName(MyTelnotor.getGlobalContext(), iconName)
            // Enabling comes before disabling, so at no step between the two calls is neither
            // component enabled.
            pm.setComponentEnabledSetting(
                mainActivity,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            // Skips disabling when the variant is re-applied or the saved id matched no variant.
            oldIcon?.takeIf { it != iconName }?.let {
                //disabilito quello precedente
                val activityName = ComponentName(MyTelnotor.getGlobalContext(), it)
                pm.setComponentEnabledSetting(
                    activityName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    /**
     * A null id returns true. A known id is compared, ignoring case, with the saved id. An unknown
     * id returns true only when the default is saved, e.g. "ICON_XYZ" with "ICON_DEFAULT" saved
     * gives true.
     */
    fun checkIconEnabled(componentId: String?): Boolean{
        componentId?.let{ compId ->
            return if(componentNameList.find{ it.componentId == compId } != null){
                componentId.equals(currentSplashId,true)
            }else{
                SPLASH_ACTIVITY.componentId.equals(currentSplashId, ignoreCase = true)
            }
        }
        return true
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons. The positive
     * button applies the change before dismissing and calling back. The dialog icon is the
     * variant's icon, or the default one for an unknown id.
     */
    fun getChangeIconDialog(
        context: Context,
        iconName: String,
        onPositiveButton: () -> Unit,
        onNegativeButton: () -> Unit
    ): AlertDialog {
        val mDialog = AlertDialog.Builder(context)
        mDialog.setTitle(R.string.dialog_change_icon_title)
            .setMessage(R.string.dialog_change_icon_message)
            .setPositiveButton(R.string.btn_change) { dialogInt, _ ->
                changeIconEnabled(iconName)
                dialogInt.dismiss()
                onPositiveButton.invoke()
            }
            .setNegativeButton(R.string.action_rinvia) { dialogInt, _ ->
                //postpone change
                postponedChangeId = if (componentNameList.find{ it.componentId == iconName  }!=null) iconName else SPLASH_ACTIVITY.componentId
                dialogInt.dismiss()
                onNegativeButton.invoke()
            }
            .setCancelable(false)

        //setto l'icona per il dialog
        componentNameList.find{ it.componentId == iconName }?.let{
            mDialog.setIcon(it.iconResId)
        }?: run{
            mDialog.setIcon(SPLASH_ACTIVITY.iconResId)
        }

        val dialog = mDialog.create()

        return dialog
    }


    fun getDefaultComponentAlias(): String {
        return SPLASH_ACTIVITY.componentAlias
    }
    /**
     * Matches the saved id exactly, so a saved id with different case yields the default alias.
     */
    fun getEnabledComponentAlias(): String {
        return (componentNameList.find {
            it.componentId == currentSplashId
        }?.componentAlias?: SPLASH_ACTIVITY.componentAlias)
    }

    /**
     * Only rewrites the saved id; no component is enabled or disabled.
     */
    fun resetEnabledComponentAlias(){
        currentSplashId = SPLASH_ACTIVITY.componentId
    }

    companion object {
        private val TAG = IconChangeManager::class.java.simpleName

        /**
         * Preference keys for the saved variant id and the saved animation file.
         */
        const val ICON_NAME = "icon_name"
        const val PANDA_FILE = "panda_file"

        //se aggiungo una variante la separo qui dal default
        private val componentNameList: List<IconChangeComponents> = listOf(
            SPLASH_ACTIVITY,
            SPLASH_ACTIVITY_ANNOUNCEMENT,
            SPLASH_ACTIVITY_BLACK_FRIDAY,
            SPLASH_ACTIVITY_CHRISTMAS,
            SPLASH_ACTIVITY_PRIDE,
            SPLASH_ACTIVITY_PROMO,
            SPLASH_ACTIVITY_TRAVEL
        )

        /**
         * Searched by the currentPandaAnimation setter to map names to files.
         */
        private val pandaAnimationList: List<PandaAnimationComponents> = listOf(
            STANDARD,
            PRIDE,
            BLACK_FRIDAY,
            NATALE
        )

        /**
         * Created on the first getInstance call and reused afterwards.
         */
        private var instance: IconChangeManager? = null

        //per forzare tale istanza ad essere un singleton
        fun getInstance(): IconChangeManager =
            (instance ?: IconChangeManager()).apply {
                instance = this
            }

        /**
         * componentId is the value saved in preferences, componentAlias the class name passed to
         * ComponentName, and iconResId the icon shown in the dialog.
         */
        enum class IconChangeComponents(val componentId: String, val componentAlias: String, val iconResId: Int) {
            SPLASH_ACTIVITY("ICON_DEFAULT", "it.telnotor.myfastweb.activities.SplashActivity", R.mipmap.ic_launcher),
            SPLASH_ACTIVITY_ANNOUNCEMENT("ICON_ANNUNCIO",
                "it.telnotor.myfastweb.activities.SplashActivityAnnouncement", R.mipmap.ic_launcher_announcement),
            SPLASH_ACTIVITY_BLACK_FRIDAY("ICON_BLACK_FRIDAY",
                "it.telnotor.myfastweb.activities.SplashActivityBlackFriday", R.mipmap.ic_launcher_black_friday),
            SPLASH_ACTIVITY_CHRISTMAS("ICON_NATALE",
                "it.telnotor.myfastweb.activities.SplashActivityChristmas", R.mipmap.ic_launcher_christmas),
            SPLASH_ACTIVITY_PRIDE("ICON_PRIDE",
                "it.telnotor.myfastweb.activities.SplashActivityPride", R.mipmap.ic_launcher_pride),
            SPLASH_ACTIVITY_PROMO("ICON_PROMO",
                "it.telnotor.myfastweb.activities.SplashActivityPromo", R.mipmap.ic_launcher_promo),
            SPLASH_ACTIVITY_TRAVEL("ICON_VIAGGIO",
                "it.telnotor.myfastweb.activities.SplashActivityTravel", R.mipmap.ic_launcher_travel);
        }

        /**
         * pandaName is what the setter receives; pandaFile is what gets saved and returned.
         */
        enum class PandaAnimationComponents(val pandaName: String, val pandaFile: String) {
            STANDARD("ANIMATION_DEFAULT", "panda.json"),
            PRIDE("ANIMATION_PRIDE", "panda_pride.json"),
            BLACK_FRIDAY("ANIMATION_BLACK_FRIDAY", "panda_black_friday.json"),
            NATALE("ANIMATION_NATALE", "panda_natale.json");
        }

    }


}

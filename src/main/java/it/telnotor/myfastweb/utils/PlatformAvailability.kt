/*
 * Chooses between Google Play services and Huawei Mobile Services for map features. Every method
 * checks Google first and Huawei second, so a device reporting both takes the Google path. When
 * neither is available, methods log through DLog or return null. Availability is queried again on
 * every call and nothing is cached.
 */
package it.telnotor.myfastweb.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.MapsInitializer as HuaweiMapsInitializer
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.WowfiHeatmapView
import it.telnotor.myfastweb.activity.WowfiFullHuaweiHeatmapActivity
import it.telnotor.myfastweb.fragment.ShopsHuaweiFragment
import it.telnotor.myfastweb.fragment.WowfiSmallHuaweiHeatMapFragment
import it.telnotor.myfastweb.fragments.ShopsFragment
import it.telnotor.myfastweb.fragments.WowfiFullHeatmapActivity
import it.telnotor.myfastweb.fragments.WowfiSmallHeatMapFragment

object PlatformAvailability{
    fun isGmsAvailable(context: Context?): Boolean {
        // Zero is ConnectionResult.SUCCESS; any other code, such as missing, disabled or needing
        // an update, counts as unavailable.
        return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
    }

    fun isHmsAvailable(context: Context?): Boolean {
        return context != null && HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0 // ConnectionResult.SUCCESS
    }

    /**
     * Initializes the matching map SDK ahead of use; a null context falls through to the log
     * branch.
     */
    fun doMapsPreload(context: Context?, tag: String) {
        if (context != null && isGmsAvailable(context)) {
            // Inizializzazione dei servizi Maps di Google
            MapsInitializer.initialize(context)
        } else if (context != null && isHmsAvailable(context)) {
            // Inizializzazione dei servizi Maps di Huawei
            HuaweiMapsInitializer.initialize(context)
        } else {
            // Gestione del caso in cui nè GMS nè HMS siano disponibili
            DLog.d(tag, "Neither GMS nor HMS is available. ")
        }
    }

    /**
     * Checks the global application context instead of taking one as a parameter; callers must
     * handle the null returned when neither service is present.
     */
    fun getShopsFragment(fragmentFactory: FragmentFactory): Fragment? {
        if (isGmsAvailable(MyTelnotor.getGlobalContext())) {
            // Carica ShopsFragment
            return fragmentFactory.instantiate(ShopsFragment::class.java.classLoader, ShopsFragment::class.java.name)
        } else if (isHmsAvailable(MyTelnotor.getGlobalContext())) {
            // Carica ShopsHuaweiFragment
            return fragmentFactory.instantiate(ShopsHuaweiFragment::class.java.classLoader, ShopsHuaweiFragment::class.java.name)
        }
        return null
    }


    /**
     * Only queues a replace into the given transaction; the caller commits it. A null activity
     * takes the log branch even when a service is available.
     */
    fun getWowFiHeatMap(
        fragmentFactory: FragmentFactory,
        ft: FragmentTransaction,
        argActivity: Activity?,
        tag: String
    ) {
        if (argActivity != null && isGmsAvailable(MyTelnotor.getGlobalContext())) {
            // Carica il fragment corretto per Google Maps
            val fragment = fragmentFactory.instantiate(
                argActivity.classLoader,
                WowfiSmallHeatMapFragment::class.java.getName()
            )
            // Each variant is tagged with its own simple class name, so a lookup by tag must use
            // the class that was actually added.
            ft.replace(R.id.home_map, fragment, WowfiSmallHeatMapFragment::class.java.getSimpleName())
        } else if (argActivity != null && isHmsAvailable(MyTelnotor.getGlobalContext())) {
            // Carica il fragment corretto per Huawei Maps
            val fragment = fragmentFactory.instantiate(
                argActivity.classLoader,
                WowfiSmallHuaweiHeatMapFragment::class.java.getName()
            )
            ft.replace(
                R.id.home_map,
                fragment,
                WowfiSmallHuaweiHeatMapFragment::class.java.getSimpleName()
            )
        } else {
            // Gestisci il caso in cui nessuno dei due servizi sia disponibile
            DLog.d(tag, "Neither GMS nor HMS is available.")
        }
    }

    /**
     * Both branches pass the same extra arguments to goToActivity and differ only in the activity
     * class.
     */
    fun goToHeatmapActivity(wowfiHeatmapView: WowfiHeatmapView, tag: String) {
        if (isGmsAvailable(MyTelnotor.getGlobalContext())) {
            // Utilizza FullHeatmapActivity per Google Maps
            wowfiHeatmapView.goToActivity(
                WowfiFullHeatmapActivity::class.java, 0, null, false
            )
        } else if (isHmsAvailable(MyTelnotor.getGlobalContext())) {
            // Utilizza FullHuaweiHeatmapActivity per Huawei Maps
            wowfiHeatmapView.goToActivity(
                WowfiFullHuaweiHeatmapActivity::class.java,
                0,
                null, false
            )
        } else {
            // Gestisci il caso in cui nessuno dei due servizi sia disponibile
            DLog.d(tag, "Neither GMS nor HMS is available.")
        }
    }

}

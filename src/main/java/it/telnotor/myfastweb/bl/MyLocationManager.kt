/*
 * Asks the user for location permission and converts address text into coordinates through the
 * platform Geocoder or through the HMS Site text search. The permission check only starts a
 * request; the grant itself arrives later in the activity's permission callback, so callers must
 * check again after it. The platform lookup blocks and returns a MyLatLng or null. The HMS lookup
 * returns nothing and delivers its result asynchronously to the given listener. The nested data
 * classes hold plain coordinate, camera and visible-region values.
 */
package it.telnotor.myfastweb.bl

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchServiceFactory
import com.huawei.hms.site.api.model.TextSearchRequest
import com.huawei.hms.site.api.model.TextSearchResponse
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.utils.DLog
import java.io.IOException

/**
 * HMS Location Manager
 * <p>
 * Manages the location permissions and the geocoding calls
 * </p>
 */
object MyLocationManager {
    private val TAG = MyLocationManager::class.java.name
    /**
     * Request code passed to requestPermissions, so the activity's onRequestPermissionsResult can
     * tell this request apart from others.
     */
    private const val REQ_LOCATION_PERMISSIONS = 167


    private const val HUAWEI_API_KEY = "YOUR_HUAWEI_API_KEY"
    /**
     * Verify that the location permissions are granted, asking for them otherwise
     */
    fun checkPermissions(activity : Activity?): Boolean {
        // A null activity yields false and no request is made.
        if (activity == null) return false

        // True is returned only when both fine and coarse location are granted; if either is
        // missing, the request branch runs.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity is ActivityCompat.OnRequestPermissionsResultCallback) {
                // The request is asynchronous, so the method returns false right away and the
                // outcome reaches the activity's onRequestPermissionsResult with the code above.
                // The array lists only fine location.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    REQ_LOCATION_PERMISSIONS
                )
                DLog.d(TAG, "Asking permissions")
                return false
            } else
                DLog.e(TAG, "Activity must implement OnRequestPermissionsResultCallback")
            // When the activity does not implement the callback, no request is made, so the method
            // keeps returning false until permission is granted some other way.
            return false
        } else
            DLog.d(TAG, "Permissions granted")
        return true
    }


    data class MyCameraPosition(val target: MyLatLng, val zoom : Float, val tilt : Float, val bearing : Float)

    /**
     * Unlike the other value classes, latitude and longitude are var, so an instance can be
     * changed in place after creation.
     */
    data class MyLatLng(var latitude : Double, var longitude : Double)

    data class MyVisibleRegion(
        val nearLeft: MyLatLng,
        val nearRight: MyLatLng,
        val farLeft: MyLatLng,
        val farRight: MyLatLng
        )

    /**
     * Call Huawei Site API
     *
     * @param address the address to search
     * @param listener the caller
     *
     */
    fun doHReverseGeocoding(address : String?, listener : SearchResultListener<TextSearchResponse>){

        val textSearchRequest = TextSearchRequest()
        textSearchRequest.query = address
        /**
         * A new search service is built on each call from the application context; the response or
         * failure goes only to the listener.
         */
        val searchService = SearchServiceFactory.create(MyTelnotor.getGlobalContext(), HUAWEI_API_KEY)

        searchService.textSearch(textSearchRequest, listener)

    }

    /**
     * Look up the address with the platform Geocoder
     *
     * @param address the address to look up
     *
     * @return the lat and lng, or null if not found
     */
    fun doReverseGeocoding(address : String?) : MyLatLng?{
        var latlng : MyLatLng? = null
        val coder = Geocoder(MyTelnotor.getGlobalContext())
        // The Geocoder is built first, but with no geocoding backend on the device the method
        // skips the lookup and returns null.
        if (Geocoder.isPresent()) {

            val addresses : MutableList<Address>?
            try {
                if(address != null) {
                    // At most one match is asked for, and a result is used only when exactly one
                    // address comes back. For example, an empty list or a null address leaves the
                    // result null.
                    addresses = coder.getFromLocationName(address, 1)
                    if (addresses != null && addresses.size == 1) {
                        val location = addresses[0]
                        latlng = MyLatLng(location.latitude, location.longitude)
                    }
                }
            } catch (e: IOException) {
                // A network or I/O failure is only printed, so callers see the same null as for
                // "not found".
                e.printStackTrace()
            }

        }

        return latlng
    }
}

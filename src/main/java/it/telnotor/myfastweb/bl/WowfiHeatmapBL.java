/*
 * Loads WOWFI hotspots around a map position and hands them to WowfiHeatmapCallbacks; it also
 * offers address geocoding and validation. cameraPositionChanged debounces camera moves by one
 * second through a Handler. updateHotspots then turns the visible region into a search radius of
 * at most 3 km. doGetWowfiHotspotsRequest either answers from the fallback cache or cancels
 * earlier requests and queues a new one. GetWowfiHotspotsListener sends results to
 * handleHotspotsList and failures to handleGenericError. handleGenericError falls back to cached
 * hotspots and otherwise only reports to Dynatrace, so the callbacks never hear of a failure.
 */
package it.telnotor.myfastweb.bl;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.MyLocationManager.MyLatLng;
import it.telnotor.myfastweb.bl.MyLocationManager.MyVisibleRegion;
import it.telnotor.myfastweb.bl.callbacks.WowfiHeatmapCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.GpsLocation;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.WowfiHotspot;
import it.telnotor.myfastweb.model.enums.WowfiSearchError;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWowfiHotspotsRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiHotspotsResponse;
import it.telnotor.myfastweb.networking.response.WowfiHotspotsData;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class WowfiHeatmapBL extends SessionManagementBL {

    private static final String TAG = WowfiHeatmapBL.class.getName();
    private static final int MAX_RADIUS = 3; // KM
    private static final long MIN_REQUEST_DELAY = 1000L; // 1 sec
    /**
     * Receives the two hotspot lists; nothing calls it when loading fails.
     */
    private final WowfiHeatmapCallbacks wowfiHeatmapCallbacks;
    /**
     * Most recent request. handleGenericError reads its cache key and URL, so any failure must
     * come after doGetWowfiHotspotsRequest has assigned it.
     */
    private GetWowfiHotspotsRequest getWowfiHotspotsRequest;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates this object. It only ever carries the pending debounced update.
     */
    private final Handler mHandler;

    public WowfiHeatmapBL(@NonNull WowfiHeatmapCallbacks cb) {
        super(cb);
        this.wowfiHeatmapCallbacks = cb;
        mHandler = new Handler();
    }

    /**
     * Static package-level bridges from the listener into the private handlers. The two error
     * forms differ only in whether a separate technical message is passed.
     */
    static void forwardGenericError(final WowfiHeatmapBL businessLogic,
                                    final int errorCode,
                                    final String userError) {
        businessLogic.handleGenericError(errorCode, userError);
    }

    static void forwardDetailedGenericError(final WowfiHeatmapBL businessLogic,
                                            final int errorCode,
                                            final String subErrorMessage,
                                            final String userError) {
        businessLogic.handleGenericError(errorCode, subErrorMessage, userError);
    }

    static void forwardHotspotsList(final WowfiHeatmapBL businessLogic,
                                    final List<WowfiHotspot> hotspotsList,
                                    final List<WowfiHotspot> fw_hotspotsList) {
        businessLogic.handleHotspotsList(hotspotsList, fw_hotspotsList);
    }

    /**
     * Static nested class that holds the business logic weakly, so a late reply for a collected
     * owner has no effect.
     */
    private static class GetWowfiHotspotsListener extends BaseListener
            implements Response.Listener<GetWowfiHotspotsResponse>,
            Response.ErrorListener {
        private final WeakReference<WowfiHeatmapBL> mRef;

        GetWowfiHotspotsListener(WowfiHeatmapBL businessLogic) {
            this.mRef = new WeakReference<>(businessLogic);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse: " + volleyError);
            DLog.d(TAG, "onErrorResponse(" + volleyError + ")");
            WowfiHeatmapBL businessLogic = mRef.get();
            if (businessLogic != null) {
                // The HTTP status becomes the error code, or -99 when there is no network
                // response.
                int errorCode =
                        volleyError.networkResponse != null ? volleyError.networkResponse.statusCode
                                : -99;
                String userError = MyTelnotor.getGlobalContext().getString(
                        R.string.generic_error);
                if (volleyError instanceof NoConnectionError) {
                    userError = MyTelnotor.getGlobalContext().getString(
                            R.string.no_connection_error);
                }

                super.checkError(volleyError, businessLogic, false);
                // The Volley message travels as subErrorMessage and becomes handleGenericError's
                // message, while the user text becomes its subError.
                WowfiHeatmapBL.forwardDetailedGenericError(businessLogic,
                        errorCode,
                        volleyError.getMessage(),
                        userError);
            }
        }

        @Override
        public void onResponse(GetWowfiHotspotsResponse response) {
            DLog.d(TAG, "onResponse: " +
                    response.getResult().getCode() +
                    " " +
                    response.getResult().getMessage());
            WowfiHeatmapBL businessLogic = mRef.get();
            if (businessLogic != null) {
                // Code 0 delivers both lists from the response data, and 54 and 55 are
                // maintenance. Every other code, 4 included, goes to the error path with the
                // server message as both texts.
                switch (response.getResult().getCode()) {
                    case 0:
                        WowfiHeatmapBL.forwardHotspotsList(businessLogic,
                                response.getData().getWowfiHotspots(),
                                response.getData().getFwWowfiHotspots());
                        break;
                    case 54:
                    case 55:
                        final Maintenance maintenance = new Maintenance(response.getResult().getCode(),
                                response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // If handleFirstMaintenance returns false, the maintenance code and
                        // message go to handleGenericError. That reports a cache hit with the URL
                        // when cached hotspots exist.
                        if (!businessLogic.handleFirstMaintenance(maintenance)) {
                            WowfiHeatmapBL.forwardGenericError(businessLogic,
                                    maintenance.getCode(),
                                    maintenance.getMessage());
                        }
                        break;
                    default:
                        WowfiHeatmapBL.forwardGenericError(businessLogic,
                                response.getResult().getCode(),
                                response.getResult().getMessage());
                        break;
                }
            }
        }
    }

    private void doGetWowfiHotspotsRequest(String id, MyLatLng location, double radius) {
        // Cancels earlier hotspot requests carrying the same class-name tag used when queuing
        // below, before the new one is built.
        MyTelnotor.getNetworkManger().cancelAllRequests(GetWowfiHotspotsRequest.class.getName());
        GetWowfiHotspotsListener getWowfiHotspotsListener =
                new GetWowfiHotspotsListener(this);
        getWowfiHotspotsRequest = new GetWowfiHotspotsRequest(id,
                new GpsLocation(location.getLatitude(), location.getLongitude()), radius,
                getWowfiHotspotsListener, getWowfiHotspotsListener);

        // In fallback-cache mode no network call is made. Cached hotspots are shown and reported
        // as a maintenance cache hit; otherwise the maintenance code and message go to the error
        // path.
        if (getWowfiHotspotsRequest.shouldCallFromFallbackCache()) {
            final Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            final String cacheKey = getWowfiHotspotsRequest.getCacheKey();
            final Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(cacheKey);
            if (entry != null && entry.data != null) {
                final WowfiHotspotsData responseData = getWowfiHotspotsRequest.getCachedData(entry.data);
                if (responseData != null) {
                    DynatraceUtils.reportErrorCacheHit("WOWFI - Map Loading", true,
                            maintenance.getMessage(), maintenance.getCode(),
                            getWowfiHotspotsRequest.getUrl());
                    WowfiHeatmapBL.forwardHotspotsList(this,
                            responseData.getWowfiHotspots(),
                            responseData.getFwWowfiHotspots());
                } else {
                    WowfiHeatmapBL.forwardDetailedGenericError(this,
                            maintenance.getCode(),
                            maintenance.getMessage(),
                            maintenance.getMessage());
                }
            } else {
                WowfiHeatmapBL.forwardDetailedGenericError(this,
                        maintenance.getCode(),
                        maintenance.getMessage(),
                        maintenance.getMessage());
            }
        } else {
            MyTelnotor.getNetworkManger().addToRequestQueue(getWowfiHotspotsRequest,
                    GetWowfiHotspotsRequest.class.getName(), true);
        }
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Single-message form: the same text is used as both message and subError.
     */
    private void handleGenericError(int errorCode, String message) {
        handleGenericError(errorCode, message, message);
    }

    /**
     * With usable cached data, the stored hotspots are delivered as a normal result and only a
     * cache hit is reported, with the maintenance flag and URL for codes 54 and 55. Without it,
     * the error is only reported to Dynatrace and the callbacks receive nothing.
     */
    private void handleGenericError(int errorCode, String message, String subError) {
        final String cacheKey = getWowfiHotspotsRequest.getCacheKey();
        final Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(cacheKey);
        if (entry != null && entry.data != null) {
            final WowfiHotspotsData responseData = getWowfiHotspotsRequest.getCachedData(entry.data);
            if (responseData != null) {
                handleHotspotsList(responseData.getWowfiHotspots(), responseData.getFwWowfiHotspots());
                if (errorCode != 54 && errorCode != 55) {
                    DynatraceUtils.reportErrorCacheHit("WOWFI - Map Loading", false,
                            message, errorCode, null);
                } else {
                    DynatraceUtils.reportErrorCacheHit("WOWFI - Map Loading", true,
                            message, errorCode, getWowfiHotspotsRequest.getUrl());
                }
            } else {
                DynatraceUtils.reportError("WOWFI - Map Loading", message, subError, errorCode);
            }
        } else {
            DynatraceUtils.reportError("WOWFI - Map Loading", message, subError, errorCode);
        }
    }

    private void handleHotspotsList(@Nullable List<WowfiHotspot> hotspotsList,
                                    @Nullable List<WowfiHotspot> fw_hotspotsList) {
        // The two lists are handled independently; a null or empty list produces no callback for
        // that list.
        if (hotspotsList != null) {
            if (hotspotsList.size() > 0) {
                DLog.d(TAG, "handleHotspotsList: " + hotspotsList.size() + " hotspots");
                wowfiHeatmapCallbacks.hotspotsListAvailable(hotspotsList);
            }
        }

        if (fw_hotspotsList != null) {
            if (fw_hotspotsList.size() > 0) {
                DLog.d(TAG, "handleFwHotspotsList: " + fw_hotspotsList.size() + " fwHotspots");
                wowfiHeatmapCallbacks.fwHotspotsListAvailable(fw_hotspotsList);
            }
        }
    }

    @Nullable
    public MyLatLng doReverseGeocoding(String address) {
        Geocoder geocoder = new Geocoder(MyTelnotor.getGlobalContext());
        // Geocoder.isPresent is static and tells whether a geocoding backend exists; without one
        // the method returns null.
        if (geocoder.isPresent()) {
            try {
                // Asks for at most one match. No match returns null, and an IOException is logged
                // and also yields null.
                List<Address> results = geocoder.getFromLocationName(address, 1);
                if (results != null && results.size() == 1) {
                    Address firstLocation = results.get(0);
                    return new MyLatLng(firstLocation.getLatitude(), firstLocation.getLongitude());
                }
            } catch (IOException e) {
                DLog.e(TAG, e.getLocalizedMessage());
            }
        }

        return null;
    }

    /**
     * A null return means the address passed. Only an empty or all-whitespace string fails; for
     * example "  " trims to length 0 and gives ADDRESS_NOT_VALID.
     */
    public WowfiSearchError verifyAddress(String address) {
        if (address.trim().length() < 1)
            return WowfiSearchError.ADDRESS_NOT_VALID;
        else
            return null;
    }

    private void updateHotspots(BillingAccount billingAccount, MyLatLng myLatLng, MyVisibleRegion region) {
        String id = billingAccount.getId();
        // distance along the left edge of the visible region (far left to near left)
        // and along its far edge (far left to far right)
        float[] screenWidth = new float[3];
        // distanceBetween writes the distance in metres to index 0; indices 1 and 2 receive
        // bearings, which are not read.
        Location.distanceBetween(region.getFarLeft().getLatitude(), region.getFarLeft().getLongitude(),
                region.getNearLeft().getLatitude(), region.getNearLeft().getLongitude(), screenWidth);
        float[] diagonalwWidth = new float[3];
        Location.distanceBetween(region.getFarLeft().getLatitude(), region.getFarLeft().getLongitude(),
                region.getFarRight().getLatitude(), region.getFarRight().getLongitude(), diagonalwWidth);
        // the larger distance in km, capped at MAX_RADIUS km
        double radius = Math.min(MAX_RADIUS, Math.max(screenWidth[0], diagonalwWidth[0]) / 1000.0F);
        // Example: a left edge of 2400 m and a far edge of 1800 m give a radius of 2.4 km. A
        // zoomed-out view with a 7000 m edge gives 7.0, which is capped to 3 km.
        doGetWowfiHotspotsRequest(id, myLatLng, radius);
    }

    /**
     * Each camera move removes every pending update on the handler before posting a new one. A
     * burst of moves therefore sends one request, 1000 ms after the last move. The billing account
     * is read at the moment of the move, not when the delayed update runs. With no account, a
     * session expiry with code 4 is raised at once.
     */
    public void cameraPositionChanged(final MyLatLng myLatLng, final MyVisibleRegion region) {
        final BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> {
                updateHotspots(billingAccount, myLatLng, region);
            }, MIN_REQUEST_DELAY);
        } else {
            handleSessionExpired(null, 4,
                    MyTelnotor.getGlobalContext().getString(R.string.session_expired),
                    null);
        }
    }
}

/*
 * Loads shops around a map position and passes to the callbacks only the shops they have not yet
 * received. cameraPositionChanged works out a radius from the visible region and calls
 * doGetShopsRequest. That method either queues a network request or, when the request is flagged
 * for the fallback cache, serves cached data at once. GetShopsListener sends replies back to
 * handleShopsList, or to handleShopsGenericError, which also tries the cached response before
 * reporting the error. The shopsList set persists across requests and is cleared only when
 * doReverseGeocoding switches to another shop type.
 */
package it.telnotor.myfastweb.bl;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.ShopsCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.GpsLocation;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.model.enums.ShopType;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetShopsRequest;
import it.telnotor.myfastweb.networking.response.GetShopsData;
import it.telnotor.myfastweb.networking.response.GetShopsResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopsBL extends SessionManagementBL {

    private static final String TAG = ShopsBL.class.getName();

    private final ShopsCallbacks shopsCallbacks;
    /**
     * Holds the shops already delivered to the callbacks. Duplicates are detected through Shop
     * equality and hashing, so those decide what counts as already shown.
     */
    private final Set<Shop> shopsList;

    /**
     * Shop type used by every camera-driven request; only a successful doReverseGeocoding changes
     * it.
     */
    private ShopType currentType = ShopType.ALL;

    /**
     * Last request built. handleShopsGenericError reads its cache key and URL, so error handling
     * assumes doGetShopsRequest has run at least once.
     */
    private GetShopsRequest getShopsRequest;

    public ShopsBL(ShopsCallbacks shopsCallbacks) {
        super(shopsCallbacks);
        this.shopsCallbacks = shopsCallbacks;
        shopsList = new HashSet<>();
    }

    /**
     * The listener holds the ShopsBL weakly so a pending request does not keep it alive; if it has
     * been collected, replies are silently dropped.
     */
    private static class GetShopsListener extends BaseListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {

        private final WeakReference<ShopsBL> mRef;

        public GetShopsListener(ShopsBL shopsBL) {
            mRef = new WeakReference<>(shopsBL);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            DLog.d(TAG, "onErrorResponse: " + volleyError);
            ShopsBL shopsBL = mRef.get();
            if (shopsBL != null) {
                // -99 when there is no HTTP response at all
                int statusCode = (volleyError.networkResponse != null) ? volleyError.networkResponse.statusCode : -99;
                String exceptionFriendlyMessage = MyTelnotor.getGlobalContext().getString(R.string.request_failed);
                if (volleyError instanceof NoConnectionError)
                    exceptionFriendlyMessage = MyTelnotor.getGlobalContext().getString(R.string.no_internet);
                super.checkError(volleyError, shopsBL, false);
                // The friendly message is the no-internet string for NoConnectionError and the
                // generic request-failed string for any other error.
                shopsBL.handleShopsGenericError(statusCode, volleyError.getMessage(), exceptionFriendlyMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse baseResponse) {
            DLog.d(TAG, "onResponse: " + baseResponse.toString());
            ShopsBL shopsBL = mRef.get();
            if (shopsBL != null) {
                // This is the result code inside the response body, not the HTTP status; 0 means
                // success.
                int statusCode = baseResponse.getResult().getCode();
                switch (statusCode) {
                    case 0:
                        shopsBL.handleShopsList(((GetShopsResponse) baseResponse).getData().getShops());
                        break;
                    // maintenance codes
                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(baseResponse.getResult().getCode(), baseResponse.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // If handleFirstMaintenance returns false, the maintenance code goes
                        // through generic error handling, which can still show cached shops.
                        if (!shopsBL.handleFirstMaintenance(maintenance))
                            shopsBL.handleShopsGenericError(baseResponse.getResult().getCode(), baseResponse.getResult().getMessage(), baseResponse.getResult().getMessage());
                        break;
                    default:
                        shopsBL.handleShopsGenericError(baseResponse.getResult().getCode(), baseResponse.getResult().getMessage(), baseResponse.getResult().getMessage());
                        break;
                }
            }
        }
    }

    private void doGetShopsRequest(MyLocationManager.MyLatLng latLng, int radius, ShopType type) {
        BillingAccount selectedBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // With no current billing account the request is sent with an empty id.
        String baId = (selectedBillingAccount == null) ? "" : selectedBillingAccount.getId();

        // Cancels any shops request still under this tag, so quick camera moves leave only the
        // newest request to deliver results.
        MyTelnotor.getNetworkManger().cancelAllRequests(GetShopsRequest.class.getName());

        DLog.d(TAG, "doGetShopsRequest: " + latLng + ", " + radius + ", " + type);

        GetShopsListener getShopsListener = new GetShopsListener(this);
        GpsLocation loc = new GpsLocation(latLng.getLatitude(), latLng.getLongitude());
        getShopsRequest = new GetShopsRequest(baId, loc, radius, type, getShopsListener, getShopsListener, true);
        // In fallback mode no network call is made. Cached shops are shown if present; otherwise
        // the current maintenance code and message are reported as an error.
        if (getShopsRequest.shouldCallFromFallbackCache()) {
            Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            Cache.Entry fallbackResp = MyTelnotor.getNetworkManger().getFallbackResponse(getShopsRequest.getCacheKey());
            if (fallbackResp != null && fallbackResp.data != null) {
                GetShopsData data = getShopsRequest.getCachedData(fallbackResp.data);
                if (data != null) {
                    DynatraceUtils.reportErrorCacheHit("Shops loading", true, maintenance.getMessage(), maintenance.getCode(), getShopsRequest.getUrl());
                    handleShopsList(data.getShops());
                    return;
                }
            }
            // handleShopsGenericError checks the same cache entry again, finds nothing usable, and
            // only reports the error.
            handleShopsGenericError(maintenance.getCode(), maintenance.getMessage(), maintenance.getMessage());
        } else {
            MyTelnotor.getNetworkManger().addToRequestQueue(getShopsRequest, GetShopsRequest.class.getName(), true);
        }
    }

    private void handleShopsGenericError(int statusCode, String messageError, String friendlyMessage) {
        // Cached data takes priority over reporting. Example: code 54 with a cached entry shows
        // the cached shops and logs a maintenance cache hit with the URL; code -99 with a cached
        // entry logs a non-maintenance hit with a null URL.
        Cache.Entry fallbackResp = MyTelnotor.getNetworkManger().getFallbackResponse(getShopsRequest.getCacheKey());
        if (fallbackResp != null && fallbackResp.data != null) {
            GetShopsData data = getShopsRequest.getCachedData(fallbackResp.data);
            if (data != null) {
                handleShopsList(data.getShops());
                if (statusCode == 54 || statusCode == 55)
                    DynatraceUtils.reportErrorCacheHit("Shops loading", true, messageError, statusCode, getShopsRequest.getUrl());
                else DynatraceUtils.reportErrorCacheHit("Shops loading", false, messageError, statusCode, null);
                return;
            }
        }
        // With no cached data the failure is only logged and reported; no callback is invoked.
        DLog.d(TAG, "handleUsageInfoForHpError(" + friendlyMessage + ")");
        // The friendly message can be null when it comes from the server message in onResponse.
        if (friendlyMessage == null)
            friendlyMessage = MyTelnotor.getGlobalContext().getString(R.string.request_failed);
        DynatraceUtils.reportError("Shops loading", messageError, friendlyMessage, statusCode);
    }

    private void handleShopsList(List<Shop> shops) {
        DLog.d(TAG, "handleShopsList: " + shops.size() + " shops");
        // Example: with A and B already delivered, a response of A, B and C sends only [C] and the
        // set becomes A, B, C. A response holding only known shops triggers no callback.
        List<Shop> newShops = new ArrayList<>();
        for (Shop shop : shops) {
            if (!shopsList.contains(shop)) {
                newShops.add(shop);
            }
        }
        if (!newShops.isEmpty()) {
            // The callback runs before the new shops are recorded in shopsList.
            shopsCallbacks.shopsListAvailable(newShops.toArray(new Shop[0]));
            shopsList.addAll(newShops);
        }
    }

    public void cameraPositionChanged(MyLocationManager.MyLatLng newCenter,
                                      MyLocationManager.MyVisibleRegion region) {

        // distanceBetween writes the distance in metres at index 0 and bearings at the later
        // indexes, so the array needs room for three values.
        float[] distances1 = new float[3];
        Location.distanceBetween(
                region.getFarLeft().getLatitude(), region.getFarLeft().getLongitude(),
                region.getNearLeft().getLatitude(), region.getNearLeft().getLongitude(),
                distances1);

        float[] distances2 = new float[3];
        Location.distanceBetween(
                region.getFarLeft().getLatitude(), region.getFarLeft().getLongitude(),
                region.getFarRight().getLatitude(), region.getFarRight().getLongitude(),
                distances2);

        // Uses the larger of the visible height and width, truncated to whole kilometres. Example:
        // 12,500 m and 8,300 m give 12 km; a region under 1 km across gives a radius of 0.
        int distanceInKm = (int) (Math.max(distances1[0], distances2[0]) / 1000f);
        doGetShopsRequest(newCenter, distanceInKm, currentType);
    }

    /**
     * Returns the position of the first geocoder match, or null when no geocoder is present, there
     * is no match, or an IOException occurs. It sends no shops request itself, and the type is
     * updated only on success.
     */
    public MyLocationManager.MyLatLng doReverseGeocoding(String locationName, ShopType type) {
        Geocoder geoCoder = new Geocoder(MyTelnotor.getGlobalContext());
        if (Geocoder.isPresent()) {
            List<Address> addressList;
            try {
                addressList = geoCoder.getFromLocationName(locationName, 1);
                if (addressList != null && addressList.size() == 1) {
                    Address address = addressList.get(0);
                    MyLocationManager.MyLatLng newLatLng = new MyLocationManager.MyLatLng(address.getLatitude(), address.getLongitude());
                    // Changing type empties shopsList and calls typeChanged, so the next response
                    // delivers all of its shops again.
                    if (currentType != null && currentType != type) {
                        shopsList.clear();
                        shopsCallbacks.typeChanged();
                    }
                    currentType = type;
                    return newLatLng;
                }
            } catch (IOException e) {
                DLog.e(TAG, e.getMessage());
            }
        }
        return null;
    }
}

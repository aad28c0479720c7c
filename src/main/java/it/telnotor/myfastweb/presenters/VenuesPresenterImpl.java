/*
 * Fetches the product details with GetProductDetailsFallbackCacheRequest on the app's request
 * queue, turns the venues into JSON and passes them to the view in a bundle, from which it builds
 * the map and the list. Every outcome calls initViews: with the bundle on success, and with null
 * when the id is missing or the request fails. DetailsListener holds the presenter through a weak
 * reference, so a pending request does not keep it alive and a late reply is dropped. A failure
 * shows an error dialog whose OK button closes the screen.
 */
package it.telnotor.myfastweb.presenters;

import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.interfaces.SearchFocusView;
import it.telnotor.myfastweb.livefast.activities.interfaces.LivefastVenuesView;
import it.telnotor.myfastweb.livefast.networking.request.GetProductDetailsFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyProductDetailsData;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Loads the venues of the product from its details, hands them to the view and switches between
 * map and list. The screen opens on the map.
 */
public class VenuesPresenterImpl implements VenuesPresenter {

    /**
     * Key of the product id, stored as an int, in the extras passed to init.
     */
    public static final String EXTRA_VENUES = "extra_venues";

    private final LivefastVenuesView view;
    private final SearchFocusView searchFocusView;

    public VenuesPresenterImpl(LivefastVenuesView view, SearchFocusView searchFocusView) {
        this.view = view;
        this.searchFocusView = searchFocusView;
    }

    @Override
    public void init(Bundle extras) {
        // Without a product id the views are set up empty and no request is sent.
        if (extras == null || !extras.containsKey(EXTRA_VENUES)) {
            view.initViews(null);
            return;
        }
        view.showProgress(null);
        DetailsListener listener = new DetailsListener(this);
        // The request is tagged on the queue with its class name.
        MyTelnotor.getNetworkManger().addToRequestQueue(
                new GetProductDetailsFallbackCacheRequest(extras.getInt(EXTRA_VENUES), listener, listener),
                GetProductDetailsFallbackCacheRequest.class.getName());
    }

    private void onVenuesReceived(LoyaltyProductDetailsData data) {
        view.hideProgress();
        Bundle bundle = new Bundle();
        // Null data or null venues are written as the JSON literal null.
        bundle.putString(EXTRA_VENUES_JSON, new Gson().toJson(data != null ? data.getVenues() : null));
        view.initViews(bundle);
        // false, unlike onSearchClicked, so the map opens without moving to a searched address.
        view.showMapMode(false);
    }

    private void onVenuesFailed(String message) {
        view.hideProgress();
        view.initViews(null);
        // Shows the server's message when it is not empty, otherwise the generic product-detail
        // error; OK closes the screen.
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.alert_error_title),
                message != null && !message.isEmpty() ? message : MyTelnotor.getGlobalContext().getString(R.string.lf_products_detail_error),
                MyTelnotor.getGlobalContext().getString(R.string.alert_btn_ok), (dialog, which) -> view.finish(), null, null);
    }

    @Override
    public void onShowMapClicked() {
        view.showMapMode(false);
    }

    @Override
    public void onShowListClicked() {
        // The search field loses focus before the list is shown.
        searchFocusView.clearSearchFocus();
        view.showListMode();
    }

    /**
     * The map moves to the address typed in the search field.
     */
    @Override
    public void onSearchClicked() {
        searchFocusView.clearSearchFocus();
        view.showMapMode(true);
    }

    private static class DetailsListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {
        /**
         * Weak reference, so the presenter is not kept alive by the request and replies after it
         * is gone are ignored.
         */
        private final WeakReference<VenuesPresenterImpl> presenterRef;

        DetailsListener(VenuesPresenterImpl presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onResponse(BaseResponse<?> response) {
            VenuesPresenterImpl presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            // Success needs result code 0 and data of type LoyaltyProductDetailsData. Anything
            // else, including another data type, fails with the server's message if there is one.
            if (response.getResult() != null && response.getResult().getCode() == 0
                    && response.getData() instanceof LoyaltyProductDetailsData) {
                presenter.onVenuesReceived((LoyaltyProductDetailsData) response.getData());
            } else {
                presenter.onVenuesFailed(response.getResult() != null ? response.getResult().getMessage() : null);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            VenuesPresenterImpl presenter = presenterRef.get();
            if (presenter != null) {
                // A network error carries no message, so the generic error text is shown.
                presenter.onVenuesFailed(null);
            }
        }
    }
}

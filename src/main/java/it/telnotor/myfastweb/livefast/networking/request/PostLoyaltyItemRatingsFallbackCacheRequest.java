/*
 * Posts a rating for one loyalty item. It gives the base class the ratings service and
 * PostLoyaltyItemRatingsResponse, and stores itemId and rating as the body fields.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.networking.response.PostLoyaltyItemRatingsResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class PostLoyaltyItemRatingsFallbackCacheRequest extends BaseFallbackCacheRequest {

	@Expose
	@SerializedName("itemId")
	private int itemId;

	/**
	 * Stored as passed, with no range check here, so any int reaches the request.
	 */
	@Expose
	@SerializedName("rating")
	private int rating;

	public PostLoyaltyItemRatingsFallbackCacheRequest(int itemId, int rating, Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_POST_LOYALTY_ITEM_RATINGS, PostLoyaltyItemRatingsResponse.class, responseListener, errorListener);
		this.itemId=itemId;
		this.rating=rating;
	}
}

/*
 * Redeems one product: the redeem service and RedeemProductResponse go to
 * BaseFallbackCacheRequest, and the product id is stored to be sent.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.networking.response.RedeemProductResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class RedeemProductFallbackCacheRequest extends BaseFallbackCacheRequest {

	/**
	 * Sent under the key productId, unlike the itemId key used by the details and rating requests.
	 */
	@Expose
	@SerializedName("productId")
	private int productId;

	public RedeemProductFallbackCacheRequest(int productId, Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_REDEEM_PRODUCT, RedeemProductResponse.class, responseListener, errorListener);
		this.productId = productId;
	}
}

/*
 * Builds the product details call for one item, passing the details service, the
 * GetProductDetailsResponse type and both listeners to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.networking.response.GetProductDetailsResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class GetProductDetailsFallbackCacheRequest extends BaseFallbackCacheRequest {

	@Expose
	@SerializedName("itemId")
	private int itemId;

	public GetProductDetailsFallbackCacheRequest(int itemId, Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_GET_PRODUCT_DETAILS, GetProductDetailsResponse.class, responseListener, errorListener);
		this.itemId=itemId;
	}
}

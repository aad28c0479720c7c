/*
 * Takes no parameters: it hands the product list service, GetProductsResponse as the parse type
 * and both listeners to BaseFallbackCacheRequest, and declares no body fields of its own.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.livefast.networking.response.GetProductsResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class GetProductsFallbackCacheRequest extends BaseFallbackCacheRequest {

	public GetProductsFallbackCacheRequest(Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_GET_PRODUCTS, GetProductsResponse.class, responseListener, errorListener);
	}
}

/*
 * Same shape as the plain products request, but bound to the R3 products service and parsed as
 * GetLivefastLightProductResponse. It declares no fields, so it carries nothing beyond what the
 * base class adds.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.livefast.networking.response.GetLivefastLightProductResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class GetProductsFallbackCacheRequestR3 extends BaseFallbackCacheRequest {

	public GetProductsFallbackCacheRequestR3(Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_GET_PRODUCTS_R3, GetLivefastLightProductResponse.class, responseListener, errorListener);
	}
}

/*
 * Requests user data by forwarding the user data service, GetUserDataResponse and the listeners to
 * BaseFallbackCacheRequest, and stores one flag to send.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.networking.response.GetUserDataResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class GetUserDataFallbackCacheRequest extends BaseFallbackCacheRequest {

	/**
	 * Sent as includeInstantWin; the caller decides whether instant-win data is requested.
	 */
	@Expose
	@SerializedName("includeInstantWin")
	private boolean includeInstantWin;

	public GetUserDataFallbackCacheRequest(boolean includeInstantWin, Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_GET_USER_DATA, GetUserDataResponse.class, responseListener, errorListener);
		this.includeInstantWin=includeInstantWin;
	}
}

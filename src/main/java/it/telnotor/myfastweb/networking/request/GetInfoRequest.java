/*
 * Builds the billshock read for one line. The constructor passes the billshock service and
 * GetInfoResponse as the reply class to BaseFallbackCacheRequest, typed to GetInfoData. It keeps
 * the account id and the line's MSISDN.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetInfoData;
import it.telnotor.myfastweb.networking.response.GetInfoResponse;

/**
 * Reads the roaming spending limits (billshock) of one line of the account.
 */
public final class GetInfoRequest extends BaseFallbackCacheRequest<GetInfoData> {

  @Expose @SerializedName("billingAccountId") private final String billingAccountId;
  @Expose @SerializedName("msisdn") private final String msisdn;

  public GetInfoRequest(
      final String billingAccountId,
      final String msisdn,
      final Response.Listener<?> listener,
      final Response.ErrorListener errorListener
  ) {
    super(Services.SERVICE_BILLSHOCK_GET_INFO, GetInfoResponse.class, listener, errorListener);
    this.billingAccountId = billingAccountId;
    this.msisdn = msisdn;
  }
}

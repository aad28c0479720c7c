/*
 * Sets the billing-shock thresholds for one mobile number on a billing account through the
 * billshock set-threshold service, taking the reply class from the nexxt response package.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.nexxt.networking.response.SetThresholdResponse;

/**
 * This class is final and typed to Object, unlike most sibling requests, which extend the raw base
 * type. Its four fields are also final, so the payload of a request cannot change once the request
 * is built.
 */
public final class SetThresholdRequest extends BaseFallbackCacheRequest<Object> {

  @Expose @SerializedName("billingAccountId") private final String billingAccountId;
  @Expose @SerializedName("msisdn") private final String msisdn;
  /**
   * Both thresholds are sent as strings, so any number formatting is left to the caller.
   */
  @Expose @SerializedName("euThreshold") private final String euThreshold;
  @Expose @SerializedName("extraEuThreshold") private final String extraEuThreshold;

  /**
   * @param   billingAccountId l'identificativo dell'utenza.
   * @param   listener
   *          la callback.
   * @param   errorListener
   *          la callback d'errore.
   */
  public SetThresholdRequest(
      final String billingAccountId,
      final String msisdn,
      final String euThreshold,
      final String extraEuThreshold,
      final Response.Listener<?> listener,
      final Response.ErrorListener errorListener
  ) {
    super(Services.SERVICE_BILLSHOCK_SET_THRESHOLD , SetThresholdResponse.class, listener,
        errorListener);
    this.billingAccountId = billingAccountId;
    this.msisdn = msisdn;
    this.euThreshold = euThreshold;
    this.extraEuThreshold = extraEuThreshold;
  }
}

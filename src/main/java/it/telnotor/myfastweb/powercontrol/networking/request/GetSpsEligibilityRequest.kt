/*
 * Describes the call to Services.SPC_GET_SPS_ELIGIBILITY with no fields of its own: the service,
 * the GetSpsEligibilityResponse class for the reply and both listeners all go straight to
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.powercontrol.networking.request

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.powercontrol.networking.response.GetSpsEligibilityResponse

class GetSpsEligibilityRequest(
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GetSpsEligibilityResponse>(
    Services.SPC_GET_SPS_ELIGIBILITY,
    GetSpsEligibilityResponse::class.java,
    listener,
    errorListener
)

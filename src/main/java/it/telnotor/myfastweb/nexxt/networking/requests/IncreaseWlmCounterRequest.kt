/*
 * Declares a request with no body properties. The class only forwards its service key, the
 * response class and the two listeners to BaseFallbackCacheRequest, with Any as the type argument,
 * so everything else is decided by the base class.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.networking.response.IncreaseWlmCounterResponse

class IncreaseWlmCounterRequest(listener: Response.Listener<*>,
                                errorListener: Response.ErrorListener) :
        BaseFallbackCacheRequest<Any>(Services.NEXXT_INCREASE_WLM_COUNTER,
                IncreaseWlmCounterResponse::class.java,
                listener,
                errorListener)

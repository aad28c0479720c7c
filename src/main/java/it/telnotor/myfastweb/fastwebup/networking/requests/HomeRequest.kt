/*
 * Describes the home call. The body holds only masterBillingAccount, and the home endpoint and the
 * HomeResponse class are handed to BaseTelnotorUPRequest together with both listeners.
 */
package it.telnotor.myfastweb.fastwebup.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.models.HomeData
import it.telnotor.myfastweb.fastwebup.networking.requests.base.BaseTelnotorUPRequest
import it.telnotor.myfastweb.fastwebup.networking.responses.HomeResponse
import it.telnotor.myfastweb.networking.Services

class HomeRequest(@field:Expose
                  @field:SerializedName("masterBillingAccount")
                  val masterBillingAccount: String,
                  listener: Response.Listener<*>,
                  errorListener: Response.ErrorListener)
    : BaseTelnotorUPRequest<HomeData>(Services.SERVICE_FASTWEBUP_HOME,
                                     HomeResponse::class.java,
                                     listener,
                                     errorListener)

/*
 * Starts a speed test on a CPE identified by a correlation id, through the start-CPE-speed-test
 * service. The base request is typed to StartCpeSpeedTestData, while StartCpeSpeedTestResponse is
 * the class passed as the reply.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.StartCpeSpeedTestData;
import it.telnotor.myfastweb.networking.response.StartCpeSpeedTestResponse;

public class StartCpeSpeedTestRequest extends BaseFallbackCacheRequest<StartCpeSpeedTestData>
{
    /**
     * This is the only payload value, sent under the key correlationId, and the constructor stores
     * it as given, including null.
     */
    @Expose @SerializedName("correlationId")          private String correlationId;

    /**
     * @param   correlationId
     *          la matricola del cpe.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */

    public StartCpeSpeedTestRequest(
            final String                               correlationId,
            final Response.Listener<? extends Object>  listener,
            final Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_START_CPE_SPEED_TEST, StartCpeSpeedTestResponse.class, listener, errorListener);

        this.correlationId          = correlationId;
    }
}

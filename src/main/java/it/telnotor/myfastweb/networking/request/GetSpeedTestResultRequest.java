/*
 * Requests one speed test result, identified by correlationId, from SERVICE_GET_SPEED_TEST_RESULT.
 * It shares its reply class with the history request but uses a different service constant.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultResponse;

public class GetSpeedTestResultRequest
    extends BaseFallbackCacheRequest<GetSpeedTestResultData> {
    /**
     * The only parameter, exposed to Gson as "correlationId" and stored exactly as given.
     */
    @Expose
    @SerializedName("correlationId")
    private String correlationId;

    public GetSpeedTestResultRequest(
        String correlationId,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_SPEED_TEST_RESULT,
            GetSpeedTestResultResponse.class,
            listener,
            errorListener
        );
        // Assigned after super, so it is null while the base constructor runs.
        this.correlationId = correlationId;
    }
}

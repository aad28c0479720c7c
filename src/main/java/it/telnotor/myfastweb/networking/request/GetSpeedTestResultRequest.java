package it.telnotor.myfastweb.networking.request;

import annotations.RequestField;
import annotations.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultResponse;

/**
 * Fetches the result of one speed test, identified by the correlation id that started it.
 */
public class GetSpeedTestResultRequest
    extends BaseFallbackCacheRequest<GetSpeedTestResultData> {
    @RequestField
    @RequestFieldName("correlationId")
    private String correlationId;

    /**
     * The correlation id should match the one used when the test was requested.
     */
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
        this.correlationId = correlationId;
    }
}

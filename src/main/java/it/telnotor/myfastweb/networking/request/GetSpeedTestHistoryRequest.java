/*
 * Requests the most recent count speed test results from SERVICE_GET_SPEED_TEST_RESULTS_NEW,
 * parsed as GetSpeedTestResultResponse. This is the same reply class as the single-result request.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultResponse;

public class GetSpeedTestHistoryRequest
    extends BaseFallbackCacheRequest<GetSpeedTestResultData> {
    /**
     * Any int is accepted, including zero or a negative value; this class does no range check.
     */
    @Expose
    @SerializedName("count")
    private int count;

    public GetSpeedTestHistoryRequest(
        int count,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_SPEED_TEST_RESULTS_NEW,
            GetSpeedTestResultResponse.class,
            listener,
            errorListener
        );
        // Set after the base constructor has run.
        this.count = count;
    }
}

/*
 * Wraps the JSON payload whose "data" key holds a GetInvoicesData, which Gson fills into the
 * private field; getData hands it back and getType tags the response GET_INVOICES.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetInvoicesResponse extends BaseResponse {

    @Expose @SerializedName("data")
    private GetInvoicesData getInvoicesData;

    @Override
    public GetInvoicesData getData() {
        return getInvoicesData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_INVOICES;
    }
}

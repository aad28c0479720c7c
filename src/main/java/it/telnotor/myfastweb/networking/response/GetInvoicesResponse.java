package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The reply's "data" object is bound to getInvoicesData, and getType marks it as GET_INVOICES.
 */
public class GetInvoicesResponse extends BaseResponse {

    @RequestField @RequestFieldName("data")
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

/*
 * Wraps invoice-download data in a BaseResponse that is filled through the constructor or the
 * setter; its data field has no @Expose, and the response always reports the
 * DOWNLOAD_INVOICE_ERROR type.
 */
package it.telnotor.myfastweb.networking.response;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class DownloadInvoiceResponse extends BaseResponse{
    private DownloadInvoiceData data;

    public DownloadInvoiceResponse(DownloadInvoiceData data) {
        this.data=data;
    }

    public void setData(DownloadInvoiceData data) {
        this.data = data;
    }

    @Override
    public DownloadInvoiceData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.DOWNLOAD_INVOICE_ERROR;
    }
}

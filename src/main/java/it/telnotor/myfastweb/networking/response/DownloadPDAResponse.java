/*
 * Wraps PDA-download data in a BaseResponse that is filled through the constructor or the setter
 * rather than by Gson, and reports DOWNLOAD_INVOICE_ERROR, the same type the invoice download
 * reports.
 */
package it.telnotor.myfastweb.networking.response;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class DownloadPDAResponse extends BaseResponse{
    private DownloadPDAData data;

    public DownloadPDAResponse(DownloadPDAData data) {
        this.data=data;
    }

    public void setData(DownloadPDAData data) {
        this.data = data;
    }

    @Override
    public DownloadPDAData getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.DOWNLOAD_INVOICE_ERROR;
    }
}

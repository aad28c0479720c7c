package it.telnotor.myfastweb.networking.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import it.telnotor.myfastweb.networking.response.DownloadInvoiceData;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceResponse;

import java.io.UnsupportedEncodingException;

/**
 * Asks for an invoice as a page (its HTML form or its detail, by the service address given)
 * instead of a PDF: a JSON reply is an error envelope, any other reply is the page, handed back
 * as text.
 */
public class GetInvoiceHtmlRequest extends GetInvoicePdfRequest {

    public GetInvoiceHtmlRequest(
        String billingAccountId,
        String invoiceNumber,
        String invoiceIssueDate,
        boolean isESB,
        String url,
        Response.Listener<DownloadInvoiceResponse> listener,
        Response.ErrorListener errorListener
    ) {
        super(billingAccountId, invoiceNumber, invoiceIssueDate, isESB, url, listener, errorListener);
    }

    @Override
    protected Response<DownloadInvoiceResponse> parseNetworkResponse(NetworkResponse response) {
        String contentType = response.headers != null ? response.headers.get("Content-Type") : null;
        if (contentType == null || contentType.contains("application/json")) {
            return parseJsonResponse(response);
        }
        try {
            String html = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            DownloadInvoiceResponse htmlResponse = new DownloadInvoiceResponse(new DownloadInvoiceData(null, html));
            return Response.success(htmlResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new com.android.volley.VolleyError(e.getLocalizedMessage()));
        }
    }
}

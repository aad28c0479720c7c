package it.telnotor.myfastweb.networking.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import it.telnotor.myfastweb.networking.response.DownloadInvoiceData;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Asks for an invoice as a page (its HTML form or its detail, by the service address given)
 * instead of a PDF: a JSON reply is an error envelope, any other reply is the page, saved next to
 * the PDFs (one file per invoice and service, rewritten at each load) and handed back as its path.
 */
public class GetInvoiceHtmlRequest extends GetInvoicePdfRequest {

    private final String pageName;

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
        pageName = url.substring(url.lastIndexOf('/') + 1).replace(".sr", "");
    }

    @Override
    protected String createFileName() {
        return super.createFileName().replace(".pdf", "_" + pageName + ".html");
    }

    @Override
    protected Response<DownloadInvoiceResponse> parseNetworkResponse(NetworkResponse response) {
        String contentType = response.headers != null ? response.headers.get("Content-Type") : null;
        if (contentType == null || contentType.contains("application/json")) {
            return parseJsonResponse(response);
        }
        File outputFile = createFile();
        if (outputFile == null) {
            return Response.error(new VolleyError(ERROR_FILE_CREATION));
        }
        try (FileOutputStream fileStream = new FileOutputStream(outputFile)) {
            fileStream.write(response.data);
            DownloadInvoiceData data = new DownloadInvoiceData(null, outputFile.getAbsolutePath());
            return Response.success(new DownloadInvoiceResponse(data), HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }
}

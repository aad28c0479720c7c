/*
 * Builds the request for one invoice and turns the reply into a DownloadInvoiceResponse, whether
 * the server sends JSON or a PDF. parseNetworkResponse reads the Content-Type header. It either
 * parses a JSON body, or writes the PDF bytes to a file in the Documents folder of primary
 * external storage and returns that file's absolute path inside DownloadInvoiceData. The file name
 * comes only from the invoice number and issue date, so createFile, fileExists and getFilePath all
 * resolve the same path without touching the disk until a PDF arrives. getHeaders may add one
 * header taken from string resources, and deliverResponse hands the result to the listener kept at
 * construction.
 */
package it.telnotor.myfastweb.networking.request;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.deserializers.CollectionDeserializer;
import it.telnotor.myfastweb.networking.deserializers.DateDeserializer;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceData;
import it.telnotor.myfastweb.networking.response.DownloadInvoiceResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.reply.livereplylib.networking.request.base.BaseGsonRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GetInvoicePdfRequest extends BaseGsonRequest<DownloadInvoiceResponse> {

    private static final String TAG = GetInvoicePdfRequest.class.getName();

    /**
     * Shared message for both file failures: no usable storage directory, or a file with the
     * computed name that createNewFile could not create.
     */
    protected static final String ERROR_FILE_CREATION = "Failed to create file";

    @Expose
    @SerializedName("billingAccountId")
    protected String billingAccountId;

    @Expose
    @SerializedName("invoiceNumber")
    protected String invoiceNumber;

    @Expose
    @SerializedName("invoiceIssueDate")
    protected String invoiceIssueDate;

    @Expose
    @SerializedName("isESB")
    protected boolean isESB;

    /**
     * Filled in by the constructor from the device's default locale, for example "it_IT" for
     * Italian in Italy.
     */
    @Expose
    @SerializedName("locale")
    protected String locale;

    /**
     * Kept here because deliverResponse needs it; it may be null, in which case successful results
     * go nowhere.
     */
    protected final Response.Listener<DownloadInvoiceResponse> mListener;

    protected String url = Services.SERVICE_GET_INVOICE_PDF;

    public GetInvoicePdfRequest(
        String billingAccountId,
        String invoiceNumber,
        String invoiceIssueDate,
        boolean isESB,
        Response.Listener<DownloadInvoiceResponse> listener,
        Response.ErrorListener errorListener
    ) {
        // Delegates with the default invoice PDF service address, so the only difference from the
        // other constructor is the URL.
        this(
            billingAccountId,
            invoiceNumber,
            invoiceIssueDate,
            isESB,
            Services.SERVICE_GET_INVOICE_PDF,
            listener,
            errorListener
        );
    }

    public GetInvoicePdfRequest(
        String billingAccountId,
        String invoiceNumber,
        String invoiceIssueDate,
        boolean isESB,
        String url,
        Response.Listener<DownloadInvoiceResponse> listener,
        Response.ErrorListener errorListener
    ) {
        // The response class and the listener go to the base class, and the listener is also kept
        // in mListener for deliverResponse.
        super(url, DownloadInvoiceResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.invoiceNumber = invoiceNumber;
        this.invoiceIssueDate = invoiceIssueDate;
        this.isESB = isESB;

        this.mListener = listener;

        // Captured once at construction, so a change of device locale after the request is built
        // is not reflected.
        locale = Locale.getDefault().toString();
    }

    @Override
    protected void initGsonBuilder(GsonBuilder gsonBuilder) {
        // Adds the Date and Collection adapters to the builder the base class hands in.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Collection.class, new CollectionDeserializer());
    }

    @Override
    protected Response<DownloadInvoiceResponse> parseNetworkResponse(NetworkResponse response) {
        // Example: "application/json; charset=UTF-8" matches the JSON branch because the test uses
        // contains, while "text/html" falls through to the error branch.
        String contentType = response.headers.get("Content-Type");

        DLog.d(TAG, "Content-Type: " + contentType);

        // A missing Content-Type is treated as JSON
        if (contentType == null || contentType.contains("application/json")) {
            // JSON replies, and replies with no Content-Type, are mapped straight to the response
            // class.
            return parseJsonResponse(response);
        } else if (contentType.contains("application/pdf")) {
            // Only a PDF content type leads to writing bytes to storage.
            return parsePdfResponse(response);
        } else {
            return Response.error(new VolleyError("Unknown Content-Type: " + contentType));
        }
    }

    /**
     * Resolves the target file, creates it empty, and then hands it to createPdfResponse to fill.
     * Missing storage, an existing file and an IOException each come back as a VolleyError rather
     * than an exception.
     */
    private Response<DownloadInvoiceResponse> parsePdfResponse(NetworkResponse response) {
        File outputFile = createFile();

        // null means the first external files directory was unavailable or does not exist.
        if (outputFile == null) {
            return Response.error(new VolleyError(ERROR_FILE_CREATION));
        }

        String filePath = outputFile.getAbsolutePath();

        try {
            // createNewFile returns false when the file already exists, so downloading the same
            // invoice again without removing the earlier copy yields ERROR_FILE_CREATION.
            // fileExists lets callers check for this first.
            if (outputFile.createNewFile()) {
                return createPdfResponse(outputFile, filePath, response);
            } else {
                DLog.e(TAG, ERROR_FILE_CREATION);
                return Response.error(new VolleyError(ERROR_FILE_CREATION));
            }
        } catch (IOException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);
            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    /**
     * If writing fails, the already created file is removed, so a later download of the same
     * invoice can create it again.
     */
    private Response<DownloadInvoiceResponse> createPdfResponse(
        File outputFile,
        String filePath,
        NetworkResponse response
    ) {
        byte[] pdfBinaries = response.data;

        // try-with-resources closes the stream on both success and failure; the whole body is
        // written in one call.
        try (FileOutputStream fileStream = new FileOutputStream(outputFile)) {
            fileStream.write(pdfBinaries);

            DownloadInvoiceData data = new DownloadInvoiceData(filePath);
            DownloadInvoiceResponse pdfResponse = new DownloadInvoiceResponse(data);

            // The success value carries only the file path; the PDF bytes stay on disk.
            return Response.success(pdfResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);
            outputFile.delete();

            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    /**
     * Returns a File object only and creates nothing on disk. It takes entry 0 of
     * getExternalFilesDirs, the primary external storage, with the Documents subfolder, and yields
     * null when that entry is null or the directory does not exist.
     */
    protected File createFile() {
        File[] externalStorageFiles = ContextCompat.getExternalFilesDirs(
            MyTelnotor.getGlobalContext(),
            Environment.DIRECTORY_DOCUMENTS
        );
        // ContextCompat.getExternalFilesDirs can return null entries for storage that is not
        // available, hence the null check below.
        File dir = externalStorageFiles[0];

        if (dir != null && dir.exists()) {
            String fileName = createFileName();

            return new File(dir, fileName);
        } else {
            return null;
        }
    }

    protected String createFileName() {
        // Slashes would act as path separators, so they become underscores. invoiceIssueDate must
        // be non-null or replaceAll throws NullPointerException. Example: invoiceNumber "A1" and
        // issue date "x/y/z" give "Fattura_A1_x_y_z.pdf".
        String date = invoiceIssueDate.replaceAll("/", "_");

        return "Fattura_" + invoiceNumber + "_" + date + ".pdf";
    }

    /**
     * Decodes the body with the charset named in the response headers and maps it with a plain
     * Gson instance, so the adapters from initGsonBuilder take no part here. An unsupported
     * charset is logged and returned as a VolleyError.
     */
    protected Response<DownloadInvoiceResponse> parseJsonResponse(NetworkResponse response) {
        Gson gson = new Gson();

        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            return Response.success(
                gson.fromJson(json, DownloadInvoiceResponse.class),
                HttpHeaderParser.parseCacheHeaders(response)
            );
        } catch (UnsupportedEncodingException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);

            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Copies the base headers into a new HashMap, so the optional entry is added to a map this
        // method owns.
        Map<String, String> headers = new HashMap<>(super.getHeaders());

        // The extra header is only added when one of these boolean resources is set
        if (
            MyTelnotor
                .getGlobalContext()
                .getResources()
                .getBoolean(R.bool.global_header_key_enabled) ||
            MyTelnotor
                .getGlobalContext()
                .getResources()
                .getBoolean(R.bool.global_piwik_enabled) ||
            MyTelnotor
                .getGlobalContext()
                .getResources()
                .getBoolean(R.bool.global_ticketstack_enabled) ||
            MyTelnotor
                .getGlobalContext()
                .getResources()
                .getBoolean(R.bool.global_reportico_enabled)
        ) {
            // The header name and value both come from string resources, and the pair is put only
            // when both are non-empty.
            String authKey = MyTelnotor
                .getGlobalContext()
                .getResources()
                .getString(R.string.auth_ticket_key_sso_key);
            String authValue = MyTelnotor
                .getGlobalContext()
                .getResources()
                .getString(R.string.auth_ticket_value_sso_value);

            if (authKey != null && !authKey.isEmpty()) {
                if (authValue != null && !authValue.isEmpty()) {
                    headers.put(authKey, authValue);
                }
            }
        }

        return headers;
    }

    /**
     * Forwards a successful result, either the parsed JSON object or the PDF path wrapper, to
     * mListener.
     */
    @Override
    protected void deliverResponse(DownloadInvoiceResponse response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Returns true only for MEDIA_MOUNTED; a read-only mount reports MEDIA_MOUNTED_READ_ONLY and
     * gives false.
     */
    protected boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Checks the same path createFile would produce for this invoice. Returns false when the
     * storage directory is unavailable or no file with that name exists yet.
     */
    public boolean fileExists() {
        File file = createFile();
        if (file != null) {
            DLog.d(
                TAG,
                "File " + file.getAbsolutePath() + " exists -> " + file.exists()
            );
            return file.exists();
        } else {
            DLog.d(TAG, "File exists -> false");
            return false;
        }
    }

    /**
     * Returns the path the PDF is or would be written to, without checking that the file exists,
     * or an empty string when the storage directory is unavailable.
     */
    public String getFilePath() {
        if (createFile() != null) {
            return createFile().getAbsolutePath();
        } else {
            DLog.d(TAG, "File path: " + "");
            return "";
        }
    }
}

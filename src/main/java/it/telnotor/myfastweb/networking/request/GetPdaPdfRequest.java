/*
 * Builds the request for a PDA document and converts the reply into a DownloadPDAResponse.
 * parseNetworkResponse chooses by Content-Type. JSON bodies are parsed into the response class,
 * while PDF bodies are written to a file in the Documents folder of primary external storage and
 * the response carries that file's path. The file name depends only on idPDA, so createFile,
 * fileExists and getFilePath agree on one path before and after the download. Unlike the invoice
 * request, the caller must always supply the URL.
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
import it.telnotor.myfastweb.networking.deserializers.CollectionDeserializer;
import it.telnotor.myfastweb.networking.deserializers.DateDeserializer;
import it.telnotor.myfastweb.networking.response.DownloadPDAData;
import it.telnotor.myfastweb.networking.response.DownloadPDAResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.reply.livereplylib.networking.request.base.BaseGsonRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class GetPdaPdfRequest extends BaseGsonRequest<DownloadPDAResponse> {

    private static final String TAG = GetPdaPdfRequest.class.getName();

    /**
     * Error text used both when no storage directory is available and when the PDA file cannot be
     * newly created.
     */
    protected static final String ERROR_FILE_CREATION = "Failed to create file";

    @Expose
    @SerializedName("billingAccountId")
    protected String billingAccountId;

    @Expose
    @SerializedName("idPDA")
    protected String idPDA;

    @Expose
    @SerializedName("isLogged")
    protected boolean isLogged;

    /**
     * Stored for deliverResponse; a null listener means successful results are dropped.
     */
    protected final Response.Listener<DownloadPDAResponse> mListener;

    public GetPdaPdfRequest(
        String billingAccountId,
        String idPDA,
        boolean isLogged,
        String url,
        Response.Listener<DownloadPDAResponse> listener,
        Response.ErrorListener errorListener
    ) {
        // Passes the caller's URL straight to the base class; this request has no default address.
        super(
            url,
            DownloadPDAResponse.class,
            listener,
            errorListener
        );

        this.billingAccountId = billingAccountId;
        this.idPDA = idPDA;
        this.isLogged = isLogged;

        this.mListener = listener;

    }

    @Override
    protected void initGsonBuilder(GsonBuilder gsonBuilder) {
        // The Date and Collection adapters are added to the builder supplied by the base class.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Collection.class, new CollectionDeserializer());
    }

    @Override
    protected Response<DownloadPDAResponse> parseNetworkResponse(NetworkResponse response) {
        // Matching uses contains, so parameters such as "; charset=UTF-8" after the media type
        // still match. Any type other than JSON or PDF returns an error response.
        String contentType = response.headers.get("Content-Type");

        DLog.d(TAG, "Content-Type: " + contentType);

        // A missing Content-Type is treated as JSON
        if (contentType == null || contentType.contains("application/json")) {
            return parseJsonResponse(response);
        } else if (contentType.contains("application/pdf")) {
            // The PDF branch is the only one that writes to storage.
            return parsePdfResponse(response);
        } else {
            return Response.error(new VolleyError("Unknown Content-Type: " + contentType));
        }
    }

    /**
     * Resolves the path, creates an empty file, and then fills it in createPdfResponse. Missing
     * storage, an existing file or an IOException each end as a VolleyError.
     */
    private Response<DownloadPDAResponse> parsePdfResponse(NetworkResponse response) {
        File outputFile = createFile();

        if (outputFile == null) {
            return Response.error(new VolleyError(ERROR_FILE_CREATION));
        }

        String filePath = outputFile.getAbsolutePath();

        try {
            // If a file with the same name is already present, createNewFile returns false, so
            // repeating the download needs the old file removed first.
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
     * A failed write removes the partial file, so a later download of the same PDA can create it
     * again.
     */
    private Response<DownloadPDAResponse> createPdfResponse(
        File outputFile,
        String filePath,
        NetworkResponse response
    ) {
        byte[] pdfBinaries = response.data;

        // try-with-resources closes the stream whether or not the write succeeds.
        try (FileOutputStream fileStream = new FileOutputStream(outputFile)) {
            fileStream.write(pdfBinaries);

            DownloadPDAData data = new DownloadPDAData(filePath);
            DownloadPDAResponse pdfResponse = new DownloadPDAResponse(data);

            // Only the path goes back to the caller; the bytes stay on disk.
            return Response.success(pdfResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);
            outputFile.delete();

            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    /**
     * Builds the File object without creating anything on disk. It uses entry 0 of
     * getExternalFilesDirs, the primary external storage, with the Documents subfolder, or returns
     * null when that entry is null or not an existing directory.
     */
    protected File createFile() {
        File[] externalStorageFiles = ContextCompat.getExternalFilesDirs(
            MyTelnotor.getGlobalContext(),
            Environment.DIRECTORY_DOCUMENTS
        );
        File dir = externalStorageFiles[0];

        if (dir != null && dir.exists()) {
            String fileName = createFileName();

            return new File(dir, fileName);
        } else {
            return null;
        }
    }

    protected String createFileName() {

        // Example: idPDA "42" gives "PDA_42.pdf"; a null idPDA yields "PDA_null.pdf" through
        // string concatenation.
        return "PDA_" + idPDA + ".pdf";
    }

    /**
     * The charset comes from the response headers, and a plain Gson instance does the mapping
     * without the adapters set in initGsonBuilder. An unsupported charset is logged and returned
     * as an error.
     */
    protected Response<DownloadPDAResponse> parseJsonResponse(NetworkResponse response) {
        Gson gson = new Gson();

        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            return Response.success(
                gson.fromJson(json, DownloadPDAResponse.class),
                HttpHeaderParser.parseCacheHeaders(response)
            );
        } catch (UnsupportedEncodingException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);

            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied into a fresh HashMap before the optional entry is put.
        Map<String, String> headers = new HashMap<>(super.getHeaders());

        // The extra header is only added when one of these boolean resources is set
        if (
            MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_header_key_enabled) ||
            MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_piwik_enabled) ||
            MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_ticketstack_enabled) ||
            MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_reportico_enabled)
        ) {
            // The header is added only when both of these resource strings are non-empty.
            String authKey = MyTelnotor.getGlobalContext().getResources().getString(R.string.auth_ticket_key_sso_key);
            String authValue = MyTelnotor.getGlobalContext().getResources().getString(R.string.auth_ticket_value_sso_value);

            if (authKey != null && !authKey.isEmpty()) {
                if (authValue != null && !authValue.isEmpty()) {
                    headers.put(authKey, authValue);
                }
            }
        }

        return headers;
    }

    /**
     * Passes either the parsed JSON response or the PDF path wrapper on to mListener.
     */
    @Override
    protected void deliverResponse(DownloadPDAResponse response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Returns true only when the primary external storage state is exactly MEDIA_MOUNTED.
     */
    protected boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Reports whether the file for this idPDA is already on disk; it also returns false when the
     * storage directory is unavailable.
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
     * Gives the path used for this PDA whether or not the file exists yet, or an empty string when
     * createFile returns null.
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

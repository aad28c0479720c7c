/*
 * Downloads a document with a Volley GET and stores it as a PDF in the app's external Downloads
 * directory. Volley calls parseNetworkResponse off the main thread, and it picks a path by
 * Content-Type. A PDF body is written to a file and reported by its absolute path. A JSON body, or
 * one with no Content-Type, is parsed into DownloadLfPdfResponse with Gson. Anything else becomes
 * an error. The same file location from createFile is exposed through getFilePath and fileExists,
 * so callers can look for an earlier download before queuing the request.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.livefast.networking.response.DownloadLfPdfResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.reply.livereplylib.networking.request.base.BaseGsonRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class DownloadLfPdfRequest extends BaseGsonRequest<DownloadLfPdfResponse> {
    private static final String TAG = DownloadLfPdfRequest.class.getCanonicalName();

    private static final String ERROR_FILE_CREATION = "Failed to create file";

    protected final Response.Listener<DownloadLfPdfResponse> mListener;

    /**
     * Not final because createFileName appends ".pdf" in place the first time it runs.
     */
    private String fileName;

    public DownloadLfPdfRequest(String url,
                                String fileName,
                                Response.Listener<DownloadLfPdfResponse> listener,
                                Response.ErrorListener errorListener) {
        super(url, DownloadLfPdfResponse.class, listener, errorListener);
        this.mListener = listener;
        this.fileName = fileName;
    }

    @Override
    protected void initGsonBuilder(GsonBuilder gsonBuilder) {
        // nothing to configure
    }

    @Override
    protected Response<DownloadLfPdfResponse> parseNetworkResponse(NetworkResponse response) {
        String contentType = response.headers.get("Content-Type");
        DLog.i(TAG, "Content-Type: " + contentType);
        // Examples: "application/pdf" goes to parsePdfResponse, "text/html" fails with Unknown
        // Content-Type, and a missing header or "application/json; charset=utf-8" falls through to
        // parseJsonResponse.
        if (contentType != null && !contentType.contains("application/json")) {
            if (contentType.contains("application/pdf")) {
                return parsePdfResponse(response);
            }
            return Response.error(new VolleyError("Unknown Content-Type: " + contentType));
        }
        return parseJsonResponse(response);
    }

    private Response<DownloadLfPdfResponse> parseJsonResponse(
            NetworkResponse response) {
        // Uses a default Gson instance, not anything set up through initGsonBuilder.
        Gson gson = new Gson();
        try {
            String json;
            // The charset comes from the Content-Type header. Volley's parseCharset falls back to
            // ISO-8859-1 when none is given.
            json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(gson.fromJson(json, DownloadLfPdfResponse.class),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);
            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    private Response<DownloadLfPdfResponse> parsePdfResponse(NetworkResponse response) {
        File pdfFile = createFile();
        if (pdfFile != null) {
            String pdfPath = pdfFile.getAbsolutePath();
            try {
                // createNewFile returns false when the file already exists, so downloading the
                // same name again fails with ERROR_FILE_CREATION while the old file is still
                // present.
                if (pdfFile.createNewFile()) {
                    return createPdfResponse(pdfFile, pdfPath, response);
                } else {
                    DLog.e(TAG, ERROR_FILE_CREATION);
                    return Response.error(new VolleyError(ERROR_FILE_CREATION));
                }
            } catch (IOException e) {
                DLog.e(TAG, e.getLocalizedMessage(), e);
                return Response.error(new VolleyError(e.getLocalizedMessage()));
            }
        }
        // Reached when createFile returns null because the Downloads directory does not exist.
        return Response.error(new VolleyError(ERROR_FILE_CREATION));
    }

    private Response<DownloadLfPdfResponse> createPdfResponse(File pdfFile,
                                                              String pdfPath,
                                                              NetworkResponse response) {
        // try-with-resources closes the stream even if the write fails. The whole body is written
        // in one call, and the success result carries the path, not the bytes.
        try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
            fos.write(response.data);
            return Response.success(
                    new DownloadLfPdfResponse(pdfPath),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            DLog.e(TAG, e.getLocalizedMessage(), e);
            return Response.error(new VolleyError(e.getLocalizedMessage()));
        }
    }

    @Override
    public int getMethod() {
        return Method.GET;
    }

    @Override
    protected void deliverResponse(DownloadLfPdfResponse response) {
        // Volley calls deliverResponse on the main thread. The null check lets the request be
        // built without a success listener.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are copied into a new HashMap so entries can be added even if the base
        // class returns an unmodifiable map.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        // Any one of the four boolean resources enables the mock header. The header is then added
        // only when both the name and value strings are non-empty.
        if (MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.use_rebeca_mock)
                || MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.use_tmit_mock)
                || MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.use_mnp_mock)
                || MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.use_hams_mock)) {
            String headerName = MyTelnotor.getGlobalContext().getResources().getString(R.string.livefast_mock_header_name);
            String headerValue = MyTelnotor.getGlobalContext().getResources().getString(R.string.livefast_mock_header_value);
            if (headerName != null && !headerName.isEmpty() && headerValue != null && !headerValue.isEmpty()) {
                headers.put(headerName, headerValue);
            }
        }

        return headers;
    }

    public String getFilePath() {
        // createFile is called twice, and each call rebuilds the path. An empty string return
        // means the Downloads directory was missing.
        if (createFile() != null) {
            return createFile().getAbsolutePath();
        }
        DLog.d(TAG, "File path: ");
        return "";
    }

    public boolean fileExists() {
        File pdfFile = createFile();
        if (pdfFile != null) {
            DLog.d(TAG, "File " + pdfFile.getAbsolutePath() + " exists -> " + pdfFile.exists());
            return pdfFile.exists();
        }
        DLog.d(TAG, "File exists -> false");
        return false;
    }

    protected boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    protected File createFile() {
        // Index 0 of getExternalFilesDirs is the app's directory on primary external storage.
        File parentDir = ContextCompat.getExternalFilesDirs(
                MyTelnotor.getGlobalContext(), Environment.DIRECTORY_DOWNLOADS)[0];
        if (parentDir.exists()) {
            return new File(parentDir, createFileName());
        }
        return null;
    }

    /**
     * Example: "invoice" becomes "invoice.pdf" and is stored back, so later calls return it
     * unchanged. The check is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
     */
    protected String createFileName() {
        if (!fileName.endsWith(".pdf")) {
            fileName = fileName.concat(".pdf");
        }
        return fileName;
    }

}

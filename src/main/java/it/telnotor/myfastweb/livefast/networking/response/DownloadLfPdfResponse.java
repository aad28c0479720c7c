package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * Outcome of a loyalty PDF download. A saved PDF has no result and data holds the local path of
 * the file; a JSON reply (an error) carries the result envelope instead.
 */
public class DownloadLfPdfResponse extends BaseResponse<String> {

    @Expose
    @SerializedName("data")
    private String data;

    public DownloadLfPdfResponse(String pdfPath) {
        this.data = pdfPath;
    }

    @Override
    public String getData() {
        return data;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.DOWNLOAD_LF_PDF;
    }
}
